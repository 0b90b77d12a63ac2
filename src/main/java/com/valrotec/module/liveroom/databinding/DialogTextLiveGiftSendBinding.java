/*
 * Typed access to the dialog_text_live_gift_send layout: six view fields set once by the
 * constructor, plus one bindable variable of type ViewModelTextLiveGiftSend. Static inflate
 * overloads create the tree from the layout, and bind overloads wrap a tree that is already
 * inflated; those without a component pass DataBindingUtil.getDefaultComponent() to their
 * deprecated twins. The variable is set through the abstract setter, which a concrete subclass
 * must implement, and read through the getter.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valrotec.module.liveroom.R;
import com.valrotec.module.liveroom.viewmodel.ViewModelTextLiveGiftSend;

/**
 * Abstract: a subclass supplies the located views and implements setMViewModel; callers get
 * instances through inflate or bind.
 */
public abstract class DialogTextLiveGiftSendBinding extends ViewDataBinding {
  @NonNull
  public final View bottomBar;

  @NonNull
  public final LinearLayout indicator;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final ViewPager2 viewPager2;

  @Bindable
  protected ViewModelTextLiveGiftSend mMViewModel;

  /**
   * Views are passed in alphabetical field order, with bottomBar first and viewPager2 last.
   */
  protected DialogTextLiveGiftSendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomBar, LinearLayout indicator, ImageView ivCoin,
      TextView tvBalance, TextView tvRecharge, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.indicator = indicator;
    this.ivCoin = ivCoin;
    this.tvBalance = tvBalance;
    this.tvRecharge = tvRecharge;
    this.viewPager2 = viewPager2;
  }

  /**
   * The concrete subclass decides whether setting the model also schedules a rebind.
   */
  public abstract void setMViewModel(@Nullable ViewModelTextLiveGiftSend mViewModel);

  @Nullable
  public ViewModelTextLiveGiftSend getMViewModel() {
    // Returns the value last stored by the setter, or null before any call.
    return mMViewModel;
  }

  @NonNull
  public static DialogTextLiveGiftSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; root may be null, and then attachToRoot
    // has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTextLiveGiftSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_text_live_gift_send through DataBindingUtil with the given
    // component.
    return ViewDataBinding.<DialogTextLiveGiftSendBinding>inflateInternal(inflater, R.layout.dialog_text_live_gift_send, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTextLiveGiftSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout parameters until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTextLiveGiftSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false make this the detached form of the four-argument overload.
    return ViewDataBinding.<DialogTextLiveGiftSendBinding>inflateInternal(inflater, R.layout.dialog_text_live_gift_send, null, false, component);
  }

  public static DialogTextLiveGiftSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTextLiveGiftSendBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class; the cast narrows the ViewDataBinding that bind
    // returns.
    return (DialogTextLiveGiftSendBinding)bind(component, view, R.layout.dialog_text_live_gift_send);
  }
}
