/*
 * Binds the popup_lq_detail layout to a typed object that exposes fourteen of its views as final
 * fields and holds one bindable variable, previewData, of type LQDetailModel. Callers inflate or
 * bind through the static factories and then hand in the model with setPreviewData. The concrete
 * subclass stores it in mPreviewData and schedules the views to refresh from it. getPreviewData
 * returns whatever was last set, or null before any call.
 */
package com.valrotec.android.tl_common.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valrotec.android.tl.common.viewmodel.LQDetailModel;
import com.valrotec.android.tl_common.R;
import com.youth.banner.Banner;

public abstract class PopupLqDetailBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final View fixView;

  @NonNull
  public final RoundedImageView idUserSmallAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundedImageView rvRotateAvatar;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected LQDetailModel mPreviewData;

  /**
   * Each view argument is assigned to its field in the same order, so a subclass must pass the
   * views positionally to match this signature.
   */
  protected PopupLqDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, View fixView, RoundedImageView idUserSmallAvatar, ImageView ivBg,
      ImageView ivClose, RoundedImageView rvRotateAvatar, SurfaceView surfaceView,
      TextView tvComment, TextView tvContent, TextView tvGift, TextView tvLike, TextView tvName,
      TextView tvShare, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.fixView = fixView;
    this.idUserSmallAvatar = idUserSmallAvatar;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.rvRotateAvatar = rvRotateAvatar;
    this.surfaceView = surfaceView;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvGift = tvGift;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation marks the binding dirty and requests a rebind, so the views pick up the new
   * model on the next pass.
   */
  public abstract void setPreviewData(@Nullable LQDetailModel previewData);

  @Nullable
  public LQDetailModel getPreviewData() {
    return mPreviewData;
  }

  @NonNull
  public static PopupLqDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupLqDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupLqDetailBinding>inflateInternal(inflater, R.layout.popup_lq_detail, root, attachToRoot, component);
  }

  @NonNull
  public static PopupLqDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupLqDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupLqDetailBinding>inflateInternal(inflater, R.layout.popup_lq_detail, null, false, component);
  }

  /**
   * Expects the root view of a popup_lq_detail layout; the library reads that view's tag to choose
   * the binding class.
   */
  public static PopupLqDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupLqDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupLqDetailBinding)bind(component, view, R.layout.popup_lq_detail);
  }
}
