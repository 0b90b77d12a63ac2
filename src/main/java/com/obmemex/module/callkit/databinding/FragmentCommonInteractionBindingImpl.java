/*
 * Builds the common interaction binding over a LinearLayout root. Nine view ids get slots 1 to 9,
 * and the constructor finds the views once, hands them to the parent's fields, then marks the
 * binding dirty. The single variable, a CommonInteractionViewModel under id 35, is only stored.
 * executeBindings clears the flags without writing to a view.
 */
package com.obmemex.module.callkit.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obmemex.module.callkit.R;

public class FragmentCommonInteractionBindingImpl extends FragmentCommonInteractionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow this table: ivSpeaker is 1, tvSpeaker is 2, and so on up to
        // ivVideoHangUp at 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivSpeaker, 1);
        sViewsWithIds.put(R.id.tvSpeaker, 2);
        sViewsWithIds.put(R.id.ivVideoMic, 3);
        sViewsWithIds.put(R.id.tvVideoMic, 4);
        sViewsWithIds.put(R.id.ivVideoCamera, 5);
        sViewsWithIds.put(R.id.tvVideoCamera, 6);
        sViewsWithIds.put(R.id.ivVideoSwitch, 7);
        sViewsWithIds.put(R.id.ivVideoVirtual, 8);
        sViewsWithIds.put(R.id.ivVideoHangUp, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCommonInteractionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Ten entries: the root at slot 0 plus nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCommonInteractionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slots come out of order. For example,
        // ivVideoHangUp at slot 9 is the third view argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with one dirty bit. hasPendingBindings
                // stays true until executeBindings clears it.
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
        // Any id other than 35 returns false and leaves the model unchanged. A value of the wrong
        // type throws ClassCastException on the cast.
        if (35 == variableId) {
            setCommonViewModel((com.valrotec.module.callkit.callkit.viewmodel.CommonInteractionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommonViewModel(@Nullable com.valrotec.module.callkit.callkit.viewmodel.CommonInteractionViewModel CommonViewModel) {
        // No dirty bit is set and no rebind is requested, as no view reads from the model.
        this.mCommonViewModel = CommonViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
