/*
 * Abstract binding for the fragment_multi_interact_main_detail layout. It exposes public final
 * references to the layout's id'd views and its included bindings, plus a @Bindable view-model
 * field read through getMultiInteractViewModel. A subclass passes the views to the protected
 * constructor and implements the setter. The static inflate and bind methods use the layout id
 * with ViewDataBinding.inflateInternal or bind, and the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valrotec.android.tl.common.view.NetworkTipsView;
import com.valrotec.android.tl.common.view.StatusHeightView;
import com.valrotec.android.tl.common.widget.likeview.KsgLikeView;
import com.valrotec.module.base.view.ApplyAnimView;
import com.valrotec.module.base.view.EnterAnimView;
import com.valrotec.module.base.view.ListSVGImageView;
import com.valrotec.module.liveroom.R;
import com.valrotec.module.liveroom.view.DoubleClickLayout;
import com.valrotec.module.liveroom.view.ReferrerMessageInputView;
import com.valrotec.module.multiinteract.viewmodel.MultiInteractDetailVM;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentMultiInteractMainDetailBinding extends ViewDataBinding {

    /**
     * Protected so the subclass setter can write it; the getter returns it as stored, and it is
     * null until something sets it.
     */
    @Bindable
    protected MultiInteractDetailVM mMultiInteractViewModel;

    /**
     * Every view field is final and assigned exactly once in the constructor from the argument of
     * the same name.
     */
    @NonNull
    public final LinearLayout activityMain;

    @NonNull
    public final Banner bannerActive;

    @NonNull
    public final Button btnGiftDialog;

    @NonNull
    public final ApplyAnimView applyBlinkView;

    @NonNull
    public final LinearLayout applyView;

    /**
     * enterView is a custom view here, not an included binding. Only giftEnterView, giftEnterView2
     * and topBar are included bindings.
     */
    @NonNull
    public final EnterAnimView enterView;

    @NonNull
    public final FrameLayout flInteractTop;

    @NonNull
    public final FrameLayout flMsgContainer;

    @NonNull
    public final FrameLayout flReferrerBottomBar;

    @NonNull
    public final IncludeReferrerGiftAnimBinding giftEnterView;

    @NonNull
    public final IncludeReferrerGiftAnimBinding giftEnterView2;

    @NonNull
    public final ImageView ivApply;

    @NonNull
    public final CircleImageView ivApplyAvatar;

    @NonNull
    public final KsgLikeView ksgLikeView;

    @NonNull
    public final LottieAnimationView lavLoading;

    @NonNull
    public final LinearLayout llApplyTop;

    @NonNull
    public final DoubleClickLayout mDoubleClickLayout;

    @NonNull
    public final NetworkTipsView noNetTips;

    @NonNull
    public final StatusHeightView statusHeightView;

    @NonNull
    public final ListSVGImageView svgAImageView;

    @NonNull
    public final IncludeReferrerTopLayoutBinding topBar;

    @NonNull
    public final TextView tvApplyCount;

    @NonNull
    public final TextView tvApplyText;

    @NonNull
    public final ReferrerMessageInputView viewFloatingInput;

    /**
     * _localFieldCount goes to ViewDataBinding to size its observed-field slots. The arguments are
     * assigned positionally, so callers must pass them in the declared order, since two arguments
     * share the type IncludeReferrerGiftAnimBinding and several share LinearLayout or FrameLayout.
     */
    protected FragmentMultiInteractMainDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout activityMain
        , ApplyAnimView applyBlinkView
        , LinearLayout applyView
        , Banner bannerActive, Button btnGiftDialog, EnterAnimView enterView
        , FrameLayout flInteractTop, FrameLayout flMsgContainer, FrameLayout flReferrerBottomBar
        , IncludeReferrerGiftAnimBinding giftEnterView, IncludeReferrerGiftAnimBinding giftEnterView2
        , ImageView ivApply, CircleImageView ivApplyAvatar, KsgLikeView ksgLikeView
        , LottieAnimationView lavLoading, LinearLayout llApplyTop, DoubleClickLayout mDoubleClickLayout
        , NetworkTipsView noNetTips, StatusHeightView statusHeightView, ListSVGImageView svgAImageView
        , IncludeReferrerTopLayoutBinding topBar, TextView tvApplyCount, TextView tvApplyText
        , ReferrerMessageInputView viewFloatingInput
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityMain = activityMain;
        this.applyBlinkView = applyBlinkView;
        this.applyView = applyView;
        this.bannerActive = bannerActive;
        this.btnGiftDialog = btnGiftDialog;
        this.enterView = enterView;
        this.flInteractTop = flInteractTop;
        this.flMsgContainer = flMsgContainer;
        this.flReferrerBottomBar = flReferrerBottomBar;
        this.giftEnterView = giftEnterView;
        this.giftEnterView2 = giftEnterView2;
        this.ivApply = ivApply;
        this.ivApplyAvatar = ivApplyAvatar;
        this.ksgLikeView = ksgLikeView;
        this.lavLoading = lavLoading;
        this.llApplyTop = llApplyTop;
        this.mDoubleClickLayout = mDoubleClickLayout;
        this.noNetTips = noNetTips;
        this.statusHeightView = statusHeightView;
        this.svgAImageView = svgAImageView;
        this.topBar = topBar;
        this.tvApplyCount = tvApplyCount;
        this.tvApplyText = tvApplyText;
        this.viewFloatingInput = viewFloatingInput;
    }

    /**
     * Abstract, so the subclass decides how a new view model marks bindings dirty.
     */
    public abstract void setMultiInteractViewModel(@Nullable MultiInteractDetailVM multiInteractViewModel);

    @Nullable
    public MultiInteractDetailVM getMultiInteractViewModel() {
        return mMultiInteractViewModel;
    }

    @NonNull
    public static FragmentMultiInteractMainDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMultiInteractMainDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource with the given component and returns the
        // binding built for it.
        return ViewDataBinding.<FragmentMultiInteractMainDetailBinding>inflateInternal(inflater, R.layout.fragment_multi_interact_main_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMultiInteractMainDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMultiInteractMainDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the parent-taking overload, with the parent fixed to null and attachToRoot to
        // false.
        return ViewDataBinding.<FragmentMultiInteractMainDetailBinding>inflateInternal(inflater, R.layout.fragment_multi_interact_main_detail, null, false, component);
    }

    @NonNull
    public static FragmentMultiInteractMainDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMultiInteractMainDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type; a view from another layout gives a binding that fails
        // this cast.
        return (FragmentMultiInteractMainDetailBinding)bind(component, view, R.layout.fragment_multi_interact_main_detail);
    }
}
