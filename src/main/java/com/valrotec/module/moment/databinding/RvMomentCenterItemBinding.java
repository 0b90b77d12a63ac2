/*
 * Holds final references to the views of the rv_moment_center_item layout together with the
 * MomentItemViewModel bound to it, and provides static inflate and bind entry points for that
 * layout. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.rv_moment_center_item, and each bind overload ends in ViewDataBinding.bind with the
 * same id. The concrete subclass for that layout constructs the object and fills the view fields
 * through the protected constructor. Besides the views, the only state is mMomentItemViewModel:
 * setMomentItemViewModel is abstract and left to the subclass, while getMomentItemViewModel
 * returns whatever the field currently holds.
 */
package com.valrotec.module.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.labels.LabelsView;
import com.valrotec.android.tl.common.view.SelectableTextView;
import com.valrotec.module.moment.R;
import com.valrotec.module.moment.viewmodel.MomentItemViewModel;

/**
 * Abstract, so instances come only from inflate or bind, and the subclass supplies
 * setMomentItemViewModel.
 */
public abstract class RvMomentCenterItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout adCl;

  @NonNull
  public final ImageView adCloseImg;

  @NonNull
  public final TextView adFit;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout expendPr;

  @NonNull
  public final ConstraintLayout failCl;

  @NonNull
  public final TextView failReleaseAgain;

  @NonNull
  public final TextView failText;

  @NonNull
  public final LinearLayout fourPartCl;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final ImageView ivFor11;

  @NonNull
  public final RelativeLayout ivFor11Ll;

  @NonNull
  public final ImageView ivFor11Play;

  @NonNull
  public final ImageView ivFor916;

  @NonNull
  public final RelativeLayout ivFor916Ll;

  @NonNull
  public final ImageView ivFor916Play;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMomentPhoto1;

  @NonNull
  public final ImageView ivMomentPhoto2;

  @NonNull
  public final ImageView ivMomentPhoto22;

  @NonNull
  public final ImageView ivMomentPhoto3;

  @NonNull
  public final ImageView ivMomentPhoto33;

  @NonNull
  public final ImageView ivMomentPhoto4;

  @NonNull
  public final ImageView ivMomentPhoto5;

  @NonNull
  public final ImageView ivMomentPhoto6;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llClickGift;

  @NonNull
  public final LinearLayout llClickMessage;

  @NonNull
  public final LinearLayout llClickShare;

  @NonNull
  public final LinearLayout llClickStar;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llMomentPhoto;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llSingleLine;

  @NonNull
  public final LinearLayout llStar;

  @NonNull
  public final LinearLayout llTwoLine;

  @NonNull
  public final LabelsView lvTopic;

  @NonNull
  public final ImageView qualityImg;

  @NonNull
  public final LinearLayout qualityImgLl;

  @NonNull
  public final RecyclerView qualityRecyclerView;

  @NonNull
  public final RelativeLayout qualityRl;

  @NonNull
  public final TextView qualityTv;

  /**
   * A layout view stored like the others. ViewDataBinding's getRoot() is a different member: it
   * returns the _root view given to the constructor.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvForMultiple;

  @NonNull
  public final TextView tvBrowseNum;

  @NonNull
  public final SelectableTextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDay2;

  @NonNull
  public final TextView tvExpend;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvIpFit;

  @NonNull
  public final TextView tvIpShow;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvOfficial;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShrinkBottom;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView uploading;

  @NonNull
  public final View view;

  @NonNull
  public final TextView waiting;

  /**
   * The only non-view state. It is null until something assigns it, and it is protected so a
   * subclass can write it.
   */
  @Bindable
  protected MomentItemViewModel mMomentItemViewModel;

  /**
   * Parameters come in alphabetical order of field name, and a subclass passes them by position.
   * Inserting a view, or swapping two parameters of the same type such as ivMomentPhoto2 and
   * ivMomentPhoto22, would compile yet bind the wrong views. _localFieldCount goes to
   * ViewDataBinding unchanged to size its table of observed local fields.
   */
  protected RvMomentCenterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout adCl, ImageView adCloseImg, TextView adFit, LinearLayout bottomLl,
      ConstraintLayout cl, ConstraintLayout clTitle, ConstraintLayout expendPr,
      ConstraintLayout failCl, TextView failReleaseAgain, TextView failText,
      LinearLayout fourPartCl, ImageView imgLocation, ImageView imgMessage, ImageView imgShare,
      ImageView imgStar, ImageView ivFor11, RelativeLayout ivFor11Ll, ImageView ivFor11Play,
      ImageView ivFor916, RelativeLayout ivFor916Ll, ImageView ivFor916Play, ImageView ivLike,
      ImageView ivMomentPhoto1, ImageView ivMomentPhoto2, ImageView ivMomentPhoto22,
      ImageView ivMomentPhoto3, ImageView ivMomentPhoto33, ImageView ivMomentPhoto4,
      ImageView ivMomentPhoto5, ImageView ivMomentPhoto6, ImageView ivMore, LinearLayout llClickGift,
      LinearLayout llClickMessage, LinearLayout llClickShare, LinearLayout llClickStar,
      LinearLayout llGift, LinearLayout llLike, LinearLayout llLocation, LinearLayout llMessage,
      LinearLayout llMomentPhoto, LinearLayout llShare, LinearLayout llSingleLine,
      LinearLayout llStar, LinearLayout llTwoLine, LabelsView lvTopic, ImageView qualityImg,
      LinearLayout qualityImgLl, RecyclerView qualityRecyclerView, RelativeLayout qualityRl,
      TextView qualityTv, ConstraintLayout root, RecyclerView rvForMultiple, TextView tvBrowseNum,
      SelectableTextView tvContent, TextView tvDate, TextView tvDay, TextView tvDay2,
      TextView tvExpend, TextView tvGift, TextView tvIpFit, TextView tvIpShow, TextView tvLike,
      TextView tvLocation, TextView tvMessage, TextView tvMonth, TextView tvOfficial,
      TextView tvShare, TextView tvShrinkBottom, TextView tvStar, TextView uploading, View view,
      TextView waiting) {
    // Must run first; the view fields below are assigned only after ViewDataBinding has stored the
    // root view and component.
    super(_bindingComponent, _root, _localFieldCount);
    this.adCl = adCl;
    this.adCloseImg = adCloseImg;
    this.adFit = adFit;
    this.bottomLl = bottomLl;
    this.cl = cl;
    this.clTitle = clTitle;
    this.expendPr = expendPr;
    this.failCl = failCl;
    this.failReleaseAgain = failReleaseAgain;
    this.failText = failText;
    this.fourPartCl = fourPartCl;
    this.imgLocation = imgLocation;
    this.imgMessage = imgMessage;
    this.imgShare = imgShare;
    this.imgStar = imgStar;
    this.ivFor11 = ivFor11;
    this.ivFor11Ll = ivFor11Ll;
    this.ivFor11Play = ivFor11Play;
    this.ivFor916 = ivFor916;
    this.ivFor916Ll = ivFor916Ll;
    this.ivFor916Play = ivFor916Play;
    this.ivLike = ivLike;
    this.ivMomentPhoto1 = ivMomentPhoto1;
    this.ivMomentPhoto2 = ivMomentPhoto2;
    this.ivMomentPhoto22 = ivMomentPhoto22;
    this.ivMomentPhoto3 = ivMomentPhoto3;
    this.ivMomentPhoto33 = ivMomentPhoto33;
    this.ivMomentPhoto4 = ivMomentPhoto4;
    this.ivMomentPhoto5 = ivMomentPhoto5;
    this.ivMomentPhoto6 = ivMomentPhoto6;
    this.ivMore = ivMore;
    this.llClickGift = llClickGift;
    this.llClickMessage = llClickMessage;
    this.llClickShare = llClickShare;
    this.llClickStar = llClickStar;
    this.llGift = llGift;
    this.llLike = llLike;
    this.llLocation = llLocation;
    this.llMessage = llMessage;
    this.llMomentPhoto = llMomentPhoto;
    this.llShare = llShare;
    this.llSingleLine = llSingleLine;
    this.llStar = llStar;
    this.llTwoLine = llTwoLine;
    this.lvTopic = lvTopic;
    this.qualityImg = qualityImg;
    this.qualityImgLl = qualityImgLl;
    this.qualityRecyclerView = qualityRecyclerView;
    this.qualityRl = qualityRl;
    this.qualityTv = qualityTv;
    this.root = root;
    this.rvForMultiple = rvForMultiple;
    this.tvBrowseNum = tvBrowseNum;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvDay2 = tvDay2;
    this.tvExpend = tvExpend;
    this.tvGift = tvGift;
    this.tvIpFit = tvIpFit;
    this.tvIpShow = tvIpShow;
    this.tvLike = tvLike;
    this.tvLocation = tvLocation;
    this.tvMessage = tvMessage;
    this.tvMonth = tvMonth;
    this.tvOfficial = tvOfficial;
    this.tvShare = tvShare;
    this.tvShrinkBottom = tvShrinkBottom;
    this.tvStar = tvStar;
    this.uploading = uploading;
    this.view = view;
    this.waiting = waiting;
  }

  public abstract void setMomentItemViewModel(@Nullable MomentItemViewModel momentItemViewModel);

  /**
   * Returns the field as it stands: null before any view model has been assigned, otherwise the
   * last value stored.
   */
  @Nullable
  public MomentItemViewModel getMomentItemViewModel() {
    return mMomentItemViewModel;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot false, the parent only lends
   * layout parameters and the caller adds getRoot() itself. RecyclerView item views must be
   * created that way, because RecyclerView attaches them on its own.
   */
  @NonNull
  public static RvMomentCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, yet every inflate overload that has a parent ends here; it hands the
   * explicit component straight to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static RvMomentCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvMomentCenterItemBinding>inflateInternal(inflater, R.layout.rv_moment_center_item, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view receives no container layout parameters until something
   * adds it to one.
   */
  @NonNull
  public static RvMomentCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvMomentCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the one-argument overload: a null parent and attachToRoot false.
    return ViewDataBinding.<RvMomentCenterItemBinding>inflateInternal(inflater, R.layout.rv_moment_center_item, null, false, component);
  }

  /**
   * For a view already inflated from rv_moment_center_item, using the default component.
   */
  public static RvMomentCenterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvMomentCenterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind resolving the binding registered for
    // R.layout.rv_moment_center_item, so the view passed in should come from that layout.
    return (RvMomentCenterItemBinding)bind(component, view, R.layout.rv_moment_center_item);
  }
}
