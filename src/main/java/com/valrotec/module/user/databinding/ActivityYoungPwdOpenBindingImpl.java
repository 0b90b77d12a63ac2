/*
 * Implements the young password-open binding. A static table gives six views slots, and the public
 * constructor fills a seven-entry array with mapBindings, then reorders those entries into the
 * parent constructor's parameters. A long dirty mask drives rebinding: invalidateAll sets it and
 * requests a rebind, hasPendingBindings checks it, and executeBindings resets it. setVariable
 * routes one variable id to the view model setter.
 */
package com.valrotec.module.user.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.module.user.R;

public class ActivityYoungPwdOpenBindingImpl extends ActivityYoungPwdOpenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvTip, 3);
        sViewsWithIds.put(R.id.verifyCodeEditText, 4);
        sViewsWithIds.put(R.id.linearForgetPwd, 5);
        sViewsWithIds.put(R.id.tvConfirm, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityYoungPwdOpenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 7 = root + six mapped views. It must exceed the largest slot number in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityYoungPwdOpenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The order here is alphabetical to match the parent. For example, linearForgetPwd from
        // slot 5 comes first and tvConfirm from slot 6 comes third. The 0 means no observable
        // fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.valrotec.module.user.view.VerifyCodeEditText) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tag is cleared, then setRootTag records this binding on root for later
        // lookups of the same view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: flags move from all bits set to 2, so hasPendingBindings returns true
                // until executeBindings clears them.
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
        // Returns true only for id 88. Other ids change nothing and return false, and the cast
        // throws if 88 comes with another type.
        boolean variableSet = true;
        if (88 == variableId) {
            setYoungPwdOpenViewModel((com.valrotec.module.user.viewmodel.YoungPwdOpenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setYoungPwdOpenViewModel(@Nullable com.valrotec.module.user.viewmodel.YoungPwdOpenViewModel YoungPwdOpenViewModel) {
        // Sets the reference without marking anything dirty.
        this.mYoungPwdOpenViewModel = YoungPwdOpenViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is registered for watching.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the mask to 0, and no view is assigned from the view model.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
