/*
 * Concrete binding for fragment_create_content that maps the inflated view tree into the parent's
 * fields and keeps one included binding in step with itself. The constructor walks the tree once
 * with mapBindings, tags the root and then schedules a first rebind. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this object and then
 * forward to typeCreateContent. The state these calls share is mDirtyFlags, which is read and
 * written only while synchronized on this.
 */
package com.valrotec.module.liveroom.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.module.liveroom.R;

public class FragmentCreateContentBindingImpl extends FragmentCreateContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots in all: index 0 is the root, 1 the user-info view and 2 the included
        // layout, which sits inside the view in slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"activity_main_add_create_content"},
            new int[] {2},
            new int[] {R.layout.activity_main_add_create_content});
        // Maps the view id to slot 1 so mapBindings stores that view at index 1 of the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewUserInfo, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentCreateContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings returns an array of 3 entries laid out by sIncludes and sViewsWithIds; the
        // private constructor reads it by those same indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCreateContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.valrotec.module.liveroom.databinding.ActivityMainAddCreateContentBinding) bindings[2]
            , (com.valrotec.module.base.view.MainAddCommonUserInfoView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that marked the root for mapping, since it is no longer needed once the
        // views are collected.
        this.mboundView0.setTag(null);
        // Registers the included binding as a child of this one in the base class.
        setContainedBinding(this.typeCreateContent);
        setRootTag(root);
        // Runs last, once every field is set, because it touches typeCreateContent and schedules
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets it to 0.
                mDirtyFlags = 0x2L;
        }
        typeCreateContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so callers see work outstanding
        // anywhere in the tree.
        if (typeCreateContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 58 is handled, by casting and passing the value to setViewModel; a
        // value of another type there throws ClassCastException, and any other id returns false.
        if (58 == variableId) {
            setViewModel((com.valrotec.module.base.viewmodel.CreateContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without marking anything dirty or requesting a rebind, so setting it alone
     * updates no view.
     */
    public void setViewModel(@Nullable com.valrotec.module.base.viewmodel.CreateContentViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding follows the same lifecycle.
        typeCreateContent.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work after this binding's flags are cleared.
        executeBindingsOn(typeCreateContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
