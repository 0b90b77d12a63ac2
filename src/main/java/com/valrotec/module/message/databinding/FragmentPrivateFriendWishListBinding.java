/*
 * Declares the typed binding for the fragment_private_friend_wish_list layout: one public final
 * field per view with an id, plus a bindable view-model reference. The concrete subclass hands in
 * the views once through the constructor, and they never change afterwards. The inflate overloads
 * funnel into inflateInternal with this layout resource. The bind overloads wrap an existing view
 * instead. Each short form fills in DataBindingUtil's default component and delegates to the
 * longer one.
 */
package com.valrotec.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrotec.module.message.R;
import com.valrotec.module.message.viewmodel.PrivateWishListDialogViewModel;

public abstract class FragmentPrivateFriendWishListBinding extends ViewDataBinding {
  @Bindable
  protected PrivateWishListDialogViewModel mMViewModel;

  public final ConstraintLayout clEmpty;

  public final ConstraintLayout clNonEmpty;

  public final ImageView ivIcon;

  public final ImageView ivWhiteBlock;

  public final RecyclerView rvGift;

  public final TextView tvGiftWishLabel;

  public final TextView tvResetTips;

  public final TextView tvValue;

  /**
   * Views arrive in alphabetical parameter order, not layout order, so a subclass must pass each
   * cast slot in the matching position. Swapping two views of the same type, such as tvResetTips
   * and tvValue, would still compile but point the fields at the wrong views.
   */
  protected FragmentPrivateFriendWishListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clEmpty, ConstraintLayout clNonEmpty,
      ImageView ivIcon, ImageView ivWhiteBlock, RecyclerView rvGift, TextView tvGiftWishLabel,
      TextView tvResetTips, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmpty = clEmpty;
    this.clNonEmpty = clNonEmpty;
    this.ivIcon = ivIcon;
    this.ivWhiteBlock = ivWhiteBlock;
    this.rvGift = rvGift;
    this.tvGiftWishLabel = tvGiftWishLabel;
    this.tvResetTips = tvResetTips;
    this.tvValue = tvValue;
  }

  /**
   * Left abstract so the concrete binding decides what storing the view model does.
   */
  public abstract void setMViewModel(PrivateWishListDialogViewModel mViewModel);

  public PrivateWishListDialogViewModel getMViewModel() {
    return mMViewModel;
  }

  /**
   * Shortest form: no parent, not attached, default component. It ends in the two-argument
   * overload below.
   */
  public static FragmentPrivateFriendWishListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout params; attachToRoot true also adds the inflated view to that
   * root.
   */
  public static FragmentPrivateFriendWishListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivateFriendWishListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The returned binding's runtime type is picked by the data-binding library for this layout id
    // and cast to this type.
    return ViewDataBinding.<FragmentPrivateFriendWishListBinding>inflateInternal(inflater, R.layout.fragment_private_friend_wish_list, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentPrivateFriendWishListBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached, so the caller must
    // add it to a container.
    return ViewDataBinding.<FragmentPrivateFriendWishListBinding>inflateInternal(inflater, R.layout.fragment_private_friend_wish_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentPrivateFriendWishListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivateFriendWishListBinding bind(View view,
      Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
    return (FragmentPrivateFriendWishListBinding)bind(component, view, R.layout.fragment_private_friend_wish_list);
  }
}
