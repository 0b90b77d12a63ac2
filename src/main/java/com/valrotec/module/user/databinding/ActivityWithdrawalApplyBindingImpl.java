/*
 * Concrete binding for the withdrawal-apply screen, whose root LinearLayout holds one
 * include_top_bar layout and 33 id-mapped views. The constructor maps a 35-slot array. Slot 0 is
 * the root, slots 1 to 5 and 7 to 34 come from view ids, and slot 6 is the included top-bar
 * binding. It casts each slot and passes them in slot order to the parent constructor, then
 * registers includeTopBar as a contained binding. mDirtyFlags, guarded by synchronized(this),
 * tracks pending work. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each forward to includeTopBar, so the parent and the top bar refresh together. No expression
 * reads the view model.
 */
package com.valrotec.module.user.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.module.user.R;

public class ActivityWithdrawalApplyBindingImpl extends ActivityWithdrawalApplyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 35 slots; setIncludes(0, ...) says the root at slot 0 contains one include_top_bar
        // layout whose binding goes into slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0,
            new String[] {"include_top_bar"},
            new int[] {6},
            new int[] {R.layout.include_top_bar});
        // Each id below gets a fixed slot, and the casts in the constructor rely on these exact
        // numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottomLeftView, 1);
        sViewsWithIds.put(R.id.bottomRightView, 2);
        sViewsWithIds.put(R.id.imageView1, 3);
        sViewsWithIds.put(R.id.imageView2, 4);
        sViewsWithIds.put(R.id.imageView3, 5);
        // Numbering skips slot 6, which belongs to the included top bar rather than to a view id.
        sViewsWithIds.put(R.id.statusBarView, 7);
        sViewsWithIds.put(R.id.topView, 8);
        sViewsWithIds.put(R.id.tv1, 9);
        sViewsWithIds.put(R.id.tv2, 10);
        sViewsWithIds.put(R.id.tvActualReceiptTitle, 11);
        sViewsWithIds.put(R.id.tvBalanceRmbMoney, 12);
        sViewsWithIds.put(R.id.tvBalanceRmbMoneyTitle, 13);
        sViewsWithIds.put(R.id.tvBankName, 14);
        sViewsWithIds.put(R.id.tvBankNameTitle, 15);
        sViewsWithIds.put(R.id.tvCreateDate, 16);
        sViewsWithIds.put(R.id.tvDate1, 17);
        sViewsWithIds.put(R.id.tvDate2, 18);
        sViewsWithIds.put(R.id.tvDate3, 19);
        sViewsWithIds.put(R.id.tvFailReason, 20);
        sViewsWithIds.put(R.id.tvFailReasonTitle, 21);
        sViewsWithIds.put(R.id.tvMoney, 22);
        sViewsWithIds.put(R.id.tvReceiptDate, 23);
        sViewsWithIds.put(R.id.tvReceiptDateTitle, 24);
        sViewsWithIds.put(R.id.tvReviewStatus, 25);
        sViewsWithIds.put(R.id.tvRmbMoney, 26);
        sViewsWithIds.put(R.id.tvStatus2, 27);
        sViewsWithIds.put(R.id.tvStatus3, 28);
        sViewsWithIds.put(R.id.tvTax, 29);
        sViewsWithIds.put(R.id.tvTaxTips, 30);
        sViewsWithIds.put(R.id.tvTaxTitle, 31);
        sViewsWithIds.put(R.id.tvTitle1, 32);
        sViewsWithIds.put(R.id.viewLine1, 33);
        sViewsWithIds.put(R.id.viewLine2, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWithdrawalApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 35 matches both the IncludedLayouts size and the highest slot, 34, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawalApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments run in slot order from 1 to 34, so adding a view to the layout shifts every
        // later cast. Each cast must match the view's real class, or construction throws
        // ClassCastException. Local field count 1 gives one observed-field slot, handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.valrotec.android.tl_common.databinding.IncludeTopBarBinding) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[34]
            );
        // Must come before invalidateAll below, which calls into includeTopBar.
        setContainedBinding(this.includeTopBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after field initializers, so it replaces the all-ones start value with 0x4 and
        // queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bit 0x1 from an earlier field change is dropped
                // along with any other bit.
                mDirtyFlags = 0x4L;
        }
        // A full invalidate also invalidates the top bar, so both rebind.
        includeTopBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the top bar counts as pending here, even when this binding's own flags
        // are zero.
        if (includeTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 84 is accepted; other ids return false, and a value of another type throws
        // ClassCastException.
        if (84 == variableId) {
            setWithdrawalApplyViewModel((com.valrotec.module.user.viewmodel.WithdrawalApplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWithdrawalApplyViewModel(@Nullable com.valrotec.module.user.viewmodel.WithdrawalApplyViewModel WithdrawalApplyViewModel) {
        // Stores into the inherited field only; no dirty bit is set and no rebind is requested.
        this.mWithdrawalApplyViewModel = WithdrawalApplyViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same lifecycle owner, so both bindings observe under one
        // lifecycle.
        includeTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with field id 0 is handled. It sets bit 0x1 and returns true so the
        // framework rebinds; any other pair returns false and leaves the flags unchanged.
        if (localFieldId == 0 && fieldId == 0) {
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
            mDirtyFlags = 0;
        }
        // Clears this binding's flags first, then runs the top bar's pending bindings in the same
        // pass.
        executeBindingsOn(includeTopBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
