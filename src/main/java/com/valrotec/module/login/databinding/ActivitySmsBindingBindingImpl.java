/*
 * Binds the SMS binding screen's layout and keeps it in step with its included top bar. The static
 * tables map the layout's ids and its one include to slots in a bindings array, and the private
 * constructor casts those slots into the parent's fields. A long of dirty flags records what needs
 * rebinding: invalidateAll and onFieldChange set it, and executeBindings clears it on the next
 * rebind. The top bar is a child binding, so invalidation, the pending-binding check, the
 * lifecycle owner and rebinding are all passed on to it.
 */
package com.valrotec.module.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.login.BR;
import com.valrotec.module.login.R;

/**
 * Binding for the SMS binding layout; the only watched field is the included top bar, so the view
 * model is stored but never read by the layout.
 */
public class ActivitySmsBindingBindingImpl extends ActivitySmsBindingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root at 0, the include at 1 and six views with ids at 2 to 7. The same
        // 8 is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits under the root (index 0) and puts the common module's include_top_bar
        // layout into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_top_bar"},
            new int[] {1},
            new int[] {com.valrotec.android.tl_common.R.layout.include_top_bar});
        // Each id maps to the slot the private constructor casts from, so moving a slot here means
        // changing the matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 2);
        sViewsWithIds.put(R.id.inputContainer, 3);
        sViewsWithIds.put(R.id.etPhone, 4);
        sViewsWithIds.put(R.id.etCode, 5);
        sViewsWithIds.put(R.id.btnLogin, 6);
        sViewsWithIds.put(R.id.loginPrivacyView, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySmsBindingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 8 views by the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySmsBindingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, and the top bar is that one field (index 0). The views
        // follow the parent constructor's order, not slot order: btnLogin is slot 6, etCode slot
        // 5, etPhone slot 4.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (com.valrotec.android.tl.common.view.CustomEditTextLayout) bindings[5]
            , (com.valrotec.android.tl.common.view.CustomEditTextLayout) bindings[4]
            , (com.valrotec.android.tl_common.databinding.IncludeTopBarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.valrotec.module.login.ui.widget.LoginPrivacyView) bindings[7]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the top bar binding to this binding as its container.
        setContainedBinding(this.includeTopBar);
        setRootTag(root);
        // All flags are set so the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with flag 2. The child is invalidated
                // after the lock is released.
                mDirtyFlags = 0x4L;
        }
        includeTopBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if either this binding or the included bar has some. Both must be
            // checked before a rebind can be skipped.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // smsBindingViewModel is the only known variable. Any other id returns false.
        if (BR.smsBindingViewModel == variableId) {
            setSmsBindingViewModel((com.valrotec.module.login.ui.viewmodel.SmsBindingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSmsBindingViewModel(@Nullable com.valrotec.module.login.ui.viewmodel.SmsBindingViewModel SmsBindingViewModel) {
        // No expression reads the view model, so nothing is marked dirty here.
        this.mSmsBindingViewModel = SmsBindingViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The bar gets the same owner, so anything lifecycle-bound inside it follows this screen.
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
        // Only a whole-binding change (BR._all) sets flag 0x1. A change to a single field of the
        // bar returns false and marks nothing.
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
            // The flags are cleared under the lock before binding, so a change that arrives during
            // this pass sets them again for the next one. executeBindingsOn then runs the bar's
            // own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTopBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTopBar
        flag 1 (0x2L): smsBindingViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
