/*
 * Declares the typed handle for the fragment_full_referrer_anchor_bottom layout: eighteen public
 * final view fields, one bindable ReferrerAnchorBottomViewModel slot, and static factories. Most
 * fields are CircleImageViews, with ConstraintLayout and LinearLayoutCompat containers and two
 * text views. The inflate overloads go through inflateInternal with this layout id; the bind
 * overloads attach to a view that is already inflated. Overloads without a component pass
 * DataBindingUtil's default one, and a concrete subclass fills the fields and implements the
 * setter.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.liveroom.R;
import com.valrotec.module.liveroom.viewmodel.ReferrerAnchorBottomViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentFullReferrerAnchorBottomBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout anchorView;

  /**
   * CircleImageView comes from the de.hdodenhof library; the subclass's cast requires the layout
   * to use that class for this id.
   */
  @NonNull
  public final CircleImageView civCameraOnOff;

  @NonNull
  public final CircleImageView civCameraOrientation;

  @NonNull
  public final CircleImageView civDot;

  @NonNull
  public final CircleImageView civMessage;

  @NonNull
  public final CircleImageView civMicOnOff;

  @NonNull
  public final CircleImageView civMore;

  @NonNull
  public final CircleImageView civRequestList;

  /**
   * Typed as ConstraintLayout, so the layout must declare that class for this id.
   */
  @NonNull
  public final ConstraintLayout clApply;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final CircleImageView ivApplyLink;

  @NonNull
  public final CircleImageView ivGift;

  @NonNull
  public final CircleImageView ivLike;

  @NonNull
  public final CircleImageView ivMore;

  /**
   * In the concrete subclass this field is slot 0, the root view of the whole layout.
   */
  @NonNull
  public final LinearLayoutCompat rootBottomView;

  /**
   * A plain TextView, while tvMessage below is an AppCompatTextView; each cast must match the
   * class used in the layout.
   */
  @NonNull
  public final TextView tvCount;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final LinearLayoutCompat userView;

  @Bindable
  protected ReferrerAnchorBottomViewModel mAnchorBottomViewModel;

  /**
   * Stores every view argument once; the fields are final, so the set of views cannot change after
   * construction.
   */
  protected FragmentFullReferrerAnchorBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout anchorView, CircleImageView civCameraOnOff,
      CircleImageView civCameraOrientation, CircleImageView civDot, CircleImageView civMessage,
      CircleImageView civMicOnOff, CircleImageView civMore, CircleImageView civRequestList,
      ConstraintLayout clApply, ConstraintLayout clMessage, CircleImageView ivApplyLink,
      CircleImageView ivGift, CircleImageView ivLike, CircleImageView ivMore,
      LinearLayoutCompat rootBottomView, TextView tvCount, AppCompatTextView tvMessage,
      LinearLayoutCompat userView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorView = anchorView;
    this.civCameraOnOff = civCameraOnOff;
    this.civCameraOrientation = civCameraOrientation;
    this.civDot = civDot;
    this.civMessage = civMessage;
    this.civMicOnOff = civMicOnOff;
    this.civMore = civMore;
    this.civRequestList = civRequestList;
    this.clApply = clApply;
    this.clMessage = clMessage;
    this.ivApplyLink = ivApplyLink;
    this.ivGift = ivGift;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.rootBottomView = rootBottomView;
    this.tvCount = tvCount;
    this.tvMessage = tvMessage;
    this.userView = userView;
  }

  /**
   * Implemented by the subclass; the getter below returns what it stored, or null if nothing was
   * set.
   */
  public abstract void setAnchorBottomViewModel(@Nullable ReferrerAnchorBottomViewModel anchorBottomViewModel);

  @Nullable
  public ReferrerAnchorBottomViewModel getAnchorBottomViewModel() {
    return mAnchorBottomViewModel;
  }

  @NonNull
  public static FragmentFullReferrerAnchorBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. When attachToRoot is false, root only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFullReferrerAnchorBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and creates the matching binding, which is cast to
    // this type.
    return ViewDataBinding.<FragmentFullReferrerAnchorBottomBinding>inflateInternal(inflater, R.layout.fragment_full_referrer_anchor_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFullReferrerAnchorBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached from any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFullReferrerAnchorBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a standalone tree the caller must add to a container.
    return ViewDataBinding.<FragmentFullReferrerAnchorBottomBinding>inflateInternal(inflater, R.layout.fragment_full_referrer_anchor_bottom, null, false, component);
  }

  public static FragmentFullReferrerAnchorBottomBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFullReferrerAnchorBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for view against this layout id and casts it to this type.
    return (FragmentFullReferrerAnchorBottomBinding)bind(component, view, R.layout.fragment_full_referrer_anchor_bottom);
  }
}
