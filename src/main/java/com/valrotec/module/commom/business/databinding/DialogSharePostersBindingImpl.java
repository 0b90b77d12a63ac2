/*
 * Connects an inflated layout root to the two views with ids tvShareWX and tvSave, with no data
 * variables. The public constructor gathers views into an array, the private constructor hands
 * them to the superclass and tags the root, and the remaining methods only track a single dirty
 * bit.
 */
package com.valrotec.module.commom.business.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.commom.business.R;

public class DialogSharePostersBindingImpl extends DialogSharePostersBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings. Slot 0 holds the root, so
     * the two ids take slots 1 and 2, and the array size is 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvShareWX, 1);
        sViewsWithIds.put(R.id.tvSave, 2);
    }

    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * -1L has every bit set, so a rebind counts as pending until executeBindings zeroes it. Only
     * bit 0x1 is assigned afterwards.
     */
    private long mDirtyFlags = -1L;

    public DialogSharePostersBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogSharePostersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot-2 view is passed before the slot-1 view. This order has to follow the
        // superclass constructor's parameter order, or each field receives the other view.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
        );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's plain tag after mapBindings has placed the root in slot 0. setRootTag
        // then links the root view back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executePendingBindings instead of running it now, so several
        // invalidations before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
