/*
 * Binds the views of a screen layout whose LinearLayout root holds an included top bar, a refresh
 * container, a list, and a bottom bar with a text view. The constructor resolves every view into a
 * six-slot array once, hands the views to the base class, and then marks the binding dirty. There
 * are no variables or observed fields, so a rebind only clears the dirty flag and forwards the
 * rebind to the included top bar. The top bar's invalidation, pending state and lifecycle owner
 * all follow this binding's.
 */
package com.valrotec.module.commom.business.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.module.commom.business.R;

public class ActivityReferrerGuardGroupBindingImpl extends ActivityReferrerGuardGroupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The include sits inside the view at slot 0, is tagged include_top_bar2, and its binding
        // fills slot 1; the array size 6 matches the slot count passed to mapBindings.
        sIncludes.setIncludes(0, new String[] {"include_top_bar2"}, new int[] {1}, new int[] {R.layout.include_top_bar2});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps a view to its slot in the bindings array, here slots 2 to 5; these slots
        // must match the casts in the private constructor.
        sViewsWithIds.put(R.id.refreshView, 2);
        sViewsWithIds.put(R.id.rvGuardGroup, 3);
        sViewsWithIds.put(R.id.llBottom, 4);
        sViewsWithIds.put(R.id.tvGuard, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityReferrerGuardGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityReferrerGuardGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.valrotec.android.tl_common.databinding.IncludeTopBar2Binding) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the top bar's binding to this one so it is treated as a child of this binding.
        setContainedBinding(this.topBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used, and it replaces the all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        // The included binding is invalidated too, so one rebind refreshes both.
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the top bar counts as pending here, even when this binding's own flag is
        // clear.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables are declared, so every id, including an unknown one, reports false.
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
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
        // Rebinds the included top bar right away, since this binding holds no values of its own.
        executeBindingsOn(topBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
