/*
 * Implements the young forget-password binding. A static table gives five views a slot each, and
 * the public constructor collects them with mapBindings, then passes them to the parent in its
 * parameter order. A long dirty mask controls rebinding: invalidateAll sets it and requests a
 * rebind, hasPendingBindings tests it, and executeBindings clears it. setVariable maps one
 * variable id onto the view model setter.
 */
package com.valrotec.module.user.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.module.user.R;

public class ActivityYoungForgetPwdBindingImpl extends ActivityYoungForgetPwdBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 1);
        sViewsWithIds.put(R.id.etPhone, 2);
        sViewsWithIds.put(R.id.etCode, 3);
        sViewsWithIds.put(R.id.verifyCodeEditText, 4);
        sViewsWithIds.put(R.id.tvConfirm, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityYoungForgetPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 6 = root + five mapped views. This must stay at least one more than the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityYoungForgetPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots are reordered here to match the parent's alphabetical parameter list. For example,
        // etCode is at slot 3 but is the first view argument. The 0 means no observable fields are
        // watched.
        super(bindingComponent, root, 0
            , (com.valrotec.android.tl.common.view.CustomEditTextLayout) bindings[3]
            , (com.valrotec.android.tl.common.view.CustomEditTextLayout) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.valrotec.module.user.view.VerifyCodeEditText) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the layout tag and then storing this binding on root lets a later bind on the
        // same root return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the first dirty state so the initial rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: the flags go from all bits set to 2, hasPendingBindings then reports
                // true, and executeBindings returns them to 0.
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
        // Accepts only id 87 and returns true for it. Other ids leave state alone and return
        // false, and an object of the wrong type for 87 throws on the cast.
        boolean variableSet = true;
        if (87 == variableId) {
            setYoungPasswordViewModel((com.valrotec.module.user.viewmodel.YoungForgetPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setYoungPasswordViewModel(@Nullable com.valrotec.module.user.viewmodel.YoungForgetPwdViewModel YoungPasswordViewModel) {
        // Stores the reference and nothing else; the dirty mask is not touched.
        this.mYoungPasswordViewModel = YoungPasswordViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the mask; no view takes values from the view model.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
