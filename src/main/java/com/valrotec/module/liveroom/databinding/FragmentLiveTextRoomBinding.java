/*
 * Declares the typed view references for the fragment_live_text_room layout and the static
 * factories that inflate or bind it. The constructor fills the public final fields once, and a
 * subclass must pass the mapped views in its parameter order. topBar is itself a nested binding
 * rather than a view. The text-room view model sits in a bindable field with a public getter, and
 * its setter is left to the subclass. Every inflate and bind overload ends in a ViewDataBinding
 * call with R.layout.fragment_live_text_room; the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.valrotec.module.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.valrotec.android.tl.common.view.NetworkTipsView;
import com.valrotec.android.tl.common.widget.likeview.KsgLikeView;
import com.valrotec.module.liveroom.R;
import com.valrotec.module.liveroom.view.DoubleClickLayout;
import com.valrotec.module.liveroom.view.TextLiveBottomView;
import com.valrotec.module.textroom.view.TextChatRoomNoticeView;
import com.valrotec.module.textroom.view.TextLiveMessageInputView;
import com.valrotec.module.textroom.viewmodel.TextLiveRoomViewModel;

/**
 * Callers obtain instances through inflate or bind. The concrete subclass supplies
 * setTextLiveRoomVM and the rebind logic that ViewDataBinding requires.
 */
public abstract class FragmentLiveTextRoomBinding extends ViewDataBinding {
  @NonNull
  public final TextLiveBottomView clLiveRoomBottom;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTextChatRoomBottomView;

  @NonNull
  public final LinearLayout clTextChatRoomPreview;

  @NonNull
  public final View enterView;

  @NonNull
  public final LinearLayout enterViewTips;

  @NonNull
  public final FrameLayout flMsgContainer;

  @NonNull
  public final KsgLikeView ksgLikeView;

  @NonNull
  public final LinearLayout llGoInChatroom;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final DoubleClickLayout mDoubleClickLayout;

  @NonNull
  public final NetworkTipsView noNetTips;

  @NonNull
  public final TextChatRoomNoticeView notice;

  @NonNull
  public final LinearLayoutCompat onlineView;

  @NonNull
  public final RecyclerView rvWathcAatar;

  /**
   * The binding of the included top layout, not a view. FragmentLiveTextRoomBindingImpl drives its
   * invalidation, lifecycle owner and rebinds.
   */
  @NonNull
  public final IncludeReferrerTopLayoutBinding topBar;

  @NonNull
  public final LinearLayoutCompat topView;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvGoInChatroom;

  @NonNull
  public final TextView tvHasFollow;

  @NonNull
  public final TextView tvJoinName;

  @NonNull
  public final TextView tvOnLineCount;

  @NonNull
  public final TextView tvTheme;

  @NonNull
  public final View vNotTouchMsgList;

  @NonNull
  public final View vNotTouchMsgList2;

  @NonNull
  public final View vPreviewTextRoomPadding;

  @NonNull
  public final TextLiveMessageInputView viewFloatingInput;

  @Bindable
  protected TextLiveRoomViewModel mTextLiveRoomVM;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. Each view
   * argument is stored unchanged, so a wrong slot cast in the subclass shows up here as the wrong
   * view in a field.
   */
  protected FragmentLiveTextRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextLiveBottomView clLiveRoomBottom, ConstraintLayout clRoot,
      ConstraintLayout clTextChatRoomBottomView, LinearLayout clTextChatRoomPreview, View enterView,
      LinearLayout enterViewTips, FrameLayout flMsgContainer, KsgLikeView ksgLikeView,
      LinearLayout llGoInChatroom, LinearLayout llName, LottieAnimationView lottieAnimationView,
      DoubleClickLayout mDoubleClickLayout, NetworkTipsView noNetTips,
      TextChatRoomNoticeView notice, LinearLayoutCompat onlineView, RecyclerView rvWathcAatar,
      IncludeReferrerTopLayoutBinding topBar, LinearLayoutCompat topView, TextView tvAnchorName,
      TextView tvGoInChatroom, TextView tvHasFollow, TextView tvJoinName, TextView tvOnLineCount,
      TextView tvTheme, View vNotTouchMsgList, View vNotTouchMsgList2,
      View vPreviewTextRoomPadding, TextLiveMessageInputView viewFloatingInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLiveRoomBottom = clLiveRoomBottom;
    this.clRoot = clRoot;
    this.clTextChatRoomBottomView = clTextChatRoomBottomView;
    this.clTextChatRoomPreview = clTextChatRoomPreview;
    this.enterView = enterView;
    this.enterViewTips = enterViewTips;
    this.flMsgContainer = flMsgContainer;
    this.ksgLikeView = ksgLikeView;
    this.llGoInChatroom = llGoInChatroom;
    this.llName = llName;
    this.lottieAnimationView = lottieAnimationView;
    this.mDoubleClickLayout = mDoubleClickLayout;
    this.noNetTips = noNetTips;
    this.notice = notice;
    this.onlineView = onlineView;
    this.rvWathcAatar = rvWathcAatar;
    this.topBar = topBar;
    this.topView = topView;
    this.tvAnchorName = tvAnchorName;
    this.tvGoInChatroom = tvGoInChatroom;
    this.tvHasFollow = tvHasFollow;
    this.tvJoinName = tvJoinName;
    this.tvOnLineCount = tvOnLineCount;
    this.tvTheme = tvTheme;
    this.vNotTouchMsgList = vNotTouchMsgList;
    this.vNotTouchMsgList2 = vNotTouchMsgList2;
    this.vPreviewTextRoomPadding = vPreviewTextRoomPadding;
    this.viewFloatingInput = viewFloatingInput;
  }

  /**
   * Implemented by the subclass, which stores the value in mTextLiveRoomVM.
   */
  public abstract void setTextLiveRoomVM(@Nullable TextLiveRoomViewModel textLiveRoomVM);

  @Nullable
  public TextLiveRoomViewModel getTextLiveRoomVM() {
    return mTextLiveRoomVM;
  }

  /**
   * Uses the default binding component; when attachToRoot is true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static FragmentLiveTextRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveTextRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Overload for an explicit component; it passes the layout id, the caller's parent and the
    // attach flag straight through.
    return ViewDataBinding.<FragmentLiveTextRoomBinding>inflateInternal(inflater, R.layout.fragment_live_text_room, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveTextRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveTextRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the result is not attached to any parent.
    return ViewDataBinding.<FragmentLiveTextRoomBinding>inflateInternal(inflater, R.layout.fragment_live_text_room, null, false, component);
  }

  @NonNull
  public static FragmentLiveTextRoomBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveTextRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (FragmentLiveTextRoomBinding)bind(component, view, R.layout.fragment_live_text_room);
  }
}
