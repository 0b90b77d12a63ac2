/*
 * Binds the second guide screen's layout to a binding object whose views are looked up once by id
 * and then handed to the base class. No layout expressions are evaluated: executeBindings only
 * clears the dirty flags, and storing the view model does not schedule a rebind. The view model
 * can be set either through setVariable with its numeric id or through setMViewModel directly. The
 * dirty-flag word is the only mutable state, and it is guarded by synchronizing on this instance.
 */
package com.valrotec.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.android.R;

public class FragmentGuideSecondBindingImpl extends FragmentGuideSecondBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the array that mapBindings fills; slot 0 is left for
        // the root ConstraintLayout, so the ids use slots 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBackground, 1);
        sViewsWithIds.put(R.id.tvContent, 2);
        sViewsWithIds.put(R.id.ivBrand, 3);
        sViewsWithIds.put(R.id.btnEnter, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentGuideSecondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The count of 5 is the root plus the four mapped ids, so the array has slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentGuideSecondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero observable local fields are tracked, and the views are passed in the base
        // constructor's parameter order rather than slot order, for example bindings[4] first and
        // bindings[2] last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.valrotec.module.user.util.UnderLineTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root view's tag before setRootTag lets the binding attach itself to the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the initial all-ones flags are replaced by a single
        // bit and the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings, which only clears the flag set just above.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work; the flags are read under the same lock that
            // writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the view model id is accepted; any other id returns false so the caller can tell
        // the variable was not applied.
        boolean variableSet = true;
        // 84 is the variable id of MViewModel
        if (84 == variableId) {
            setMViewModel((com.valrotec.android.tl.common.base.mvvm.CommentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMViewModel(@Nullable com.valrotec.android.tl.common.base.mvvm.CommentVM MViewModel) {
        // Only stores the reference; it neither marks the flags dirty nor requests a rebind, since
        // executeBindings reads nothing from it.
        this.mMViewModel = MViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, there are never observable changes to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing the bindings amounts to resetting
            // the dirty flags to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
