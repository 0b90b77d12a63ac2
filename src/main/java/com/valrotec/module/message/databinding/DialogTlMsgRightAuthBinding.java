/*
 * Gives typed access to the views of the dialog_tl_msg_right_auth layout: three image views and
 * four text views with numbered names, a close image, a confirm label, a LinearLayout and a
 * ConstraintLayout. The static inflate and bind factories all resolve to that one layout id and
 * return the subclass the data binding library pairs with it, whose constructor fills every final
 * field once. With no declared layout variables, the binding holds nothing but these view
 * references, so any text, image or visibility change has to be made by the caller on the fields.
 */
package com.valrotec.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.message.R;

public abstract class DialogTlMsgRightAuthBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView ivUnAuthTips1;

  @NonNull
  public final ImageView ivUnAuthTips2;

  @NonNull
  public final ImageView ivUnAuthTips3;

  /**
   * Typed as LinearLayout, so callers can use its container methods; nothing here adds or removes
   * its children.
   */
  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTips3;

  @NonNull
  public final TextView tvTips4;

  /**
   * A ConstraintLayout that is a separate view from the layout's root, which the subclass keeps
   * privately; this field is the one callers can reach.
   */
  @NonNull
  public final ConstraintLayout vAuthTipsBg;

  /**
   * Takes the views found by the subclass in this parameter order, which differs from their slot
   * numbers in the layout map; _localFieldCount is passed on unchanged.
   */
  protected DialogTlMsgRightAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icClose, ImageView ivUnAuthTips1, ImageView ivUnAuthTips2, ImageView ivUnAuthTips3,
      LinearLayout llTips, TextView tvConfirm, TextView tvTips1, TextView tvTips2, TextView tvTips3,
      TextView tvTips4, ConstraintLayout vAuthTipsBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icClose = icClose;
    this.ivUnAuthTips1 = ivUnAuthTips1;
    this.ivUnAuthTips2 = ivUnAuthTips2;
    this.ivUnAuthTips3 = ivUnAuthTips3;
    this.llTips = llTips;
    this.tvConfirm = tvConfirm;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvTips3 = tvTips3;
    this.tvTips4 = tvTips4;
    this.vAuthTipsBg = vAuthTipsBg;
  }

  /**
   * Uses the default binding component; attachToRoot true adds the inflated view to root, false
   * uses root only for layout parameters.
   */
  @NonNull
  public static DialogTlMsgRightAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTlMsgRightAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in inflateInternal with this layout id, so the cast result type
    // follows from the id.
    return ViewDataBinding.<DialogTlMsgRightAuthBinding>inflateInternal(inflater, R.layout.dialog_tl_msg_right_auth, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTlMsgRightAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attachment, so the view has no container layout parameters
   * until the caller adds it.
   */
  @NonNull
  @Deprecated
  public static DialogTlMsgRightAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTlMsgRightAuthBinding>inflateInternal(inflater, R.layout.dialog_tl_msg_right_auth, null, false, component);
  }

  /**
   * For a tree already inflated from dialog_tl_msg_right_auth; the cast in the overload below
   * holds only for such a view.
   */
  public static DialogTlMsgRightAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTlMsgRightAuthBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTlMsgRightAuthBinding)bind(component, view, R.layout.dialog_tl_msg_right_auth);
  }
}
