/*
 * Concrete binding for fragment_call_unlock_recharge. At construction it walks the inflated tree
 * once, collects the root and eighteen identified views into a slot array, and passes them to the
 * abstract parent's constructor. It tracks no observable fields and writes nothing to the views
 * from the view model. Its rebinding cycle therefore only sets and clears a dirty-flag word while
 * holding the object's lock. The view model setter stores the reference without touching that
 * word.
 */
package com.valrotec.module.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.message.BR;
import com.valrotec.module.message.R;

public class FragmentCallUnlockRechargeBindingImpl extends FragmentCallUnlockRechargeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for
        // the root, so 18 ids plus the root give the size of 19 used in the constructor. For
        // example, R.id.confirm_btn lands in slot 17, which the private constructor casts to
        // Button and passes as confirmBtn.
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

    public FragmentCallUnlockRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order differs from the parent constructor's parameter order, so each argument picks
     * its slot by index: bindings[15] goes to clAliPay and bindings[13] to clWechatPay. A local
     * field count of 0 means no observable fields are registered.
     */
    private FragmentCallUnlockRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the root's tag; setRootTag then records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the dirty word is set after every field is assigned, replacing the
        // all-ones value from the field initializer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Returns false for any variable id other than callUnlockRechargeViewModel. A value of the
     * wrong type under that id fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.callUnlockRechargeViewModel == variableId) {
            setCallUnlockRechargeViewModel((com.valrotec.module.message.viewmodel.CallUnlockRechargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallUnlockRechargeViewModel(@Nullable com.valrotec.module.message.viewmodel.CallUnlockRechargeViewModel CallUnlockRechargeViewModel) {
        this.mCallUnlockRechargeViewModel = CallUnlockRechargeViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the word is the whole binding pass; afterwards hasPendingBindings returns false
        // until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
