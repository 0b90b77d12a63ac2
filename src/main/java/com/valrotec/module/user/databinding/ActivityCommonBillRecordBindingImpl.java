/*
 * Implements the bill-record binding. mapBindings resolves the inflated tree into seven slots, the
 * constructor hands six of them to the base class and keeps the root LinearLayout, and one
 * dirty-flag word tracks pending rebinds. invalidateAll and whole-binding changes in the included
 * top bar set flags and request a rebind. executeBindings clears them and runs only the include's
 * bindings, because the layout binds no expressions of its own. A model passed to
 * setBillDetailsViewModel is kept for the getter but schedules nothing.
 */
package com.valrotec.module.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.user.BR;
import com.valrotec.module.user.R;
import com.valrotec.module.user.viewmodel.CommonBillViewModel;

public class ActivityCommonBillRecordBindingImpl extends ActivityCommonBillRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: 0 is the root LinearLayout, 1 is the top-bar include binding, and
        // 2 to 6 are the views with ids registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits directly inside slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_top_bar"},
            new int[] {1},
            new int[] {com.valrotec.android.tl_common.R.layout.include_top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 2);
        sViewsWithIds.put(R.id.llDateSelectorBar, 3);
        sViewsWithIds.put(R.id.selectedDate, 4);
        sViewsWithIds.put(R.id.smartRefreshLayout, 5);
        sViewsWithIds.put(R.id.rvBill, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCommonBillRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCommonBillRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's name order, not slot order. For example,
        // rvBill from slot 6 comes before selectedDate from slot 4, and statusBarView from slot 2
        // comes last. The 1 is the single observed local field, the include.
        super(bindingComponent, root, 1
            , (com.valrotec.android.tl_common.databinding.IncludeTopBarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.view.View) bindings[2]
            );
        // Without this registration, the include's whole-binding changes would not reach
        // onFieldChange.
        setContainedBinding(this.includeTopBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the mapping tag from the root. setRootTag then attaches this binding to root for
        // later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes hasPendingBindings true and schedules a rebind as soon as construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the invalidate-all bit 0x4. Bit 0x1 is written only by
                // onChangeIncludeTopBar.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, since its own flags are separate from this word.
        includeTopBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that guards every write to the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true when this binding's flags are 0 but the include still has work.
        if (includeTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.billDetailsViewModel. A value that is not a CommonBillViewModel
        // throws at the cast.
        if (BR.billDetailsViewModel == variableId) {
            setBillDetailsViewModel((CommonBillViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBillDetailsViewModel(@Nullable CommonBillViewModel BillDetailsViewModel) {
        // Only the reference is stored. No flag is set and no rebind is requested.
        this.mBillDetailsViewModel = BillDetailsViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the include observes with the same lifecycle.
        includeTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the include, and every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTopBar((com.valrotec.android.tl_common.databinding.IncludeTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTopBar(com.valrotec.android.tl_common.databinding.IncludeTopBarBinding IncludeTopBar, int fieldId) {
        // Only BR._all sets bit 0x1 and returns true. A change to a single field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared first, so a change that arrives while bindings run is recorded again.
            mDirtyFlags = 0;
        }
        // The include's bindings are the only ones executed here.
        executeBindingsOn(includeTopBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
