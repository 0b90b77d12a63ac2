/*
 * Declares the typed binding for the fragment_private_knapsack layout. It has seven view fields (a
 * pager, an indicator row, a bottom bar and a balance area) plus a bindable view-model reference.
 * The concrete subclass passes the views in once through the constructor. The inflate overloads go
 * through inflateInternal with this layout id, and the bind overloads wrap an existing view. Each
 * short form fills in DataBindingUtil's default component.
 */
package com.valrotec.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valrotec.module.message.R;
import com.valrotec.module.message.viewmodel.PrivateGiftViewModel;

public abstract class FragmentPrivateKnapsackBinding extends ViewDataBinding {
  /**
   * Bindable view-model property. Subclasses assign it via setMViewModel, and the getter returns
   * null until then.
   */
  @Bindable
  protected PrivateGiftViewModel mMViewModel;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  public final View bottomBar;

  public final ConstraintLayout clBalance;

  public final LinearLayout indicator;

  public final ImageView ivCoin;

  public final TextView tvBalance;

  public final TextView tvRecharge;

  public final ViewPager2 viewPager2;

  /**
   * Parameters are in alphabetical order. The subclass must match each cast slot to its position,
   * especially tvBalance and tvRecharge, which share a type.
   */
  protected FragmentPrivateKnapsackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomBar, ConstraintLayout clBalance, LinearLayout indicator,
      ImageView ivCoin, TextView tvBalance, TextView tvRecharge, ViewPager2 viewPager2) {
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
   * Abstract so the concrete binding decides how the model is stored.
   */
  public abstract void setMViewModel(PrivateGiftViewModel mViewModel);

  public PrivateGiftViewModel getMViewModel() {
    return mMViewModel;
  }

  /**
   * Defaults to no parent, not attached, and the default component.
   */
  public static FragmentPrivateKnapsackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a root, layout params come from that parent; attachToRoot true also adds the view to it.
   */
  public static FragmentPrivateKnapsackBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivateKnapsackBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The library picks the concrete binding for this layout id, and the result is cast to this
    // type.
    return ViewDataBinding.<FragmentPrivateKnapsackBinding>inflateInternal(inflater, R.layout.fragment_private_knapsack, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentPrivateKnapsackBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates detached: null parent and attachToRoot false.
    return ViewDataBinding.<FragmentPrivateKnapsackBinding>inflateInternal(inflater, R.layout.fragment_private_knapsack, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout.
   */
  public static FragmentPrivateKnapsackBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivateKnapsackBinding bind(View view,
      Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result.
    return (FragmentPrivateKnapsackBinding)bind(component, view, R.layout.fragment_private_knapsack);
  }
}
