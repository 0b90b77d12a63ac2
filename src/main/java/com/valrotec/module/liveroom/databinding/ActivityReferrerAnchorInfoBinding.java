/*
 * Holds the views of the activity_referrer_anchor_info layout, including a RecyclerView, together
 * with the nested binding for the included top bar and a bindable view model reference. The static
 * inflate and bind methods build an instance for that layout through the ViewDataBinding helpers.
 * When no component is given, they fill in DataBindingUtil's default component. A subclass fills
 * the constructor and implements setViewModel, and getViewModel returns the value it stored.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.liveroom.viewmodel.ReferrerAnchorInfoViewModel;

public abstract class ActivityReferrerAnchorInfoBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clData1;
    @NonNull
    public final android.view.View divider;
    /**
     * The binding object for the included top bar rather than a view; the bar's own views are
     * reached through its fields.
     */
    @NonNull
    public final com.valrotec.android.tl_common.databinding.IncludeTopBarBinding includeTopBar;
    /**
     * A circular image view from an external library.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivBlurAvatar;
    @NonNull
    public final android.widget.LinearLayout llTop;
    /**
     * This class sets no adapter or layout manager on this view.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLiveData;
    @NonNull
    public final android.widget.TextView tips1;
    @NonNull
    public final android.widget.TextView tvAudienceNumCurrentText;
    @NonNull
    public final android.widget.TextView tvAudienceNumOfFans;
    @NonNull
    public final android.widget.TextView tvDaShang;
    @NonNull
    public final android.widget.TextView tvDateTips;
    @NonNull
    public final android.widget.TextView tvDateTips2;
    @NonNull
    public final android.widget.TextView tvFansNum;
    @NonNull
    public final android.widget.TextView tvHandClapNumCurrentText;
    @NonNull
    public final android.widget.TextView tvJiangLi;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvSendGiftUserNum;
    @NonNull
    public final android.widget.TextView tvShengMoneyText;
    @NonNull
    public final android.widget.TextView tvTap1;
    @NonNull
    public final android.widget.TextView tvTap2;
    @NonNull
    public final android.widget.TextView tvTap3;
    @NonNull
    public final android.widget.TextView tvViewNumCurrent;
    @Bindable
    protected ReferrerAnchorInfoViewModel mViewModel;

    /**
     * Every field is assigned exactly once here. A subclass passes views cast from its bindings
     * array, so this parameter order must match its argument order.
     */
    protected ActivityReferrerAnchorInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clData1
        , android.view.View divider
        , com.valrotec.android.tl_common.databinding.IncludeTopBarBinding includeTopBar
        , de.hdodenhof.circleimageview.CircleImageView ivAvatar
        , android.widget.ImageView ivBlurAvatar
        , android.widget.LinearLayout llTop
        , androidx.recyclerview.widget.RecyclerView rvLiveData
        , android.widget.TextView tips1
        , android.widget.TextView tvAudienceNumCurrentText
        , android.widget.TextView tvAudienceNumOfFans
        , android.widget.TextView tvDaShang
        , android.widget.TextView tvDateTips
        , android.widget.TextView tvDateTips2
        , android.widget.TextView tvFansNum
        , android.widget.TextView tvHandClapNumCurrentText
        , android.widget.TextView tvJiangLi
        , android.widget.TextView tvName
        , android.widget.TextView tvSendGiftUserNum
        , android.widget.TextView tvShengMoneyText
        , android.widget.TextView tvTap1
        , android.widget.TextView tvTap2
        , android.widget.TextView tvTap3
        , android.widget.TextView tvViewNumCurrent
    ) {
        // super runs first, and _localFieldCount sizes the table of observed fields that
        // ViewDataBinding keeps.
        super(_bindingComponent, _root, _localFieldCount);
        this.clData1 = clData1;
        this.divider = divider;
        this.includeTopBar = includeTopBar;
        this.ivAvatar = ivAvatar;
        this.ivBlurAvatar = ivBlurAvatar;
        this.llTop = llTop;
        this.rvLiveData = rvLiveData;
        this.tips1 = tips1;
        this.tvAudienceNumCurrentText = tvAudienceNumCurrentText;
        this.tvAudienceNumOfFans = tvAudienceNumOfFans;
        this.tvDaShang = tvDaShang;
        this.tvDateTips = tvDateTips;
        this.tvDateTips2 = tvDateTips2;
        this.tvFansNum = tvFansNum;
        this.tvHandClapNumCurrentText = tvHandClapNumCurrentText;
        this.tvJiangLi = tvJiangLi;
        this.tvName = tvName;
        this.tvSendGiftUserNum = tvSendGiftUserNum;
        this.tvShengMoneyText = tvShengMoneyText;
        this.tvTap1 = tvTap1;
        this.tvTap2 = tvTap2;
        this.tvTap3 = tvTap3;
        this.tvViewNumCurrent = tvViewNumCurrent;
    }

    //getters
    @Nullable
    public ReferrerAnchorInfoViewModel getViewModel() {
        // Null until a value has been stored through setViewModel.
        return mViewModel;
    }


    //setters
    public abstract void setViewModel(@Nullable ReferrerAnchorInfoViewModel viewModel);


    @NonNull
    public static ActivityReferrerAnchorInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
         // Delegates to the four-argument form with the default component.
         return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityReferrerAnchorInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // inflateInternal inflates the layout and returns the binding the library built for it.
        // With attachToRoot false, root only supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<ActivityReferrerAnchorInfoBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.activity_referrer_anchor_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityReferrerAnchorInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
         // Same delegation for a detached inflate.
         return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityReferrerAnchorInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // A null parent and false build the view detached, with no parent layout parameters.
        return androidx.databinding.ViewDataBinding.<ActivityReferrerAnchorInfoBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.activity_referrer_anchor_info, null, false, component);
    }

    public static ActivityReferrerAnchorInfoBinding bind(@NonNull android.view.View view) {
         // Binds a view that was already inflated from this layout, using the default component.
         return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityReferrerAnchorInfoBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The layout id tells the library which binding class to build for view, and the cast
        // narrows the result to this type.
        return (ActivityReferrerAnchorInfoBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.activity_referrer_anchor_info);
    }
}
