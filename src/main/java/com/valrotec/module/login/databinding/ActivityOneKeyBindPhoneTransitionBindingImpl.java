/*
 * Concrete binding for the transition layout: the constructor maps the root (slot 0) and the
 * single id'd status bar (slot 1) out of the inflated tree, and the rest of the class only tracks
 * a long of dirty bits. No view in the layout reads the view model, so setting it only stores the
 * reference. No field is observed, and executeBindings just clears the flags.
 */
package com.valrotec.module.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.module.login.BR;
import com.valrotec.module.login.R;

public class ActivityOneKeyBindPhoneTransitionBindingImpl extends ActivityOneKeyBindPhoneTransitionBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOneKeyBindPhoneTransitionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout and 1 is the status bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityOneKeyBindPhoneTransitionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            );
        this.mboundView0 =  (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit set here, and any non-zero value counts as pending.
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
        // Returns true only for this screen's view model id; other ids return false.
        boolean variableSet = true;
        if (BR.oneKeyBindPhoneTransitionViewModel == variableId) {
            setOneKeyBindPhoneTransitionViewModel((com.valrotec.module.login.ui.viewmodel.OneKeyBindPhoneTransitionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOneKeyBindPhoneTransitionViewModel(@Nullable com.valrotec.module.login.ui.viewmodel.OneKeyBindPhoneTransitionViewModel OneKeyBindPhoneTransitionViewModel) {
        // Stores the reference only; no rebind follows, since nothing is bound to it.
        this.mOneKeyBindPhoneTransitionViewModel = OneKeyBindPhoneTransitionViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all the pass does, since no view reads a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
