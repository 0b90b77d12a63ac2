/*
 * Declares the binding for the layout activity_emotion_bubble: a top bar with back and send images
 * and a title, and a SmartRefreshLayout wrapping an EmotionBubbleRecyclerView. Its static inflate
 * and bind methods produce an instance through ViewDataBinding, falling back to DataBindingUtil's
 * default component. ActivityEmotionBubbleBindingImpl supplies the views and implements the
 * setter. The view model lives in mEmotionBubbleVM, which getEmotionBubbleVM reads.
 */
package com.valrotec.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrotec.module.main.R;
import com.valrotec.module.main.ui.view.EmotionBubbleRecyclerView;
import com.valrotec.module.main.ui.viewmodel.EmotionBubbleViewModel;

/**
 * Unlike the condition binding, this class exposes no field for the layout root; the Impl keeps
 * the root privately.
 */
public abstract class ActivityEmotionBubbleBinding extends ViewDataBinding {
  /**
   * All seven view fields are final and are supplied once, in constructor parameter order, from
   * the Impl's bindings array.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSendBubble;

  /**
   * The field is typed as EmotionBubbleRecyclerView, so the layout must use that class for this
   * id, or the Impl's cast throws ClassCastException.
   */
  @NonNull
  public final EmotionBubbleRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stays null until setEmotionBubbleVM, or setVariable with BR.emotionBubbleVM, stores a value.
   */
  @Bindable
  protected EmotionBubbleViewModel mEmotionBubbleVM;

  /**
   * The Impl passes 0 for _localFieldCount, so no observable fields are tracked.
   */
  protected ActivityEmotionBubbleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivSendBubble,
      EmotionBubbleRecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
      View statusBarView, RelativeLayout topBar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivSendBubble = ivSendBubble;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statusBarView = statusBarView;
    this.topBar = topBar;
    this.tvTitle = tvTitle;
  }

  public abstract void setEmotionBubbleVM(@Nullable EmotionBubbleViewModel emotionBubbleVM);

  @Nullable
  public EmotionBubbleViewModel getEmotionBubbleVM() {
    return mEmotionBubbleVM;
  }

  /**
   * Inflates detached from any parent, so the caller must attach the returned root.
   */
  @NonNull
  public static ActivityEmotionBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_emotion_bubble, null, false, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static ActivityEmotionBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEmotionBubbleBinding>inflateInternal(inflater, R.layout.activity_emotion_bubble, null, false, component);
  }

  /**
   * root supplies the layout parameters, and attachToRoot decides whether the layout is also added
   * to root.
   */
  @NonNull
  public static ActivityEmotionBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_emotion_bubble, root, attachToRoot, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static ActivityEmotionBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEmotionBubbleBinding>inflateInternal(inflater, R.layout.activity_emotion_bubble, root, attachToRoot, component);
  }

  /**
   * view must be the root of an inflated activity_emotion_bubble layout.
   */
  @NonNull
  public static ActivityEmotionBubbleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *             instead.
   */
  @Deprecated
  public static ActivityEmotionBubbleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here selects which binding is returned, and the cast relies on that.
    return (ActivityEmotionBubbleBinding)bind(component, view, R.layout.activity_emotion_bubble);
  }
}
