/*
 * Connects the recharge layout to RechargeViewModel and keeps one text view in step with the view
 * model's coin-count LiveData. Setting the view model sets flag 0x2 and requests a rebind. A
 * change in the observed LiveData arrives in onFieldChange as local field 0 and sets 0x1, and
 * invalidateAll sets 0x4. executeBindings takes and clears the flags under the lock, re-registers
 * the LiveData observer for the current view model, reads its value and writes it to
 * idRestChatCoinNum. Any of the three flags runs that same path, so the final text does not depend
 * on the order of setter calls and LiveData updates.
 */
package com.valrotec.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.module.user.BR;
import com.valrotec.module.user.R;
import com.valrotec.module.user.viewmodel.RechargeViewModel;

public class ActivityRechargeBindingImpl extends ActivityRechargeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts, so there is no include table.
        sIncludes = null;
        // Slots 2 to 14 are views found by id. Slot 0 is the root, and slot 1, idRestChatCoinNum,
        // is found by its binding tag because it carries an expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 2);
        sViewsWithIds.put(R.id.topBar, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.recyclerview, 6);
        sViewsWithIds.put(R.id.id_wechat_pay_rl, 7);
        sViewsWithIds.put(R.id.id_wechat_pay_img, 8);
        sViewsWithIds.put(R.id.id_wechat_image, 9);
        sViewsWithIds.put(R.id.id_ali_pay_rl, 10);
        sViewsWithIds.put(R.id.id_ali_pay_img, 11);
        sViewsWithIds.put(R.id.id_ali_image, 12);
        sViewsWithIds.put(R.id.confirm_btn, 13);
        sViewsWithIds.put(R.id.id_agreement_text, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the highest index, 14, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the coin-count LiveData.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag that marked this bound view for mapping.
        this.idRestChatCoinNum.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit, replacing any narrower bits already pending.
                mDirtyFlags = 0x4L;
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
        // Any other variable id returns false and leaves the current view model in place.
        if (BR.rechargeViewModel == variableId) {
            setRechargeViewModel((RechargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRechargeViewModel(@Nullable RechargeViewModel RechargeViewModel) {
        // The field is written before the flag is set. executeBindings reads mRechargeViewModel
        // only after taking the flags, so it sees the new value.
        this.mRechargeViewModel = RechargeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners on this binding, then schedules a rebind for the new flag.
        notifyPropertyChanged(BR.rechargeViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered in executeBindings through
        // updateLiveDataRegistration(0, ...).
        switch (localFieldId) {
            case 0 :
                return onChangeRechargeViewModelMRestChatCoinCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRechargeViewModelMRestChatCoinCount(androidx.lifecycle.MutableLiveData<java.lang.String> RechargeViewModelMRestChatCoinCount, int fieldId) {
        // A LiveData value change is reported with BR._all, so each change sets 0x1 and returns
        // true to request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits and cause another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the view model once so the whole pass works with a single reference.
        com.valrotec.module.user.viewmodel.RechargeViewModel rechargeViewModel = mRechargeViewModel;
        java.lang.String rechargeViewModelMRestChatCoinCountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> rechargeViewModelMRestChatCoinCount = null;

        // 0x7 covers all three flags, so any dirty bit re-reads the value. For example, a bare
        // LiveData update (0x1) gives 0x1 & 0x7 = 1.
        if ((dirtyFlags & 0x7L) != 0) {



                if (rechargeViewModel != null) {
                    // read rechargeViewModel.mRestChatCoinCount
                    rechargeViewModelMRestChatCoinCount = rechargeViewModel.getMRestChatCoinCount();
                }
                // Moves the slot-0 observer to the current LiveData. With no view model this is
                // null, which stops observing the previous one.
                updateLiveDataRegistration(0, rechargeViewModelMRestChatCoinCount);


                // With no view model or no LiveData the value stays null, and the text is set from
                // null.
                if (rechargeViewModelMRestChatCoinCount != null) {
                    // read rechargeViewModel.mRestChatCoinCount.getValue()
                    rechargeViewModelMRestChatCoinCountGetValue = rechargeViewModelMRestChatCoinCount.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter only writes the text when it differs from what the view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idRestChatCoinNum, rechargeViewModelMRestChatCoinCountGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rechargeViewModel.mRestChatCoinCount
        flag 1 (0x2L): rechargeViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
