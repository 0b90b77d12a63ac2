/*
 * Gives typed access to the views of the wish gift push list dialog and holds its
 * WishedGiftPushListViewModel variable: a title, a divider, a SmartRefreshLayout and the audience
 * RecyclerView inside it. All inflate and bind overloads use ViewDataBinding with layout id
 * dialog_wish_gift_push_list. The subclass supplies the views and implements setPushListViewModel,
 * which writes the field the getter reads.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrotec.module.base.viewmodel.WishedGiftPushListViewModel;
import com.valrotec.module.liveroom.R;

public abstract class DialogWishGiftPushListBinding extends ViewDataBinding {
  @Bindable
  protected WishedGiftPushListViewModel mPushListViewModel;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView rvGiftPushAudience;

  /**
   * The refresh container around the list. Pull-to-refresh and load-more are set up on it, not on
   * the RecyclerView.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields are set in parameter order, and the subclass takes each one from its slot in the mapped
   * array.
   */
  protected DialogWishGiftPushListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, RecyclerView rvGiftPushAudience,
      SmartRefreshLayout srl, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.rvGiftPushAudience = rvGiftPushAudience;
    this.srl = srl;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the subclass can decide what storing the model does. setVariable with
   * BR.pushListViewModel ends up here.
   */
  public abstract void setPushListViewModel(
      @Nullable WishedGiftPushListViewModel pushListViewModel);

  @Nullable
  public WishedGiftPushListViewModel getPushListViewModel() {
    // Returns whatever was last stored, or null if no model was set.
    return mPushListViewModel;
  }

  @NonNull
  public static DialogWishGiftPushListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Uses the default component set on DataBindingUtil, which is null unless one was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWishGiftPushListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the root to parent. With false, parent only provides layout params.
    return ViewDataBinding.<DialogWishGiftPushListBinding>inflateInternal(inflater, R.layout.dialog_wish_gift_push_list, parent, attachToParent, component);
  }

  @NonNull
  public static DialogWishGiftPushListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWishGiftPushListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached and has no container layout params.
    return ViewDataBinding.<DialogWishGiftPushListBinding>inflateInternal(inflater, R.layout.dialog_wish_gift_push_list, null, false, component);
  }

  public static DialogWishGiftPushListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWishGiftPushListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding for this layout to this type, so the view must come from
    // dialog_wish_gift_push_list.
    return (DialogWishGiftPushListBinding)bind(component, view, R.layout.dialog_wish_gift_push_list);
  }
}
