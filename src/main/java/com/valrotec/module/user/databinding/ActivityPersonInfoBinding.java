/*
 * Base type for the person info layout binding. It holds final references to the rows, labels,
 * arrow images, avatar views, two recycler views and reward tip labels that carry ids, plus the
 * included top bar binding. The constructor takes all of them positionally, in the same order as
 * the field declarations, and assigns each once. Static inflate and bind factories resolve to
 * R.layout.activity_person_info through ViewDataBinding. The view model setter is abstract, and
 * the Bindable field behind the getter is left for subclasses to write.
 */
package com.valrotec.module.user.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.valrotec.android.tl_common.databinding.IncludeTopBarBinding;
import com.valrotec.module.user.R;
import com.valrotec.module.user.viewmodel.PersonInfoViewModel;

public abstract class ActivityPersonInfoBinding extends ViewDataBinding {
  /**
   * Each view field is public, final and marked NonNull, and is set only by the constructor.
   */
  @NonNull
  public final ImageView ageBack;

  @NonNull
  public final RelativeLayout ageRl;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final ImageView cityBack;

  /**
   * cityBack2 and cityRl2 are views separate from cityBack and cityRl, each with its own
   * constructor argument.
   */
  @NonNull
  public final ImageView cityBack2;

  @NonNull
  public final RelativeLayout cityRl;

  @NonNull
  public final RelativeLayout cityRl2;

  @NonNull
  public final ImageView educationBack;

  @NonNull
  public final RelativeLayout educationRl;

  @NonNull
  public final TextView educationText;

  @NonNull
  public final ImageView emotionalBack;

  @NonNull
  public final RelativeLayout emotionalStateView;

  @NonNull
  public final TextView emotionalText;

  @NonNull
  public final TextView friendsPurpose;

  /**
   * Declared as RoundedImageView rather than ImageView, so only a view of that type can be passed
   * in.
   */
  @NonNull
  public final RoundedImageView idAvatarImg;

  @NonNull
  public final RelativeLayout idAvatarRl;

  @NonNull
  public final ImageView idCameraImg;

  @NonNull
  public final TextView idFixPurpose;

  @NonNull
  public final TextView idFixSex;

  /**
   * A binding of the included top bar layout, not a view. It is passed in and assigned like the
   * views.
   */
  @NonNull
  public final IncludeTopBarBinding includeTopBar;

  @NonNull
  public final ImageView ivAddImg;

  @NonNull
  public final ImageView ivAddTag;

  @NonNull
  public final ImageView ivHeadGo;

  @NonNull
  public final ImageView ivMyselfGo;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final LinearLayout llAvatarList;

  /**
   * One of several fields typed with com.noober.background classes (BLLinearLayout,
   * BLRelativeLayout, BLTextView) instead of the plain widget types. The argument must match that
   * type.
   */
  @NonNull
  public final BLLinearLayout llBasicData;

  @NonNull
  public final LinearLayout llMyself;

  /**
   * Despite the m prefix, this is a public final view field like the others, not the Bindable
   * model field.
   */
  @NonNull
  public final RecyclerView mAvatarRecyclerView;

  @NonNull
  public final ImageView nicknameBack;

  @NonNull
  public final RelativeLayout nicknameRl;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final ImageView occupationBack;

  @NonNull
  public final RelativeLayout occupationRl;

  @NonNull
  public final TextView occupationText;

  @NonNull
  public final ImageView purposeBack;

  @NonNull
  public final BLRelativeLayout relAvatar;

  @NonNull
  public final RelativeLayout rlAddAlbum;

  @NonNull
  public final RelativeLayout rlFriendsPurpose;

  @NonNull
  public final RelativeLayout rlTag;

  /**
   * The second RecyclerView. This class gives neither list an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvUserTag;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvBasicData;

  /**
   * tvFinishBasicDataRewardTip, tvFinishIntroductionRewardTip, tvFinishTagRewardTip and
   * tvUploadRewardTip are all BLTextView, while the other labels are plain TextView.
   */
  @NonNull
  public final BLTextView tvFinishBasicDataRewardTip;

  @NonNull
  public final BLTextView tvFinishIntroductionRewardTip;

  @NonNull
  public final BLTextView tvFinishTagRewardTip;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvHometown;

  @NonNull
  public final TextView tvLiveCity;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvTagCount;

  @NonNull
  public final TextView tvTagTitle;

  @NonNull
  public final BLTextView tvUploadRewardTip;

  @NonNull
  public final View viewShaowAlbum;

  @NonNull
  public final BLRelativeLayout wishRl;

  @NonNull
  public final TextView wishText;

