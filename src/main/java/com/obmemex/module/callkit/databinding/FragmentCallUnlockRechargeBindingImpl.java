/*
 * Ties the call-unlock recharge layout (a ConstraintLayout root with a fee list, payment option
 * views, a confirm button and an agreement text) to the typed view fields of its parent binding. A
 * static table gives each view id a slot. The constructor finds all views in one pass, casts them
 * into the parent and then marks the binding dirty. No variable is held and executeBindings only
 * clears the dirty flags, so a rebind never changes a view.
 */
package com.obmemex.module.callkit.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obmemex.module.callkit.R;

public class FragmentCallUnlockRechargeBindingImpl extends FragmentCallUnlockRechargeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root, so these ids fill slots 1 to 18 and the bindings array
        // needs 19 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bgTop, 1);
        sViewsWithIds.put(R.id.statusBarView, 2);
        sViewsWithIds.put(R.id.topBar, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.ivClose, 5);
        sViewsWithIds.put(R.id.rvFee, 6);
        sViewsWithIds.put(R.id.id_wechat_pay_rl, 7);
        sViewsWithIds.put(R.id.id_wechat_pay_img, 8);
        sViewsWithIds.put(R.id.id_wechat_image, 9);
        sViewsWithIds.put(R.id.id_ali_pay_rl, 10);
        sViewsWithIds.put(R.id.id_ali_pay_img, 11);
        sViewsWithIds.put(R.id.id_ali_image, 12);
        sViewsWithIds.put(R.id.cl_wechat_pay, 13);
        sViewsWithIds.put(R.id.iv_wechat, 14);
        sViewsWithIds.put(R.id.cl_ali_pay, 15);
        sViewsWithIds.put(R.id.iv_ali, 16);
        sViewsWithIds.put(R.id.confirm_btn, 17);
        sViewsWithIds.put(R.id.id_agreement_text, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCallUnlockRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the view tree once and puts each listed view in its slot. For example,
        // R.id.confirm_btn lands in bindings[17] and is later passed up as a Button. The size 19
        // must stay one above the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentCallUnlockRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Views go up in the order of the parent's parameters, not slot order, with zero observed
        // local fields. A cast that disagrees with the layout throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag attaches this binding to the root view so
        // it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // The binding holds no variables, so every id is rejected and false is returned.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing writes into the views, so running the bindings only resets the flags.
            // hasPendingBindings then stays false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
