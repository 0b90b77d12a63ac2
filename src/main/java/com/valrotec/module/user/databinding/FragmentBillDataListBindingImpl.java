/*
 * Binds the bill list screen's views to a BillViewModel, so the RecyclerView shows the view
 * model's adapter and the SmartRefreshLayout follows its status LiveData. Setting the view model,
 * invalidating, or a change in the observed LiveData each sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then snapshots and clears the bits and uses masks to choose what to
 * reapply. The included top bar binding is kept in step throughout: invalidation, pending checks,
 * lifecycle owner and binding execution are all passed on to it.
 */
package com.valrotec.module.user.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.module.user.R;

/**
 * Bits in mDirtyFlags: 0x1 is local field 0, 0x2 is local field 1 (the status LiveData), 0x4 is
 * the view model, and 0x8 is the full invalidation mark.
 */
public class FragmentBillDataListBindingImpl extends FragmentBillDataListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array holds 11 slots, from index 0 (the root) to index 10 (the RecyclerView).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The include_top_bar layout sits inside the view at index 0, and its binding object goes
        // into slot 2.
        sIncludes.setIncludes(0,
            new String[] {"include_top_bar"},
            new int[] {2},
            new int[] {R.layout.include_top_bar});
        // Each entry maps a view id to its slot in the bindings array, and those slots feed the
        // constructor casts below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 1);
        sViewsWithIds.put(R.id.linearView, 3);
        sViewsWithIds.put(R.id.typeLl, 4);
        sViewsWithIds.put(R.id.tvBillType, 5);
        sViewsWithIds.put(R.id.dateLl, 6);
        sViewsWithIds.put(R.id.tvDate, 7);
        sViewsWithIds.put(R.id.ivDownArrow, 8);
        sViewsWithIds.put(R.id.smartRefreshLayout, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView10;

    public FragmentBillDataListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the view tree once and fills an 11-entry array from the id map, the
        // include table and the binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentBillDataListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The local field count of 2 matches the two localFieldId values, 0 and 1, that
        // onFieldChange accepts.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[6]
            , (com.valrotec.android.tl_common.databinding.IncludeTopBarBinding) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Registering the include as a contained binding ties its rebinding to this parent.
        setContainedBinding(this.includeTopBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag that located this view during mapping leaves the tag free for other
        // uses.
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.recyclerview.widget.RecyclerView) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        // The constructor replaces the all-ones start value with 0x8, so the first executeBindings
        // applies everything once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Invalidating the include as well means the top bar rebinds together with this layout.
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
        // Bindings are still pending when only the include is dirty, even if this layout's own
        // flags are zero.
        if (includeTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the mViewModel id is accepted; any other id returns false and changes nothing.
        if (com.valrotec.module.user.BR.mViewModel == variableId) {
            setMViewModel((com.valrotec.module.user.viewmodel.BillViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMViewModel(@Nullable com.valrotec.module.user.viewmodel.BillViewModel MViewModel) {
        this.mMViewModel = MViewModel;
        synchronized(this) {
            // Setting bit 0x4 makes executeBindings re-fetch the adapter and the status LiveData
            // from the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.valrotec.module.user.BR.mViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner to the include lets its LiveData bindings observe as well.
        includeTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 means the whole observable changed. Only local fields 0 and 1 are tracked;
        // anything else returns false and schedules no rebind.
        if (localFieldId <= 1 && fieldId == 0) {
            synchronized(this) {
                // Example: a status LiveData update arrives as localFieldId 1, which ORs in 0x2.
                mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a flag set during binding is kept for
            // the next pass and not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the list shows the view model's adapter; its load status finishes the refresh layout
        com.valrotec.module.user.viewmodel.BillViewModel viewModel = mMViewModel;
        // 0xe is 0x2, 0x4 and 0x8 together. Example: with flags 0x2, the block runs; 0x2 & 0xc is
        // 0, so only setMultipleStatus is applied and the adapter is left as it is.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.Integer> status = viewModel == null ? null : viewModel.getMultipleStatus();
            // This re-points the observer at slot 1 to the current LiveData, or drops it when the
            // view model is null. LiveData updates arrive only after a lifecycle owner has been
            // set.
            updateLiveDataRegistration(1, status);
            com.chad.library.adapter.base.BaseQuickAdapter adapter = viewModel == null ? null : viewModel.getAdapter();
            // The adapter is reapplied only when the view model changed or after a full
            // invalidation (mask 0xc).
            if ((dirtyFlags & 0xcL) != 0) com.valrotec.android.tl.common.event.BindingEvent.setAdapter(mboundView10, adapter);
            // safeUnbox turns a null status, from a null view model or an unset LiveData, into 0.
            com.valrotec.android.tl.common.event.BindingEvent.setMultipleStatus(smartRefreshLayout, adapter,
                    safeUnbox(status == null ? null : status.getValue()));
        }
        // The included top bar runs its own pending bindings after this layout's.
        executeBindingsOn(includeTopBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
