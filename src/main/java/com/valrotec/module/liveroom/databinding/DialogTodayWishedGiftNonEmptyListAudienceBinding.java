/*
 * Gives typed access to the views of the audience variant of the today's wished gift list dialog:
 * a label, an arrow icon, the gift RecyclerView and a nested binding for the included push list
 * layout. All inflate and bind overloads go through ViewDataBinding with layout id
 * dialog_today_wished_gift_non_empty_list_audience. The subclass hands in the four members through
 * the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valrotec.module.liveroom.R;

public abstract class DialogTodayWishedGiftNonEmptyListAudienceBinding extends ViewDataBinding {
  /**
   * A full binding object for the included layout, not a single view, so its own views and rebinds
   * are reached through it.
   */
  @NonNull
  public final IncludeWishedGiftPushListBinding includePush;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RecyclerView rvGiftList;

  @NonNull
  public final TextView tvLabel;

  /**
   * Parameters follow the field order, not the order of the views in the layout. The subclass does
   * the slot-to-field mapping.
   */
  protected DialogTodayWishedGiftNonEmptyListAudienceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeWishedGiftPushListBinding includePush, ImageView ivArrow,
      RecyclerView rvGiftList, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includePush = includePush;
    this.ivArrow = ivArrow;
    this.rvGiftList = rvGiftList;
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static DialogTodayWishedGiftNonEmptyListAudienceBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which is null if none
    // was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTodayWishedGiftNonEmptyListAudienceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent. With false, parent only
    // supplies layout params.
    return ViewDataBinding.<DialogTodayWishedGiftNonEmptyListAudienceBinding>inflateInternal(inflater, R.layout.dialog_today_wished_gift_non_empty_list_audience, parent, attachToParent, component);
  }

  @NonNull
  public static DialogTodayWishedGiftNonEmptyListAudienceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTodayWishedGiftNonEmptyListAudienceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root and its layout params come
    // from the layout file alone.
    return ViewDataBinding.<DialogTodayWishedGiftNonEmptyListAudienceBinding>inflateInternal(inflater, R.layout.dialog_today_wished_gift_non_empty_list_audience, null, false, component);
  }

  public static DialogTodayWishedGiftNonEmptyListAudienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTodayWishedGiftNonEmptyListAudienceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding found or created for a view of this layout, cast to this type.
    return (DialogTodayWishedGiftNonEmptyListAudienceBinding)bind(component, view, R.layout.dialog_today_wished_gift_non_empty_list_audience);
  }
}
