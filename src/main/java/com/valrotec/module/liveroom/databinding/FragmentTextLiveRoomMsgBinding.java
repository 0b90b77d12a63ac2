/*
 * Declares typed references to the views of the fragment_text_live_room_msg layout and one
 * bindable view-model slot, plus static factories that inflate that layout or attach to a view
 * that is already inflated. Each inflate or bind overload without a component argument looks up
 * DataBindingUtil's default component. It then forwards to the overload that takes one, which
 * passes the layout id to ViewDataBinding. The concrete subclass supplies the view references
 * through the constructor and decides what setting the view model does.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.android.tl.common.giftplayer.GiftPlayerView;
import com.valrotec.module.liveroom.R;
import com.valrotec.module.textroom.view.TextChatMsgRecyclerView;
import com.valrotec.module.textroom.viewmodel.TextLiveRoomMsgViewModel;

public abstract class FragmentTextLiveRoomMsgBinding extends ViewDataBinding {
  /**
   * Nested binding for the first included gift animation layout; its inner views are reached
   * through this object rather than directly.
   */
  @NonNull
  public final IncludeTextLiveGiftAnimViewBinding giftAnimView1;

  @NonNull
  public final IncludeTextLiveGiftAnimViewBinding giftAnimView2;

  @NonNull
  public final GiftPlayerView giftPlayerView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final TextChatMsgRecyclerView rvMessage;

  @NonNull
  public final View shadowView;

  @NonNull
  public final View shadowView2;

  /**
   * Backing field for the view model, written by the subclass setter and read back through
   * getTextLiveRoomVM.
   */
  @Bindable
  protected TextLiveRoomMsgViewModel mTextLiveRoomVM;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the subclass passes
   * 2, one per nested gift binding.
   */
  protected FragmentTextLiveRoomMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTextLiveGiftAnimViewBinding giftAnimView1, IncludeTextLiveGiftAnimViewBinding giftAnimView2,
      GiftPlayerView giftPlayerView, ImageView ivLoading, LinearLayout llLoading,
      TextChatMsgRecyclerView rvMessage, View shadowView, View shadowView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftAnimView1 = giftAnimView1;
    this.giftAnimView2 = giftAnimView2;
    this.giftPlayerView = giftPlayerView;
    this.ivLoading = ivLoading;
    this.llLoading = llLoading;
    this.rvMessage = rvMessage;
    this.shadowView = shadowView;
    this.shadowView2 = shadowView2;
  }

  public abstract void setTextLiveRoomVM(@Nullable TextLiveRoomMsgViewModel textLiveRoomVM);

  @Nullable
  public TextLiveRoomMsgViewModel getTextLiveRoomVM() {
    return mTextLiveRoomVM;
  }

  @NonNull
  public static FragmentTextLiveRoomMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTextLiveRoomMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTextLiveRoomMsgBinding>inflateInternal(inflater, R.layout.fragment_text_live_room_msg, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTextLiveRoomMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTextLiveRoomMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout attributes take effect only once it is added to a
    // container.
    return ViewDataBinding.<FragmentTextLiveRoomMsgBinding>inflateInternal(inflater, R.layout.fragment_text_live_room_msg, null, false, component);
  }

  @NonNull
  public static FragmentTextLiveRoomMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTextLiveRoomMsgBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base-class result, which the layout id selects, to this type.
    return (FragmentTextLiveRoomMsgBinding)bind(component, view, R.layout.fragment_text_live_room_msg);
  }
}
