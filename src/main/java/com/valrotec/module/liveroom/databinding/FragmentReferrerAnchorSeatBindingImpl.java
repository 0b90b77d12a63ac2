/*
 * Connects the anchor-seat fragment layout to its binding. A static table gives each identified
 * view a slot, and mapBindings fills a four-element array from the inflated root. The constructor
 * passes slots 1 to 3 to the parent class and keeps slot 0 as the root. One dirty-flag word drives
 * rebinding: the constructor ends with invalidateAll, which sets the flag and schedules
 * executeBindings, and executeBindings only clears it. The seat view model is stored when set, but
 * no view is updated from it here.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.liveroom.BR;
import com.valrotec.module.liveroom.R;

public class FragmentReferrerAnchorSeatBindingImpl extends FragmentReferrerAnchorSeatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.flAnchorCameraView, 1);
        sViewsWithIds.put(R.id.civPortrait, 2);
        sViewsWithIds.put(R.id.flAnchorOffline, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentReferrerAnchorSeatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentReferrerAnchorSeatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the parent constructor. Slot 2 (civPortrait) goes first as
        // the ImageView, then slot 1 (flAnchorCameraView) as the FrameLayout, then slot 3
        // (flAnchorOffline) as the LinearLayout. The 0 means no observable fields are tracked,
        // which is why onFieldChange handles none.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is ever set and no code here tests single bits, so any nonzero
                // value just means a rebind is pending.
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
        // Any other id returns false, which tells the caller this layout has no such variable. A
        // non-null value of another type fails the cast with ClassCastException.
        if (BR.seatViewModel == variableId) {
            setSeatViewModel((com.valrotec.module.liveroom.model.ReferrerAnchorSeatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSeatViewModel(@Nullable com.valrotec.module.liveroom.model.ReferrerAnchorSeatViewModel SeatViewModel) {
        // Stores the reference only. It neither sets the dirty flags nor calls requestRebind, and
        // executeBindings does not read it.
        this.mSeatViewModel = SeatViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * This initializer runs after super(...) returns and before the constructor body, so
     * invalidateAll at the end of construction replaces the all-ones value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
