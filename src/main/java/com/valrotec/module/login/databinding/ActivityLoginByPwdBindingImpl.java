/*
 * Binds the password-login layout: a static table maps view ids and one included top-bar layout to
 * slots, and the constructor pulls those views out of the inflated tree and hands them to the
 * parent class. After that the binding passes invalidation, pending-state checks, the lifecycle
 * owner and rebinding on to the included top-bar binding. A long of dirty bits records what needs
 * rebinding: invalidateAll sets it, onFieldChange adds to it when the top bar reports a change,
 * and executeBindings clears it and runs the top bar's bindings. The view model passed in is only
 * stored; no binding here reads it.
 */
package com.valrotec.module.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.module.login.BR;
import com.valrotec.module.login.R;

public class ActivityLoginByPwdBindingImpl extends ActivityLoginByPwdBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all: slot 0 is the root, slot 1 the included top bar, and slots 2 to 8 the
        // id'd views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The root (slot 0) contains include_top_bar, whose binding object goes into slot 1 of the
        // bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"include_top_bar"},
            new int[] {1},
            new int[] {com.valrotec.android.tl_common.R.layout.include_top_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 2);
        sViewsWithIds.put(R.id.inputContainer, 3);
        sViewsWithIds.put(R.id.etPhone, 4);
        sViewsWithIds.put(R.id.etPassword, 5);
        sViewsWithIds.put(R.id.btnForgetPassword, 6);
        sViewsWithIds.put(R.id.btnLogin, 7);
        sViewsWithIds.put(R.id.loginPrivacyView, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginByPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 9-element array by slot number,
        // which the private constructor then casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLoginByPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and slot 0 is the top bar (see
        // onFieldChange). Each cast must match the view type found at that slot in the layout, or
        // a ClassCastException is thrown.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.valrotec.android.tl.common.view.CustomEditTextLayout) bindings[5]
            , (com.valrotec.android.tl.common.view.CustomEditTextLayout) bindings[4]
            , (com.valrotec.android.tl_common.databinding.IncludeTopBarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.valrotec.module.login.ui.widget.LoginPrivacyView) bindings[8]
            , (android.view.View) bindings[2]
            );
        // Registers the top bar as a child binding so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.includeTopBar);
        this.mboundView0 =  (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root layout.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up again from the view.
        setRootTag(root);
        // Field initialisation leaves every flag bit set; this resets the flags to 0x4 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 stands for a full rebind; 0x1 is the bit set by onChangeIncludeTopBar.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so its own views rebind along with this layout.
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
        // Pending work in the top bar counts as pending here, so a caller waiting for bindings to
        // settle also waits for the child.
        if (includeTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the login-by-password view model id; any other id is left alone
        // and reported as false. A value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.loginByPwdViewModel == variableId) {
            setLoginByPwdViewModel((com.valrotec.module.login.ui.viewmodel.LoginByPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginByPwdViewModel(@Nullable com.valrotec.module.login.ui.viewmodel.LoginByPwdViewModel LoginByPwdViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mLoginByPwdViewModel = LoginByPwdViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so LiveData inside the top bar is observed under the same owner.
        includeTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the top bar, is observed; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTopBar((com.valrotec.android.tl_common.databinding.IncludeTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTopBar(com.valrotec.android.tl_common.databinding.IncludeTopBarBinding IncludeTopBar, int fieldId) {
        // Only a whole-object change (BR._all) marks 0x1 and asks for a rebind by returning true;
        // a change to a single field returns false.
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
            // The flags are cleared first; the only work left is running the top bar's pending
            // bindings immediately.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeTopBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
