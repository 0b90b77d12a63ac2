/*
 * Exposes each view of the rv_moment_item layout as a public final reference, set once by the
 * protected constructor, alongside a slot for a moment item view model. A concrete subclass passes
 * the mapped views into the constructor in the parameter order shown and implements
 * setMomentItemViewModel. The getter returns the protected model field, which subclasses can set.
 * The static inflate overloads all end in inflateInternal with R.layout.rv_moment_item, and the
 * bind overloads attach to a view that is already inflated. Overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent().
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

import com.valrotec.android.tl.common.view.SelectableTextView;
import com.valrotec.android.tl.common.view.WaveView;
import com.valrotec.android.tl.common.widget.UserPrivilegeView;
import com.valrotec.module.moment.R;
import com.valrotec.module.moment.viewmodel.MomentItemViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so only a subclass that implements setMomentItemViewModel can be created; inflate and
 * bind hand back such a subclass typed as this class.
 */
public abstract class RvMomentItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout adCl;

  @NonNull
  public final ImageView adCloseImg;

  @NonNull
  public final TextView adFit;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final CircleImageView civProfilePhoto;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clHotComment;

  @NonNull
  public final ConstraintLayout clPortrait;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout expendPr;

  @NonNull
  public final ConstraintLayout fitSplitDot1;

  @NonNull
  public final ConstraintLayout fitSplitDot2;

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

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View itemReward;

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
  public final ImageView ivOnline;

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
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llMomentPhoto;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llSingleLine;

  @NonNull
  public final LinearLayout llStar;

  @NonNull
  public final LinearLayout llTwoLine;

  @NonNull
  public final ImageView officialImg;

  /**
   * A TextView, not a layout container like the other cl-prefixed fields.
   */
  @NonNull
  public final TextView privateChatCl;

  /**
   * A field named root that is separate from getRoot(); it holds whichever view the subclass
   * passes in this parameter position.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvForMultiple;

  @NonNull
  public final TextView tvBrowseNum;

  /**
   * A SelectableTextView, unlike tvContent1 and tvContent2, which are plain TextViews.
   */
  @NonNull
  public final SelectableTextView tvContent;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvFitCommentName;

  @NonNull
  public final TextView tvFor11Play;

  @NonNull
  public final TextView tvFor916Play;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvHotComment;

  @NonNull
  public final TextView tvIpCity;

  @NonNull
  public final TextView tvIpFit;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMessage;

  /**
   * An ImageView, unlike the other tv-prefixed fields, so code that treats it as a TextView will
   * not compile.
   */
  @NonNull
  public final ImageView tvOfficial;

  @NonNull
  public final TextView tvRoomChatting;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShrinkBottom;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvSubscribeShow;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvWaitRooming;

  @NonNull
  public final UserPrivilegeView userPrivilegeView;

  @NonNull
  public final View vDivide;

  @NonNull
  public final WaveView waveChatting;

  /**
   * Read by getMomentItemViewModel. It stays null until a subclass setter stores a value, so
   * callers of the getter must handle null.
   */
  @Bindable
  protected MomentItemViewModel mMomentItemViewModel;

  /**
   * Copies each view argument into its same-named final field. Because every field is final, each
   * must be assigned exactly once here, and this parameter order is the contract a subclass call
   * must match. _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected RvMomentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout adCl, ImageView adCloseImg, TextView adFit, LinearLayout bottomLl,
      CircleImageView civProfilePhoto, ConstraintLayout cl, ConstraintLayout clHotComment,
      ConstraintLayout clPortrait, ConstraintLayout clTitle, ConstraintLayout expendPr,
      ConstraintLayout fitSplitDot1, ConstraintLayout fitSplitDot2, LinearLayout fourPartCl,
      ImageView imgLocation, ImageView imgMessage, ImageView imgShare, ImageView imgStar,
      View itemReward, ImageView ivFor11, RelativeLayout ivFor11Ll, ImageView ivFor11Play,
      ImageView ivFor916, RelativeLayout ivFor916Ll, ImageView ivFor916Play,
      ImageView ivMomentPhoto1, ImageView ivMomentPhoto2, ImageView ivMomentPhoto22,
      ImageView ivMomentPhoto3, ImageView ivMomentPhoto33, ImageView ivMomentPhoto4,
      ImageView ivMomentPhoto5, ImageView ivMomentPhoto6, ImageView ivMore, ImageView ivOnline,
      LinearLayout llClickGift, LinearLayout llClickMessage, LinearLayout llClickShare,
      LinearLayout llClickStar, LinearLayout llGift, LinearLayout llLocation, LinearLayout llMessage,
      LinearLayout llMomentPhoto, LinearLayout llMore, LinearLayout llShare,
      LinearLayout llSingleLine, LinearLayout llStar, LinearLayout llTwoLine, ImageView officialImg,
      TextView privateChatCl, ConstraintLayout root, RecyclerView rvForMultiple,
      TextView tvBrowseNum, SelectableTextView tvContent, TextView tvContent1, TextView tvContent2,
      TextView tvDate, TextView tvExpand, TextView tvFitCommentName, TextView tvFor11Play,
      TextView tvFor916Play, TextView tvGift, TextView tvHotComment, TextView tvIpCity,
      TextView tvIpFit, TextView tvLocation, TextView tvMessage, ImageView tvOfficial,
      TextView tvRoomChatting, TextView tvShare, TextView tvShrinkBottom, TextView tvStar,
      TextView tvSubscribeShow, TextView tvUsername, TextView tvWaitRooming,
      UserPrivilegeView userPrivilegeView, View vDivide, WaveView waveChatting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adCl = adCl;
    this.adCloseImg = adCloseImg;
    this.adFit = adFit;
    this.bottomLl = bottomLl;
    this.civProfilePhoto = civProfilePhoto;
    this.cl = cl;
    this.clHotComment = clHotComment;
    this.clPortrait = clPortrait;
    this.clTitle = clTitle;
    this.expendPr = expendPr;
    this.fitSplitDot1 = fitSplitDot1;
    this.fitSplitDot2 = fitSplitDot2;
    this.fourPartCl = fourPartCl;
    this.imgLocation = imgLocation;
    this.imgMessage = imgMessage;
    this.imgShare = imgShare;
    this.imgStar = imgStar;
    this.itemReward = itemReward;
    this.ivFor11 = ivFor11;
    this.ivFor11Ll = ivFor11Ll;
    this.ivFor11Play = ivFor11Play;
    this.ivFor916 = ivFor916;
    this.ivFor916Ll = ivFor916Ll;
    this.ivFor916Play = ivFor916Play;
    this.ivMomentPhoto1 = ivMomentPhoto1;
    this.ivMomentPhoto2 = ivMomentPhoto2;
    this.ivMomentPhoto22 = ivMomentPhoto22;
    this.ivMomentPhoto3 = ivMomentPhoto3;
    this.ivMomentPhoto33 = ivMomentPhoto33;
    this.ivMomentPhoto4 = ivMomentPhoto4;
    this.ivMomentPhoto5 = ivMomentPhoto5;
    this.ivMomentPhoto6 = ivMomentPhoto6;
    this.ivMore = ivMore;
    this.ivOnline = ivOnline;
    this.llClickGift = llClickGift;
    this.llClickMessage = llClickMessage;
    this.llClickShare = llClickShare;
    this.llClickStar = llClickStar;
    this.llGift = llGift;
    this.llLocation = llLocation;
    this.llMessage = llMessage;
    this.llMomentPhoto = llMomentPhoto;
    this.llMore = llMore;
    this.llShare = llShare;
    this.llSingleLine = llSingleLine;
    this.llStar = llStar;
    this.llTwoLine = llTwoLine;
    this.officialImg = officialImg;
    this.privateChatCl = privateChatCl;
    this.root = root;
    this.rvForMultiple = rvForMultiple;
    this.tvBrowseNum = tvBrowseNum;
    this.tvContent = tvContent;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvDate = tvDate;
    this.tvExpand = tvExpand;
    this.tvFitCommentName = tvFitCommentName;
    this.tvFor11Play = tvFor11Play;
    this.tvFor916Play = tvFor916Play;
    this.tvGift = tvGift;
    this.tvHotComment = tvHotComment;
    this.tvIpCity = tvIpCity;
    this.tvIpFit = tvIpFit;
    this.tvLocation = tvLocation;
    this.tvMessage = tvMessage;
    this.tvOfficial = tvOfficial;
    this.tvRoomChatting = tvRoomChatting;
    this.tvShare = tvShare;
    this.tvShrinkBottom = tvShrinkBottom;
    this.tvStar = tvStar;
    this.tvSubscribeShow = tvSubscribeShow;
    this.tvUsername = tvUsername;
    this.tvWaitRooming = tvWaitRooming;
    this.userPrivilegeView = userPrivilegeView;
    this.vDivide = vDivide;
    this.waveChatting = waveChatting;
  }

  /**
   * Each subclass decides what storing the model does, such as whether it also marks the binding
   * dirty and requests a rebind.
   */
  public abstract void setMomentItemViewModel(@Nullable MomentItemViewModel momentItemViewModel);

  @Nullable
  public MomentItemViewModel getMomentItemViewModel() {
    return mMomentItemViewModel;
  }

  /**
   * Uses root to give the inflated view its layout params, and also adds the view to root when
   * attachToRoot is true. The component is whatever default is set on DataBindingUtil, which may
   * be null.
   */
  @NonNull
  public static RvMomentItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component explicitly and does the actual inflation, with the layout id fixed to
   * R.layout.rv_moment_item so the result always matches this binding type.
   */
  @Deprecated
  @NonNull
  public static RvMomentItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvMomentItemBinding>inflateInternal(inflater, R.layout.rv_moment_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new view is not attached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static RvMomentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvMomentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, matching the single-argument inflate above.
    return ViewDataBinding.<RvMomentItemBinding>inflateInternal(inflater, R.layout.rv_moment_item, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from rv_moment_item instead of inflating a new one,
   * using the default component.
   */
  public static RvMomentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvMomentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id for the given view and casts the result to this type.
    return (RvMomentItemBinding)bind(component, view, R.layout.rv_moment_item);
  }
}
