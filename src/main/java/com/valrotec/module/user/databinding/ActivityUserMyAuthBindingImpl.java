/*
 * Concrete binding for activity_user_my_auth, whose root LinearLayout contains one include_top_bar
 * layout. The constructor maps a four-slot array: the included binding at slot 1 and the two
 * status TextViews at slots 2 and 3. It then registers tabBar as contained in this binding.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to tabBar,
 * so a change on either side keeps both bindings in step. mDirtyFlags is read and written only
 * inside synchronized(this).
 */
package com.valrotec.module.user.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.module.user.R;

public class ActivityUserMyAuthBindingImpl extends ActivityUserMyAuthBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // setIncludes(0, ...) says the root at slot 0 holds one include_top_bar layout, whose
        // binding goes into slot 1 of the four.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"include_top_bar"},
            new int[] {1},
            new int[] {R.layout.include_top_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvAuth1Status, 2);
        sViewsWithIds.put(R.id.tvAuth2Status, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserMyAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 4 slots: the root, the included binding and two id-mapped TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityUserMyAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Local field count 1 gives one observed-field slot, handled as index 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.valrotec.android.tl_common.databinding.IncludeTopBarBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Must come before invalidateAll below, which calls into tabBar.
        setContainedBinding(this.tabBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4; bit 0x1 comes only from onFieldChange.
                mDirtyFlags = 0x4L;
        }
        // A full invalidate also invalidates the top bar, so both rebind.
        tabBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in tabBar counts as pending here, even when this binding's own flags are
        // zero.
        if (tabBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 44 is accepted; other ids return false, and a value of another type throws
        // ClassCastException.
        if (44 == variableId) {
            setMViewModel((com.valrotec.module.user.viewmodel.UserMyAuthVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMViewModel(@Nullable com.valrotec.module.user.viewmodel.UserMyAuthVM MViewModel) {
        // Stores the reference only; no dirty bit or rebind follows.
        this.mMViewModel = MViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same owner, so both bindings observe under one lifecycle.
        tabBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with field id 0 sets bit 0x1 and returns true to trigger a rebind;
        // any other pair returns false.
        if (localFieldId == 0 && fieldId == 0) {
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
        // Clears this binding's flags first, then runs tabBar's pending bindings in the same pass.
        executeBindingsOn(tabBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
