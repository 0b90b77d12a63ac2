/*
 * Exposes the RecyclerView, the SmartRefreshLayout and the modify TextView of the
 * dialog_room_background layout as typed, final fields and offers static inflate and bind entry
 * points for that layout. All inflate overloads end in ViewDataBinding.inflateInternal and both
 * bind overloads in ViewDataBinding.bind, with R.layout.dialog_room_background. The forms that
 * take no component pass DataBindingUtil.getDefaultComponent().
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
 * Binding for the dialog_room_background layout: one field per view with an id that the code uses.
 */
public abstract class DialogRoomBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mRecyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final android.widget.TextView tvModify;

  /**
   * Called by the generated subclass, which passes the recycler view, the refresh layout and the
   * text view in that order.
   */
  protected DialogRoomBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView mRecyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout, android.widget.TextView tvModify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvModify = tvModify;
  }

  @NonNull
  public static DialogRoomBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths share this layout id, so the returned binding matches
    // dialog_room_background.
    return ViewDataBinding.<DialogRoomBackgroundBinding>inflateInternal(inflater, R.layout.dialog_room_background, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, leaving the caller to attach the root view.
    return ViewDataBinding.<DialogRoomBackgroundBinding>inflateInternal(inflater, R.layout.dialog_room_background, null, false, component);
  }

  @NonNull
  public static DialogRoomBackgroundBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomBackgroundBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the base result to this abstract type.
    return (DialogRoomBackgroundBinding)bind(component, view, R.layout.dialog_room_background);
  }
}
