/*
 * Binds the withdraw screen layout to a WithdrawViewModel, whose five MutableLiveData fields drive
 * the text of the card number, withdrawable amount and limit, plus the visibility of the card row,
 * the add-card row and the limit row. Each LiveData change reaches onFieldChange, which sets one
 * bit in mDirtyFlags, and requestRebind later runs executeBindings. executeBindings snapshots and
 * clears the flags, re-reads only the dirty values, re-registers the LiveData observers, then
 * writes to the views and rebinds the included top bar. Setting a new view model (bit 0x40) or
 * calling invalidateAll (bit 0x80) forces every branch to run.
 */
package com.valrotec.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.module.user.BR;
import com.valrotec.module.user.R;

public class ActivityWithdrawBindingImpl extends ActivityWithdrawBinding  {

    /**
     * Says that the root layout, at index 0, includes the top bar layout, whose binding is stored
     * in bindings slot 7.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to their slots 8 to 17 in the bindings
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 is the size of the bindings array, slots 0 to 17, and must match the count passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"include_top_bar"},
            new int[] {7},
            new int[] {com.valrotec.android.tl_common.R.layout.include_top_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 8);
        sViewsWithIds.put(R.id.tvTips, 9);
        sViewsWithIds.put(R.id.bank_card_top_fl, 10);
        sViewsWithIds.put(R.id.fix_withdraw_text, 11);
        sViewsWithIds.put(R.id.bank_card_img, 12);
        sViewsWithIds.put(R.id.bank_card_go, 13);
        sViewsWithIds.put(R.id.fix_money_logo, 14);
        sViewsWithIds.put(R.id.withdraw_edit, 15);
        sViewsWithIds.put(R.id.can_withdraw, 16);
        sViewsWithIds.put(R.id.submit, 17);
    }
    /**
     * Views with binding expressions but no id are kept privately, and their names carry their
     * slot numbers 0, 2, 4 and 6.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    
    /**
     * Bits 0x1 to 0x10 mark the five LiveData fields, 0x20 the top bar, 0x40 a new view model and
     * 0x80 a full refresh. The field starts with every bit set until invalidateAll overwrites it.
     */
    private long mDirtyFlags = -1L;
    public ActivityWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an 18-slot array that the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, which matches cases 0 to 5 in onFieldChange.
        // Each cast depends on the slot numbers set up in the static block.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (com.valrotec.android.tl_common.databinding.IncludeTopBarBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[15]
            );
        // The tags are cleared once mapBindings has used them to locate these views.
        this.addCardLl.setTag(null);
        this.bankCardNumText.setTag(null);
        // Registers the included top bar binding as a child of this binding.
        setContainedBinding(this.includeTopBar);
        this.limitNumLl.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same view can find
        // it.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first pass sets all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so it replaces the initial value.
                // Because every mask in executeBindings contains 0x80, the first pass recomputes
                // every value.
                mDirtyFlags = 0x80L;
        }
        // The include tracks its own dirty flags, so it must be invalidated separately.
        includeTopBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding has any dirty bit or the included top bar has
            // pending bindings of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the withdrawViewModel variable is accepted. Any other id returns false so the
        // caller knows it was not set.
        if (BR.withdrawViewModel == variableId) {
            setWithdrawViewModel((com.valrotec.module.user.viewmodel.WithdrawViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWithdrawViewModel(@Nullable com.valrotec.module.user.viewmodel.WithdrawViewModel withdrawViewModel) {
        this.mWithdrawViewModel = withdrawViewModel;
        synchronized(this) {
            // Every mask in executeBindings contains 0x40, so a new view model re-reads all five
            // LiveData fields and moves the observers to the new instances.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.withdrawViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed on to the include so that any LiveData it observes also
        // follows the lifecycle.
        includeTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, 0 to 4 in
        // executeBindings. Slot 5 is the top bar. A true return means a dirty bit was set and a
        // rebind should follow.
        switch (localFieldId) {
            case 0 :
                return onChangeWithdrawViewModelMCanWithdrawLimitNum((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 1 :
                return onChangeWithdrawViewModelMCanWithdrawNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeWithdrawViewModelMCanSeeCards((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeWithdrawViewModelMCardNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeWithdrawViewModelMCanseeTips((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeIncludeTopBar((com.valrotec.android.tl_common.databinding.IncludeTopBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets its bit only when fieldId is BR._all. Any other fieldId returns false and leaves the
     * flags unchanged.
     */
    private boolean onChangeWithdrawViewModelMCanWithdrawLimitNum(androidx.lifecycle.MutableLiveData<java.lang.Double> WithdrawViewModelMCanWithdrawLimitNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWithdrawViewModelMCanWithdrawNum(androidx.lifecycle.MutableLiveData<java.lang.String> WithdrawViewModelMCanWithdrawNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWithdrawViewModelMCanSeeCards(androidx.lifecycle.MutableLiveData<java.lang.Boolean> WithdrawViewModelMCanSeeCards, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWithdrawViewModelMCardNum(androidx.lifecycle.MutableLiveData<java.lang.String> WithdrawViewModelMCardNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWithdrawViewModelMCanseeTips(androidx.lifecycle.MutableLiveData<java.lang.Boolean> WithdrawViewModelMCanseeTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is outside every mask in executeBindings, because 0xdf leaves it out. Changes in
     * the top bar are applied through executeBindingsOn instead.
     */
    private boolean onChangeIncludeTopBar(com.valrotec.android.tl_common.databinding.IncludeTopBarBinding IncludeTopBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String withdrawViewModelMCanWithdrawLimitNumToString = null;
        java.lang.String withdrawViewModelMCanWithdrawNumGet = null;
        int addCardLlVISIBLEGONE = 0;
        java.lang.String withdrawViewModelMCardNumGet = null;
        int limitNumLlVISIBLEGONE = 0;
        int mboundView2AndroidViewVISIBLEGONE = 0;
        com.valrotec.module.user.viewmodel.WithdrawViewModel withdrawViewModel = mWithdrawViewModel;
        java.lang.Double withdrawViewModelMCanWithdrawLimitNumGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> withdrawViewModelMCanWithdrawLimitNum = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> withdrawViewModelMCanWithdrawNum = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> withdrawViewModelMCanSeeCards = null;
        java.lang.Boolean withdrawViewModelMCanSeeCardsGetBoolean = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> withdrawViewModelMCardNum = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> withdrawViewModelMCanseeTips = null;
        java.lang.Boolean withdrawViewModelMCanseeTipsGetBoolean = null;

        // 0xdf covers every bit except the top bar's 0x20.
        if ((dirtyFlags & 0xdfL) != 0) {


            // 0xc1 is the field bit 0x1 plus the view-model bit and the full-refresh bit. For
            // example, if only the limit LiveData changes, the flags are 0x1, so only this branch
            // and the mboundView6 write run.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (withdrawViewModel != null) {
                        // read withdrawViewModel.mCanWithdrawLimitNum
                        withdrawViewModelMCanWithdrawLimitNum = withdrawViewModel.getMCanWithdrawLimitNum();
                    }
                    // Points observer slot 0 at the current LiveData. When the view model is null,
                    // the value passed is null.
                    updateLiveDataRegistration(0, withdrawViewModelMCanWithdrawLimitNum);


                    if (withdrawViewModelMCanWithdrawLimitNum != null) {
                        // read withdrawViewModel.mCanWithdrawLimitNum.getValue()
                        withdrawViewModelMCanWithdrawLimitNumGet = withdrawViewModelMCanWithdrawLimitNum.getValue();
                    }


                    // A null value leaves the text null. A value of 500.0 becomes "500.0".
                    if (withdrawViewModelMCanWithdrawLimitNumGet != null) {
                        // read withdrawViewModel.mCanWithdrawLimitNum.getValue().toString()
                        withdrawViewModelMCanWithdrawLimitNumToString = withdrawViewModelMCanWithdrawLimitNumGet.toString();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (withdrawViewModel != null) {
                        // read withdrawViewModel.mCanWithdrawNum
                        withdrawViewModelMCanWithdrawNum = withdrawViewModel.getMCanWithdrawNum();
                    }
                    updateLiveDataRegistration(1, withdrawViewModelMCanWithdrawNum);


                    if (withdrawViewModelMCanWithdrawNum != null) {
                        // read withdrawViewModel.mCanWithdrawNum.getValue()
                        withdrawViewModelMCanWithdrawNumGet = withdrawViewModelMCanWithdrawNum.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (withdrawViewModel != null) {
                        // read withdrawViewModel.mCanSeeCards
                        withdrawViewModelMCanSeeCards = withdrawViewModel.getMCanSeeCards();
                    }
                    updateLiveDataRegistration(2, withdrawViewModelMCanSeeCards);


                    if (withdrawViewModelMCanSeeCards != null) {
                        // read withdrawViewModel.mCanSeeCards.getValue()
                        withdrawViewModelMCanSeeCardsGetBoolean = withdrawViewModelMCanSeeCards.getValue();
                    }
                if((dirtyFlags & 0xc4L) != 0) {
                    // safeUnbox turns a null Boolean into false. So a missing view model or an
                    // unset value shows addCardLl and hides mboundView2, and true does the
                    // reverse.
                    if(androidx.databinding.ViewDataBinding.safeUnbox(withdrawViewModelMCanSeeCardsGetBoolean)) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(withdrawViewModelMCanSeeCardsGetBoolean) ? View.GONE : View.VISIBLE
                    addCardLlVISIBLEGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(withdrawViewModelMCanSeeCardsGetBoolean)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(withdrawViewModelMCanSeeCardsGetBoolean) ? View.VISIBLE : View.GONE
                    mboundView2AndroidViewVISIBLEGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(withdrawViewModelMCanSeeCardsGetBoolean)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (withdrawViewModel != null) {
                        // read withdrawViewModel.mCardNum
                        withdrawViewModelMCardNum = withdrawViewModel.getMCardNum();
                    }
                    updateLiveDataRegistration(3, withdrawViewModelMCardNum);


                    if (withdrawViewModelMCardNum != null) {
                        // read withdrawViewModel.mCardNum.getValue()
                        withdrawViewModelMCardNumGet = withdrawViewModelMCardNum.getValue();
                    }
            }
            // 0xd0 is the tips bit 0x10 plus 0x40 and 0x80. A null or false value hides
            // limitNumLl.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (withdrawViewModel != null) {
                        // read withdrawViewModel.mCanseeTips
                        withdrawViewModelMCanseeTips = withdrawViewModel.getMCanseeTips();
                    }
                    updateLiveDataRegistration(4, withdrawViewModelMCanseeTips);


                    if (withdrawViewModelMCanseeTips != null) {
                        // read withdrawViewModel.mCanseeTips.getValue()
                        withdrawViewModelMCanseeTipsGetBoolean = withdrawViewModelMCanseeTips.getValue();
                    }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(withdrawViewModelMCanseeTipsGetBoolean)) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(withdrawViewModelMCanseeTipsGetBoolean) ? View.VISIBLE : View.GONE
                    limitNumLlVISIBLEGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(withdrawViewModelMCanseeTipsGetBoolean)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view write uses the same mask as the branch that computed its value, so only views
        // whose inputs changed are touched.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.addCardLl.setVisibility(addCardLlVISIBLEGONE);
            this.mboundView2.setVisibility(mboundView2AndroidViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankCardNumText, withdrawViewModelMCardNumGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.limitNumLl.setVisibility(limitNumLlVISIBLEGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, withdrawViewModelMCanWithdrawNumGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, withdrawViewModelMCanWithdrawLimitNumToString);
        }
        // The included top bar runs its own pending bindings after this layout's views are
        // updated.
        executeBindingsOn(includeTopBar);
    }
}
