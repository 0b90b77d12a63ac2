/*
 * Declares the holder for the activity_part_calling_unlock_success layout and exposes its two
 * image views. The static inflate and bind helpers pass that layout id to ViewDataBinding and cast
 * the result to this type. ActivityCallingBinding holds one of these as includeUnLockSuccess.
 */
package com.obmemex.module.callkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obmemex.module.callkit.R;

public abstract class ActivityPartCallingUnlockSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivGiftGif;

  /**
   * Parameters come in the order ivGift, then ivGiftGif. The subclass matches this by passing slot
   * 2 first and slot 1 second.
   */
  protected ActivityPartCallingUnlockSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivGift, ImageView ivGiftGif) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGift = ivGift;
    this.ivGiftGif = ivGiftGif;
  }

  @NonNull
  public static ActivityPartCallingUnlockSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartCallingUnlockSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the view is not added
    // to it.
    return ViewDataBinding.<ActivityPartCallingUnlockSuccessBinding>inflateInternal(inflater, R.layout.activity_part_calling_unlock_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPartCallingUnlockSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartCallingUnlockSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent container.
    return ViewDataBinding.<ActivityPartCallingUnlockSuccessBinding>inflateInternal(inflater, R.layout.activity_part_calling_unlock_success, null, false, component);
  }

  public static ActivityPartCallingUnlockSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPartCallingUnlockSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an unlock-success layout for the cast to hold.
    return (ActivityPartCallingUnlockSuccessBinding)bind(component, view, R.layout.activity_part_calling_unlock_success);
  }
}
