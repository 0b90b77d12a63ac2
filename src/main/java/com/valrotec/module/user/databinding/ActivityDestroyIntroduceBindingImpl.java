/*
 * Maps the inflated destroy-introduce layout into seven slots, casts them into the parent's view
 * fields and links the included top bar binding. State changes travel through mDirtyFlags under
 * this object's lock. invalidateAll and onChangeIncludeTopBar set bits, hasPendingBindings reports
 * them, and executeBindings clears them and runs the top bar's pending work. No view here is
 * driven by the view model, so executeBindings updates none of its own views.
 */
package com.valrotec.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.module.user.BR;

public class ActivityDestroyIntroduceBindingImpl extends ActivityDestroyIntroduceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots match the count given to mapBindings. The include_top_bar layout sits inside
        // the slot 0 view and its binding lands in slot 1, while the ids below take slots 2 to 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_top_bar"},
            new int[] {1},
            new int[] {com.valrotec.android.tl_common.R.layout.include_top_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valrotec.module.user.R.id.statusBarView, 2);
        sViewsWithIds.put(com.valrotec.module.user.R.id.cbAgree, 3);
        sViewsWithIds.put(com.valrotec.module.user.R.id.tvService, 4);
        sViewsWithIds.put(com.valrotec.module.user.R.id.tvConfirm, 5);
        sViewsWithIds.put(com.valrotec.module.user.R.id.tvCancel, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDestroyIntroduceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDestroyIntroduceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order: cbAgree comes from slot 3
        // and tvCancel from slot 6. The 1 is the local field count for the top bar.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[3]
            , (com.valrotec.android.tl_common.databinding.IncludeTopBarBinding) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the top bar binding to this one as its container.
        setContainedBinding(this.includeTopBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full refresh, apart from the 0x1 bit set by top bar changes; it
                // also replaces the all-ones starting value.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own dirty state, so it is invalidated separately.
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
        if (includeTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.destroyIntroduceViewModel == variableId) {
            setDestroyIntroduceViewModel((com.valrotec.module.user.viewmodel.DestroyIntroduceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDestroyIntroduceViewModel(@Nullable com.valrotec.module.user.viewmodel.DestroyIntroduceViewModel DestroyIntroduceViewModel) {
        // Only stores the reference; no dirty bit or rebind follows, since executeBindings reads
        // nothing from it.
        this.mDestroyIntroduceViewModel = DestroyIntroduceViewModel;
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
        // Only a whole-object change (BR._all) sets 0x1 and returns true, which tells the base
        // class a rebind is needed.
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
            // Flags are cleared before the top bar runs, so a change arriving meanwhile sets a
            // fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTopBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
