/*
 * Maps the inflated edit-avatar layout into nine slots, casts them into the parent's view fields
 * and links the included top bar binding. Change state lives in mDirtyFlags, touched under this
 * object's lock. invalidateAll and onChangeIncludeTopBar set bits, hasPendingBindings checks them
 * together with the top bar, and executeBindings clears them and runs the top bar's pending work.
 * The view model is stored but not read, so no view of this layout is updated from it.
 */
package com.valrotec.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.module.user.BR;

public class ActivityEditAvatarBindingImpl extends ActivityEditAvatarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots match mapBindings. include_top_bar sits inside the LinearLayoutCompat in slot
        // 1 and its binding goes to slot 2, leaving slots 3 to 8 for the ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"include_top_bar"},
            new int[] {2},
            new int[] {com.valrotec.android.tl_common.R.layout.include_top_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valrotec.module.user.R.id.statusBarView, 3);
        sViewsWithIds.put(com.valrotec.module.user.R.id.tvCountText, 4);
        sViewsWithIds.put(com.valrotec.module.user.R.id.mRecyclerView, 5);
        sViewsWithIds.put(com.valrotec.module.user.R.id.tvUploading, 6);
        sViewsWithIds.put(com.valrotec.module.user.R.id.tvEmpty, 7);
        sViewsWithIds.put(com.valrotec.module.user.R.id.tvAdd, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public ActivityEditAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityEditAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent argument order differs from slot order; for example, mRecyclerView is slot 5 and
        // tvAdd is slot 8. The 1 is the local field count for the top bar.
        super(bindingComponent, root, 1
            , (com.valrotec.android.tl_common.databinding.IncludeTopBarBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        // The two unnamed containers are held only so their mapping tags can be cleared.
        this.mboundView1.setTag(null);
        setContainedBinding(this.includeTopBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, distinct from the 0x1 bit that top bar changes set,
                // and it overwrites the all-ones start value.
                mDirtyFlags = 0x4L;
        }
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
        // Work pending in the top bar counts here because executeBindings runs it.
        if (includeTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a non-null value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.editAvatarViewModel == variableId) {
            setEditAvatarViewModel((com.valrotec.module.user.viewmodel.EditAvatarViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEditAvatarViewModel(@Nullable com.valrotec.module.user.viewmodel.EditAvatarViewModel EditAvatarViewModel) {
        // Only stores the reference; nothing is marked dirty because executeBindings never reads
        // it.
        this.mEditAvatarViewModel = EditAvatarViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTopBar((com.valrotec.android.tl_common.databinding.IncludeTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTopBar(com.valrotec.android.tl_common.databinding.IncludeTopBarBinding IncludeTopBar, int fieldId) {
        // Other field ids are ignored; a whole-object change sets 0x1 and returns true to ask the
        // base class for a rebind.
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
        executeBindingsOn(includeTopBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
