/*
 * Exposes the views of the activity_init_user_info layout as typed fields and lets callers attach
 * an InitUserInfoViewModel to it. Callers get an instance from the inflate overloads, which
 * inflate the layout, or from bind, which wraps a view tree already inflated from that layout.
 * Each overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated counterpart. ActivityInitUserInfoBindingImpl assigns the view fields and implements
 * setInitUserInfoViewModel, which writes the protected mInitUserInfoViewModel field that
 * getInitUserInfoViewModel reads.
 */
package com.valrotec.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valrotec.module.user.R;
import com.valrotec.module.user.viewmodel.InitUserInfoViewModel;

public abstract class ActivityInitUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout genderContainer;

  @NonNull
  public final ImageView idCameraImg;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final RelativeLayout ivPickerAvatar;

  @NonNull
  public final LinearLayout llFemale;

  @NonNull
  public final LinearLayout llMale;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final View splitLine;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final RoundedImageView userAvatar;

  @Bindable
  protected InitUserInfoViewModel mInitUserInfoViewModel;

  /**
   * Receives the views in the order the subclass pulls them from its bindings array.
   * _localFieldCount is the number of observable slots the base class tracks; the subclass passes
   * 1, for the userCountText LiveData.
   */
  protected ActivityInitUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, ConstraintLayout clName, EditText etName,
      LinearLayout genderContainer, ImageView idCameraImg, AppCompatImageView ivBg,
      ImageView ivEdit, RelativeLayout ivPickerAvatar, LinearLayout llFemale, LinearLayout llMale,
      RecyclerView mRecyclerView, View splitLine, TextView tvCount, TextView tvTips,
      TextView tvTitle, TextView tvTitle2, RoundedImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.clName = clName;
    this.etName = etName;
    this.genderContainer = genderContainer;
    this.idCameraImg = idCameraImg;
    this.ivBg = ivBg;
    this.ivEdit = ivEdit;
    this.ivPickerAvatar = ivPickerAvatar;
    this.llFemale = llFemale;
    this.llMale = llMale;
    this.mRecyclerView = mRecyclerView;
    this.splitLine = splitLine;
    this.tvCount = tvCount;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.userAvatar = userAvatar;
  }

  /**
   * The subclass also marks the binding dirty and schedules a rebind, so tvCount picks up the new
   * model's text. Null is accepted and makes tvCount receive null text on the next pass.
   */
  public abstract void setInitUserInfoViewModel(@Nullable InitUserInfoViewModel initUserInfoViewModel);

  @Nullable
  public InitUserInfoViewModel getInitUserInfoViewModel() {
    // Returns the value last passed to the setter, or null before the first call.
    return mInitUserInfoViewModel;
  }

  @NonNull
  public static ActivityInitUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root, which then also supplies its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInitUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_init_user_info and returns the binding created
    // for it, cast to this type.
    return ViewDataBinding.<ActivityInitUserInfoBinding>inflateInternal(inflater, R.layout.activity_init_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInitUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInitUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root view is detached and the
    // caller must place it, for example with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityInitUserInfoBinding>inflateInternal(inflater, R.layout.activity_init_user_info, null, false, component);
  }

  @NonNull
  public static ActivityInitUserInfoBinding bind(@NonNull View view) {
    // Intended for a tree that is already inflated; view must be the root of an
    // activity_init_user_info tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInitUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base lookup for this layout id returned this binding type, which holds
    // only if view really came from that layout.
    return (ActivityInitUserInfoBinding)bind(component, view, R.layout.activity_init_user_info);
  }
}
