/*
 * Gives typed access to the views of the non-audience variant of the today's wished gift list
 * dialog: a label, the gift RecyclerView, two text views for changing the wished gift and a
 * ConstraintLayout for confirming that change. All inflate and bind overloads call ViewDataBinding
 * with layout id dialog_today_wished_gift_non_empty_list. The concrete subclass passes the five
 * views through the protected constructor.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrotec.module.liveroom.R;

public abstract class DialogTodayWishedGiftNonEmptyListBinding extends ViewDataBinding {
  /**
   * A container view rather than a text view, so code can show or hide the whole confirm area as
   * one unit.
   */
  @NonNull
  public final ConstraintLayout clMakeSureChange;

  @NonNull
  public final RecyclerView rvGiftList;

  @NonNull
  public final TextView tvChangeGift;

  @NonNull
  public final TextView tvChangeWishedGift;

  @NonNull
  public final TextView tvLabel;

  /**
   * Parameters are in field order. The subclass maps each one from its slot in the bindings array.
   */
  protected DialogTodayWishedGiftNonEmptyListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMakeSureChange, RecyclerView rvGiftList,
      TextView tvChangeGift, TextView tvChangeWishedGift, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMakeSureChange = clMakeSureChange;
    this.rvGiftList = rvGiftList;
    this.tvChangeGift = tvChangeGift;
    this.tvChangeWishedGift = tvChangeWishedGift;
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static DialogTodayWishedGiftNonEmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Adds the process-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTodayWishedGiftNonEmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent is optional here. When null, attachToParent has nothing to attach to and the root
    // comes back unattached.
    return ViewDataBinding.<DialogTodayWishedGiftNonEmptyListBinding>inflateInternal(inflater, R.layout.dialog_today_wished_gift_non_empty_list, parent, attachToParent, component);
  }

  @NonNull
  public static DialogTodayWishedGiftNonEmptyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Use this overload when there is no container yet. The root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTodayWishedGiftNonEmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root gets no layout params, so the caller sets them when adding it.
    return ViewDataBinding.<DialogTodayWishedGiftNonEmptyListBinding>inflateInternal(inflater, R.layout.dialog_today_wished_gift_non_empty_list, null, false, component);
  }

  public static DialogTodayWishedGiftNonEmptyListBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTodayWishedGiftNonEmptyListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must belong to this layout.
    return (DialogTodayWishedGiftNonEmptyListBinding)bind(component, view, R.layout.dialog_today_wished_gift_non_empty_list);
  }
}
