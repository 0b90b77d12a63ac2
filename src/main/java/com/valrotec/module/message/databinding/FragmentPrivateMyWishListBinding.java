/*
 * Holds typed, non-null references to the fourteen id-bearing views of the
 * fragment_private_my_wish_list layout, plus a bindable PrivateWishListDialogViewModel variable.
 * Callers get an instance from an inflate overload, which creates the layout, or from bind, which
 * wraps a view already inflated from it. Each overload passes this layout id and a binding
 * component to ViewDataBinding. A subclass fills the view fields through the protected constructor
 * and implements setMViewModel.
 */
package com.valrotec.module.message.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.valrotec.android.tl.common.view.LayerImageView;
import com.valrotec.module.message.R;
import com.valrotec.module.message.viewmodel.PrivateWishListDialogViewModel;

public abstract class FragmentPrivateMyWishListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clNonEmpty;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivWhiteBlock;

  @NonNull
  public final LayerImageView liv;

  @NonNull
  public final LinearLayout llHelpList;

  @NonNull
  public final RecyclerView rvGiftList;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvChangeWishedGift;

  @NonNull
  public final TextView tvHelpCount;

  @NonNull
  public final TextView tvHelpListEmpty;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvResetTips;

  @NonNull
  public final TextView tvSwitch;

  @Bindable
  protected PrivateWishListDialogViewModel mMViewModel;

  /**
   * Each view argument is stored once in a final field, so the fields stay tied to the _root tree
   * for the binding's lifetime; _localFieldCount tells the base class how many observable fields
   * it must track.
   */
  protected FragmentPrivateMyWishListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clEmpty, ConstraintLayout clNonEmpty, ImageView ivIcon,
      ImageView ivWhiteBlock, LayerImageView liv, LinearLayout llHelpList, RecyclerView rvGiftList,
      TextView tvChange, TextView tvChangeWishedGift, TextView tvHelpCount,
      TextView tvHelpListEmpty, TextView tvLabel, TextView tvResetTips, TextView tvSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmpty = clEmpty;
    this.clNonEmpty = clNonEmpty;
    this.ivIcon = ivIcon;
    this.ivWhiteBlock = ivWhiteBlock;
    this.liv = liv;
    this.llHelpList = llHelpList;
    this.rvGiftList = rvGiftList;
    this.tvChange = tvChange;
    this.tvChangeWishedGift = tvChangeWishedGift;
    this.tvHelpCount = tvHelpCount;
    this.tvHelpListEmpty = tvHelpListEmpty;
    this.tvLabel = tvLabel;
    this.tvResetTips = tvResetTips;
    this.tvSwitch = tvSwitch;
  }

  /**
   * Abstract so the subclass decides how a new view model is applied; the annotation allows null.
   */
  public abstract void setMViewModel(@Nullable PrivateWishListDialogViewModel mViewModel);

  @Nullable
  public PrivateWishListDialogViewModel getMViewModel() {
    return mMViewModel;
  }

  @NonNull
  public static FragmentPrivateMyWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null when none has been set; with
    // attachToRoot false, root only supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivateMyWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_private_my_wish_list and casts the binding to this type.
    return ViewDataBinding.<FragmentPrivateMyWishListBinding>inflateInternal(inflater, R.layout.fragment_private_my_wish_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrivateMyWishListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivateMyWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root view's layout_ attributes have no container to resolve against,
    // and the view comes back unattached.
    return ViewDataBinding.<FragmentPrivateMyWishListBinding>inflateInternal(inflater, R.layout.fragment_private_my_wish_list, null, false, component);
  }

  public static FragmentPrivateMyWishListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivateMyWishListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout, since the base call is given this layout id and the
    // result is cast to this type.
    return (FragmentPrivateMyWishListBinding)bind(component, view, R.layout.fragment_private_my_wish_list);
  }
}
