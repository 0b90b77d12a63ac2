/*
 * Binds a layout whose root is a LinearLayout holding a status-bar view, an included top bar and a
 * RecyclerView. The constructor maps the inflated views into a slot array, passes the named views
 * to the parent class and registers the included top bar as a child binding. A dirty-flag field
 * tracks rebinding: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears
 * it. The included top bar is invalidated, checked, bound and given the lifecycle owner together
 * with this binding.
 */
package com.valrotec.module.main.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.module.main.R;

public class ActivityPrivateChatRecommendBindingImpl extends ActivityPrivateChatRecommendBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and it includes include_top_bar into slot 2. The other two ids take
        // slots 1 and 3, so the four slots match the count of 4 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"include_top_bar"}, new int[] {2}, new int[] {R.layout.include_top_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 1);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPrivateChatRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPrivateChatRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The local field count is 0, so no observable fields are watched. That is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.valrotec.android.tl_common.databinding.IncludeTopBarBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included top bar binding as a child of this one.
        setContainedBinding(this.includeTopBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets the flag to 0. The field itself starts with every bit set.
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
        // Pending work in the included top bar also counts as pending work for this binding.
        if (includeTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 120 is accepted, and it is routed to the view-model setter. Any other
        // id leaves the binding unchanged and returns false.
        if (120 == variableId) {
            setPrivateChatRcdViewModel((com.valrotec.module.main.ui.viewmodel.PrivateChatRecommendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPrivateChatRcdViewModel(@Nullable com.valrotec.module.main.ui.viewmodel.PrivateChatRecommendViewModel PrivateChatRcdViewModel) {
        this.mPrivateChatRcdViewModel = PrivateChatRcdViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No view in this layout takes a bound value, so binding only runs the included top bar's
        // pending bindings.
        executeBindingsOn(includeTopBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
