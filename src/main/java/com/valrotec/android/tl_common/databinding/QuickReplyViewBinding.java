/*
 * Binds the quick_reply_view layout to a typed object exposing three of its views, btnQuickReply,
 * ivClose and rvQuickReply. It declares no bindable variables, so callers use the fields directly
 * after inflating or after wrapping an existing tree with bind. The overloads without a component
 * delegate to the deprecated ones with the default binding component. Those in turn call the
 * library with the layout id fixed.
 */
package com.valrotec.android.tl_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrotec.android.tl_common.R;

public abstract class QuickReplyViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnQuickReply;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvQuickReply;

  /**
   * The views are assigned once here from the subclass, so the fields hold the same objects for
   * the binding's whole life.
   */
  protected QuickReplyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnQuickReply, ImageView ivClose, RecyclerView rvQuickReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQuickReply = btnQuickReply;
    this.ivClose = ivClose;
    this.rvQuickReply = rvQuickReply;
  }

  @NonNull
  public static QuickReplyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuickReplyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuickReplyViewBinding>inflateInternal(inflater, R.layout.quick_reply_view, root, attachToRoot, component);
  }

  @NonNull
  public static QuickReplyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuickReplyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout attributes are not turned into layout parameters,
    // so the container decides them when the view is later added.
    return ViewDataBinding.<QuickReplyViewBinding>inflateInternal(inflater, R.layout.quick_reply_view, null, false, component);
  }

  public static QuickReplyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuickReplyViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuickReplyViewBinding)bind(component, view, R.layout.quick_reply_view);
  }
}
