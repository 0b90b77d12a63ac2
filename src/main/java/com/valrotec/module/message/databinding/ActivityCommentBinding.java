/*
 * Gives typed access to the three named views of the activity_comment layout: an SVGA player, a
 * CommonTabLayout and a ViewPager2. It also holds a CommentViewModel slot. The static factories
 * pass that layout id to the ViewDataBinding machinery, which creates the concrete subclass.
 */
package com.valrotec.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.valrotec.module.message.R;
import com.valrotec.module.message.viewmodel.CommentViewModel;

public abstract class ActivityCommentBinding extends ViewDataBinding {
  @NonNull
  public final SVGAImageView newMessagePlayGift;

  /**
   * This is the CommonTabLayout type, not the Material TabLayout, so tab setup goes through that
   * class's API.
   */
  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final ViewPager2 vpCommentList;

  /**
   * Written through the abstract setter and returned unchanged by the getter; it may be null.
   */
  @Bindable
  protected CommentViewModel mCommentViewModel;

  /**
   * The three views arrive already resolved from the slot array the subclass builds.
   */
  protected ActivityCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SVGAImageView newMessagePlayGift, CommonTabLayout tabLayout, ViewPager2 vpCommentList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newMessagePlayGift = newMessagePlayGift;
    this.tabLayout = tabLayout;
    this.vpCommentList = vpCommentList;
  }

  public abstract void setCommentViewModel(@Nullable CommentViewModel commentViewModel);

  @Nullable
  public CommentViewModel getCommentViewModel() {
    return mCommentViewModel;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, R.layout.activity_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached.
    return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, R.layout.activity_comment, null, false, component);
  }

  public static ActivityCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_comment.
    return (ActivityCommentBinding)bind(component, view, R.layout.activity_comment);
  }
}
