/*
 * Holds typed references to the three id'd views of dialog_referrer_pay_set_liao: a TextView named
 * btnSave, an AppCompatEditText etInput and an ImageView ivClose. The inflate overloads create the
 * layout, and the bind overloads wrap a view that is already inflated. Each route reaches a base
 * ViewDataBinding helper keyed by R.layout.dialog_referrer_pay_set_liao. The concrete subclass
 * fills the final fields once.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.liveroom.R;

public abstract class DialogReferrerPaySetLiaoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final ImageView ivClose;

  /**
   * The subclass must pass the views in this parameter order. _localFieldCount sizes the base's
   * observed-field tracking.
   */
  protected DialogReferrerPaySetLiaoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSave, AppCompatEditText etInput, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etInput = etInput;
    this.ivClose = ivClose;
  }

  @NonNull
  public static DialogReferrerPaySetLiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot false, the result is not added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReferrerPaySetLiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_referrer_pay_set_liao through the base helper.
    return ViewDataBinding.<DialogReferrerPaySetLiaoBinding>inflateInternal(inflater, R.layout.dialog_referrer_pay_set_liao, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReferrerPaySetLiaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReferrerPaySetLiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent: a null root and no attachment.
    return ViewDataBinding.<DialogReferrerPaySetLiaoBinding>inflateInternal(inflater, R.layout.dialog_referrer_pay_set_liao, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout.
   */
  public static DialogReferrerPaySetLiaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReferrerPaySetLiaoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general binding that the base bind returns.
    return (DialogReferrerPaySetLiaoBinding)bind(component, view, R.layout.dialog_referrer_pay_set_liao);
  }
}
