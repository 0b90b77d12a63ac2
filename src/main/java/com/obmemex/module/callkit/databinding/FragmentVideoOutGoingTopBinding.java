/*
 * Gives typed access to the four views of the fragment_video_out_going_top layout: a portrait
 * image, nickname and time text, and a linear layout. It also holds the BaseCallTopViewModel
 * attached to it. The static inflate and bind factories pass the layout id to ViewDataBinding. The
 * subclass created there fills the fields through the protected constructor. The view model is set
 * afterwards and read back with getMViewModel.
 */
package com.obmemex.module.callkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valrotec.module.callkit.callkit.viewmodel.BaseCallTopViewModel;
import com.obmemex.module.callkit.R;

public abstract class FragmentVideoOutGoingTopBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBeauty;

  @NonNull
  public final RoundedImageView rivPortrait;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected BaseCallTopViewModel mMViewModel;

  /**
   * The four views become final fields fixed for the binding's life; _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected FragmentVideoOutGoingTopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBeauty, RoundedImageView rivPortrait, TextView tvNickname,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBeauty = llBeauty;
    this.rivPortrait = rivPortrait;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
  }

  /**
   * The subclass supplies the storing logic; null is accepted.
   */
  public abstract void setMViewModel(@Nullable BaseCallTopViewModel mViewModel);

  @Nullable
  public BaseCallTopViewModel getMViewModel() {
    return mMViewModel;
  }

  /**
   * Uses the default component; with attachToRoot false the parent supplies layout parameters
   * only, and the caller attaches the returned root.
   */
  @NonNull
  public static FragmentVideoOutGoingTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths with a parent end here and inflate R.layout.fragment_video_out_going_top.
   */
  @NonNull
  @Deprecated
  public static FragmentVideoOutGoingTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoOutGoingTopBinding>inflateInternal(inflater, R.layout.fragment_video_out_going_top, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, so the root has no container layout parameters yet.
   */
  @NonNull
  public static FragmentVideoOutGoingTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoOutGoingTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoOutGoingTopBinding>inflateInternal(inflater, R.layout.fragment_video_out_going_top, null, false, component);
  }

  /**
   * The view must already be the inflated root of this layout.
   */
  public static FragmentVideoOutGoingTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoOutGoingTopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Lookup keyed by the layout id, with the result cast to this type.
    return (FragmentVideoOutGoingTopBinding)bind(component, view, R.layout.fragment_video_out_going_top);
  }
}
