/*
 * Gives typed access to the two views of the empty-state layout for the today's wished gift
 * dialog: an icon and a text label. Every inflate and bind overload ends in a ViewDataBinding
 * helper with the layout id dialog_today_wished_gift_empty_list, and the subclass that helper
 * builds supplies the views through the protected constructor.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.liveroom.R;

public abstract class DialogTodayWishedGiftEmptyListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmptyGiftIcon;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Only a subclass can call this, passing the views it found in the inflated tree, so both public
   * fields are set exactly once and stay final.
   */
  protected DialogTodayWishedGiftEmptyListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEmptyGiftIcon, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmptyGiftIcon = ivEmptyGiftIcon;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static DialogTodayWishedGiftEmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Uses whatever component was set with DataBindingUtil.setDefaultComponent, which is null
    // unless one was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTodayWishedGiftEmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Follows LayoutInflater rules: with attachToParent false the parent only supplies layout
    // params, and with true the new root is added to parent.
    return ViewDataBinding.<DialogTodayWishedGiftEmptyListBinding>inflateInternal(inflater, R.layout.dialog_today_wished_gift_empty_list, parent, attachToParent, component);
  }

  @NonNull
  public static DialogTodayWishedGiftEmptyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTodayWishedGiftEmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root gets no layout params and is not attached, so the caller has to add
    // it to a container.
    return ViewDataBinding.<DialogTodayWishedGiftEmptyListBinding>inflateInternal(inflater, R.layout.dialog_today_wished_gift_empty_list, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one.
   */
  public static DialogTodayWishedGiftEmptyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTodayWishedGiftEmptyListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by this layout id and casts it to this type.
    return (DialogTodayWishedGiftEmptyListBinding)bind(component, view, R.layout.dialog_today_wished_gift_empty_list);
  }
}
