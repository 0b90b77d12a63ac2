/*
 * Exposes the views of the include_gift_anim_view layout: a ConstraintLayout, two ImageViews and
 * three TextViews, as public final fields set once in the constructor. The layout declares no
 * variables. Static inflate methods create the layout and its binding through
 * ViewDataBinding.inflateInternal, and bind wraps an existing view by this layout's id; the
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.valrotec.android.tl_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.android.tl_common.R;

/**
 * Binding for the include_gift_anim_view layout: one field per view with an id that the code uses.
 */
public abstract class IncludeGiftAnimViewBinding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 0, the layout's root, so it is the view the whole layout
   * hangs from.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout giftAnimView;

  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.ImageView ivGiftImg;

  @NonNull
  public final android.widget.TextView tvFromNickname;

  @NonNull
  public final android.widget.TextView tvGiftCount;

  @NonNull
  public final android.widget.TextView tvToNickname;

  /**
   * Parameters follow the field order, not the slot order; the subclass maps slot 0 to
   * giftAnimView and slots 1 to 5 to the remaining views.
   */
  protected IncludeGiftAnimViewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout giftAnimView, android.widget.ImageView ivAvatar, android.widget.ImageView ivGiftImg, android.widget.TextView tvFromNickname, android.widget.TextView tvGiftCount, android.widget.TextView tvToNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftAnimView = giftAnimView;
    this.ivAvatar = ivAvatar;
    this.ivGiftImg = ivGiftImg;
    this.tvFromNickname = tvFromNickname;
    this.tvGiftCount = tvGiftCount;
    this.tvToNickname = tvToNickname;
  }

  @NonNull
  public static IncludeGiftAnimViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing attachToRoot true adds the root to the parent, and the returned binding still refers
   * to that root.
   */
  @NonNull
  @Deprecated
  public static IncludeGiftAnimViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeGiftAnimViewBinding>inflateInternal(inflater, R.layout.include_gift_anim_view, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeGiftAnimViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Detached inflation: with a null parent the root's XML layout params are not applied until it
   * is added somewhere.
   */
  @NonNull
  @Deprecated
  public static IncludeGiftAnimViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeGiftAnimViewBinding>inflateInternal(inflater, R.layout.include_gift_anim_view, null, false, component);
  }

  @NonNull
  public static IncludeGiftAnimViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that ViewDataBinding.bind returns for this layout's id to this type.
   */
  @NonNull
  @Deprecated
  public static IncludeGiftAnimViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeGiftAnimViewBinding)bind(component, view, R.layout.include_gift_anim_view);
  }
}
