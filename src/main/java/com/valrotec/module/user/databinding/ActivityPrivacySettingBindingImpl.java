/*
 * Concrete binding for the privacy setting screen. The static tables tell mapBindings where each
 * view goes in a 12-slot array: slot 0 is the root LinearLayout, slot 1 the included top bar, and
 * slots 2 to 11 the views found by id. The private constructor hands those slots to the parent's
 * typed fields. State is one dirty-flag word guarded by synchronized(this): invalidateAll and
 * top-bar changes set bits, and executeBindings clears them and then rebinds the top bar. Setting
 * the model only stores it and marks nothing dirty.
 */
package com.valrotec.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.user.BR;
import com.valrotec.module.user.R;

public class ActivityPrivacySettingBindingImpl extends ActivityPrivacySettingBinding  {

    /**
     * Describes where the include sits in the layout so mapBindings can inflate its binding into
     * the right slot.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 is the total slot count and must equal the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Slot 0, the root, is the parent holding the include, and the include's binding is placed
        // in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_top_bar"},
            new int[] {1},
            new int[] {com.valrotec.android.tl_common.R.layout.include_top_bar});
        // Maps each view id to its slot; for example R.id.sw goes to slot 5, which the constructor
        // casts to CheckBox and passes as sw.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvHide, 4);
        sViewsWithIds.put(R.id.sw, 5);
        sViewsWithIds.put(R.id.tvTitleBig, 6);
        sViewsWithIds.put(R.id.tvHideBig, 7);
        sViewsWithIds.put(R.id.swBig, 8);
        sViewsWithIds.put(R.id.rl_online_status, 9);
        sViewsWithIds.put(R.id.tv_online_status, 10);
        sViewsWithIds.put(R.id.online_status_back, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPrivacySettingBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills the slot array before the private
        // constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPrivacySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor's parameters, not slot order:
        // onlineStatusBack is slot 11 but the second view argument. The 1 is one local field, the
        // top bar, which onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (com.valrotec.android.tl_common.databinding.IncludeTopBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.view.View) bindings[2]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Links the included binding to this one so it is rebound as part of this binding's
        // passes.
        setContainedBinding(this.includeTopBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root view once mapping is done; setRootTag then stores this
        // binding on root so a later bind call can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are replaced; any nonzero value makes
                // hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x4L;
        }
        // The child keeps its own flags and must be invalidated too, or its views would keep stale
        // values.
        includeTopBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the top bar counts as pending for this whole binding.
        if (includeTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.mViewModel, telling the caller that the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (BR.mViewModel == variableId) {
            setMViewModel((com.valrotec.module.user.viewmodel.PrivacySetting) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMViewModel(@Nullable com.valrotec.module.user.viewmodel.PrivacySetting MViewModel) {
        // Only stores the model: no flag is set and requestRebind is not called.
        this.mMViewModel = MViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes under the same lifecycle.
        includeTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the top bar, the only one registered by the count of 1 given to
            // super.
            case 0 :
                return onChangeIncludeTopBar((com.valrotec.android.tl_common.databinding.IncludeTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTopBar(com.valrotec.android.tl_common.databinding.IncludeTopBarBinding IncludeTopBar, int fieldId) {
        // Only a whole-object change (BR._all) marks it dirty; specific property ids return false
        // and are ignored.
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
            // Flags are cleared before the child pass, so a change that arrives during that pass
            // sets them again and is handled on the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTopBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTopBar
    flag mapping end*/
}
