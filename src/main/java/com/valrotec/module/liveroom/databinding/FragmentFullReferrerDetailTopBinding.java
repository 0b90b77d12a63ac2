/*
 * Declares typed final references to the views of the fragment_full_referrer_detail_top layout,
 * along with a bindable MultiInteractTopViewModel. The views include seat frames, red packet
 * widgets, an introduction scroller, an ad flipper and a wished-gift entrance. The protected
 * constructor only stores the views a concrete subclass hands it. The model starts null and
 * arrives through the abstract setter, and the subclass decides how it reaches the views. The
 * static factories work as in the detail binding: default-component overloads delegate to
 * deprecated ones, which call ViewDataBinding's inflateInternal or bind with this layout id.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.android.tl.common.view.StatusHeightView;
import com.valrotec.module.base.view.AdViewFlipper;
import com.valrotec.module.base.view.WishedGiftPushEntranceView;
import com.valrotec.module.liveroom.R;
import com.valrotec.module.multiinteract.viewmodel.MultiInteractTopViewModel;

public abstract class FragmentFullReferrerDetailTopBinding extends ViewDataBinding {
  @NonNull
  public final CardView cdvReadPacket;

  @NonNull
  public final ConstraintLayout clDetailTop;

  @NonNull
  public final ConstraintLayout clIntroduction;

  @NonNull
  public final ConstraintLayout clRedPacketIn;

  @NonNull
  public final AppCompatImageView editTroduceView;

  @NonNull
  public final FrameLayout flReferredSeat;

  @NonNull
  public final FrameLayout flSeat2;

  @NonNull
  public final FrameLayout flSeat3;

  @NonNull
  public final FrameLayout flSeatMax;

  @NonNull
  public final AdViewFlipper flipperAd;

  @NonNull
  public final HorizontalScrollView hsvIntroduction;

  @NonNull
  public final ImageView ivRedPacket;

  @NonNull
  public final ImageView ivSeatMaxShow1;

  @NonNull
  public final ImageView ivSeatMaxShow2;

  @NonNull
  public final ImageView ivSeatMaxShow3;

  @NonNull
  public final FrameLayout rlSeat1;

  @NonNull
  public final FrameLayout rlSeat2;

  @NonNull
  public final FrameLayout rlSeat3;

  @NonNull
  public final RelativeLayout rlSeatMax;

  @NonNull
  public final FrameLayout seat2;

  @NonNull
  public final FrameLayout seat3;

  @NonNull
  public final FrameLayout seatMax;

  @NonNull
  public final FrameLayout seatPhotosContainer;

  @NonNull
  public final StatusHeightView statusHeightView;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvRedPacketCount;

  @NonNull
  public final TextView tvRedPacketTime;

  @NonNull
  public final View vWishedGift;

  @Bindable
  protected MultiInteractTopViewModel mMultiInteractTopViewModel;

  @NonNull
  public final WishedGiftPushEntranceView wishedGiftPushEntrance;

  /**
   * View arguments are stored unchanged in the order received. _localFieldCount goes to the base
   * class to size its observed-field table.
   */
  protected FragmentFullReferrerDetailTopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cdvReadPacket, ConstraintLayout clDetailTop,
      ConstraintLayout clIntroduction, ConstraintLayout clRedPacketIn,
      AppCompatImageView editTroduceView, FrameLayout flReferredSeat, FrameLayout flSeat2,
      FrameLayout flSeat3, FrameLayout flSeatMax, AdViewFlipper flipperAd,
      HorizontalScrollView hsvIntroduction, ImageView ivRedPacket, ImageView ivSeatMaxShow1,
      ImageView ivSeatMaxShow2, ImageView ivSeatMaxShow3, FrameLayout rlSeat1, FrameLayout rlSeat2,
      FrameLayout rlSeat3, RelativeLayout rlSeatMax, FrameLayout seat2, FrameLayout seat3,
      FrameLayout seatMax, FrameLayout seatPhotosContainer, StatusHeightView statusHeightView,
      TextView tvIntroduction, TextView tvRedPacketCount, TextView tvRedPacketTime, View vWishedGift,
      WishedGiftPushEntranceView wishedGiftPushEntrance) {
    // The base constructor runs first; the view fields are assigned only afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.cdvReadPacket = cdvReadPacket;
    this.clDetailTop = clDetailTop;
    this.clIntroduction = clIntroduction;
    this.clRedPacketIn = clRedPacketIn;
    this.editTroduceView = editTroduceView;
    this.flReferredSeat = flReferredSeat;
    this.flSeat2 = flSeat2;
    this.flSeat3 = flSeat3;
    this.flSeatMax = flSeatMax;
    this.flipperAd = flipperAd;
    this.hsvIntroduction = hsvIntroduction;
    this.ivRedPacket = ivRedPacket;
    this.ivSeatMaxShow1 = ivSeatMaxShow1;
    this.ivSeatMaxShow2 = ivSeatMaxShow2;
    this.ivSeatMaxShow3 = ivSeatMaxShow3;
    this.rlSeat1 = rlSeat1;
    this.rlSeat2 = rlSeat2;
    this.rlSeat3 = rlSeat3;
    this.rlSeatMax = rlSeatMax;
    this.seat2 = seat2;
    this.seat3 = seat3;
    this.seatMax = seatMax;
    this.seatPhotosContainer = seatPhotosContainer;
    this.statusHeightView = statusHeightView;
    this.tvIntroduction = tvIntroduction;
    this.tvRedPacketCount = tvRedPacketCount;
    this.tvRedPacketTime = tvRedPacketTime;
    this.vWishedGift = vWishedGift;
    this.wishedGiftPushEntrance = wishedGiftPushEntrance;
  }

  /**
   * Abstract, so storing the model and scheduling any rebind are left to the concrete subclass.
   * The parameter is nullable, so a caller may clear the model by passing null.
   */
  public abstract void setMultiInteractTopViewModel(
      @Nullable MultiInteractTopViewModel multiInteractTopViewModel);

  @Nullable
  public MultiInteractTopViewModel getMultiInteractTopViewModel() {
    // Returns null until a model has been set.
    return mMultiInteractTopViewModel;
  }

  @NonNull
  public static FragmentFullReferrerDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFullReferrerDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding, typed by the explicit
    // generic argument.
    return ViewDataBinding.<FragmentFullReferrerDetailTopBinding>inflateInternal(inflater, R.layout.fragment_full_referrer_detail_top, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFullReferrerDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFullReferrerDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the view stays detached and gets no
    // parent-generated layout parameters.
    return ViewDataBinding.<FragmentFullReferrerDetailTopBinding>inflateInternal(inflater, R.layout.fragment_full_referrer_detail_top, null, false, component);
  }

  public static FragmentFullReferrerDetailTopBinding bind(@NonNull View view) {
    // Fills in DataBindingUtil's default component and delegates to the two-argument overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFullReferrerDetailTopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts what ViewDataBinding.bind returns for this layout id. The cast holds only when the
    // view was inflated from fragment_full_referrer_detail_top.
    return (FragmentFullReferrerDetailTopBinding)bind(component, view, R.layout.fragment_full_referrer_detail_top);
  }
}
