/*
 * Binds the private chat settings layout to a four-slot array. The static tables give slot 1 to
 * the included top bar and slots 2 and 3 to two views found by id, and mapBindings fills the slots
 * from the inflated root. Dirty state is one bitmask guarded by this object's lock. invalidateAll,
 * a whole-object change on the top bar, and executeBindings each update that mask, and each passes
 * the matching work on to the top bar's own binding.
 */
package com.valrotec.module.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrotec.android.tl_common.R;
import com.valrotec.module.message.BR;

public class ActivityPrivateChatSetBindingImpl extends ActivityPrivateChatSetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root ConstraintLayout, 1 the included top bar binding, and 2 and 3
        // the two views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits inside the view at slot 0, and its binding is stored at slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_top_bar2"},
            new int[] {1},
            new int[] {R.layout.include_top_bar2});
        // Maps each view id to its slot, so mapBindings can place the view it finds with that id
        // at that index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valrotec.module.message.R.id.clPrivateChatTel, 2);
        sViewsWithIds.put(com.valrotec.module.message.R.id.cbPrivateChatTel, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityPrivateChatSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPrivateChatSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, with field 0 being the top bar as handled
        // in onFieldChange. The arguments follow the base constructor's order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.valrotec.android.tl_common.databinding.IncludeTopBar2Binding) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the container of the top bar binding, so the two are linked after
        // construction.
        setContainedBinding(topBar);
        setRootTag(root);
        // Marks this binding and the child dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which the flag map gives no variable. Any nonzero mask keeps
                // hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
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
        // Work is pending if either this mask or the child has any.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((com.valrotec.android.tl_common.databinding.IncludeTopBar2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(com.valrotec.android.tl_common.databinding.IncludeTopBar2Binding TopBar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true. Any other field id
        // returns false and leaves the mask as it is.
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
            // The mask is cleared before the child is bound, so a change raised during the child's
            // pass sets bits again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and discards the value, because the layout declares no
        // variables.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 1 (0x2L): null
    flag mapping end*/
}
