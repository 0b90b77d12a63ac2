/*
 * Concrete binding for the wallet income popup. mapBindings walks the root and fills a
 * sixteen-slot array: slot 0 holds the root FrameLayout, and slots 1 to 15 follow sViewsWithIds.
 * The constructor passes each slot to the base constructor, replaces the root's tag through
 * setRootTag and calls invalidateAll. Because the layout has no variables, setVariable refuses
 * every id, and executeBindings does nothing beyond clearing the dirty flag.
 */
package com.valrotec.module.commom.business.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.module.commom.business.R;

public class PopupMyWalletIncomeBindingImpl extends PopupMyWalletIncomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order of the views in the layout. They must stay distinct and
        // within 1 to 15, since slot 0 belongs to the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vBgClose, 1);
        sViewsWithIds.put(R.id.clContent, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.tvTotalShengMoney, 4);
        sViewsWithIds.put(R.id.tvTotalLiaoMoney, 5);
        sViewsWithIds.put(R.id.tvDayLiveTime, 6);
        sViewsWithIds.put(R.id.tvDayShengMoney, 7);
        sViewsWithIds.put(R.id.tvDayLiaoMoney, 8);
        sViewsWithIds.put(R.id.tvWeekLiveTime, 9);
        sViewsWithIds.put(R.id.tvWeekShengMoney, 10);
        sViewsWithIds.put(R.id.tvWeekLiaoMoney, 11);
        sViewsWithIds.put(R.id.tvConfirmTip, 12);
        sViewsWithIds.put(R.id.tvToAuthTips, 13);
        sViewsWithIds.put(R.id.llToAuth, 14);
        sViewsWithIds.put(R.id.llWalletDetail, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public PopupMyWalletIncomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Sixteen slots are needed: fifteen views with ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PopupMyWalletIncomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Each argument reads the slot that sViewsWithIds gave its view while following the base
        // constructor's alphabetical order. For example, clContent is passed first but reads slot
        // 2, and vBgClose is passed last but reads slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value only needs to be nonzero so hasPendingBindings reports true until
                // executeBindings runs.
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
        // There is no variable to set, so every id is refused and the caller gets false.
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
            // No view is written here. The call only marks the binding as having no pending work.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
