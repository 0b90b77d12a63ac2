/*
 * Typed handle on an inflated dialog_mic_permission_tips layout, exposing its four TextViews as
 * final fields that are set once. All inflate and bind factories hand
 * R.layout.dialog_mic_permission_tips to ViewDataBinding. The permission module's mapper answers
 * with a DialogMicPermissionTipsBindingImpl, and the factory casts it to this type. When the
 * caller gives no component, DataBindingUtil's default component is used.
 */
package app.raltanix.android.demo.third.permission.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.raltanix.android.demo.third.permission.R;

/**
 * Binding for the dialog_mic_permission_tips layout: one field per view with an id that the code uses.
 */
public abstract class DialogMicPermissionTipsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvMessage;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Called only by DialogMicPermissionTipsBindingImpl, with views it has found in the tree and a
   * local field count of 0.
   */
  protected DialogMicPermissionTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCancel, android.widget.TextView tvConfirm, android.widget.TextView tvMessage, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  /**
   * If attachToRoot is true, root becomes the FrameLayout's parent; otherwise root only shapes its
   * layout parameters.
   */
  @NonNull
  public static DialogMicPermissionTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMicPermissionTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMicPermissionTipsBinding>inflateInternal(inflater, R.layout.dialog_mic_permission_tips, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes wait until the view is added to a
   * parent.
   */
  @NonNull
  public static DialogMicPermissionTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMicPermissionTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogMicPermissionTipsBinding>inflateInternal(inflater, R.layout.dialog_mic_permission_tips, null, false, component);
  }

  /**
   * The view must already carry the tag "layout/dialog_mic_permission_tips_0", or the mapper
   * throws.
   */
  @NonNull
  public static DialogMicPermissionTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMicPermissionTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper returns a DialogMicPermissionTipsBindingImpl for this resource id, which is why
    // the cast holds. A mismatched tag throws before the cast.
    return (DialogMicPermissionTipsBinding)bind(component, view, R.layout.dialog_mic_permission_tips);
  }
}
