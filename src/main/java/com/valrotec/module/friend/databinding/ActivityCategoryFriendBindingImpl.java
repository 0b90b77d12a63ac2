/*
 * Implements the activity_category_friend binding by locating views by index and driving rebinds
 * of the included top bar. The public constructor lets mapBindings fill a four-slot array, and the
 * private one casts each slot into a superclass field. It then marks the binding dirty so a first
 * pass is scheduled. Dirty state lives in mDirtyFlags under this object's monitor: invalidateAll
 * sets it, executeBindings clears it and forwards to the include, and hasPendingBindings reports
 * pending work in either one.
 */
package com.valrotec.module.friend.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.module.friend.R;

public class ActivityCategoryFriendBindingImpl extends ActivityCategoryFriendBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes include_top_bar, whose binding goes into slot 2; the size 4
        // matches the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"include_top_bar"}, new int[] {2}, new int[] {R.layout.include_top_bar});
        // Maps each view id to its slot: statusBarView to 1 and fragmentContainer to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 1);
        sViewsWithIds.put(R.id.fragmentContainer, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCategoryFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are 0 for the root LinearLayout, 1 for the status bar view, 2 for the top bar binding
     * and 3 for the fragment container; a cast fails if the layout and these indices drift apart.
     */
    private ActivityCategoryFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (com.valrotec.android.tl_common.databinding.IncludeTopBarBinding) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the include as a child binding, so it is tied to this binding's rebinding.
        setContainedBinding(this.includeTopBar);
        // Tags the root with this binding so a later lookup on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and the include is invalidated as well so
                // both refresh in the same pass.
                mDirtyFlags = 0x2L;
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
        // Only variable id 24 is accepted; any other id returns false to show that this layout has
        // no such variable.
        if (24 == variableId) {
            setCategoryFriendViewModel((com.valrotec.module.friend.viewmodel.CategoryFriendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategoryFriendViewModel(@Nullable com.valrotec.module.friend.viewmodel.CategoryFriendViewModel CategoryFriendViewModel) {
        this.mCategoryFriendViewModel = CategoryFriendViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the top bar observes the same lifecycle as this binding.
        includeTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the work runs, so a change made while executing marks the binding
            // dirty again rather than being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTopBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
