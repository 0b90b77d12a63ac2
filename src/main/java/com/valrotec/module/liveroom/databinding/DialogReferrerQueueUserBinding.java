/*
 * Holds typed references to the fifteen id'd views of dialog_referrer_queue_user: a RadioGroup,
 * two RadioButtons, a SmartRefreshLayout, a RecyclerView, a RoundedImageView, a ConstraintLayout,
 * two plain Views and six TextViews. A caller gets an instance from an inflate overload, which
 * inflates the layout, or a bind overload, which wraps an inflated view. All of them call base
 * ViewDataBinding helpers keyed by R.layout.dialog_referrer_queue_user. The concrete subclass sets
 * the final fields once through the protected constructor.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrotec.module.liveroom.R;

public abstract class DialogReferrerQueueUserBinding extends ViewDataBinding {
  /**
   * cbFree and cbPay are RadioButtons here, not the CheckBoxes that share these names in the
   * pay-set binding.
   */
  @NonNull
  public final RadioButton cbFree;

  @NonNull
  public final RadioButton cbPay;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final ConstraintLayout myApplyView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Typed as plain View, like viewLine, so only View methods are available without a cast.
   */
  @NonNull
  public final View spaceView;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvRob;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWaitNum;

  @NonNull
  public final View viewLine;

  /**
   * Each view is stored in its matching field. Several parameters share the TextView and View
   * types, so the subclass's argument order must match this one exactly.
   */
  protected DialogReferrerQueueUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton cbFree, RadioButton cbPay, RoundedImageView ivAvatar,
      RecyclerView mRecyclerView, ConstraintLayout myApplyView, RadioGroup radioGroup,
      SmartRefreshLayout smartRefreshLayout, View spaceView, TextView tvNo, TextView tvRob,
      TextView tvTime, TextView tvTips, TextView tvUserName, TextView tvWaitNum, View viewLine) {
    // The concrete class passes 0, so the base watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbFree = cbFree;
    this.cbPay = cbPay;
    this.ivAvatar = ivAvatar;
    this.mRecyclerView = mRecyclerView;
    this.myApplyView = myApplyView;
    this.radioGroup = radioGroup;
    this.smartRefreshLayout = smartRefreshLayout;
    this.spaceView = spaceView;
    this.tvNo = tvNo;
    this.tvRob = tvRob;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.tvUserName = tvUserName;
    this.tvWaitNum = tvWaitNum;
    this.viewLine = viewLine;
  }

  @NonNull
  public static DialogReferrerQueueUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReferrerQueueUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_referrer_queue_user through the base helper and returns it typed as
    // this class.
    return ViewDataBinding.<DialogReferrerQueueUserBinding>inflateInternal(inflater, R.layout.dialog_referrer_queue_user, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReferrerQueueUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReferrerQueueUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the inflated view without a parent.
    return ViewDataBinding.<DialogReferrerQueueUserBinding>inflateInternal(inflater, R.layout.dialog_referrer_queue_user, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating another.
   */
  public static DialogReferrerQueueUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReferrerQueueUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a general binding for the layout id.
    return (DialogReferrerQueueUserBinding)bind(component, view, R.layout.dialog_referrer_queue_user);
  }
}
