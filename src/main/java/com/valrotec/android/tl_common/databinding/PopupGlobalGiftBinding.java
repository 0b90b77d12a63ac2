/*
 * Binds the popup_global_gift layout to a typed object whose one field, giftPlayerView, is the
 * gift player view found in that layout. The static inflate methods create the layout's views and
 * the binding together, while bind wraps a view tree that already exists. Every overload ends in
 * the library's inflateInternal or bind with the layout id fixed, and the default binding
 * component is passed when the caller gives none.
 */
package com.valrotec.android.tl_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.android.tl.common.giftplayer.GiftPlayerView;
import com.valrotec.android.tl_common.R;

public abstract class PopupGlobalGiftBinding extends ViewDataBinding {
  @NonNull
  public final GiftPlayerView giftPlayerView;

  /**
   * The subclass passes in the view it located in the inflated tree, so the field is set once and
   * never changes afterwards.
   */
  protected PopupGlobalGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GiftPlayerView giftPlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftPlayerView = giftPlayerView;
  }

  @NonNull
  public static PopupGlobalGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new root view is added to root; with false, root only supplies
    // layout parameters for it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupGlobalGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupGlobalGiftBinding>inflateInternal(inflater, R.layout.popup_global_gift, root, attachToRoot, component);
  }

  @NonNull
  public static PopupGlobalGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupGlobalGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupGlobalGiftBinding>inflateInternal(inflater, R.layout.popup_global_gift, null, false, component);
  }

  public static PopupGlobalGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupGlobalGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupGlobalGiftBinding)bind(component, view, R.layout.popup_global_gift);
  }
}
