/*
 * Declares the typed view holder for activity_referrer_finish_anchor. It holds nineteen final view
 * references (four ImageViews, a LinearLayout, a FrameLayout and thirteen TextViews), a bindable
 * ReferrerAnchorFinishViewModel slot, and static factories. The constructor only assigns what the
 * implementing class found. The abstract setter leaves storage of the view model to that class,
 * while the getter reads the protected field. Overloads without a component use DataBindingUtil's
 * default one and delegate to the forms that pass the layout id.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityReferrerFinishAnchorBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivAttend;
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivBg;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.LinearLayout llToSign;
    /**
     * A FrameLayout with the id rootView inside the layout. The implementing class takes it from
     * bindings[1], while the inflated root is a separate FrameLayout at bindings[0], so this field
     * is not the view returned by getRoot().
     */
    @NonNull
    public final android.widget.FrameLayout rootView;
    @NonNull
    public final android.widget.TextView tvAudienceNumCurrentText;
    @NonNull
    public final android.widget.TextView tvAudienceNumOfFans;
    @NonNull
    public final android.widget.TextView tvDaShang;
    @NonNull
    public final android.widget.TextView tvDuration;
    @NonNull
    public final android.widget.TextView tvFansNum;
    @NonNull
    public final android.widget.TextView tvFinish;
    @NonNull
    public final android.widget.TextView tvFinishTips;
    @NonNull
    public final android.widget.TextView tvHandClapNumCurrentText;
    @NonNull
    public final android.widget.TextView tvJiangLi;
    @NonNull
    public final android.widget.TextView tvJiangLi2;
    @NonNull
    public final android.widget.TextView tvSendGiftUserNum;
    @NonNull
    public final android.widget.TextView tvShengMoneyText;
    @NonNull
    public final android.widget.TextView tvViewNumCurrent;

    @Bindable
    protected com.valrotec.module.liveroom.viewmodel.ReferrerAnchorFinishViewModel mReferrerActivityFinishVM;

    /**
     * Takes the nineteen views in alphabetical order; the implementing class supplies them from
     * slots numbered in layout order, so ivAttend comes from slot 5 and ivAvatar from slot 4.
     */
    protected ActivityReferrerFinishAnchorBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.ImageView ivAttend
        , android.widget.ImageView ivAvatar
        , android.widget.ImageView ivBg
        , android.widget.ImageView ivClose
        , android.widget.LinearLayout llToSign
        , android.widget.FrameLayout rootView
        , android.widget.TextView tvAudienceNumCurrentText
        , android.widget.TextView tvAudienceNumOfFans
        , android.widget.TextView tvDaShang
        , android.widget.TextView tvDuration
        , android.widget.TextView tvFansNum
        , android.widget.TextView tvFinish
        , android.widget.TextView tvFinishTips
        , android.widget.TextView tvHandClapNumCurrentText
        , android.widget.TextView tvJiangLi
        , android.widget.TextView tvJiangLi2
        , android.widget.TextView tvSendGiftUserNum
        , android.widget.TextView tvShengMoneyText
        , android.widget.TextView tvViewNumCurrent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAttend = ivAttend;
        this.ivAvatar = ivAvatar;
        this.ivBg = ivBg;
        this.ivClose = ivClose;
        this.llToSign = llToSign;
        this.rootView = rootView;
        this.tvAudienceNumCurrentText = tvAudienceNumCurrentText;
        this.tvAudienceNumOfFans = tvAudienceNumOfFans;
        this.tvDaShang = tvDaShang;
        this.tvDuration = tvDuration;
        this.tvFansNum = tvFansNum;
        this.tvFinish = tvFinish;
        this.tvFinishTips = tvFinishTips;
        this.tvHandClapNumCurrentText = tvHandClapNumCurrentText;
        this.tvJiangLi = tvJiangLi;
        this.tvJiangLi2 = tvJiangLi2;
        this.tvSendGiftUserNum = tvSendGiftUserNum;
        this.tvShengMoneyText = tvShengMoneyText;
        this.tvViewNumCurrent = tvViewNumCurrent;
    }

    /**
     * Implementations must accept null, matching the annotation.
     */
    public abstract void setReferrerActivityFinishVM(@Nullable com.valrotec.module.liveroom.viewmodel.ReferrerAnchorFinishViewModel ReferrerActivityFinishVM);

    @Nullable
    public com.valrotec.module.liveroom.viewmodel.ReferrerAnchorFinishViewModel getReferrerActivityFinishVM() {
        // Reads the protected field directly, without going through the subclass.
        return mReferrerActivityFinishVM;
    }

    @NonNull
    public static ActivityReferrerFinishAnchorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Adds the default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReferrerFinishAnchorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the layout id so ViewDataBinding creates the binding class for this layout.
        return androidx.databinding.ViewDataBinding.<ActivityReferrerFinishAnchorBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.activity_referrer_finish_anchor, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityReferrerFinishAnchorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the returned root is detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReferrerFinishAnchorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the root's layout parameters are not resolved against any
        // container.
        return androidx.databinding.ViewDataBinding.<ActivityReferrerFinishAnchorBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.activity_referrer_finish_anchor, null, false, component);
    }

    @NonNull
    public static ActivityReferrerFinishAnchorBinding bind(@NonNull android.view.View view) {
        // Wraps an existing view rather than inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReferrerFinishAnchorBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of this layout, because the result is cast to this type.
        return (ActivityReferrerFinishAnchorBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.activity_referrer_finish_anchor);
    }
}
