/*
 * Gives typed access to the seven views of dialog_call_gift_send plus one bindable
 * ViewModelCallGiftSend. The inflate overloads end in inflateInternal with
 * R.layout.dialog_call_gift_send, and bind wraps an already inflated root. The forms without a
 * component use DataBindingUtil's default one. The protected constructor fixes the view fields.
 * mMViewModel is read through getMViewModel and stays null until setMViewModel or setVariable
 * stores a value.
 */
package com.obmemex.module.callkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valrotec.module.callkit.callkit.viewmodel.ViewModelCallGiftSend;
import com.obmemex.module.callkit.R;

public abstract class DialogCallGiftSendBinding extends ViewDataBinding {
  @NonNull
  public final View bottomBar;

  @NonNull
  public final ConstraintLayout clBalance;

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

  /**
   * The layout variable; getMViewModel returns it, and it holds null until a view model is set.
   */
  @Bindable
  protected ViewModelCallGiftSend mMViewModel;

  /**
   * Receives the views in field order from the subclass; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected DialogCallGiftSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomBar, ConstraintLayout clBalance, LinearLayout indicator, ImageView ivCoin,
      TextView tvBalance, TextView tvRecharge, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.clBalance = clBalance;
    this.indicator = indicator;
    this.ivCoin = ivCoin;
    this.tvBalance = tvBalance;
    this.tvRecharge = tvRecharge;
    this.viewPager2 = viewPager2;
  }

  /**
   * The subclass implements this by storing the reference, and its setVariable routes
   * BR.mViewModel here as well.
   */
  public abstract void setMViewModel(@Nullable ViewModelCallGiftSend mViewModel);

  @Nullable
  public ViewModelCallGiftSend getMViewModel() {
    return mMViewModel;
  }

  @NonNull
  public static DialogCallGiftSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated views are added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // bindingComponent is a DataBindingComponent passed as Object
  @NonNull
  @Deprecated
  public static DialogCallGiftSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogCallGiftSendBinding>inflateInternal(inflater, R.layout.dialog_call_gift_send, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogCallGiftSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  // bindingComponent is a DataBindingComponent passed as Object
  @NonNull
  @Deprecated
  public static DialogCallGiftSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent returns a detached root whose XML layout parameters are not resolved against
    // any container.
    return ViewDataBinding.<DialogCallGiftSendBinding>inflateInternal(inflater, R.layout.dialog_call_gift_send, null, false, bindingComponent);
  }

  public static DialogCallGiftSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  // bindingComponent is a DataBindingComponent passed as Object
  @Deprecated
  public static DialogCallGiftSendBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view should be the root of a dialog_call_gift_send inflation; the general bind result is
    // cast to this type.
    return (DialogCallGiftSendBinding)bind(bindingComponent, view, R.layout.dialog_call_gift_send);
  }
}
