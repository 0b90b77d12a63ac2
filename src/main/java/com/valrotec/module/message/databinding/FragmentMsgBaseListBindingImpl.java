/*
 * Binds the base message-list layout's RelativeLayout root and its three child views to fields of
 * FragmentMsgBaseListBinding. No view reads the view model, so the setter only stores it,
 * onFieldChange always returns false, and executeBindings only clears mDirtyFlags under
 * synchronized(this). The dirty mask exists so that hasPendingBindings reports a pending rebind
 * until a pass has run.
 */
package com.valrotec.module.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.message.BR;
import com.valrotec.module.message.R;
import com.valrotec.module.message.viewmodel.BaseMsgFragmentViewModel;

public class FragmentMsgBaseListBindingImpl extends FragmentMsgBaseListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots 1 to 3; slot 0 is the RelativeLayout root kept in mboundView0.
        sViewsWithIds.put(R.id.srlMsg, 1);
        sViewsWithIds.put(R.id.rvMsg, 2);
        sViewsWithIds.put(R.id.svgMsg, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMsgBaseListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-element array, one slot for the root and one for each mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMsgBaseListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no LiveData or observable slots are tracked, so no view change can trigger a
        // rebind.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the root layout so it is not left on the live view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the first pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a rebind as pending, and a single executeBindings pass
                // clears it.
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
        // Returns false for any variable id other than BR.baseMsgFragmentViewModel, with no state
        // changed.
        if (BR.baseMsgFragmentViewModel == variableId) {
            setBaseMsgFragmentViewModel((com.valrotec.module.message.viewmodel.BaseMsgFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBaseMsgFragmentViewModel(@Nullable BaseMsgFragmentViewModel BaseMsgFragmentViewModel) {
        // Only stores the reference: no dirty bit, no property notification and no rebind, since
        // no view reads it.
        this.mBaseMsgFragmentViewModel = BaseMsgFragmentViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass, so hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseMsgFragmentViewModel
    flag mapping end*/
}