  /**
   * Protected and Bindable. getPersonInfoViewModel returns it, and only the abstract setter's
   * implementation decides when it changes.
   */
  @Bindable
  protected PersonInfoViewModel mPersonInfoViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed local fields. The 60
   * arguments that follow are assigned in declaration order, so a new view must be inserted at the
   * matching position here and where this constructor is called.
   */
  protected ActivityPersonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ageBack, RelativeLayout ageRl, TextView ageText, ImageView cityBack,
      ImageView cityBack2, RelativeLayout cityRl, RelativeLayout cityRl2, ImageView educationBack,
      RelativeLayout educationRl, TextView educationText, ImageView emotionalBack,
      RelativeLayout emotionalStateView, TextView emotionalText, TextView friendsPurpose,
      RoundedImageView idAvatarImg, RelativeLayout idAvatarRl, ImageView idCameraImg,
      TextView idFixPurpose, TextView idFixSex, IncludeTopBarBinding includeTopBar,
      ImageView ivAddImg, ImageView ivAddTag, ImageView ivHeadGo, ImageView ivMyselfGo,
      ImageView ivTips, LinearLayout llAvatarList, BLLinearLayout llBasicData,
      LinearLayout llMyself, RecyclerView mAvatarRecyclerView, ImageView nicknameBack,
      RelativeLayout nicknameRl, TextView nicknameText, ImageView occupationBack,
      RelativeLayout occupationRl, TextView occupationText, ImageView purposeBack,
      BLRelativeLayout relAvatar, RelativeLayout rlAddAlbum, RelativeLayout rlFriendsPurpose,
      RelativeLayout rlTag, RecyclerView rvUserTag, View statusBarView, TextView tv1, TextView tv2,
      TextView tv3, TextView tv6, TextView tvBasicData, BLTextView tvFinishBasicDataRewardTip,
      BLTextView tvFinishIntroductionRewardTip, BLTextView tvFinishTagRewardTip, TextView tvGender,
      TextView tvHometown, TextView tvLiveCity, TextView tvPreview, TextView tvTagCount,
      TextView tvTagTitle, BLTextView tvUploadRewardTip, View viewShaowAlbum,
      BLRelativeLayout wishRl, TextView wishText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageBack = ageBack;
    this.ageRl = ageRl;
    this.ageText = ageText;
    this.cityBack = cityBack;
    this.cityBack2 = cityBack2;
    this.cityRl = cityRl;
    this.cityRl2 = cityRl2;
    this.educationBack = educationBack;
    this.educationRl = educationRl;
    this.educationText = educationText;
    this.emotionalBack = emotionalBack;
    this.emotionalStateView = emotionalStateView;
    this.emotionalText = emotionalText;
    this.friendsPurpose = friendsPurpose;
    this.idAvatarImg = idAvatarImg;
    this.idAvatarRl = idAvatarRl;
    this.idCameraImg = idCameraImg;
    this.idFixPurpose = idFixPurpose;
    this.idFixSex = idFixSex;
    this.includeTopBar = includeTopBar;
    this.ivAddImg = ivAddImg;
    this.ivAddTag = ivAddTag;
    this.ivHeadGo = ivHeadGo;
    this.ivMyselfGo = ivMyselfGo;
    this.ivTips = ivTips;
    this.llAvatarList = llAvatarList;
    this.llBasicData = llBasicData;
    this.llMyself = llMyself;
    this.mAvatarRecyclerView = mAvatarRecyclerView;
    this.nicknameBack = nicknameBack;
    this.nicknameRl = nicknameRl;
    this.nicknameText = nicknameText;
    this.occupationBack = occupationBack;
    this.occupationRl = occupationRl;
    this.occupationText = occupationText;
    this.purposeBack = purposeBack;
    this.relAvatar = relAvatar;
    this.rlAddAlbum = rlAddAlbum;
    this.rlFriendsPurpose = rlFriendsPurpose;
    this.rlTag = rlTag;
    this.rvUserTag = rvUserTag;
    this.statusBarView = statusBarView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv6 = tv6;
    this.tvBasicData = tvBasicData;
    this.tvFinishBasicDataRewardTip = tvFinishBasicDataRewardTip;
    this.tvFinishIntroductionRewardTip = tvFinishIntroductionRewardTip;
    this.tvFinishTagRewardTip = tvFinishTagRewardTip;
    this.tvGender = tvGender;
    this.tvHometown = tvHometown;
    this.tvLiveCity = tvLiveCity;
    this.tvPreview = tvPreview;
    this.tvTagCount = tvTagCount;
    this.tvTagTitle = tvTagTitle;
    this.tvUploadRewardTip = tvUploadRewardTip;
    this.viewShaowAlbum = viewShaowAlbum;
    this.wishRl = wishRl;
    this.wishText = wishText;
  }

  /**
   * Abstract; the subclass supplies how the model is stored and whether a rebind follows.
   */
  public abstract void setPersonInfoViewModel(@Nullable PersonInfoViewModel personInfoViewModel);

  @Nullable
  public PersonInfoViewModel getPersonInfoViewModel() {
    // Returns the last stored model, or null if none has been stored.
    return mPersonInfoViewModel;
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_person_info through inflateInternal, with the component passed as a plain
    // Object. With attachToRoot false, a non-null root only supplies layout parameters.
    return ViewDataBinding.<ActivityPersonInfoBinding>inflateInternal(inflater, R.layout.activity_person_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without any parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityPersonInfoBinding>inflateInternal(inflater, R.layout.activity_person_info, null, false, component);
  }

  public static ActivityPersonInfoBinding bind(@NonNull View view) {
    // Binds an existing view tree rather than inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_person_info layout.
    return (ActivityPersonInfoBinding)bind(component, view, R.layout.activity_person_info);
  }
}
