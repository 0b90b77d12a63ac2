/*
 * Holds typed references to the eighteen id'd views of the dialog_referrer_pay_set layout: three
 * CheckBoxes, three ConstraintLayouts, two ImageViews, one LinearLayout and nine TextViews. A
 * caller gets an instance either by inflating the layout through an inflate overload or by
 * wrapping an already inflated view with bind. Every path ends in a base ViewDataBinding helper
 * keyed by R.layout.dialog_referrer_pay_set. The concrete subclass hands the views to the
 * protected constructor, and the final fields never change after that.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.liveroom.R;

public abstract class DialogReferrerPaySetBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbFree;

  @NonNull
  public final CheckBox cbPay;

  @NonNull
  public final CheckBox cbV431Voice;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clEmotionPourOut;

  @NonNull
  public final ConstraintLayout clReferrer;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final LinearLayout llLiaoView;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvV431Voice;

  @NonNull
  public final TextView tvV431VoiceLabel;

  /**
   * Copies each view from the subclass into its field. Nine parameters share the TextView type, so
   * a swapped argument would still compile but wire the wrong view. The subclass's argument order
   * must therefore match this parameter order exactly.
   */
  protected DialogReferrerPaySetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbFree, CheckBox cbPay, CheckBox cbV431Voice, ConstraintLayout clContent,
      ConstraintLayout clEmotionPourOut, ConstraintLayout clReferrer, ImageView ivMinus,
      ImageView ivPlus, LinearLayout llLiaoView, TextView tv4, TextView tvNum, TextView tvSave,
      TextView tvTip, TextView tvTitle, TextView tvTitle1, TextView tvTitle2, TextView tvV431Voice,
      TextView tvV431VoiceLabel) {
    // The base class sizes its observed-field tracking from _localFieldCount; the concrete class
    // passes 0, so no field is watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbFree = cbFree;
    this.cbPay = cbPay;
    this.cbV431Voice = cbV431Voice;
    this.clContent = clContent;
    this.clEmotionPourOut = clEmotionPourOut;
    this.clReferrer = clReferrer;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.llLiaoView = llLiaoView;
    this.tv4 = tv4;
    this.tvNum = tvNum;
    this.tvSave = tvSave;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvV431Voice = tvV431Voice;
    this.tvV431VoiceLabel = tvV431VoiceLabel;
  }

  /**
   * Uses the default component registered with DataBindingUtil. With attachToRoot false, root only
   * supplies layout parameters and the returned view is not added to it.
   */
  @NonNull
  public static DialogReferrerPaySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReferrerPaySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_referrer_pay_set through the base helper and returns the binding
    // typed as this class.
    return ViewDataBinding.<DialogReferrerPaySetBinding>inflateInternal(inflater, R.layout.dialog_referrer_pay_set, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReferrerPaySetBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent view: it inflates with the default component and no root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReferrerPaySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view has no parent.
    return ViewDataBinding.<DialogReferrerPaySetBinding>inflateInternal(inflater, R.layout.dialog_referrer_pay_set, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static DialogReferrerPaySetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReferrerPaySetBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding for the layout id, which is why the cast is needed.
    return (DialogReferrerPaySetBinding)bind(component, view, R.layout.dialog_referrer_pay_set);
  }
}
