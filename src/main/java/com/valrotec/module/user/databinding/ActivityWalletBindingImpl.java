/*
 * Concrete wallet screen binding. It maps the inflated views into the fields of
 * ActivityWalletBinding, copies five text values from the model's MutableLiveData of
 * WalletResponse into TextViews, and routes clicks on four rows to WalletViewModel navigation
 * methods. Shared state is mDirtyFlags, a bit set guarded by synchronized(this):
 * setWalletViewModel, invalidateAll and onFieldChange set bits and ask for a rebind, and
 * executeBindings takes and clears the bits, then refreshes the groups those bits select. Two
 * observable slots are watched, the LiveData in slot 1 and its current value in slot 0, so a
 * posted value or a whole-object notification from it leads back to executeBindings. The four
 * click listeners are created once and all funnel through _internalCallbackOnClick.
 */
package com.valrotec.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.module.user.BR;
import com.valrotec.module.user.R;

public class ActivityWalletBindingImpl extends ActivityWalletBinding implements com.valrotec.module.user.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings gets null here and works from the id table
     * alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, covering slots 10 to 34. Slots 0 to
        // 9 hold the root and the views that carry bound text or listeners; the constructor clears
        // their tags after lookup.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 10);
        sViewsWithIds.put(R.id.topBar, 11);
        sViewsWithIds.put(R.id.tvTitle, 12);
        sViewsWithIds.put(R.id.ivBack, 13);
        sViewsWithIds.put(R.id.id_rest_top, 14);
        sViewsWithIds.put(R.id.rest_liao_bi, 15);
        sViewsWithIds.put(R.id.id_immediately_recharge, 16);
        sViewsWithIds.put(R.id.id_total_charge_rl, 17);
        sViewsWithIds.put(R.id.id_charge_top, 18);
        sViewsWithIds.put(R.id.id_total_charge_title, 19);
        sViewsWithIds.put(R.id.id_today_sheng_lang_rl, 20);
        sViewsWithIds.put(R.id.id_today_sheng_lang_top, 21);
        sViewsWithIds.put(R.id.id_today_sheng_lang_title, 22);
        sViewsWithIds.put(R.id.id_total_sheng_lang_rl, 23);
        sViewsWithIds.put(R.id.id_total_sheng_lang_top, 24);
        sViewsWithIds.put(R.id.id_total_sheng_lang_title, 25);
        sViewsWithIds.put(R.id.id_bill_details_img, 26);
        sViewsWithIds.put(R.id.id_withdraw_img, 27);
        sViewsWithIds.put(R.id.id_withdraw_fix_left_text, 28);
        sViewsWithIds.put(R.id.id_withdraw_fix_rifht_text, 29);
        sViewsWithIds.put(R.id.id_bind_card_img, 30);
        sViewsWithIds.put(R.id.id_bind_card_back_img, 31);
        sViewsWithIds.put(R.id.id_real_name_img, 32);
        sViewsWithIds.put(R.id.id_certification_back_img, 33);
        sViewsWithIds.put(R.id.tvVerifyResult, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 2, 3 and 4 receive the recharge, today and total texts of WalletResponse. They have no
     * public field in the base class, so they exist only here.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Each listener carries a fixed callback id from 1 to 4 and reports back to this binding. None
     * of them captures the model, so the same instances keep working after the model is replaced.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for an array of 35 slots, numbered 0 to 34, and hands it to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves the two observable slots handled in onFieldChange. The casts read
        // the array by the slot numbers fixed in sViewsWithIds and in the layout, so moving or
        // retyping a view in the layout changes what lands here.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[26]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[34]
            );
        // Views found through binding tags in slots 0 to 9 have those tags cleared once they are
        // captured, leaving getTag null for other code.
        this.idBillDetailsRl.setTag(null);
        this.idBindCardRl.setTag(null);
        this.idRealNameRl.setTag(null);
        this.idRestNum.setTag(null);
        this.idWithdrawNumText.setTag(null);
        this.idWithdrawRl.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view, so a later bind or getBinding on that view returns
        // this instance instead of building another.
        setRootTag(root);
        // listeners
        mCallback4 = new com.valrotec.module.user.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.valrotec.module.user.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.valrotec.module.user.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.valrotec.module.user.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass. mDirtyFlags already starts as all ones, so that pass sets both
        // the texts and the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and bit 3 alone is enough. For example, 8 & 0xf is
                // non-zero, so the data block runs, and 8 & 0x8 is non-zero, so the listener block
                // runs too.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True before the first executeBindings, because the flags start as all ones. After
            // that it is true only while a set, an invalidate or a field change is waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.walletViewModel is accepted. Any other id returns false and changes nothing. A
        // matching id with an object that is not a WalletViewModel fails the cast with a
        // ClassCastException.
        boolean variableSet = true;
        if (com.valrotec.module.user.BR.walletViewModel == variableId) {
            setWalletViewModel((com.valrotec.module.user.viewmodel.WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWalletViewModel(@Nullable com.valrotec.module.user.viewmodel.WalletViewModel WalletViewModel) {
        // Sets bit 2 (0x4). The next pass re-reads the model chain and all texts, but bit 3 stays
        // clear, so the click listeners are not reassigned; they read mWalletViewModel only at
        // click time.
        this.mWalletViewModel = WalletViewModel;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(com.valrotec.module.user.BR.walletViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids match the registration calls in executeBindings: 0 is the current
        // WalletResponse and 1 is its MutableLiveData. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeWalletViewModelMDataGetValue((com.valrotec.android.tl.common.http.response.WalletResponse) object, fieldId);
            case 1 :
                return onChangeWalletViewModelMData((androidx.lifecycle.MutableLiveData<com.valrotec.android.tl.common.http.response.WalletResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWalletViewModelMDataGetValue(com.valrotec.android.tl.common.http.response.WalletResponse WalletViewModelMDataGetValue, int fieldId) {
        // Only a whole-object change (BR._all) dirties the bindings. A notification for a single
        // property id returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWalletViewModelMData(androidx.lifecycle.MutableLiveData<com.valrotec.android.tl.common.http.response.WalletResponse> WalletViewModelMData, int fieldId) {
        // LiveData updates arrive as BR._all, so each value posted to mData sets bit 1 and
        // triggers a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. Bits set by another thread while
            // this method runs stay set and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String walletViewModelMDataGetValueCanWithdrawalMoneyToString = null;
        com.valrotec.module.user.viewmodel.WalletViewModel walletViewModel = mWalletViewModel;
        java.lang.String walletViewModelMDataGetValueTotalShengMoneyText = null;
        java.lang.String walletViewModelMDataGetValueTotalRechargeLiaoMoneyText = null;
        com.valrotec.android.tl.common.http.response.WalletResponse walletViewModelMDataGetValue = null;
        java.lang.String walletViewModelMDataGetValueTodayShengMoneyText = null;
        java.lang.String comValrotecAndroidTlCommonUtilStringUtilsStatic = null;
        androidx.lifecycle.MutableLiveData<com.valrotec.android.tl.common.http.response.WalletResponse> walletViewModelMData = null;
        java.lang.String walletViewModelMDataGetValueTotalLiaoMoneyText = null;
        java.lang.Double walletViewModelMDataGetValueCanWithdrawalMoney = null;

        // Any of bits 0 to 3 re-reads the whole chain from model to mData to getValue(). There is
        // no finer split, so a change in any one link refreshes all five texts.
        if ((dirtyFlags & 0xfL) != 0) {



                // Each link is null-checked, so a missing model, LiveData or value leaves every
                // text local null except the StringUtils result.
                if (walletViewModel != null) {
                    // read walletViewModel.mData
                    walletViewModelMData = walletViewModel.getMData();
                }
            // Moves the slot 1 observation to the current LiveData. Passing null drops the
            // previous registration, so an absent LiveData is no longer watched.
            updateLiveDataRegistration(1, walletViewModelMData);


                if (walletViewModelMData != null) {
                    // read walletViewModel.mData.getValue()
                    walletViewModelMDataGetValue = walletViewModelMData.getValue();
                }
            // Watches the current WalletResponse in slot 0 and replaces the previous value's
            // registration.
            updateRegistration(0, walletViewModelMDataGetValue);


                // The five getters run only when a value is present. StringUtils.newText is still
                // called afterwards, and it receives null when totalLiaoMoneyText was never read.
                if (walletViewModelMDataGetValue != null) {
                    // read walletViewModel.mData.getValue().totalShengMoneyText
                    walletViewModelMDataGetValueTotalShengMoneyText = walletViewModelMDataGetValue.getTotalShengMoneyText();
                    // read walletViewModel.mData.getValue().totalLiaoMoneyText
                    walletViewModelMDataGetValueTotalLiaoMoneyText = walletViewModelMDataGetValue.getTotalLiaoMoneyText();
                    // read walletViewModel.mData.getValue().todayShengMoneyText
                    walletViewModelMDataGetValueTodayShengMoneyText = walletViewModelMDataGetValue.getTodayShengMoneyText();
                    // read walletViewModel.mData.getValue().canWithdrawalMoney
                    walletViewModelMDataGetValueCanWithdrawalMoney = walletViewModelMDataGetValue.getCanWithdrawalMoney();
                    // read walletViewModel.mData.getValue().totalRechargeLiaoMoneyText
                    walletViewModelMDataGetValueTotalRechargeLiaoMoneyText = walletViewModelMDataGetValue.getTotalRechargeLiaoMoneyText();
                }


                // read com.valrotec.android.tl.common.util.StringUtils.newText(walletViewModelMDataGetValueTotalLiaoMoneyText)
                comValrotecAndroidTlCommonUtilStringUtilsStatic = com.valrotec.android.tl.common.util.StringUtils.newText(walletViewModelMDataGetValueTotalLiaoMoneyText);


                // canWithdrawalMoney is a boxed Double, so it becomes text only when present.
                // Double.toString turns 100.0 into "100.0" and 12.5 into "12.5", with no currency
                // formatting.
                if (walletViewModelMDataGetValueCanWithdrawalMoney != null) {
                    // read walletViewModel.mData.getValue().canWithdrawalMoney.toString()
                    walletViewModelMDataGetValueCanWithdrawalMoneyToString = walletViewModelMDataGetValueCanWithdrawalMoney.toString();
                }
        }
        // Bit 3 is set only by invalidateAll and by the all-ones start value. The four row
        // listeners are therefore attached on the first pass and after each invalidateAll, but not
        // when the model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.idBillDetailsRl.setOnClickListener(mCallback1);
            this.idBindCardRl.setOnClickListener(mCallback3);
            this.idRealNameRl.setOnClickListener(mCallback4);
            this.idWithdrawRl.setOnClickListener(mCallback2);
        }
        // idRestNum shows totalLiaoMoneyText after StringUtils.newText, idWithdrawNumText shows
        // the withdrawable amount, and the three unexposed views show the recharge, today and
        // total texts. A null string leaves the TextView empty.
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idRestNum, comValrotecAndroidTlCommonUtilStringUtilsStatic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idWithdrawNumText, walletViewModelMDataGetValueCanWithdrawalMoneyToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, walletViewModelMDataGetValueTotalRechargeLiaoMoneyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, walletViewModelMDataGetValueTodayShengMoneyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, walletViewModelMDataGetValueTotalShengMoneyText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // dispatch by the callback id given to each OnClickListener
        switch (sourceId) {
            // The ids match the listener fields: 1 is the bill details row, 2 the withdraw row, 3
            // the bind card row and 4 the real name row. An unknown id does nothing.
            case 1:
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            case 2:
                _internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
            case 3:
                _internalCallbackOnClick3(sourceId, callbackArg_0);
                break;
            case 4:
                _internalCallbackOnClick4(sourceId, callbackArg_0);
                break;
        }
    }
    /**
     * Reads mWalletViewModel once, so the null check and the call use the same object. A click
     * before any model is set is ignored.
     */
    private final void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // walletViewModel != null
        boolean walletViewModelJavaLangObjectNull = false;
        // walletViewModel
        com.valrotec.module.user.viewmodel.WalletViewModel walletViewModel = mWalletViewModel;



        walletViewModelJavaLangObjectNull = (walletViewModel) != (null);
        if (walletViewModelJavaLangObjectNull) {




            walletViewModel.navigateBillDetails();
        }
    }
    /**
     * Withdraw row. With no model set, the click does nothing.
     */
    private final void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // walletViewModel != null
        boolean walletViewModelJavaLangObjectNull = false;
        // walletViewModel
        com.valrotec.module.user.viewmodel.WalletViewModel walletViewModel = mWalletViewModel;



        walletViewModelJavaLangObjectNull = (walletViewModel) != (null);
        if (walletViewModelJavaLangObjectNull) {




            walletViewModel.navigateWithdraw();
        }
    }
    /**
     * Bind card row. The source id and the clicked view are not used.
     */
    private final void _internalCallbackOnClick3(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // walletViewModel != null
        boolean walletViewModelJavaLangObjectNull = false;
        // walletViewModel
        com.valrotec.module.user.viewmodel.WalletViewModel walletViewModel = mWalletViewModel;



        walletViewModelJavaLangObjectNull = (walletViewModel) != (null);
        if (walletViewModelJavaLangObjectNull) {




            walletViewModel.navigateBindCard();
        }
    }
    /**
     * Real name row, routed to navigateCertification, with the same single read and null check as
     * the other handlers.
     */
    private final void _internalCallbackOnClick4(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // walletViewModel != null
        boolean walletViewModelJavaLangObjectNull = false;
        // walletViewModel
        com.valrotec.module.user.viewmodel.WalletViewModel walletViewModel = mWalletViewModel;



        walletViewModelJavaLangObjectNull = (walletViewModel) != (null);
        if (walletViewModelJavaLangObjectNull) {




            walletViewModel.navigateCertification();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): walletViewModel.mData.getValue()
        flag 1 (0x2L): walletViewModel.mData
        flag 2 (0x4L): walletViewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
