/*
 * Builds the common call binding over a FrameLayout root, mapping five view ids to slots 1 to 5
 * and passing the found views to the parent's fields. It accepts one variable, the
 * CommonCallViewModel, and only stores it. executeBindings clears the flags and writes nothing to
 * any view.
 */
package com.obmemex.module.callkit.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obmemex.module.callkit.R;

public class FragmentCommonCallBindingImpl extends FragmentCommonCallBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flInteractionContainer, 1);
        sViewsWithIds.put(R.id.flLargePreviewContainer, 2);
        sViewsWithIds.put(R.id.flTopContainer, 3);
        sViewsWithIds.put(R.id.ivLargePortrait, 4);
        sViewsWithIds.put(R.id.ivMinimize, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentCommonCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Six entries: slot 0 for the root plus five mapped views. So R.id.ivMinimize, mapped to
        // 5, arrives as bindings[5].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCommonCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // During construction this replaces the all-ones initial value with one dirty bit,
                // so hasPendingBindings reports true until executeBindings runs.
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
        // Only id 34 is taken. Any other id returns false and leaves the field alone, and a value
        // of another type fails the cast with ClassCastException.
        if (34 == variableId) {
            setCommonCallViewModel((com.valrotec.module.callkit.callkit.viewmodel.CommonCallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommonCallViewModel(@Nullable com.valrotec.module.callkit.callkit.viewmodel.CommonCallViewModel CommonCallViewModel) {
        // Stores the reference without setting a dirty bit or requesting a rebind, since no view
        // reads from it.
        this.mCommonCallViewModel = CommonCallViewModel;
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
