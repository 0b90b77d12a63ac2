/*
 * Declares the typed view handles for the friend selection screen, each assigned once in the
 * constructor, and a bindable SelectFriendViewModel slot. A concrete subclass supplies the views
 * in the constructor's argument order and implements setSelectFriendVM. Every static inflate and
 * bind overload ends in ViewDataBinding with R.layout.activity_select_friend. The overloads that
 * take no component use DataBindingUtil's default.
 */
package com.valrotec.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrotec.android.tl.common.widget.ContactSideBar;
import com.valrotec.module.message.R;
import com.valrotec.module.message.viewmodel.SelectFriendViewModel;

public abstract class ActivitySelectFriendBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView idConfirmText;

  @NonNull
  public final TextView idConfirmTextSearch;

  @NonNull
  public final ConstraintLayout initStatusSearchTopBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Three separate lists: rvContact, rvSearchContact and rvSelected. Each needs its own adapter
   * and layout manager from the screen that uses this binding.
   */
  @NonNull
  public final RecyclerView rvContact;

  @NonNull
  public final RecyclerView rvSearchContact;

  @NonNull
  public final RecyclerView rvSelected;

  @NonNull
  public final View searchView;

  @NonNull
  public final ConstraintLayout selectedSearchStatusTopBar;

  /**
   * A ContactSideBar from the common widget package, exposed here as a typed field only.
   */
  @NonNull
  public final ContactSideBar sideBar;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayoutSearchContact;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchResult;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only by the subclass's setSelectFriendVM, so getSelectFriendVM returns null until it
   * is set.
   */
  @Bindable
  protected SelectFriendViewModel mSelectFriendVM;

  /**
   * The view arguments come in alphabetical order of field name, and a subclass fills them by
   * position. A view added to the layout therefore has to be inserted at its sorted place here and
   * in the subclass.
   */
  protected ActivitySelectFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, TextView idConfirmText, TextView idConfirmTextSearch,
      ConstraintLayout initStatusSearchTopBar, ImageView ivBack, ImageView ivClose,
      ImageView ivSearch, RecyclerView rvContact, RecyclerView rvSearchContact,
      RecyclerView rvSelected, View searchView, ConstraintLayout selectedSearchStatusTopBar,
      ContactSideBar sideBar, SmartRefreshLayout smartRefreshLayoutSearchContact, View statusBarView,
      RelativeLayout topBar, TextView tvGroupName, TextView tvSearch, TextView tvSearchResult,
      TextView tvTitle) {
    // The base class stores the root and sizes its observed-field table from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.idConfirmText = idConfirmText;
    this.idConfirmTextSearch = idConfirmTextSearch;
    this.initStatusSearchTopBar = initStatusSearchTopBar;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
    this.rvContact = rvContact;
    this.rvSearchContact = rvSearchContact;
    this.rvSelected = rvSelected;
    this.searchView = searchView;
    this.selectedSearchStatusTopBar = selectedSearchStatusTopBar;
    this.sideBar = sideBar;
    this.smartRefreshLayoutSearchContact = smartRefreshLayoutSearchContact;
    this.statusBarView = statusBarView;
    this.topBar = topBar;
    this.tvGroupName = tvGroupName;
    this.tvSearch = tvSearch;
    this.tvSearchResult = tvSearchResult;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so storing the value and any rebind are left to the subclass.
   */
  public abstract void setSelectFriendVM(@Nullable SelectFriendViewModel selectFriendVM);

  @Nullable
  public SelectFriendViewModel getSelectFriendVM() {
    return mSelectFriendVM;
  }

  @NonNull
  public static ActivitySelectFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes DataBindingUtil's default component to the deprecated overload, which does the work.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // inflateInternal inflates activity_select_friend and binds it. With attachToParent true, the
    // root is added to parent.
    return ViewDataBinding.<ActivitySelectFriendBinding>inflateInternal(inflater, R.layout.activity_select_friend, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ActivitySelectFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and no attaching, so the root's layout params are not resolved
    // against a container.
    return ViewDataBinding.<ActivitySelectFriendBinding>inflateInternal(inflater, R.layout.activity_select_friend, null, false, bindingComponent);
  }

  @NonNull
  public static ActivitySelectFriendBinding bind(@NonNull View view) {
    // Binds a view tree that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectFriendBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an activity_select_friend layout. The returned binding is cast
    // to this type.
    return (ActivitySelectFriendBinding)bind(bindingComponent, view, R.layout.activity_select_friend);
  }
}
