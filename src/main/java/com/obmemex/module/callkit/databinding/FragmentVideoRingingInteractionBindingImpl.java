/*
 * Builds the video ringing interaction binding over a RelativeLayout root. Eleven view ids get
 * slots 1 to 11, and the constructor finds the views once, passes them to the parent and marks the
 * binding dirty. A VideoRingingInteractionViewModel under id 84 is stored but never read by
 * executeBindings, which only clears the flags.
 */
package com.obmemex.module.callkit.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obmemex.module.callkit.R;

public class FragmentVideoRingingInteractionBindingImpl extends FragmentVideoRingingInteractionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from rlVideoCall at 1 to ivAccept at 11. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlVideoCall, 1);
        sViewsWithIds.put(R.id.llControl, 2);
        sViewsWithIds.put(R.id.ivVideoSwitch, 3);
        sViewsWithIds.put(R.id.tvVideoSwitch, 4);
        sViewsWithIds.put(R.id.ivVideoVirtual, 5);
        sViewsWithIds.put(R.id.tvVideoVirtual, 6);
        sViewsWithIds.put(R.id.ivVideoCamera, 7);
        sViewsWithIds.put(R.id.tvVideoCamera, 8);
        sViewsWithIds.put(R.id.llCancelAccept, 9);
        sViewsWithIds.put(R.id.ivVideoHangUp, 10);
        sViewsWithIds.put(R.id.ivAccept, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentVideoRingingInteractionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Twelve entries: eleven mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentVideoRingingInteractionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. So ivAccept from bindings[11] comes
        // first, and the LinearLayouts llCancelAccept and llControl come from slots 9 and 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with one dirty bit, which stays set until
                // executeBindings clears it.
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
        // Only id 84 is accepted. Anything else returns false, and a value of a non-matching type
        // fails the cast.
        if (84 == variableId) {
            setMViewModel((com.valrotec.module.callkit.callkit.viewmodel.VideoRingingInteractionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMViewModel(@Nullable com.valrotec.module.callkit.callkit.viewmodel.VideoRingingInteractionViewModel MViewModel) {
        // Stored without setting a dirty bit or requesting a rebind, since no view reads it.
        this.mMViewModel = MViewModel;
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
