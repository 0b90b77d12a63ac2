/*
 * Gives typed access to the views of the fragment_video_ringing_interaction layout: an accept
 * button and its container, the switch, camera and virtual buttons with labels, a hang-up button,
 * and the enclosing layouts. It also holds the VideoRingingInteractionViewModel for that layout.
 * The static inflate and bind factories hand the layout id to ViewDataBinding. The subclass built
 * there assigns all eleven view fields through the protected constructor. The view model is set
 * afterwards through setMViewModel and read with getMViewModel.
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

import com.valrotec.module.callkit.callkit.viewmodel.VideoRingingInteractionViewModel;
import com.obmemex.module.callkit.R;

public abstract class FragmentVideoRingingInteractionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAccept;

  @NonNull
  public final ImageView ivVideoCamera;

  @NonNull
  public final ImageView ivVideoHangUp;

  @NonNull
  public final ImageView ivVideoSwitch;

  @NonNull
  public final ImageView ivVideoVirtual;

  @NonNull
  public final LinearLayout llCancelAccept;

  @NonNull
  public final LinearLayout llControl;

  @NonNull
  public final RelativeLayout rlVideoCall;

  @NonNull
  public final TextView tvVideoCamera;

  @NonNull
  public final TextView tvVideoSwitch;

  @NonNull
  public final TextView tvVideoVirtual;

  @Bindable
  protected VideoRingingInteractionViewModel mMViewModel;

  /**
   * Stores the eleven views as final fields, fixed for the binding's life; the subclass decides
   * which found view fills each parameter, and _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentVideoRingingInteractionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAccept, ImageView ivVideoCamera, ImageView ivVideoHangUp,
      ImageView ivVideoSwitch, ImageView ivVideoVirtual, LinearLayout llCancelAccept,
      LinearLayout llControl, RelativeLayout rlVideoCall, TextView tvVideoCamera,
      TextView tvVideoSwitch, TextView tvVideoVirtual) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAccept = ivAccept;
    this.ivVideoCamera = ivVideoCamera;
    this.ivVideoHangUp = ivVideoHangUp;
    this.ivVideoSwitch = ivVideoSwitch;
    this.ivVideoVirtual = ivVideoVirtual;
    this.llCancelAccept = llCancelAccept;
    this.llControl = llControl;
    this.rlVideoCall = rlVideoCall;
    this.tvVideoCamera = tvVideoCamera;
    this.tvVideoSwitch = tvVideoSwitch;
    this.tvVideoVirtual = tvVideoVirtual;
  }

  /**
   * The subclass supplies how the value is stored; null is accepted.
   */
  public abstract void setMViewModel(@Nullable VideoRingingInteractionViewModel mViewModel);

  @Nullable
  public VideoRingingInteractionViewModel getMViewModel() {
    return mMViewModel;
  }

  /**
   * Delegates with the default component; when attachToRoot is false the parent only supplies
   * layout parameters, and the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentVideoRingingInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path taking a parent ends here and inflates
   * R.layout.fragment_video_ringing_interaction with the given component.
   */
  @NonNull
  @Deprecated
  public static FragmentVideoRingingInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoRingingInteractionBinding>inflateInternal(inflater, R.layout.fragment_video_ringing_interaction, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root gets container layout parameters only
   * once it is added somewhere.
   */
  @NonNull
  public static FragmentVideoRingingInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoRingingInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoRingingInteractionBinding>inflateInternal(inflater, R.layout.fragment_video_ringing_interaction, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated; the view must be the root of this layout.
   */
  public static FragmentVideoRingingInteractionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoRingingInteractionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The shared lookup is keyed by the layout id, which selects the binding class; its result is
    // cast to this type.
    return (FragmentVideoRingingInteractionBinding)bind(component, view, R.layout.fragment_video_ringing_interaction);
  }
}
