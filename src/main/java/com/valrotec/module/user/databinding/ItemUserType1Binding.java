/*
 * An abstract binding for the item_user_type_1 layout. It holds one final reference to each listed
 * view of that layout, a bindable HeadRefreshUserViewMode variable and static factory methods. The
 * inflate overloads all end in ViewDataBinding.inflateInternal with R.layout.item_user_type_1, and
 * the bind overloads end in ViewDataBinding.bind with the same layout id. A concrete subclass
 * supplies the views through the protected constructor and implements setUserViewMode, which is
 * the one way the bindable field gets a value.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.valrotec.module.user.R;
import com.valrotec.module.user.viewmodel.HeadRefreshUserViewMode;

public abstract class ItemUserType1Binding extends ViewDataBinding {
  /**
   * Every public view field is final and non-null by annotation. Each is assigned once in the
   * constructor from the argument of the same name, so callers can read them directly after
   * inflate or bind.
   */
  @NonNull
  public final TextView friendPrivateChatText;

  @NonNull
  public final TextView friendStatusText;

  @NonNull
  public final RelativeLayout icUserDesRl;

  @NonNull
  public final LinearLayout icUserNameLl;

  @NonNull
  public final ImageView icUserQrCodeImg;

  @NonNull
  public final TextView icUserWishFixText;

  @NonNull
  public final ImageView icUserWishImg;

  @NonNull
  public final LinearLayout idFanLl;

  @NonNull
  public final LinearLayout idFollowLl;

  @NonNull
  public final LinearLayout idLikeLl;

  @NonNull
  public final RelativeLayout idSexRl;

  @NonNull
  public final ImageView idUserAgeImg;

  @NonNull
  public final RelativeLayout idUserAgeRl;

  @NonNull
  public final TextView idUserAgeText;

  @NonNull
  public final ImageView idUserBigAvator;

  @NonNull
  public final ImageView idUserChatRoomImg;

  @NonNull
  public final ImageView idUserConstellationImg;

  @NonNull
  public final RelativeLayout idUserConstellationRl;

  @NonNull
  public final TextView idUserConstellationText;

  @NonNull
  public final ImageView idUserEditImg;

  @NonNull
  public final TextView idUserFanNum;

  @NonNull
  public final TextView idUserFollowNum;

  @NonNull
  public final TextView idUserLikeNum;

  @NonNull
  public final ImageView idUserLocationImg;

  @NonNull
  public final RelativeLayout idUserLocationRl;

  @NonNull
  public final TextView idUserLocationText;

  @NonNull
  public final RelativeLayout idUserMyChatRoomRl;

  @NonNull
  public final TextView idUserMyChatRoomText;

  @NonNull
  public final TextView idUserName;

  @NonNull
  public final ImageView idUserSexImg;

  @NonNull
  public final TextView idUserSexText;

  @NonNull
  public final RoundedImageView idUserSmallAvatar;

  @NonNull
  public final TextView idUserValroTecFix;

  @NonNull
  public final TextView idUserValroTecNum;

  @NonNull
  public final LinearLayout idUserTopPartRl;

  @NonNull
  public final TextView idUserWishText;

  /**
   * The backing field for the bindable variable. Only the subclass's setUserViewMode writes it,
   * and getUserViewMode returns null until that has run.
   */
  @Bindable
  protected HeadRefreshUserViewMode mUserViewMode;

  /**
   * _localFieldCount goes to the base class as the number of observable slots the subclass uses.
   * The view arguments are copied in order into the fields of the same name, so a subclass must
   * pass them in exactly this order.
   */
  protected ItemUserType1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView friendPrivateChatText, TextView friendStatusText, RelativeLayout icUserDesRl,
      LinearLayout icUserNameLl, ImageView icUserQrCodeImg, TextView icUserWishFixText,
      ImageView icUserWishImg, LinearLayout idFanLl, LinearLayout idFollowLl, LinearLayout idLikeLl,
      RelativeLayout idSexRl, ImageView idUserAgeImg, RelativeLayout idUserAgeRl,
      TextView idUserAgeText, ImageView idUserBigAvator, ImageView idUserChatRoomImg,
      ImageView idUserConstellationImg, RelativeLayout idUserConstellationRl,
      TextView idUserConstellationText, ImageView idUserEditImg, TextView idUserFanNum,
      TextView idUserFollowNum, TextView idUserLikeNum, ImageView idUserLocationImg,
      RelativeLayout idUserLocationRl, TextView idUserLocationText,
      RelativeLayout idUserMyChatRoomRl, TextView idUserMyChatRoomText, TextView idUserName,
      ImageView idUserSexImg, TextView idUserSexText, RoundedImageView idUserSmallAvatar,
      TextView idUserValroTecFix, TextView idUserValroTecNum, LinearLayout idUserTopPartRl,
      TextView idUserWishText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.friendPrivateChatText = friendPrivateChatText;
    this.friendStatusText = friendStatusText;
    this.icUserDesRl = icUserDesRl;
    this.icUserNameLl = icUserNameLl;
    this.icUserQrCodeImg = icUserQrCodeImg;
    this.icUserWishFixText = icUserWishFixText;
    this.icUserWishImg = icUserWishImg;
    this.idFanLl = idFanLl;
    this.idFollowLl = idFollowLl;
    this.idLikeLl = idLikeLl;
    this.idSexRl = idSexRl;
    this.idUserAgeImg = idUserAgeImg;
    this.idUserAgeRl = idUserAgeRl;
    this.idUserAgeText = idUserAgeText;
    this.idUserBigAvator = idUserBigAvator;
    this.idUserChatRoomImg = idUserChatRoomImg;
    this.idUserConstellationImg = idUserConstellationImg;
    this.idUserConstellationRl = idUserConstellationRl;
    this.idUserConstellationText = idUserConstellationText;
    this.idUserEditImg = idUserEditImg;
    this.idUserFanNum = idUserFanNum;
    this.idUserFollowNum = idUserFollowNum;
    this.idUserLikeNum = idUserLikeNum;
    this.idUserLocationImg = idUserLocationImg;
    this.idUserLocationRl = idUserLocationRl;
    this.idUserLocationText = idUserLocationText;
    this.idUserMyChatRoomRl = idUserMyChatRoomRl;
    this.idUserMyChatRoomText = idUserMyChatRoomText;
    this.idUserName = idUserName;
    this.idUserSexImg = idUserSexImg;
    this.idUserSexText = idUserSexText;
    this.idUserSmallAvatar = idUserSmallAvatar;
    this.idUserValroTecFix = idUserValroTecFix;
    this.idUserValroTecNum = idUserValroTecNum;
    this.idUserTopPartRl = idUserTopPartRl;
    this.idUserWishText = idUserWishText;
  }

  /**
   * Implemented by the concrete binding and null is allowed.
   */
  public abstract void setUserViewMode(@Nullable HeadRefreshUserViewMode userViewModel);

  @Nullable
  public HeadRefreshUserViewMode getUserViewMode() {
    return mUserViewMode;
  }

  @NonNull
  public static ItemUserType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), which may be null, as the binding component. The
    // parent and attach flag are passed through to inflation unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_user_type_1 under the given parent and returns the
    // binding created for it.
    return ViewDataBinding.<ItemUserType1Binding>inflateInternal(inflater, R.layout.item_user_type_1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserType1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the call below passes a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater does not apply layout params from the layout's root
    // element. The caller must set them when adding the view to a parent.
    return ViewDataBinding.<ItemUserType1Binding>inflateInternal(inflater, R.layout.item_user_type_1, null, false, component);
  }

  /**
   * Binds a view that was already inflated from item_user_type_1 instead of inflating a new one.
   */
  public static ItemUserType1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserType1Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call looks up the binding for this layout id, and the result is cast to this
    // type.
    return (ItemUserType1Binding)bind(component, view, R.layout.item_user_type_1);
  }
}
