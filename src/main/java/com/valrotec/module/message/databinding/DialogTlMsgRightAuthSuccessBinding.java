/*
 * Gives typed access to the four views of the dialog_tl_msg_right_auth_success layout: one image
 * and three text views, one of them a confirm label. The static inflate and bind factories all
 * resolve to that layout id and return the subclass the data binding library pairs with it, whose
 * constructor fills the final fields once. With no declared variables, the binding holds only
 * these references, and callers set content on the fields directly.
 */
package com.valrotec.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.message.R;

public abstract class DialogTlMsgRightAuthSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips2;

  /**
   * Receives the views found by the subclass in this parameter order, which is not their slot
   * order; _localFieldCount is passed on unchanged.
   */
  protected DialogTlMsgRightAuthSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSuccess, TextView tvConfirm, TextView tvTips,
      TextView tvTips2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSuccess = ivSuccess;
    this.tvConfirm = tvConfirm;
    this.tvTips = tvTips;
    this.tvTips2 = tvTips2;
  }

  /**
   * Uses the default binding component; attachToRoot true adds the view to root, false uses root
   * only for layout parameters.
   */
  @NonNull
  public static DialogTlMsgRightAuthSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTlMsgRightAuthSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end in inflateInternal with this layout id, which fixes the cast
    // result type.
    return ViewDataBinding.<DialogTlMsgRightAuthSuccessBinding>inflateInternal(inflater, R.layout.dialog_tl_msg_right_auth_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTlMsgRightAuthSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null parent and no attachment, so the returned view has no container layout parameters yet.
   */
  @NonNull
  @Deprecated
  public static DialogTlMsgRightAuthSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTlMsgRightAuthSuccessBinding>inflateInternal(inflater, R.layout.dialog_tl_msg_right_auth_success, null, false, component);
  }

  /**
   * For a tree already inflated from this layout; the cast in the overload below holds only for
   * such a view.
   */
  public static DialogTlMsgRightAuthSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTlMsgRightAuthSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogTlMsgRightAuthSuccessBinding)bind(component, view, R.layout.dialog_tl_msg_right_auth_success);
  }
}
