/*
 * Declares the views and include bindings of the flash-chat activity layout, a bindable
 * FlashChatViewModel, and the static factories that create the binding. The constructor stores
 * each view reference once in a final field. The inflate overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those call inflateInternal
 * with R.layout.activity_flash_chat. The bind overloads wrap an existing view of that layout
 * instead of inflating a new one. The concrete subclass implements the view model setter and
 * decides how the view model reaches the views.
 */
package com.valrotec.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.valrotec.android.tl_common.databinding.IncludeGiftAnimViewBinding;
import com.valrotec.module.message.R;
import com.valrotec.module.message.viewmodel.FlashChatViewModel;

public abstract class ActivityFlashChatBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * includeGiftAnimView1 and includeGiftAnimView2 are two separate instances of the same include
   * layout, each with its own binding.
   */
  @NonNull
  public final IncludeGiftAnimViewBinding includeGiftAnimView1;

  @NonNull
  public final IncludeGiftAnimViewBinding includeGiftAnimView2;

  @NonNull
  public final ImageView ivAddMember;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RecyclerView rvAvatar;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final SVGAImageView svgImageView;

  @Bindable
  protected FlashChatViewModel mFlashChatViewModel;

  /**
   * _localFieldCount is the number of observed fields that the base class tracks; the subclass
   * passes 4, matching its onFieldChange ids.
   */
  protected ActivityFlashChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, FrameLayout fragmentContainer,
      IncludeGiftAnimViewBinding includeGiftAnimView1,
      IncludeGiftAnimViewBinding includeGiftAnimView2, ImageView ivAddMember, ImageView ivBack,
      ImageView ivMore, RecyclerView rvAvatar, View statusBarView, SVGAImageView svgImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.fragmentContainer = fragmentContainer;
    this.includeGiftAnimView1 = includeGiftAnimView1;
    this.includeGiftAnimView2 = includeGiftAnimView2;
    this.ivAddMember = ivAddMember;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.rvAvatar = rvAvatar;
    this.statusBarView = statusBarView;
    this.svgImageView = svgImageView;
  }

  /**
   * Implemented by the subclass, which stores the value and marks it dirty for the next rebind.
   */
  public abstract void setFlashChatViewModel(@Nullable FlashChatViewModel flashChatViewModel);

  @Nullable
  public FlashChatViewModel getFlashChatViewModel() {
    return mFlashChatViewModel;
  }

  @NonNull
  public static ActivityFlashChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFlashChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater's rules: when attachToRoot is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityFlashChatBinding>inflateInternal(inflater, R.layout.activity_flash_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFlashChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFlashChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFlashChatBinding>inflateInternal(inflater, R.layout.activity_flash_chat, null, false, component);
  }

  public static ActivityFlashChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFlashChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_flash_chat layout, because the lookup is
    // keyed by that layout id.
    return (ActivityFlashChatBinding)bind(component, view, R.layout.activity_flash_chat);
  }
}
