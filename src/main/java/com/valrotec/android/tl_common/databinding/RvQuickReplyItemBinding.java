/*
 * Gives typed access to the quick reply item layout, whose one named view is a TextView. The
 * static inflate methods build the tree from R.layout.rv_quick_reply_item and return the matching
 * binding. bind wraps a view that is already inflated. The overloads without a component argument
 * pass DataBindingUtil's default component on to the deprecated overloads that do the work.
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
 * Binding for the rv_quick_reply_item layout: one field per view with an id that the code uses.
 */
public abstract class RvQuickReplyItemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never null, so callers can write to the view without looking
   * it up by id.
   */
  @NonNull
  public final android.widget.TextView tvQuickReply;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. It is passed to the
   * base class unchanged.
   */
  protected RvQuickReplyItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvQuickReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvQuickReply = tvQuickReply;
  }

  @NonNull
  public static RvQuickReplyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvQuickReplyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned tree stays
    // unattached.
    return ViewDataBinding.<RvQuickReplyItemBinding>inflateInternal(inflater, R.layout.rv_quick_reply_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvQuickReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvQuickReplyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from a container and is not
    // attached.
    return ViewDataBinding.<RvQuickReplyItemBinding>inflateInternal(inflater, R.layout.rv_quick_reply_item, null, false, component);
  }

  @NonNull
  public static RvQuickReplyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvQuickReplyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of rv_quick_reply_item, since the base call resolves
    // the binding by that layout id.
    return (RvQuickReplyItemBinding)bind(component, view, R.layout.rv_quick_reply_item);
  }
}
