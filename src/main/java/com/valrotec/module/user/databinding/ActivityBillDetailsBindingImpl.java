/*
 * Binds the bill details layout. One mapBindings pass fills a nine-slot array with the root, the
 * included top bar binding and seven views that have ids. The views are handed to the parent type
 * in its alphabetical argument order. The included top bar shares this binding's life cycle:
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass through to
 * it. The view model setter only stores the reference, and executeBindings writes nothing from it.
 */
package com.valrotec.module.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valrotec.android.tl_common.R;
import com.valrotec.android.tl_common.databinding.IncludeTopBarBinding;
import com.valrotec.module.user.BR;

public class ActivityBillDetailsBindingImpl extends ActivityBillDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sets up nine slots. 0 is the root LinearLayout, 1 is the top bar binding from
        // include_top_bar inside view 0, and 2 to 8 are the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0
            , new String[] {"include_top_bar"}
            , new int[] {1}
            , new int[] {R.layout.include_top_bar});
        // The ids come from the user module's R. They must be qualified because the imported R is
        // the common module's, and that module owns include_top_bar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valrotec.module.user.R.id.statusBarView, 2);
        sViewsWithIds.put(com.valrotec.module.user.R.id.type_ll, 3);
        sViewsWithIds.put(com.valrotec.module.user.R.id.tvBillType, 4);
        sViewsWithIds.put(com.valrotec.module.user.R.id.date_ll, 5);
        sViewsWithIds.put(com.valrotec.module.user.R.id.tvDate, 6);
        sViewsWithIds.put(com.valrotec.module.user.R.id.smartRefreshLayout, 7);
        sViewsWithIds.put(com.valrotec.module.user.R.id.rvBill, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The 0x1 bit is for a top bar change and 0x4 for a full refresh; executeBindings resets the
     * field to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityBillDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 passed here must match the IncludedLayouts size and the highest slot plus one: 8 +
        // 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBillDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent's argument order rather than their index. For example, dateLl
        // takes slot 5, typeLl slot 3 and rvBill slot 8.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (com.valrotec.android.tl_common.databinding.IncludeTopBarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once mapBindings has captured the view.
        this.mboundView0.setTag(null);
        // Registers this binding as the top bar's container, so the top bar's rebind requests run
        // through this binding.
        setContainedBinding(this.includeTopBar);
        // Stores this binding on the root view, so bind or getBinding on that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x4, the full-refresh bit, which is distinct from the 0x1 top bar bit.
                mDirtyFlags = 0x4L;
        }
        // The top bar is marked dirty as well, so that executeBindingsOn finds work for it.
        includeTopBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The result is true while either this binding or the top bar still has unapplied
        // bindings.
        if (includeTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the billDetailsViewModel id. Any other id returns false.
        if (BR.billDetailsViewModel == variableId) {
            setBillDetailsViewModel((com.valrotec.module.user.viewmodel.BillDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBillDetailsViewModel(@Nullable com.valrotec.module.user.viewmodel.BillDetailsViewModel BillDetailsViewModel) {
        // Stores the reference without setting a dirty bit or requesting a rebind.
        this.mBillDetailsViewModel = BillDetailsViewModel;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the top bar binding so that its observers share this screen's
        // lifecycle.
        includeTopBar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the top bar, is observed here, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTopBar((com.valrotec.android.tl_common.databinding.IncludeTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTopBar(IncludeTopBarBinding IncludeTopBar, int fieldId) {
        // A whole-object change (BR._all) sets 0x1 and reports true. Any single-property change
        // returns false.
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
            mDirtyFlags = 0;
        }
        // Applies the top bar's pending bindings once this binding's flags are cleared.
        executeBindingsOn(includeTopBar);
    }
}
