/*
 * Gives typed access to the call controls of the fragment_video_out_going_interaction layout: the
 * switch, camera and virtual buttons with their labels, the hang-up button and the containers
 * around them. It also holds the BaseInteractiveViewModel attached to that layout. The static
 * inflate and bind factories pass the layout id to ViewDataBinding, which creates the concrete
 * subclass. That subclass fills every view field through the protected constructor. The view model
 * is set later through setMViewModel and read with getMViewModel.
 */
package com.obmemex.module.callkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.callkit.callkit.viewmodel.BaseInteractiveViewModel;
import com.obmemex.module.callkit.R;

public abstract class FragmentVideoOutGoingInteractionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVideoCamera;

  @NonNull
  public final ImageView ivVideoHangUp;

  @NonNull
  public final ImageView ivVideoSwitch;

  @NonNull
  public final ImageView ivVideoVirtual;

  @NonNull
  public final LinearLayout llControl;

  @NonNull
  public final LinearLayout llControl2;

  @NonNull
  public final RelativeLayout rlVideoCall;

  @NonNull
  public final TextView tvVideoCamera;

  @NonNull
  public final TextView tvVideoSwitch;

  @NonNull
  public final TextView tvVideoVirtual;

  @Bindable
  protected BaseInteractiveViewModel mMViewModel;

  /**
   * Stores the ten views as final fields, fixed for the binding's life; the caller decides which
   * found view goes to which parameter, and _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected FragmentVideoOutGoingInteractionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivVideoCamera, ImageView ivVideoHangUp,
      ImageView ivVideoSwitch, ImageView ivVideoVirtual, LinearLayout llControl,
      LinearLayout llControl2, RelativeLayout rlVideoCall, TextView tvVideoCamera,
      TextView tvVideoSwitch, TextView tvVideoVirtual) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVideoCamera = ivVideoCamera;
    this.ivVideoHangUp = ivVideoHangUp;
    this.ivVideoSwitch = ivVideoSwitch;
    this.ivVideoVirtual = ivVideoVirtual;
    this.llControl = llControl;
    this.llControl2 = llControl2;
    this.rlVideoCall = rlVideoCall;
    this.tvVideoCamera = tvVideoCamera;
    this.tvVideoSwitch = tvVideoSwitch;
    this.tvVideoVirtual = tvVideoVirtual;
  }

  /**
   * Implemented by the subclass; accepts null.
   */
  public abstract void setMViewModel(@Nullable BaseInteractiveViewModel mViewModel);

  @Nullable
  public BaseInteractiveViewModel getMViewModel() {
    return mMViewModel;
  }

  /**
   * Delegates with the default component; when attachToRoot is false the parent only provides
   * layout parameters and the caller adds the returned root.
   */
  @NonNull
  public static FragmentVideoOutGoingInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths that take a parent end here, inflating
   * R.layout.fragment_video_out_going_interaction with the given component.
   */
  @NonNull
  @Deprecated
  public static FragmentVideoOutGoingInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoOutGoingInteractionBinding>inflateInternal(inflater, R.layout.fragment_video_out_going_interaction, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, so the root has no container layout parameters until added to
   * one.
   */
  @NonNull
  public static FragmentVideoOutGoingInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoOutGoingInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoOutGoingInteractionBinding>inflateInternal(inflater, R.layout.fragment_video_out_going_interaction, null, false, component);
  }

  /**
   * Binds an already inflated view, which must be the root of this layout.
   */
  public static FragmentVideoOutGoingInteractionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoOutGoingInteractionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by the layout id; its result is cast to this type.
    return (FragmentVideoOutGoingInteractionBinding)bind(component, view, R.layout.fragment_video_out_going_interaction);
  }
}
