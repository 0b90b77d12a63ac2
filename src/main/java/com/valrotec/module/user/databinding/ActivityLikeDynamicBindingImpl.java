/*
 * Binds activity_like_dynamic: static tables tell mapBindings which slots hold the included top
 * bar and the views with ids, and the constructor casts those slots into the base-class fields.
 * Changes arrive through invalidateAll or onFieldChange, which set bits in mDirtyFlags and request
 * a rebind; executeBindings later clears the bits and runs the included top bar's binding.
 * executeBindings reads nothing from the view model, so a rebind here only refreshes the nested
 * binding.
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

public class ActivityLikeDynamicBindingImpl extends ActivityLikeDynamicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root LinearLayout, 1 the included top bar, 2 statusBarView and 3
        // fl_fragment_container; registering the include under slot 0 makes it a direct child of
        // the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_top_bar"},
            new int[] {1},
            new int[] {R.layout.include_top_bar});
        sViewsWithIds = new SparseIntArray();
        // Ids come from the user module's R, while the imported R is the common module's and
        // supplies only the include_top_bar layout.
        sViewsWithIds.put(com.valrotec.module.user.R.id.statusBarView, 2);
        sViewsWithIds.put(com.valrotec.module.user.R.id.fl_fragment_container, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityLikeDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array indexed by the slot numbers
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLikeDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable: the included top bar, watched as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (com.valrotec.android.tl_common.databinding.IncludeTopBarBinding) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Registering the nested binding routes its changes into onFieldChange and ties its
        // lifecycle to this one.
        setContainedBinding(this.includeTopBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the root's marker tag and stores this binding on root, so a later bind on the
        // same view finds it.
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
        if (BR.likeDynamicViewModel == variableId) {
            setLikeDynamicViewModel((com.valrotec.module.user.viewmodel.LikeDynamicViewModel) variable);
        }
        else {
            // Ids other than likeDynamicViewModel return false, telling the caller this layout has
            // no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLikeDynamicViewModel(@Nullable com.valrotec.module.user.viewmodel.LikeDynamicViewModel LikeDynamicViewModel) {
        // Because executeBindings reads nothing from the view model, storing the reference is all
        // this setter does.
        this.mLikeDynamicViewModel = LikeDynamicViewModel;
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
        executeBindingsOn(includeTopBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTopBar
        flag 2 (0x4L): null
    flag mapping end*/
}
