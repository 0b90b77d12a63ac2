/*
 * Maps the inflated edit-tag layout into eleven slots and binds one expression: the view model's
 * title adapter is set on the RecyclerView in slot 1. Setting the view model marks bit 0x1 and
 * requests a rebind, while invalidateAll marks bit 0x2. executeBindings snapshots and clears the
 * flags under the lock, then reads the adapter and applies it when either bit was set. There is no
 * included layout, so no local fields are tracked.
 */
package com.valrotec.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.module.user.BR;

public class ActivityEditTagBindingImpl extends ActivityEditTagBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no include table is needed. Ids take slots 2 to 10, and slot 1,
        // the RecyclerView that receives the adapter, is not in this id map.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valrotec.module.user.R.id.statusBarView, 2);
        sViewsWithIds.put(com.valrotec.module.user.R.id.topBar, 3);
        sViewsWithIds.put(com.valrotec.module.user.R.id.ivBack, 4);
        sViewsWithIds.put(com.valrotec.module.user.R.id.id_confirm_text, 5);
        sViewsWithIds.put(com.valrotec.module.user.R.id.tvMyTitle, 6);
        sViewsWithIds.put(com.valrotec.module.user.R.id.tvTagCount, 7);
        sViewsWithIds.put(com.valrotec.module.user.R.id.labelsView, 8);
        sViewsWithIds.put(com.valrotec.module.user.R.id.tvTips, 9);
        sViewsWithIds.put(com.valrotec.module.user.R.id.mViewPager, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public ActivityEditTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityEditTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0. Argument order follows the parent constructor; for example,
        // idConfirmText is slot 5 and mViewPager is slot 10.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLTextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.donkingliang.labels.LabelsView) bindings[8]
            , (com.valrotec.android.tl.common.view.CustomViewPager) bindings[10]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Kept privately because the adapter expression targets this view, which has no public
        // field.
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; together with the view model bit 0x1 it makes up
                // the 0x3 mask checked in executeBindings.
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
        if (BR.editTagViewModel == variableId) {
            setEditTagViewModel((com.valrotec.module.user.viewmodel.EditTagViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEditTagViewModel(@Nullable com.valrotec.module.user.viewmodel.EditTagViewModel EditTagViewModel) {
        this.mEditTagViewModel = EditTagViewModel;
        synchronized(this) {
            // Marking 0x1 before requesting the rebind makes the next executeBindings re-read the
            // adapter; notifyPropertyChanged informs listeners of the bindable property.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.editTagViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock lets changes that arrive during binding set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valrotec.module.user.viewmodel.EditTagViewModel editTagViewModel = mEditTagViewModel;
        com.valrotec.module.user.adapter.TagTitleTabAdapter viewModelTitleAdapter = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the adapter stays null and null is passed on, for example
                // after setEditTagViewModel(null).
                if (editTagViewModel != null) {
                    // read editTagViewModel.titleAdapter
                    viewModelTitleAdapter = editTagViewModel.getTitleAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both bits share the 0x3 mask, so a fresh binding (0x2) and a new view model (0x1)
            // each reach this call.
            com.valrotec.android.tl.common.event.BindingEvent.setAdapter(this.mboundView1, viewModelTitleAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
