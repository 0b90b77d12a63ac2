/*
 * Declares the typed binding for fragment_referrer_anchor_bottom: fourteen public view fields, a
 * bindable anchor bottom view model and static factories that inflate or bind that layout. The
 * concrete subclass fills every field through the constructor from its mapped view array and
 * implements setAnchorBottomViewModel. Factories without a component argument fetch
 * DataBindingUtil's default component and delegate to the overloads that take one. The layout id
 * passed to inflateInternal and bind ties this type to that one layout.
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
import com.valrotec.module.liveroom.viewmodel.ReferrerAnchorBottomViewModel;

public abstract class FragmentReferrerAnchorBottomBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout anchorView;
    @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView civCameraOnOff;
    @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView civCameraOrientation;
    @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView civMicOnOff;
    @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView civMore;
    @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView civRequestList;
    @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView ivApplyLink;
    @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView ivGift;
    @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView ivLike;
    @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView ivMore;
    /**
     * The concrete binding fills this from slot 0, the layout's root view.
     */
    @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat rootBottomView;
    @NonNull
  public final android.widget.TextView tvCount;
    /**
     * Declared as AppCompatTextView, unlike tvCount; each field's type must match its view in the
     * layout, or the cast in the concrete binding fails.
     */
    @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvMessage;
    @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat userView;
  /**
   * Written by the subclass setter; the getter returns null until a view model is set.
   */
  @Bindable
  protected ReferrerAnchorBottomViewModel mAnchorBottomViewModel;

  /**
   * Views arrive in field-name order, not layout order. The concrete binding reorders its slots to
   * match this parameter list.
   */
  protected FragmentReferrerAnchorBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout anchorView,
      de.hdodenhof.circleimageview.CircleImageView civCameraOnOff,
      de.hdodenhof.circleimageview.CircleImageView civCameraOrientation,
      de.hdodenhof.circleimageview.CircleImageView civMicOnOff,
      de.hdodenhof.circleimageview.CircleImageView civMore,
      de.hdodenhof.circleimageview.CircleImageView civRequestList,
      de.hdodenhof.circleimageview.CircleImageView ivApplyLink,
      de.hdodenhof.circleimageview.CircleImageView ivGift,
      de.hdodenhof.circleimageview.CircleImageView ivLike,
      de.hdodenhof.circleimageview.CircleImageView ivMore,
      androidx.appcompat.widget.LinearLayoutCompat rootBottomView, android.widget.TextView tvCount,
      androidx.appcompat.widget.AppCompatTextView tvMessage,
      androidx.appcompat.widget.LinearLayoutCompat userView) {
    // _localFieldCount tells the base class how many observable local fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorView = anchorView;
    this.civCameraOnOff = civCameraOnOff;
    this.civCameraOrientation = civCameraOrientation;
    this.civMicOnOff = civMicOnOff;
    this.civMore = civMore;
    this.civRequestList = civRequestList;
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
   * Implemented by the concrete binding, which decides whether setting the model triggers a
   * rebind.
   */
  public abstract void setAnchorBottomViewModel(@Nullable ReferrerAnchorBottomViewModel anchorBottomViewModel);
  @Nullable
  public ReferrerAnchorBottomViewModel getAnchorBottomViewModel() {
    return mAnchorBottomViewModel;
  }
  @NonNull
  public static FragmentReferrerAnchorBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result anywhere.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentReferrerAnchorBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentReferrerAnchorBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id and returns the binding created for it, typed as this class.
    return ViewDataBinding.<FragmentReferrerAnchorBottomBinding>inflateInternal(inflater, R.layout.fragment_referrer_anchor_bottom, root, attachToRoot, component);
  }
  @NonNull
  @Deprecated
  public static FragmentReferrerAnchorBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching.
    return ViewDataBinding.<FragmentReferrerAnchorBottomBinding>inflateInternal(inflater, R.layout.fragment_referrer_anchor_bottom, null, false, component);
  }
  public static FragmentReferrerAnchorBottomBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentReferrerAnchorBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the result is cast to this type.
    return (FragmentReferrerAnchorBottomBinding)bind(component, view, R.layout.fragment_referrer_anchor_bottom);
  }
}
