/*
 * Implements the binding for activity_input_invite_code. It sets no view properties itself; it
 * only manages the included top bar. It finds the views and the include's binding, then forwards
 * invalidation, pending-binding checks, the lifecycle owner and binding execution to that include.
 * The dirty bits only record that something was requested: executeBindings clears them and runs
 * the include's bindings, and nothing here reads the view model.
 */
package com.valrotec.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrotec.android.tl_common.R;
import com.valrotec.android.tl_common.databinding.IncludeTopBarBinding;
import com.valrotec.module.user.BR;

public class ActivityInputInviteCodeBindingImpl extends ActivityInputInviteCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 9 to match the bindings array. The entry for slot 0, the root, declares that
        // include_top_bar is inflated from R.layout.include_top_bar and that its binding is stored
        // in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_top_bar"},
            new int[] {1},
            new int[] {R.layout.include_top_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids are fully qualified because the imported R belongs to the common module, which
        // supplies only the include's layout.
        sViewsWithIds.put(com.valrotec.module.user.R.id.statusBarView, 2);
        sViewsWithIds.put(com.valrotec.module.user.R.id.editText, 3);
        sViewsWithIds.put(com.valrotec.module.user.R.id.btnConfirm, 4);
        sViewsWithIds.put(com.valrotec.module.user.R.id.ivAvatar, 5);
        sViewsWithIds.put(com.valrotec.module.user.R.id.tvNickname, 6);
        sViewsWithIds.put(com.valrotec.module.user.R.id.tvLiaoMoney, 7);
        sViewsWithIds.put(com.valrotec.module.user.R.id.tvDate, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInputInviteCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array: the root at 0, the include's binding at 1, and the
        // views listed above at slots 2 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityInputInviteCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (IncludeTopBarBinding) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Registers this binding as the container of includeTopBar before the first invalidateAll,
        // which also reaches into includeTopBar.
        setContainedBinding(this.includeTopBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the include as well, so a full refresh also rebinds the top bar.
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
        // Pending work in the include counts as pending here, even when this binding's own bits
        // are clear.
        if (includeTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A value of the wrong type throws ClassCastException on the
        // cast.
        if (BR.inputInviteCodeViewModel == variableId) {
            setInputInviteCodeViewModel((com.valrotec.module.user.viewmodel.InputInviteCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInputInviteCodeViewModel(@Nullable com.valrotec.module.user.viewmodel.InputInviteCodeViewModel InputInviteCodeViewModel) {
        // Only stores the reference: no bit is set and no rebind is requested, because
        // executeBindings reads nothing from the model.
        this.mInputInviteCodeViewModel = InputInviteCodeViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so any LiveData in the top bar's bindings is observed with the same
        // lifecycle owner.
        includeTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the included binding. A change reported for it with BR._all sets
                // bit 0x1 and returns true to request a rebind.
                return onChangeIncludeTopBar((IncludeTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTopBar(IncludeTopBarBinding IncludeTopBar, int fieldId) {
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
            // The bits are cleared without being read, because every pass does the same thing: run
            // the include's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTopBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTopBar
        flag 1 (0x2L): inputInviteCodeViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
