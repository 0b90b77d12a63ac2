/*
 * Gives typed access to the views of the activity_edit_avatar layout, including a RecyclerView and
 * several TextViews, and holds one view model variable. Instances come from the static inflate or
 * bind methods, which pass the layout id to the ViewDataBinding helpers. Those helpers return the
 * concrete subclass, which fills the final fields through the protected constructor and implements
 * the setter. The view fields are assigned once and do not change afterwards.
 */
package com.valrotec.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrotec.android.tl_common.databinding.IncludeTopBarBinding;
import com.valrotec.module.user.R;
import com.valrotec.module.user.viewmodel.EditAvatarViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityEditAvatarBinding extends ViewDataBinding {
  /**
   * Binding object for the included top bar layout rather than a View.
   */
  @NonNull
  public final IncludeTopBarBinding includeTopBar;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCountText;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvUploading;

  /**
   * Stays null until a view model is set through the subclass setter.
   */
  @Bindable
  protected EditAvatarViewModel mEditAvatarViewModel;

  /**
   * The subclass passes a local field count of 1, the observable slot used for the top bar
   * binding.
   */
  protected ActivityEditAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTopBarBinding includeTopBar, RecyclerView mRecyclerView, View statusBarView,
      TextView tvAdd, TextView tvCountText, TextView tvEmpty, TextView tvUploading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTopBar = includeTopBar;
    this.mRecyclerView = mRecyclerView;
    this.statusBarView = statusBarView;
    this.tvAdd = tvAdd;
    this.tvCountText = tvCountText;
    this.tvEmpty = tvEmpty;
    this.tvUploading = tvUploading;
  }

  public abstract void setEditAvatarViewModel(@Nullable EditAvatarViewModel editAvatarViewModel);

  @Nullable
  public EditAvatarViewModel getEditAvatarViewModel() {
    return mEditAvatarViewModel;
  }

  @NonNull
  public static ActivityEditAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component; the tree joins root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditAvatarBinding>inflateInternal(inflater, R.layout.activity_edit_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree that the caller must add
    // itself.
    return ViewDataBinding.<ActivityEditAvatarBinding>inflateInternal(inflater, R.layout.activity_edit_avatar, null, false, component);
  }

  public static ActivityEditAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from this layout rather than inflating another.
    return (ActivityEditAvatarBinding)bind(component, view, R.layout.activity_edit_avatar);
  }
}
