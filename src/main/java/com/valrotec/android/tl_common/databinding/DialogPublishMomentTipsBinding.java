/*
 * Exposes the cancel and confirm text views of the publish-moment tips dialog as typed fields and
 * offers the static factories for that layout. Every inflate overload ends in inflateInternal with
 * R.layout.dialog_publish_moment_tips. The default component is used unless one is passed. bind
 * wraps a view that is already inflated.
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
 * Binding for the dialog_publish_moment_tips layout: one field per view with an id that the code uses.
 */
public abstract class DialogPublishMomentTipsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnCancel;

  @NonNull
  public final android.widget.TextView btnConfirm;

  /**
   * Stores the two views in the order the subclass passes them: cancel from slot 1, confirm from
   * slot 2.
   */
  protected DialogPublishMomentTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnCancel, android.widget.TextView btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }

  @NonNull
  public static DialogPublishMomentTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so the result matches the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPublishMomentTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPublishMomentTipsBinding>inflateInternal(inflater, R.layout.dialog_publish_moment_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPublishMomentTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPublishMomentTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<DialogPublishMomentTipsBinding>inflateInternal(inflater, R.layout.dialog_publish_moment_tips, null, false, component);
  }

  @NonNull
  public static DialogPublishMomentTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPublishMomentTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's binding is cast to this type, so view should be the root of this layout.
    return (DialogPublishMomentTipsBinding)bind(component, view, R.layout.dialog_publish_moment_tips);
  }
}
