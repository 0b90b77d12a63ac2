/*
 * Gives typed access to the views of the fragment_video_connected_top layout and holds the
 * BaseCallTopViewModel attached to it. Callers get an instance from the static inflate or bind
 * factories, which pass the layout id to ViewDataBinding. The subclass chosen there fills the
 * final view fields through the protected constructor. The view model is attached afterwards with
 * setMViewModel and read back with getMViewModel.
 */
package com.obmemex.module.callkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valrotec.module.callkit.callkit.viewmodel.BaseCallTopViewModel;
import com.obmemex.module.callkit.R;

public abstract class FragmentVideoConnectedTopBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flThumbnail;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView ivThumbnailBgPortrait;

  @NonNull
  public final RoundedImageView ivThumbnailPortrait;

  @NonNull
  public final LinearLayout llBeauty;

  @NonNull
  public final CardView llThumbnailView;

  @NonNull
  public final TextView tvThumbnailNickname;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected BaseCallTopViewModel mMViewModel;

  /**
   * Each view argument becomes a final field, so the references stay fixed for the life of the
   * binding; _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentVideoConnectedTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flThumbnail, FrameLayout flVideo, ImageView ivThumbnailBgPortrait,
      RoundedImageView ivThumbnailPortrait, LinearLayout llBeauty, CardView llThumbnailView,
      TextView tvThumbnailNickname, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flThumbnail = flThumbnail;
    this.flVideo = flVideo;
    this.ivThumbnailBgPortrait = ivThumbnailBgPortrait;
    this.ivThumbnailPortrait = ivThumbnailPortrait;
    this.llBeauty = llBeauty;
    this.llThumbnailView = llThumbnailView;
    this.tvThumbnailNickname = tvThumbnailNickname;
    this.tvTime = tvTime;
  }

  /**
   * Subclasses supply the storing logic; null is an accepted value.
   */
  public abstract void setMViewModel(@Nullable BaseCallTopViewModel mViewModel);

  @Nullable
  public BaseCallTopViewModel getMViewModel() {
    return mMViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent only supplies layout
   * parameters, and the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentVideoConnectedTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path that takes a parent ends here and inflates
   * R.layout.fragment_video_connected_top with the given component.
   */
  @NonNull
  @Deprecated
  public static FragmentVideoConnectedTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoConnectedTopBinding>inflateInternal(inflater, R.layout.fragment_video_connected_top, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no container layout
   * parameters until it is added somewhere.
   */
  @NonNull
  public static FragmentVideoConnectedTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoConnectedTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoConnectedTopBinding>inflateInternal(inflater, R.layout.fragment_video_connected_top, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated; the view passed in must be the root of this
   * layout.
   */
  public static FragmentVideoConnectedTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoConnectedTopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The shared lookup is keyed by the layout id, and its result is cast to this type.
    return (FragmentVideoConnectedTopBinding)bind(component, view, R.layout.fragment_video_connected_top);
  }
}
