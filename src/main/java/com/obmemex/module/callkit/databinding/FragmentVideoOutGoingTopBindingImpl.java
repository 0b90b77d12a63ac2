/*
 * Binds fragment_video_out_going_top by mapping four view ids to slots, locating those views under
 * the root, and passing them to the parent constructor. A dirty-flag word, accessed under the
 * instance lock, records a pending rebind. The constructor sets it and requests a rebind.
 * executeBindings only resets it, because no view reads the view model. Setting the view model
 * stores the reference and nothing else.
 */
package com.obmemex.module.callkit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obmemex.module.callkit.BR;
import com.obmemex.module.callkit.R;

public class FragmentVideoOutGoingTopBindingImpl extends FragmentVideoOutGoingTopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts.
        sIncludes = null;
        // The root takes slot 0, so the four ids use slots 1 to 4: rivPortrait 1, tvNickname 2,
        // tvTime 3, llBeauty 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rivPortrait, 1);
        sViewsWithIds.put(R.id.tvNickname, 2);
        sViewsWithIds.put(R.id.tvTime, 3);
        sViewsWithIds.put(R.id.llBeauty, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVideoOutGoingTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentVideoOutGoingTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so llBeauty comes first from bindings[4];
        // a view of another type in a slot throws ClassCastException, and 0 means no observable
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit used; any non-zero word counts as pending in
                // hasPendingBindings.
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
        // Other ids return false, so callers learn this layout lacks that variable; a value of the
        // wrong type throws ClassCastException.
        if (BR.mViewModel == variableId) {
            setMViewModel((com.valrotec.module.callkit.callkit.viewmodel.BaseCallTopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMViewModel(@Nullable com.valrotec.module.callkit.callkit.viewmodel.BaseCallTopViewModel MViewModel) {
        // Only stores the reference; no dirty bit is set because executeBindings uses nothing from
        // the view model.
        this.mMViewModel = MViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false since there are no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting under the lock matches the locked reads, so hasPendingBindings returns
            // false after a pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
