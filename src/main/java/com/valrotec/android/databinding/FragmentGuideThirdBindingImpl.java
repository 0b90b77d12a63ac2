/*
 * Implements the third guide screen's binding by locating seven views by id and passing them to
 * the abstract base, with the root ConstraintLayout kept as a private field. Nothing in the layout
 * is bound to data: executeBindings resets the dirty flags and does no other work. Setting the
 * view model only records the reference. A lock on this instance guards the flag word shared by
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package com.valrotec.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.android.R;

public class FragmentGuideThirdBindingImpl extends FragmentGuideThirdBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 7 of the bindings array, leaving slot 0 for the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivPaper, 1);
        sViewsWithIds.put(R.id.tvGuide1, 2);
        sViewsWithIds.put(R.id.tvGuide2, 3);
        sViewsWithIds.put(R.id.tvGuide3, 4);
        sViewsWithIds.put(R.id.ivBg, 5);
        sViewsWithIds.put(R.id.tvWarmTips, 6);
        sViewsWithIds.put(R.id.btnEnter, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentGuideThirdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The count of 8 covers the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentGuideThirdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the base constructor's order, for example btnEnter from slot 7 and ivBg
        // from slot 5, not ascending slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The constructor ends with a requested rebind, so a freshly built binding reports pending
        // work until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A non-zero value is what makes hasPendingBindings return true.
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
        // Returns true only for the view model id, after casting the value; a wrong type throws
        // ClassCastException.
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
        // No dirty bit is set here, so changing the view model causes no rebind.
        this.mMViewModel = MViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False because the binding registers no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole execution step, which ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
