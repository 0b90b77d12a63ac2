/*
 * Binds the plain finish layout. A static table gives seven identified views slots 1 to 7,
 * mapBindings fills an eight-element array with the root at 0, and the constructor forwards the
 * slots in the parent's parameter order. One dirty-flag word is set by invalidateAll at
 * construction and cleared by executeBindings, which writes nothing to the views.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.liveroom.BR;
import com.valrotec.module.liveroom.R;

public class FragmentReferrerFinishBindingImpl extends FragmentReferrerFinishBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBg, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.tvFinish, 3);
        sViewsWithIds.put(R.id.tvVisited, 4);
        sViewsWithIds.put(R.id.ivAvatar, 5);
        sViewsWithIds.put(R.id.ivAttend, 6);
        sViewsWithIds.put(R.id.tvNickname, 7);
    }

    public FragmentReferrerFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the seven table entries plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentReferrerFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices must match the table. For example, ivAttend is slot 6 and comes first, while
        // ivBg at slot 1 is the third argument. A mismatch would give a field the wrong view or
        // fail a cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root's tag once mapping is done, and setRootTag then records this binding on
        // the root.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending; only 0x2 is used.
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
        if (BR.referrerFinishVM == variableId) {
            // Accepts only the referrerFinishVM id. A non-null value of another type fails the
            // cast.
            setReferrerFinishVM((com.valrotec.module.liveroom.viewmodel.ReferrerFinishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReferrerFinishVM(@Nullable com.valrotec.module.liveroom.viewmodel.ReferrerFinishViewModel ReferrerFinishVM) {
        // Stores the reference only, with no dirty flag and no rebind request.
        this.mReferrerFinishVM = ReferrerFinishVM;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The all-ones value lasts only until the constructor body runs invalidateAll, which sets it
     * to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
