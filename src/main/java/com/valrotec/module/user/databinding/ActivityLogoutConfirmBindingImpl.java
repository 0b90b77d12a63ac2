/*
 * Binds activity_logout_confirm by mapping its views into the base-class fields and wiring the
 * included top bar as a nested binding. Static tables tell mapBindings where each view sits; the
 * constructor casts them and requests the first bind. Dirty bits are set by invalidateAll or a
 * top-bar change, and executeBindings clears them and runs only the top bar's binding, since
 * nothing here reads the view model.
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

public class ActivityLogoutConfirmBindingImpl extends ActivityLogoutConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 root LinearLayout, 1 a RelativeLayout, 2 the included top bar, 3 to 12
        // the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include is registered under slot 1, so the top bar is looked up as a child of the
        // RelativeLayout in slot 1, not of the root.
        sIncludes.setIncludes(1, 
            new String[] {"include_top_bar"},
            new int[] {2},
            new int[] {R.layout.include_top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valrotec.module.user.R.id.statusBarView, 3);
        sViewsWithIds.put(com.valrotec.module.user.R.id.tvConfirmLogout, 4);
        sViewsWithIds.put(com.valrotec.module.user.R.id.radioGroup, 5);
        sViewsWithIds.put(com.valrotec.module.user.R.id.radioButton1, 6);
        sViewsWithIds.put(com.valrotec.module.user.R.id.radioButton2, 7);
        sViewsWithIds.put(com.valrotec.module.user.R.id.radioButton3, 8);
        sViewsWithIds.put(com.valrotec.module.user.R.id.radioButton4, 9);
        sViewsWithIds.put(com.valrotec.module.user.R.id.radioButton5, 10);
        sViewsWithIds.put(com.valrotec.module.user.R.id.radioButtonOther, 11);
        sViewsWithIds.put(com.valrotec.module.user.R.id.etInput, 12);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityLogoutConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array indexed by the slot numbers
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLogoutConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable: the included top bar, watched as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[12]
            , (com.valrotec.android.tl_common.databinding.IncludeTopBarBinding) bindings[2]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Registering the nested binding routes its changes into onFieldChange and ties its
        // lifecycle to this one.
        setContainedBinding(this.includeTopBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // The RelativeLayout has no id entry and is reached through its tag, which is cleared here
        // once mapped.
        this.mboundView1.setTag(null);
        // Stores this binding on root so a later bind on the same view finds it.
        setRootTag(root);
        // Marks everything pending so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial all-ones value is replaced by the single
                // invalidate-all bit 0x4.
                mDirtyFlags = 0x4L;
        }
        // The top bar is invalidated as well, because its bindings only run through
        // executeBindingsOn below.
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
        // A pending change inside the top bar counts too, even when this binding's own flags are
        // 0.
        if (includeTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mViewModel == variableId) {
            setMViewModel((com.valrotec.module.user.viewmodel.LogoutConfirmViewModel) variable);
        }
        else {
            // Ids other than mViewModel return false, telling the caller this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMViewModel(@Nullable com.valrotec.module.user.viewmodel.LogoutConfirmViewModel mViewModel) {
        // Because executeBindings reads nothing from the view model, storing the reference is all
        // this setter does.
        this.mMViewModel = mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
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
        // Only a whole-binding change (BR._all) sets bit 0x1 and returns true; any other field id
        // leaves the flags alone.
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
            // Clearing under the lock before work means a change arriving mid-pass sets a fresh
            // bit and schedules another pass.
            mDirtyFlags = 0;
        }
        // The only work on each pass is running the top bar's pending bindings.
        executeBindingsOn(includeTopBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTopBar
        flag 2 (0x4L): null
    flag mapping end*/
}
