/*
 * Implements the certification-result binding by mapping the inflated tree into five slots and
 * keeping one dirty-flag word that drives rebinding. The constructor fills the slots through
 * mapBindings, registers the included top-bar binding as a child, and calls invalidateAll so a
 * rebind is scheduled at once. executeBindings then clears the flags and runs only the include's
 * pending bindings. Whole-binding changes in the include come back through onFieldChange, and
 * setVariable routes a variable id to the typed setter.
 */
package com.valrotec.module.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.user.BR;
import com.valrotec.module.user.R;

public class ActivityCertificationResultBindingImpl extends ActivityCertificationResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots: 0 is the root LinearLayout, 1 is the include_top_bar binding, and
        // 2 to 4 are the views whose ids are registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 0 contains one include_top_bar include, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_top_bar"},
            new int[] {1},
            new int[] {com.valrotec.android.tl_common.R.layout.include_top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 2);
        sViewsWithIds.put(R.id.tvNickName, 3);
        sViewsWithIds.put(R.id.tvIdCard, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCertificationResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCertificationResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 is the included top bar, which is local field 0. The base constructor takes
        // tvIdCard before tvNickName, so slot 4 is passed ahead of slot 3.
        super(bindingComponent, root, 1
            , (com.valrotec.android.tl_common.databinding.IncludeTopBarBinding) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Registers the include as a child so its changes reach onFieldChange.
        setContainedBinding(this.includeTopBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind or getBinding on it returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the invalidate-all bit and bit 0x1 is set by onChangeIncludeTopBar.
                // Any non-zero value counts as pending.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own flags, so it is invalidated separately before the rebind is
        // requested.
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
        // Pending work in the include also counts, for example after the include's own
        // invalidateAll while this binding's flags are 0.
        if (includeTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the certificationResultViewModel id is accepted. Any other id returns false,
        // telling the caller this layout lacks that variable, and a value of the wrong type throws
        // at the cast.
        if (BR.certificationResultViewModel == variableId) {
            setCertificationResultViewModel((com.valrotec.module.user.viewmodel.CertificationResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCertificationResultViewModel(@Nullable com.valrotec.module.user.viewmodel.CertificationResultViewModel CertificationResultViewModel) {
        // Stores the reference only. No dirty bit is set and no rebind is requested.
        this.mCertificationResultViewModel = CertificationResultViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner.
        includeTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included top bar, and no other id is handled, so any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTopBar((com.valrotec.android.tl_common.databinding.IncludeTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTopBar(com.valrotec.android.tl_common.databinding.IncludeTopBarBinding IncludeTopBar, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1 and returns true, which leads to a
        // rebind. A change to a single field id of the include returns false.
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
            // Flags are cleared before the work runs, so a change that arrives during the rebind
            // sets them again.
            mDirtyFlags = 0;
        }
        // This layout binds no expressions of its own, so running the include's bindings is the
        // only work.
        executeBindingsOn(includeTopBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
