/*
 * Holds typed references to the title TextView and the WebView of the dialog_chat_circle_quality
 * layout. It also offers static factories that either inflate that layout or attach to a view tree
 * already built from it. The overloads without a component argument fill in DataBindingUtil's
 * default component and delegate to the overloads that take one. Those overloads pass the layout
 * id to ViewDataBinding.inflateInternal or bind. The concrete subclass finds the two views and
 * supplies them through the protected constructor.
 */
package com.valrotec.module.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.moment.R;

public abstract class DialogChatCircleQualityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  /**
   * The local field count tells ViewDataBinding how many observable slots to reserve. The two view
   * references arrive already located in the inflated tree.
   */
  protected DialogChatCircleQualityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @NonNull
  public static DialogChatCircleQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so any custom binding adapters from DataBindingUtil's default
    // component apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static DialogChatCircleQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, LayoutInflater still takes layout params from
    // root but does not add the new view to it.
    return ViewDataBinding.<DialogChatCircleQualityBinding>inflateInternal(inflater, R.layout.dialog_chat_circle_quality, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChatCircleQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static DialogChatCircleQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated detached and without
    // parent layout params.
    return ViewDataBinding.<DialogChatCircleQualityBinding>inflateInternal(inflater, R.layout.dialog_chat_circle_quality, null, false, component);
  }

  public static DialogChatCircleQualityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static DialogChatCircleQualityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view that was already inflated from this layout,
    // instead of inflating it again. The cast relies on that layout id mapping to this class.
    return (DialogChatCircleQualityBinding)bind(component, view, R.layout.dialog_chat_circle_quality);
  }
}
