/*
 * Holds the views of the referrer anchor data-detail layout, the nested binding for its included
 * top bar, and a bindable view model reference. The static inflate and bind methods build an
 * instance for activity_referrer_anchor_data_detail through the ViewDataBinding helpers. When no
 * component is passed, they use DataBindingUtil's default component. A subclass passes every view
 * into the constructor and implements setViewModel, and getViewModel reads the protected field
 * that the subclass writes.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.liveroom.viewmodel.ReferrerAnchorDataDetailViewModel;

public abstract class ActivityReferrerAnchorDataDetailBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clData1;
    @NonNull
    public final android.view.View divider;
    /**
     * A binding object for an included layout, not a view; the bar's own views are reached through
     * its fields.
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
    public final android.widget.LinearLayout llToSign;
    @NonNull
    public final android.widget.LinearLayout llTop;
    @NonNull
    public final android.widget.TextView tvAudienceNumCurrentText;
    @NonNull
    public final android.widget.TextView tvAudienceNumOfFans;
    @NonNull
    public final android.widget.TextView tvDaShang;
    @NonNull
    public final android.widget.TextView tvFansNum;
    @NonNull
    public final android.widget.TextView tvHandClapNumCurrentText;
    @NonNull
    public final android.widget.TextView tvJiangLi;
    @NonNull
    public final android.widget.TextView tvJiangLi2;
    @NonNull
    public final android.widget.TextView tvLiveEnd;
    @NonNull
    public final android.widget.TextView tvLiveEndTime;
    @NonNull
    public final android.widget.TextView tvSendGiftUserNum;
    @NonNull
    public final android.widget.TextView tvShengMoneyText;
    @NonNull
    public final android.widget.TextView tvTap1;
    @NonNull
    public final android.widget.TextView tvViewNumCurrent;
    @Bindable
    protected ReferrerAnchorDataDetailViewModel mViewModel;

    /**
     * The subclass casts each argument from its own bindings slot, so the order here and in its
     * call must match.
     */
    protected ActivityReferrerAnchorDataDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clData1
        , android.view.View divider
        , com.valrotec.android.tl_common.databinding.IncludeTopBarBinding includeTopBar
        , de.hdodenhof.circleimageview.CircleImageView ivAvatar
        , android.widget.ImageView ivBlurAvatar
        , android.widget.LinearLayout llToSign
        , android.widget.LinearLayout llTop
        , android.widget.TextView tvAudienceNumCurrentText
        , android.widget.TextView tvAudienceNumOfFans
        , android.widget.TextView tvDaShang
        , android.widget.TextView tvFansNum
        , android.widget.TextView tvHandClapNumCurrentText
        , android.widget.TextView tvJiangLi
        , android.widget.TextView tvJiangLi2
        , android.widget.TextView tvLiveEnd
        , android.widget.TextView tvLiveEndTime
        , android.widget.TextView tvSendGiftUserNum
        , android.widget.TextView tvShengMoneyText
        , android.widget.TextView tvTap1
        , android.widget.TextView tvViewNumCurrent
    ) {
        // super runs first; the subclass passes 1 as _localFieldCount, which covers the included
        // top bar.
        super(_bindingComponent, _root, _localFieldCount);
        this.clData1 = clData1;
        this.divider = divider;
        this.includeTopBar = includeTopBar;
        this.ivAvatar = ivAvatar;
        this.ivBlurAvatar = ivBlurAvatar;
        this.llToSign = llToSign;
        this.llTop = llTop;
        this.tvAudienceNumCurrentText = tvAudienceNumCurrentText;
        this.tvAudienceNumOfFans = tvAudienceNumOfFans;
        this.tvDaShang = tvDaShang;
        this.tvFansNum = tvFansNum;
        this.tvHandClapNumCurrentText = tvHandClapNumCurrentText;
        this.tvJiangLi = tvJiangLi;
        this.tvJiangLi2 = tvJiangLi2;
        this.tvLiveEnd = tvLiveEnd;
        this.tvLiveEndTime = tvLiveEndTime;
        this.tvSendGiftUserNum = tvSendGiftUserNum;
        this.tvShengMoneyText = tvShengMoneyText;
        this.tvTap1 = tvTap1;
        this.tvViewNumCurrent = tvViewNumCurrent;
    }

    //getters
    @Nullable
    public ReferrerAnchorDataDetailViewModel getViewModel() {
        // Null until setViewModel or setVariable stores a value.
        return mViewModel;
    }


    //setters
    public abstract void setViewModel(@Nullable ReferrerAnchorDataDetailViewModel viewModel);


    @NonNull
    public static ActivityReferrerAnchorDataDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
         // Delegates to the four-argument form with the default component.
         return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityReferrerAnchorDataDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // inflateInternal inflates the layout and returns the binding the library built for it.
        // With attachToRoot true, the view is added to root.
        return androidx.databinding.ViewDataBinding.<ActivityReferrerAnchorDataDetailBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.activity_referrer_anchor_data_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityReferrerAnchorDataDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
         // Same delegation for a detached inflate.
         return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityReferrerAnchorDataDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // A null parent and false mean no layout parameters come from a parent.
        return androidx.databinding.ViewDataBinding.<ActivityReferrerAnchorDataDetailBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.activity_referrer_anchor_data_detail, null, false, component);
    }

    public static ActivityReferrerAnchorDataDetailBinding bind(@NonNull android.view.View view) {
         // Binds a view that was already inflated from this layout, using the default component.
         return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityReferrerAnchorDataDetailBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The layout id tells the library which binding class to build for view.
        return (ActivityReferrerAnchorDataDetailBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.activity_referrer_anchor_data_detail);
    }
}
