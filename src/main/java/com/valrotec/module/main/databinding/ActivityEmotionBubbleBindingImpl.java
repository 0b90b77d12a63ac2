/*
 * Fills in the emotion-bubble binding. The constructor maps the layout's 8 views into an array,
 * passes seven of them to the base class and keeps the LinearLayout root itself. setVariable
 * routes BR.emotionBubbleVM to a setter that only stores the view model. executeBindings only
 * clears the dirty flag, so no view is updated from the view model.
 */
package com.valrotec.module.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrotec.module.main.BR;
import com.valrotec.module.main.R;
import com.valrotec.module.main.ui.view.EmotionBubbleRecyclerView;
import com.valrotec.module.main.ui.viewmodel.EmotionBubbleViewModel;

public class ActivityEmotionBubbleBindingImpl extends ActivityEmotionBubbleBinding  {

    /**
     * No include tags are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7 come from this map and slot 0 is the root, which gives the 8 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 1);
        sViewsWithIds.put(R.id.topBar, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.ivSendBubble, 5);
        sViewsWithIds.put(R.id.smartRefreshLayout, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    /**
     * The root LinearLayout has no field in the base class, so it is kept here.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityEmotionBubbleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityEmotionBubbleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast uses the slot assigned in the map. For example, ivBack is at slot 4, so
        // bindings[4] is the first argument.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (EmotionBubbleRecyclerView) bindings[7]
            , (SmartRefreshLayout) bindings[6]
            , (View) bindings[1]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag links root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag stays nonzero until executeBindings runs, which keeps
                // hasPendingBindings true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 46, BR.emotionBubbleVM, is accepted; any other id returns false and changes
        // nothing.
        if (BR.emotionBubbleVM == variableId) {
            setEmotionBubbleVM((EmotionBubbleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only: nothing is marked dirty and no rebind is requested.
     */
    public void setEmotionBubbleVM(@Nullable EmotionBubbleViewModel EmotionBubbleVM) {
        this.mEmotionBubbleVM = EmotionBubbleVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
