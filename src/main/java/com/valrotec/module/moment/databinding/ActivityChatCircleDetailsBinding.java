/*
 * Gives typed handles to the views of the chat circle details layout and holds its view model. The
 * static inflate methods build the layout from its resource, and bind turns an existing view of
 * that layout into a binding; both use the library's default binding component unless one is
 * passed. Each view field is final and set once by the constructor. setMv is left abstract for
 * ActivityChatCircleDetailsBindingImpl, which stores the model and schedules a rebind.
 */
package com.valrotec.module.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.android.tl.common.giftplayer.GiftPlayerView;
import com.valrotec.android.tl.common.view.CustomViewPager;
import com.valrotec.module.moment.R;
import com.valrotec.module.moment.viewmodel.ChatCircleDetailsViewModel;

public abstract class ActivityChatCircleDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CustomViewPager detailsViewPager;

  @NonNull
  public final GiftPlayerView giftPlayerView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final LinearLayout topLl;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvSubscribe;

  /**
   * Current view model, null until setMv is called; getMv returns it as is.
   */
  @Bindable
  protected ChatCircleDetailsViewModel mMv;

  /**
   * Only subclasses call this, passing views already located in the inflated hierarchy;
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ActivityChatCircleDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomViewPager detailsViewPager, GiftPlayerView giftPlayerView,
      ImageView ivClose, View statusBarView, LinearLayout topLl, TextView tvNew,
      TextView tvRecommend, TextView tvSubscribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsViewPager = detailsViewPager;
    this.giftPlayerView = giftPlayerView;
    this.ivClose = ivClose;
    this.statusBarView = statusBarView;
    this.topLl = topLl;
    this.tvNew = tvNew;
    this.tvRecommend = tvRecommend;
    this.tvSubscribe = tvSubscribe;
  }

  public abstract void setMv(@Nullable ChatCircleDetailsViewModel mv);

  @Nullable
  public ChatCircleDetailsViewModel getMv() {
    return mMv;
  }

  /**
   * With attachToRoot true the new layout is added to root; root may be null when nothing is
   * attached.
   */
  @NonNull
  public static ActivityChatCircleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatCircleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatCircleDetailsBinding>inflateInternal(inflater, R.layout.activity_chat_circle_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityChatCircleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatCircleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatCircleDetailsBinding>inflateInternal(inflater, R.layout.activity_chat_circle_details, null, false, component);
  }

  public static ActivityChatCircleDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatCircleDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from activity_chat_circle_details; the cast expects the
    // binding built for that layout.
    return (ActivityChatCircleDetailsBinding)bind(component, view, R.layout.activity_chat_circle_details);
  }
}
