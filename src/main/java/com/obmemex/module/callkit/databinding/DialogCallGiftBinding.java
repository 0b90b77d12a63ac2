/*
 * Gives typed access to the five views of the dialog_call_gift layout and the ways to obtain that
 * access. Each inflate overload ends in inflateInternal with R.layout.dialog_call_gift, and bind
 * wraps a root that is already inflated. The overloads without a component fill in
 * DataBindingUtil's default one. The concrete subclass supplies the view references through the
 * protected constructor, so the public fields are set once and never change afterwards.
 */
package com.obmemex.module.callkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout;
import com.obmemex.module.callkit.R;

public abstract class DialogCallGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivRechargeBigGiftPack;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvKnapsack;

  @NonNull
  public final ViewPager2 vpList;

  /**
   * Receives the views the subclass has already looked up, in field order, and passes the binding
   * component, root and local field count on to ViewDataBinding before storing them.
   */
  protected DialogCallGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivQuestion, ImageView ivRechargeBigGiftPack, SlidingTabLayout tabLayout,
      TextView tvKnapsack, ViewPager2 vpList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQuestion = ivQuestion;
    this.ivRechargeBigGiftPack = ivRechargeBigGiftPack;
    this.tabLayout = tabLayout;
    this.tvKnapsack = tvKnapsack;
    this.vpList = vpList;
  }

  @NonNull
  public static DialogCallGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated views are added to root; with false, root only supplies
    // layout parameters for the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // bindingComponent is a DataBindingComponent passed as Object
  @NonNull
  @Deprecated
  public static DialogCallGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogCallGiftBinding>inflateInternal(inflater, R.layout.dialog_call_gift, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogCallGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  // bindingComponent is a DataBindingComponent passed as Object
  @NonNull
  @Deprecated
  public static DialogCallGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached root whose XML layout parameters
    // are not resolved against any container.
    return ViewDataBinding.<DialogCallGiftBinding>inflateInternal(inflater, R.layout.dialog_call_gift, null, false, bindingComponent);
  }

  public static DialogCallGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  // bindingComponent is a DataBindingComponent passed as Object
  @Deprecated
  public static DialogCallGiftBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view should be the root of a dialog_call_gift inflation; the general bind result is cast
    // to this type.
    return (DialogCallGiftBinding)bind(bindingComponent, view, R.layout.dialog_call_gift);
  }
}
