/*
 * Declares the typed binding for fragment_referrer_1v1_room_top_preview: three public view fields,
 * a bindable preview view model and static factories that inflate or bind that layout. The
 * factories without a component argument fetch DataBindingUtil's default component and delegate to
 * the overloads that take one. Those overloads inflate or map the layout and cast the result to
 * this type. Subclasses supply the view-model setter, and the getter reads back what it stored.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.liveroom.R;
import com.valrotec.module.multiinteract.viewmodel.MultiInteractTopPreviewViewModel;

public abstract class FragmentReferrer1v1RoomTopPreviewBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cardAnchor;

  @NonNull
  public final android.widget.FrameLayout flAnchorSeat;

  @NonNull
  public final android.widget.FrameLayout flSeat1;

  /**
   * Written by the subclass setter; the getter returns null until a view model is set.
   */
  @Bindable
  protected MultiInteractTopPreviewViewModel mMultiInteractTopPreviewViewModel;

  protected FragmentReferrer1v1RoomTopPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.cardview.widget.CardView cardAnchor,
      android.widget.FrameLayout flAnchorSeat, android.widget.FrameLayout flSeat1) {
    // _localFieldCount tells the base class how many observable local fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAnchor = cardAnchor;
    this.flAnchorSeat = flAnchorSeat;
    this.flSeat1 = flSeat1;
  }

  public abstract void setMultiInteractTopPreviewViewModel(
      @Nullable MultiInteractTopPreviewViewModel multiInteractTopPreviewViewModel);

  @Nullable
  public MultiInteractTopPreviewViewModel getMultiInteractTopPreviewViewModel() {
    return mMultiInteractTopPreviewViewModel;
  }

  @NonNull
  public static FragmentReferrer1v1RoomTopPreviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result anywhere.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReferrer1v1RoomTopPreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReferrer1v1RoomTopPreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout by id and returns the binding created for it, typed as this class.
    return ViewDataBinding.<FragmentReferrer1v1RoomTopPreviewBinding>inflateInternal(inflater, R.layout.fragment_referrer_1v1_room_top_preview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentReferrer1v1RoomTopPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching.
    return ViewDataBinding.<FragmentReferrer1v1RoomTopPreviewBinding>inflateInternal(inflater, R.layout.fragment_referrer_1v1_room_top_preview, null, false, component);
  }

  public static FragmentReferrer1v1RoomTopPreviewBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReferrer1v1RoomTopPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class, and the result is cast to this type.
    return (FragmentReferrer1v1RoomTopPreviewBinding)bind(component, view, R.layout.fragment_referrer_1v1_room_top_preview);
  }
}
