/*
 * Holds typed references to eight views of the group chat layout: a RongExtension input panel, a
 * message RecyclerView inside a SmartRefreshLayout, three counter TextViews, a notification
 * LinearLayout and an SVGAImageView. Unlike the other bindings here, it declares no bindable
 * variable, so it carries only views. Instances come from an inflate overload or from bind on an
 * existing view. Each of these goes through ViewDataBinding with the fixed id
 * R.layout.fragment_group_chat. The references are final and set once in the constructor, so they
 * are the same objects for the binding's whole lifetime.
 */
package com.valrotec.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrotec.module.message.R;

import io.rong.imkit.conversation.extension.RongExtension;

/**
 * No getter or setter for a variable exists, because the layout declares none.
 */
public abstract class FragmentGroupChatBinding extends ViewDataBinding {
  @NonNull
  public final RongExtension rcExtension;

  @NonNull
  public final TextView rcMentionMessageCount;

  @NonNull
  public final RecyclerView rcMessageList;

  @NonNull
  public final TextView rcNewMessageNumber;

  @NonNull
  public final LinearLayout rcNotificationContainer;

  @NonNull
  public final SmartRefreshLayout rcRefresh;

  @NonNull
  public final TextView rcUnreadMessageCount;

  @NonNull
  public final SVGAImageView svgImageView;

  /**
   * The parameters are in alphabetical field order, not view order, so the subclass picks each one
   * from a different slot of its array.
   */
  protected FragmentGroupChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RongExtension rcExtension, TextView rcMentionMessageCount, RecyclerView rcMessageList,
      TextView rcNewMessageNumber, LinearLayout rcNotificationContainer,
      SmartRefreshLayout rcRefresh, TextView rcUnreadMessageCount, SVGAImageView svgImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcExtension = rcExtension;
    this.rcMentionMessageCount = rcMentionMessageCount;
    this.rcMessageList = rcMessageList;
    this.rcNewMessageNumber = rcNewMessageNumber;
    this.rcNotificationContainer = rcNotificationContainer;
    this.rcRefresh = rcRefresh;
    this.rcUnreadMessageCount = rcUnreadMessageCount;
    this.svgImageView = svgImageView;
  }

  @NonNull
  public static FragmentGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. If attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id means every component yields a fragment_group_chat binding. root
    // contributes layout parameters even without attaching.
    return ViewDataBinding.<FragmentGroupChatBinding>inflateInternal(inflater, R.layout.fragment_group_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout attributes on the layout's root element are not applied. The caller
    // must attach the returned root view.
    return ViewDataBinding.<FragmentGroupChatBinding>inflateInternal(inflater, R.layout.fragment_group_chat, null, false, component);
  }

  public static FragmentGroupChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_group_chat.
    return (FragmentGroupChatBinding)bind(component, view, R.layout.fragment_group_chat);
  }
}
