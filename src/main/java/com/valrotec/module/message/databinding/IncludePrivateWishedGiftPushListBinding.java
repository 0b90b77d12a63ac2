/*
 * Gives typed access to the two id-bearing views of the include_private_wished_gift_push_list
 * layout, a LayerImageView and a TextView, and declares no binding variables. Instances come from
 * the inflate overloads, which create the layout, or from bind, which wraps a view already
 * inflated from it. Each overload passes this layout id to ViewDataBinding.
 */
package com.valrotec.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.android.tl.common.view.LayerImageView;
import com.valrotec.module.message.R;

public abstract class IncludePrivateWishedGiftPushListBinding extends ViewDataBinding {
  @NonNull
  public final LayerImageView livPortrait;

  @NonNull
  public final TextView tvPushCount;

  /**
   * Both views go into final fields, so they remain the same objects for the binding's lifetime.
   */
  protected IncludePrivateWishedGiftPushListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayerImageView livPortrait, TextView tvPushCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.livPortrait = livPortrait;
    this.tvPushCount = tvPushCount;
  }

  @NonNull
  public static IncludePrivateWishedGiftPushListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component; root only supplies layout params unless
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludePrivateWishedGiftPushListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludePrivateWishedGiftPushListBinding>inflateInternal(inflater, R.layout.include_private_wished_gift_push_list, root, attachToRoot, component);
  }

  @NonNull
  public static IncludePrivateWishedGiftPushListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludePrivateWishedGiftPushListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned unattached.
    return ViewDataBinding.<IncludePrivateWishedGiftPushListBinding>inflateInternal(inflater, R.layout.include_private_wished_gift_push_list, null, false, component);
  }

  public static IncludePrivateWishedGiftPushListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludePrivateWishedGiftPushListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from this layout, because the base call gets this layout id
    // and the result is cast to this type.
    return (IncludePrivateWishedGiftPushListBinding)bind(component, view, R.layout.include_private_wished_gift_push_list);
  }
}
