/*
 * Typed access to the nine views of the dialog_text_live_gift layout, held in final fields that
 * the constructor sets once for callers to read. Static inflate overloads create the view tree
 * from the layout, and bind overloads wrap a tree that is already inflated; the overloads without
 * a component pass DataBindingUtil.getDefaultComponent() to their deprecated twins. The layout has
 * no variables, so no setters or getters exist beyond the view fields.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valrotec.module.liveroom.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract so that a subclass can locate the views; instances come only from inflate or bind.
 */
public abstract class DialogTextLiveGiftBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSend;

  @NonNull
  public final LinearLayout indicator;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Views are passed in alphabetical field order; three of them are TextViews, so a swapped
   * argument would still compile but wire the wrong view.
   */
  protected DialogTextLiveGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSend, LinearLayout indicator, CircleImageView ivAvatar, ImageView ivClose,
      ImageView ivCoin, TextView tvBalance, TextView tvLike, TextView tvRecharge,
      ViewPager2 viewPager2) {
    // The subclass passes 0 for _localFieldCount because the layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.indicator = indicator;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivCoin = ivCoin;
    this.tvBalance = tvBalance;
    this.tvLike = tvLike;
    this.tvRecharge = tvRecharge;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static DialogTextLiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; otherwise root, which may be null, only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTextLiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_text_live_gift through DataBindingUtil with the given component.
    return ViewDataBinding.<DialogTextLiveGiftBinding>inflateInternal(inflater, R.layout.dialog_text_live_gift, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTextLiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout parameters until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTextLiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false make this the detached form of the four-argument overload.
    return ViewDataBinding.<DialogTextLiveGiftBinding>inflateInternal(inflater, R.layout.dialog_text_live_gift, null, false, component);
  }

  public static DialogTextLiveGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTextLiveGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class; the cast narrows the ViewDataBinding that bind
    // returns.
    return (DialogTextLiveGiftBinding)bind(component, view, R.layout.dialog_text_live_gift);
  }
}
