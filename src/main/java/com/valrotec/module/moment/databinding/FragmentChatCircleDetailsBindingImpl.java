/*
 * Concrete binding for the chat circle details layout: it locates the six id-mapped views and the
 * root LinearLayout and hands them to the base class. It observes nothing. The local field count
 * is zero, onFieldChange always returns false, and executeBindings only clears the dirty bits, so
 * no view property is set from the model. setMv stores the model for getMv without marking a dirty
 * bit or requesting a rebind.
 */
package com.valrotec.module.moment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.moment.BR;
import com.valrotec.module.moment.R;

public class FragmentChatCircleDetailsBindingImpl extends FragmentChatCircleDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 are found by id and slot 0 is the root, so mapBindings is asked for seven
        // slots.
        sViewsWithIds.put(R.id.statusBarView, 1);
        sViewsWithIds.put(R.id.detailsViewPager, 2);
        sViewsWithIds.put(R.id.smartRefreshLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.svgImageView, 5);
        sViewsWithIds.put(R.id.evaAnimViewV3, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentChatCircleDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentChatCircleDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding registers no LiveData or observable fields.
        super(bindingComponent, root, 0
            , (com.valrotec.android.tl.common.view.CustomViewPager) bindings[2]
            , (com.yy.yyeva.view.EvaAnimViewV3) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.view.View) bindings[1]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag once mapBindings has found it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation bit. Any nonzero value keeps hasPendingBindings
                // true until executeBindings runs.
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
        // Only the mv variable id is accepted; any other id returns false.
        if (BR.mv == variableId) {
            setMv((com.valrotec.module.moment.viewmodel.ChatCircleFragmentModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMv(@Nullable com.valrotec.module.moment.viewmodel.ChatCircleFragmentModel Mv) {
        this.mMv = Mv;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, nothing can change in a way that needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bits under the lock is the whole of this pass, and it makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mv
        flag 1 (0x2L): empty
    flag mapping end*/
}
