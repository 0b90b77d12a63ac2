/*
 * Gives typed access to the views of the activity_official_text_chat2 layout, including two child
 * bindings for the included gift-animation layout, and holds the OfficialTextChatViewModel
 * variable. The constructor stores each view handed in by a subclass, and that subclass also
 * implements setTextChatViewModel. The static inflate and bind methods reach ViewDataBinding with
 * this layout's resource id. The forms that take no component use DataBindingUtil's default
 * component.
 */
package com.valrotec.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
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

import com.opensource.svgaplayer.SVGAImageView;
import com.valrotec.android.tl.common.view.WaveView;
import com.valrotec.android.tl_common.databinding.IncludeGiftAnimViewBinding;
import com.valrotec.module.message.R;
import com.valrotec.module.message.viewmodel.OfficialTextChatViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityOfficialTextChat2Binding extends ViewDataBinding {
  @NonNull
  public final Button btnSendBusinessCard;

  @NonNull
  public final CircleImageView civCall;

  @NonNull
  public final CircleImageView civMute;

  @NonNull
  public final CircleImageView civSpeak;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout giftListContainer;

  @NonNull
  public final ConstraintLayout giftListDataContainer;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View headContainer;

  /**
   * Each include of the gift-animation layout has its own binding instance, so the two can be
   * driven separately.
   */
  @NonNull
  public final IncludeGiftAnimViewBinding includeGiftAnimView1;

  @NonNull
  public final IncludeGiftAnimViewBinding includeGiftAnimView2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivChatBg;

  @NonNull
  public final ImageView ivConnectLine;

  @NonNull
  public final ImageView ivEmptyGiftListBg;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final CircleImageView ivHeadFriend;

  @NonNull
  public final CircleImageView ivHeadMine;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivReceiveGift;

  @NonNull
  public final ImageView ivSendGift;

  @NonNull
  public final LinearLayout llCallBehavior;

  @NonNull
  public final WaveView myWaveView;

  @NonNull
  public final LinearLayout receiveGiftListContainer;

  @NonNull
  public final RecyclerView rvReceiveGift;

  @NonNull
  public final RecyclerView rvSendGift;

  @NonNull
  public final LinearLayout sendGiftListContainer;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final SVGAImageView svgImageView;

  /**
   * Unlike the included top bar in the invitation binding, this topBar is a RelativeLayout and not
   * a child binding.
   */
  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvCallOther;

  @NonNull
  public final TextView tvCallingState;

  @NonNull
  public final TextView tvEmptyGiftList;

  @NonNull
  public final TextView tvOnlineStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout userHeadContainer;

  @NonNull
  public final WaveView waveView;

  /**
   * Written only through a subclass's setTextChatViewModel and returned unchanged by
   * getTextChatViewModel; it may be null.
   */
  @Bindable
  protected OfficialTextChatViewModel mTextChatViewModel;

  /**
   * Parameters follow the field order. Many share a type such as ImageView, CircleImageView or
   * TextView, so a caller that swaps two of them still compiles but wires the wrong views.
   */
  protected ActivityOfficialTextChat2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSendBusinessCard, CircleImageView civCall,
      CircleImageView civMute, CircleImageView civSpeak, EditText etContent,
      FrameLayout fragmentContainer, FrameLayout giftListContainer,
      ConstraintLayout giftListDataContainer, View headContainer,
      IncludeGiftAnimViewBinding includeGiftAnimView1,
      IncludeGiftAnimViewBinding includeGiftAnimView2, ImageView ivBack, ImageView ivBg,
      ImageView ivCall, ImageView ivChatBg, ImageView ivConnectLine, ImageView ivEmptyGiftListBg,
      ImageView ivFollow, CircleImageView ivHeadFriend, CircleImageView ivHeadMine, ImageView ivMore,
      ImageView ivReceiveGift, ImageView ivSendGift, LinearLayout llCallBehavior,
      WaveView myWaveView, LinearLayout receiveGiftListContainer, RecyclerView rvReceiveGift,
      RecyclerView rvSendGift, LinearLayout sendGiftListContainer, View statusBarView,
      SVGAImageView svgImageView, RelativeLayout topBar, TextView tvCallOther, TextView tvCallingState,
      TextView tvEmptyGiftList, TextView tvOnlineStatus, TextView tvTitle,
      ConstraintLayout userHeadContainer, WaveView waveView) {
    // _localFieldCount is the number of observable fields the subclass tracks, forwarded
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendBusinessCard = btnSendBusinessCard;
    this.civCall = civCall;
    this.civMute = civMute;
    this.civSpeak = civSpeak;
    this.etContent = etContent;
    this.fragmentContainer = fragmentContainer;
    this.giftListContainer = giftListContainer;
    this.giftListDataContainer = giftListDataContainer;
    this.headContainer = headContainer;
    this.includeGiftAnimView1 = includeGiftAnimView1;
    this.includeGiftAnimView2 = includeGiftAnimView2;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivCall = ivCall;
    this.ivChatBg = ivChatBg;
    this.ivConnectLine = ivConnectLine;
    this.ivEmptyGiftListBg = ivEmptyGiftListBg;
    this.ivFollow = ivFollow;
    this.ivHeadFriend = ivHeadFriend;
    this.ivHeadMine = ivHeadMine;
    this.ivMore = ivMore;
    this.ivReceiveGift = ivReceiveGift;
    this.ivSendGift = ivSendGift;
    this.llCallBehavior = llCallBehavior;
    this.myWaveView = myWaveView;
    this.receiveGiftListContainer = receiveGiftListContainer;
    this.rvReceiveGift = rvReceiveGift;
    this.rvSendGift = rvSendGift;
    this.sendGiftListContainer = sendGiftListContainer;
    this.statusBarView = statusBarView;
    this.svgImageView = svgImageView;
    this.topBar = topBar;
    this.tvCallOther = tvCallOther;
    this.tvCallingState = tvCallingState;
    this.tvEmptyGiftList = tvEmptyGiftList;
    this.tvOnlineStatus = tvOnlineStatus;
    this.tvTitle = tvTitle;
    this.userHeadContainer = userHeadContainer;
    this.waveView = waveView;
  }

  public abstract void setTextChatViewModel(@Nullable OfficialTextChatViewModel textChatViewModel);

  @Nullable
  public OfficialTextChatViewModel getTextChatViewModel() {
    return mTextChatViewModel;
  }

  @NonNull
  public static ActivityOfficialTextChat2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfficialTextChat2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and with attachToRoot true it becomes the parent of the
    // inflated views.
    return ViewDataBinding.<ActivityOfficialTextChat2Binding>inflateInternal(inflater, R.layout.activity_official_text_chat2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOfficialTextChat2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfficialTextChat2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root gets no parent layout params until the caller
    // attaches it.
    return ViewDataBinding.<ActivityOfficialTextChat2Binding>inflateInternal(inflater, R.layout.activity_official_text_chat2, null, false, component);
  }

  @NonNull
  public static ActivityOfficialTextChat2Binding bind(@NonNull View view) {
    // Meant for a view already inflated from activity_official_text_chat2 and uses the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfficialTextChat2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view belonging to this layout, since the lookup goes by
    // R.layout.activity_official_text_chat2.
    return (ActivityOfficialTextChat2Binding)bind(component, view, R.layout.activity_official_text_chat2);
  }
}
