/*
 * Holds the typed view references for the fragment_live_text_room_detail layout and the static
 * factories that inflate or bind it. The constructor stores fifteen arguments into public final
 * fields: fourteen views plus the included top-bar binding. Unlike the text-room binding, this
 * class declares no view model variable, getter or setter. Every inflate and bind overload ends in
 * a ViewDataBinding call with R.layout.fragment_live_text_room_detail. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.android.tl.common.view.NetworkTipsView;
import com.valrotec.android.tl.common.widget.likeview.KsgLikeView;
import com.valrotec.module.liveroom.R;
import com.valrotec.module.liveroom.view.DoubleClickLayout;
import com.valrotec.module.liveroom.view.TextLiveBottomView;
import com.valrotec.module.textroom.view.TextChatRoomNoticeView;
import com.valrotec.module.textroom.view.TextLiveMessageInputView;

/**
 * Callers obtain instances through inflate or bind; a subclass provides the rebind logic that
 * ViewDataBinding requires.
 */
public abstract class FragmentLiveTextRoomDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextLiveBottomView clLiveRoomBottom;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTextChatRoomBottomView;

  @NonNull
  public final View enterView;

  @NonNull
  public final LinearLayout enterViewTips;

  @NonNull
  public final FrameLayout flMsgContainer;

  @NonNull
  public final KsgLikeView ksgLikeView;

  @NonNull
  public final DoubleClickLayout mDoubleClickLayout;

  @NonNull
  public final NetworkTipsView noNetTips;

  @NonNull
  public final TextChatRoomNoticeView notice;

  /**
   * A nested binding for the included top layout, not a view.
   */
  @NonNull
  public final IncludeReferrerTopLayoutBinding topBar;

  @NonNull
  public final LinearLayoutCompat topView;

  @NonNull
  public final TextView tvJoinName;

  @NonNull
  public final View vNotTouchMsgList2;

  @NonNull
  public final TextLiveMessageInputView viewFloatingInput;

  /**
   * The parameter order fixes which mapped view lands in each field, so a subclass must pass the
   * views in this order. _localFieldCount goes to the base class as the number of observed fields.
   */
  protected FragmentLiveTextRoomDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextLiveBottomView clLiveRoomBottom, ConstraintLayout clRoot,
      ConstraintLayout clTextChatRoomBottomView, View enterView, LinearLayout enterViewTips,
      FrameLayout flMsgContainer, KsgLikeView ksgLikeView, DoubleClickLayout mDoubleClickLayout,
      NetworkTipsView noNetTips, TextChatRoomNoticeView notice,
      IncludeReferrerTopLayoutBinding topBar, LinearLayoutCompat topView, TextView tvJoinName,
      View vNotTouchMsgList2, TextLiveMessageInputView viewFloatingInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLiveRoomBottom = clLiveRoomBottom;
    this.clRoot = clRoot;
    this.clTextChatRoomBottomView = clTextChatRoomBottomView;
    this.enterView = enterView;
    this.enterViewTips = enterViewTips;
    this.flMsgContainer = flMsgContainer;
    this.ksgLikeView = ksgLikeView;
    this.mDoubleClickLayout = mDoubleClickLayout;
    this.noNetTips = noNetTips;
    this.notice = notice;
    this.topBar = topBar;
    this.topView = topView;
    this.tvJoinName = tvJoinName;
    this.vNotTouchMsgList2 = vNotTouchMsgList2;
    this.viewFloatingInput = viewFloatingInput;
  }

  @NonNull
  public static FragmentLiveTextRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is true, the inflated layout is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveTextRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Overload for an explicit component; it passes the layout id, the caller's parent and the
    // attach flag straight through.
    return ViewDataBinding.<FragmentLiveTextRoomDetailBinding>inflateInternal(inflater, R.layout.fragment_live_text_room_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveTextRoomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveTextRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the result is not attached to any parent.
    return ViewDataBinding.<FragmentLiveTextRoomDetailBinding>inflateInternal(inflater, R.layout.fragment_live_text_room_detail, null, false, component);
  }

  @NonNull
  public static FragmentLiveTextRoomDetailBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveTextRoomDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (FragmentLiveTextRoomDetailBinding)bind(component, view, R.layout.fragment_live_text_room_detail);
  }
}
