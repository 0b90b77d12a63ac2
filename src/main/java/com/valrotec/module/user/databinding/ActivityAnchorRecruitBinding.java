/*
 * Typed access to the views of the activity_anchor_recruit layout, together with one
 * AnchorRecruitViewModel variable. The views are a Lottie animation view, back and share
 * ImageViews, a status bar view, a title and a WebView. Every inflate and bind overload resolves
 * the layout through R.layout.activity_anchor_recruit and returns this type. A subclass supplies
 * the view references through the protected constructor and implements setAnchorRecruitViewModel.
 * The fields are final, so a binding keeps the views it was created with.
 */
package com.valrotec.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valrotec.module.user.R;
import com.valrotec.module.user.viewmodel.AnchorRecruitViewModel;

public abstract class ActivityAnchorRecruitBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  /**
   * Written by the subclass setter and returned by getAnchorRecruitViewModel; null until a model
   * is set.
   */
  @Bindable
  protected AnchorRecruitViewModel mAnchorRecruitViewModel;

  /**
   * Each argument becomes the field of the same name, and _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected ActivityAnchorRecruitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, ImageView ivBack, ImageView ivShare, View statusBarView,
      TextView tvTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.statusBarView = statusBarView;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  public abstract void setAnchorRecruitViewModel(@Nullable AnchorRecruitViewModel anchorRecruitViewModel);

  @Nullable
  public AnchorRecruitViewModel getAnchorRecruitViewModel() {
    return mAnchorRecruitViewModel;
  }

  /**
   * With attachToRoot false, the inflated root is returned unattached and root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityAnchorRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnchorRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAnchorRecruitBinding>inflateInternal(inflater, R.layout.activity_anchor_recruit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnchorRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that inflates with no parent and hands the component to inflateInternal
   * unchanged.
   */
  @NonNull
  @Deprecated
  public static ActivityAnchorRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAnchorRecruitBinding>inflateInternal(inflater, R.layout.activity_anchor_recruit, null, false, component);
  }

  public static ActivityAnchorRecruitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from activity_anchor_recruit; the result of the base bind is cast to this
   * type.
   */
  @Deprecated
  public static ActivityAnchorRecruitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAnchorRecruitBinding)bind(component, view, R.layout.activity_anchor_recruit);
  }
}
