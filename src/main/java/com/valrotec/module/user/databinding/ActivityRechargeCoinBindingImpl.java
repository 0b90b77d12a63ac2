/*
 * Wires the coin-recharge layout to its typed fields with no expression binding: all 14 views are
 * found by id, nothing is observed, and executeBindings only clears the dirty flags. Setting the
 * view model stores it for getRechargeViewModel, but no view here is updated from it.
 * invalidateAll still sets flag 0x2 and requests a pass, so hasPendingBindings stays true until
 * that pass runs.
 */
package com.valrotec.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.module.user.BR;
import com.valrotec.module.user.R;
import com.valrotec.module.user.viewmodel.RechargeCoinViewModel;

public class ActivityRechargeCoinBindingImpl extends ActivityRechargeCoinBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slots 1 to 14 are views found by id. No view carries an
        // expression, so no child tag is cleared later.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tansView, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvCoin, 3);
        sViewsWithIds.put(R.id.llInvite, 4);
        sViewsWithIds.put(R.id.recyclerview, 5);
        sViewsWithIds.put(R.id.cl_wechat_pay, 6);
        sViewsWithIds.put(R.id.iv_wechat, 7);
        sViewsWithIds.put(R.id.cl_ali_pay, 8);
        sViewsWithIds.put(R.id.iv_ali, 9);
        sViewsWithIds.put(R.id.id_wechat_pay_rl, 10);
        sViewsWithIds.put(R.id.id_wechat_image, 11);
        sViewsWithIds.put(R.id.id_ali_pay_rl, 12);
        sViewsWithIds.put(R.id.id_ali_image, 13);
        sViewsWithIds.put(R.id.id_agreement_text, 14);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public ActivityRechargeCoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus the 14 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityRechargeCoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so no source ever reaches onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root must be a LinearLayoutCompat or this cast throws ClassCastException.
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this layout's full-rebind bit; there is no 0x4 because only one variable
                // exists.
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
        // Any other id returns false and leaves the view model unchanged.
        if (BR.rechargeViewModel == variableId) {
            setRechargeViewModel((RechargeCoinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRechargeViewModel(@Nullable RechargeCoinViewModel RechargeViewModel) {
        // No flag is set and no rebind is requested, so hasPendingBindings is unaffected.
        this.mRechargeViewModel = RechargeViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observed fields, nothing can need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to views. The pass only resets the flags, so hasPendingBindings
        // reports false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rechargeViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
