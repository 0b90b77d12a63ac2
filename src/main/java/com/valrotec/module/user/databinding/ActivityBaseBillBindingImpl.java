/*
 * Binds the base bill layout. The root LinearLayout, the status bar view, the fragment container
 * and an included top bar layout are mapped into one array, and the views are passed to the parent
 * type. This binding's own dirty flags and the top bar binding are kept in step: invalidating,
 * checking for pending work, forwarding the lifecycle owner and executing bindings all reach the
 * included binding as well. The view model is stored but is not written to any view.
 */
package com.valrotec.module.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valrotec.android.tl_common.R;
import com.valrotec.android.tl_common.databinding.IncludeTopBarBinding;
import com.valrotec.module.user.BR;

public class ActivityBaseBillBindingImpl extends ActivityBaseBillBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sets up four slots: the root at 0, the top bar binding at 1, the status bar at 2 and the
        // fragment container at 3. The include_top_bar tag sits inside view 0 and its binding
        // fills slot 1. The unqualified R here belongs to the common module, which owns that
        // layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"include_top_bar"}
            , new int[] {1}
            , new int[] {R.layout.include_top_bar});
        sViewsWithIds = new SparseIntArray();
        // These ids are qualified with the user module's R because the imported R is the common
        // module's.
        sViewsWithIds.put(com.valrotec.module.user.R.id.statusBarView, 2);
        sViewsWithIds.put(com.valrotec.module.user.R.id.fragmentContainer, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The 0x1 bit marks a top bar change and 0x4 a full refresh; any nonzero value counts as
     * pending.
     */
    private long mDirtyFlags = -1L;

    public ActivityBaseBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBaseBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; field 0 is the included top bar, whose change events
        // arrive through onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (com.valrotec.android.tl_common.databinding.IncludeTopBarBinding) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the top bar binding, so the top bar's rebind
        // requests pass through this binding.
        setContainedBinding(this.includeTopBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and is kept apart from the 0x1 bit that
                // onChangeIncludeTopBar sets.
                mDirtyFlags = 0x4L;
        }
        // The top bar is invalidated before the shared rebind is requested, so its own flags are
        // already set when executeBindings reaches it.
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
        // Pending work in the top bar counts as pending here too, even when this binding's own
        // flags are 0.
        if (includeTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the mViewModel id is handled. Any other id returns false and changes nothing.
        if (BR.mViewModel == variableId) {
            setMViewModel((com.valrotec.module.user.viewmodel.BaseBillViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMViewModel(@Nullable com.valrotec.module.user.viewmodel.BaseBillViewModel MViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested.
        this.mMViewModel = MViewModel;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that any lifecycle-aware observers inside the top bar follow the same owner
        // as this screen.
        includeTopBar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included top bar. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTopBar((com.valrotec.android.tl_common.databinding.IncludeTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTopBar(IncludeTopBarBinding IncludeTopBar, int fieldId) {
        // Only a whole-object change (BR._all) sets the 0x1 bit and returns true. A change to a
        // single property of the top bar returns false and leaves the flags alone.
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
            // The flags are cleared under the lock before the child runs, so a change that arrives
            // during the child's bindings sets fresh bits.
            mDirtyFlags = 0;
        }
        // Runs the top bar's pending bindings after this binding's flags are cleared.
        executeBindingsOn(includeTopBar);
    }
}
