/*
 * Gives typed access to the eleven views of the fragment_head_refresh_user layout, plus a bindable
 * slot for a HeadRefreshUserViewMode. The static factories inflate that layout or bind an existing
 * view of it. Each path ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_head_refresh_user, so the library supplies the concrete subclass. The abstract
 * setter lets that subclass both store the model and schedule the view updates derived from it.
 */
package com.valrotec.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrotec.android.tl.common.view.RefreshSlideLayout;
import com.valrotec.module.user.R;
import com.valrotec.module.user.viewmodel.HeadRefreshUserViewMode;

public abstract class FragmentHeadRefreshUserBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTabTitle;

  @NonNull
  public final DrawerLayout idDrawerDl;

  @NonNull
  public final ImageView idUserDrawerMenu;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final RefreshSlideLayout rvUserContent;

  @NonNull
  public final SmartRefreshLayout srlContent;

  @NonNull
  public final TextView tvChattingRoom;

  @NonNull
  public final TextView tvMessageBoard;

  @NonNull
  public final View viewIndicator1;

  @NonNull
  public final View viewIndicator2;

  @NonNull
  public final View viewTitleBg;

  /**
   * Written by the subclass setter and read back by the getter; null until a model is set.
   */
  @Bindable
  protected HeadRefreshUserViewMode mRefreshUserViewMode;

  /**
   * The parameter order must match the order in which the subclass passes its cast array slots.
   * Swapping two parameters of the same type, such as the two TextViews or the three plain Views,
   * still compiles but wires fields to the wrong views.
   */
  protected FragmentHeadRefreshUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTabTitle, DrawerLayout idDrawerDl,
      ImageView idUserDrawerMenu, ImageView ivHeadBg, RefreshSlideLayout rvUserContent,
      SmartRefreshLayout srlContent, TextView tvChattingRoom, TextView tvMessageBoard,
      View viewIndicator1, View viewIndicator2, View viewTitleBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTabTitle = clTabTitle;
    this.idDrawerDl = idDrawerDl;
    this.idUserDrawerMenu = idUserDrawerMenu;
    this.ivHeadBg = ivHeadBg;
    this.rvUserContent = rvUserContent;
    this.srlContent = srlContent;
    this.tvChattingRoom = tvChattingRoom;
    this.tvMessageBoard = tvMessageBoard;
    this.viewIndicator1 = viewIndicator1;
    this.viewIndicator2 = viewIndicator2;
    this.viewTitleBg = viewTitleBg;
  }

  /**
   * Callers set the model through this method rather than the field, because the subclass
   * implementation also marks state dirty and requests a rebind.
   */
  public abstract void setRefreshUserViewMode(@Nullable HeadRefreshUserViewMode refreshUserViewMode);

  @Nullable
  public HeadRefreshUserViewMode getRefreshUserViewMode() {
    return mRefreshUserViewMode;
  }

  @NonNull
  public static FragmentHeadRefreshUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app installs one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHeadRefreshUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params for the inflated root, and with attachToRoot true the view is
    // also added to it.
    return ViewDataBinding.<FragmentHeadRefreshUserBinding>inflateInternal(inflater, R.layout.fragment_head_refresh_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHeadRefreshUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHeadRefreshUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root view itself.
    return ViewDataBinding.<FragmentHeadRefreshUserBinding>inflateInternal(inflater, R.layout.fragment_head_refresh_user, null, false, component);
  }

  public static FragmentHeadRefreshUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHeadRefreshUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library mapping this layout id to a subclass of this type.
    return (FragmentHeadRefreshUserBinding)bind(component, view, R.layout.fragment_head_refresh_user);
  }
}
