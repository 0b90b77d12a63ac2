/*
 * Concrete binding for the no-user activity layout. The constructor maps the inflated tree into
 * three slots (root, included top bar, status bar view), passes them to ActivityNoUserBinding, and
 * registers the top bar as its one observed local field. One long bit mask, mDirtyFlags, guarded
 * by synchronizing on this, records pending work. invalidateAll and the include-change callback
 * set it, and executeBindings clears it; each of them also forwards to the top bar binding.
 */
package com.valrotec.module.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valrotec.android.tl_common.R;
import com.valrotec.module.user.BR;

public class ActivityNoUserBindingImpl extends ActivityNoUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: index 0 is the root LinearLayout, 1 the include_top_bar binding and 2 the
        // status bar view. mapBindings below must get the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_top_bar"},
            new int[] {1},
            new int[] {R.layout.include_top_bar});
        sViewsWithIds = new SparseIntArray();
        // statusBarView gets slot 2, which the private constructor casts back to View.
        sViewsWithIds.put(com.valrotec.module.user.R.id.statusBarView, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNoUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityNoUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.valrotec.android.tl_common.databinding.IncludeTopBarBinding) bindings[1], (View) bindings[2]);
        // Must come after super so includeTopBar is already assigned. It lets changes in the top
        // bar reach onFieldChange as local field 0.
        setContainedBinding(this.includeTopBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial mask rather than OR-ing into it. Right after
                // construction the mask is 0x4, so hasPendingBindings reports true until
                // executeBindings sets it to 0.
                mDirtyFlags = 0x4L;
        }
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
        if (BR.noUserViewModel == variableId) {
            // Only the noUserViewModel id is accepted; any other id returns false and the value is
            // ignored.
            setNoUserViewModel((com.valrotec.module.user.viewmodel.NoUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoUserViewModel(@Nullable com.valrotec.module.user.viewmodel.NoUserViewModel NoUserViewModel) {
        // Stores the reference only: it sets no dirty bit, requests no rebind, and executeBindings
        // never reads it.
        this.mNoUserViewModel = NoUserViewModel;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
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
        // Only a whole-binding change (BR._all) of the top bar sets bit 0x1 and returns true.
        // Other field ids return false and leave the mask unchanged.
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
            // The mask is cleared before the top bar rebinds, so a bit set during that call stays
            // for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTopBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
