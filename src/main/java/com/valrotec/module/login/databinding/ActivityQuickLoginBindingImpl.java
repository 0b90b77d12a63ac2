/*
 * Concrete binding for the quick-login screen: the constructor pulls seventeen slots out of the
 * inflated tree and passes them to the base class. A single expression keeps tvPhone's text equal
 * to the current value of the view model's phone LiveData. Three dirty bits drive it: 0x1 when
 * that LiveData changes, 0x2 when a new view model is set, and 0x4 for invalidateAll. The setter
 * and onFieldChange set bits and a rebind follows; executeBindings then takes and clears the bits,
 * re-reads the LiveData, re-registers the observation in slot 0 and writes the text.
 */
package com.valrotec.module.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.module.login.BR;
import com.valrotec.module.login.R;

public class ActivityQuickLoginBindingImpl extends ActivityQuickLoginBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 16 are id'd views. Slot 0 is the root FrameLayout and slot 1 is tvPhone,
        // which has no entry here because it is found through its binding tag.
        sViewsWithIds.put(R.id.lottieAnimView, 2);
        sViewsWithIds.put(R.id.statusBarView, 3);
        sViewsWithIds.put(R.id.topBar, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.tvHelp, 7);
        sViewsWithIds.put(R.id.ivSlogan, 8);
        sViewsWithIds.put(R.id.flUserPortrait, 9);
        sViewsWithIds.put(R.id.rvUserPortrait, 10);
        sViewsWithIds.put(R.id.tvChattingCount, 11);
        sViewsWithIds.put(R.id.tvSupportService, 12);
        sViewsWithIds.put(R.id.btnQuickLogin, 13);
        sViewsWithIds.put(R.id.btnAccountLogin, 14);
        sViewsWithIds.put(R.id.loginPrivacyView, 15);
        sViewsWithIds.put(R.id.btnWechatLogin, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityQuickLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: the root, tvPhone, and the fifteen id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityQuickLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, slot 0, the phone LiveData. Each cast pairs a slot
        // with the base constructor's parameter at that position; for example, bindings[1] becomes
        // tvPhone.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.valrotec.module.login.ui.widget.LoginPrivacyView) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (com.valrotec.android.tl.common.view.LayerImageView) bindings[10]
            , (android.view.View) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 =  (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvPhone's binding tag is cleared now that the view has been found.
        this.tvPhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies the 0x7 mask in executeBindings, so a full invalidation
                // rewrites tvPhone.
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
        // Returns true only for the quick-login view model id; other ids return false.
        if (BR.quickLoginViewModel == variableId) {
            setQuickLoginViewModel((com.valrotec.module.login.ui.viewmodel.QuickLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuickLoginViewModel(@Nullable com.valrotec.module.login.ui.viewmodel.QuickLoginViewModel QuickLoginViewModel) {
        // After the model is stored, bit 0x2 makes the next pass read the LiveData from the new
        // model. notifyPropertyChanged tells observers of this binding that the variable changed.
        // For example, flags of 0 become 0x2, and 0x2 & 0x7 is non-zero, so tvPhone is rewritten.
        this.mQuickLoginViewModel = QuickLoginViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.quickLoginViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the phone LiveData, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeQuickLoginViewModelPhoneLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuickLoginViewModelPhoneLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> QuickLoginViewModelPhoneLiveData, int fieldId) {
        // Only BR._all, meaning the LiveData's value changed, marks 0x1; returning true makes the
        // base class schedule a rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that lands during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy, so the whole pass works on one model even if the setter runs meanwhile.
        com.valrotec.module.login.ui.viewmodel.QuickLoginViewModel quickLoginViewModel = mQuickLoginViewModel;
        java.lang.String quickLoginViewModelPhoneLiveDataGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> quickLoginViewModelPhoneLiveData = null;

        // 0x7 covers all three bits, so any one of them makes the pass re-read the phone.
        if ((dirtyFlags & 0x7L) != 0) {

                // A null model leaves the LiveData null.
                if (quickLoginViewModel != null) {
                    // read quickLoginViewModel.getPhoneLiveData()
                    quickLoginViewModelPhoneLiveData = quickLoginViewModel.getPhoneLiveData();
                }
                // Points slot 0 at the current LiveData, observing the new one and dropping the
                // old; with null, nothing is observed. Value updates arrive only once a lifecycle
                // owner is set on the binding.
                updateLiveDataRegistration(0, quickLoginViewModelPhoneLiveData);

                // A LiveData that was never given a value yields null here.
                if (quickLoginViewModelPhoneLiveData != null) {
                    // read quickLoginViewModel.getPhoneLiveData().getValue()
                    quickLoginViewModelPhoneLiveDataGet = quickLoginViewModelPhoneLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Null text leaves the view empty: a model whose phone LiveData holds a value shows
            // it, while a null model clears tvPhone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, quickLoginViewModelPhoneLiveDataGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
