/*
 * Sets up the views of one dialog layout and its data slot. The constructor scans the view tree
 * once into a five-slot array, passes the four views that have ids to the superclass and keeps
 * slot 0 as the root ConstraintLayout. The only data it accepts is the object passed to
 * setVariable under id 28; it is stored, but running the bindings never reads it. The one piece of
 * shared state is mDirtyFlags, guarded by this instance's lock: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package com.valrotec.module.message.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.module.message.R;

public class DialogPrivateChatGiftSendBindingImpl extends DialogPrivateChatGiftSendBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 belongs to the
        // root, so these run from 1 to 4, and that is why the count passed below is 5.
        sViewsWithIds.put(R.id.tvBalance, 1);
        sViewsWithIds.put(R.id.tvRecharge, 2);
        sViewsWithIds.put(R.id.viewPager2, 3);
        sViewsWithIds.put(R.id.indicator, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogPrivateChatGiftSendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the root's view tree and returns the array that the private
        // constructor reads by slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogPrivateChatGiftSendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false. Each cast picks its slot from the table above. For
        // example, R.id.indicator was put at 4, so bindings[4] must be a LinearLayout or this cast
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the slot-0 layout before setRootTag records this binding against root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the dirty bit is set and a rebind requested only after every view field
        // has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so the all-ones start value of mDirtyFlags is
                // replaced by this single bit as soon as the constructor runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the only id accepted. For any other id the object is ignored and false is
        // returned, so a caller can tell that the variable was not taken.
        if (28 == variableId) {
            setGiftSendViewModel((com.valrotec.module.message.viewmodel.ViewModelGiftSend) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGiftSendViewModel(@Nullable com.valrotec.module.message.viewmodel.ViewModelGiftSend GiftSendViewModel) {
        // Only stores the reference; mDirtyFlags is left as it is and no rebind is requested.
        this.mGiftSendViewModel = GiftSendViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does here, so hasPendingBindings reports false
            // afterwards until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
