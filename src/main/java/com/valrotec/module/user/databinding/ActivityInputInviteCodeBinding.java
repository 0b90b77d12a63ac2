/*
 * Exposes the views of the activity_input_invite_code layout as typed fields and carries an
 * optional InputInviteCodeViewModel. The included top bar is held as its own IncludeTopBarBinding
 * rather than as a view. Instances come from the inflate overloads, which inflate the layout, or
 * from bind, which wraps an already inflated tree; the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. ActivityInputInviteCodeBindingImpl
 * supplies the views and the setter.
 */
package com.valrotec.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.android.tl_common.databinding.IncludeTopBarBinding;
import com.valrotec.module.user.R;
import com.valrotec.module.user.viewmodel.InputInviteCodeViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityInputInviteCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText editText;

  /**
   * A nested binding for the included top bar: the top bar's views are reached through this
   * object, not directly on this class.
   */
  @NonNull
  public final IncludeTopBarBinding includeTopBar;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLiaoMoney;

  @NonNull
  public final TextView tvNickname;

  /**
   * Null until setInputInviteCodeViewModel runs, because no other code writes it.
   */
  @Bindable
  protected InputInviteCodeViewModel mInputInviteCodeViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the subclass passes
   * 1 and uses slot 0 for includeTopBar.
   */
  protected ActivityInputInviteCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnConfirm, EditText editText,
      IncludeTopBarBinding includeTopBar, CircleImageView ivAvatar, View statusBarView,
      TextView tvDate, TextView tvLiaoMoney, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.editText = editText;
    this.includeTopBar = includeTopBar;
    this.ivAvatar = ivAvatar;
    this.statusBarView = statusBarView;
    this.tvDate = tvDate;
    this.tvLiaoMoney = tvLiaoMoney;
    this.tvNickname = tvNickname;
  }

  /**
   * The subclass implementation only stores the reference.
   */
  public abstract void setInputInviteCodeViewModel(
      @Nullable InputInviteCodeViewModel inputInviteCodeViewModel);

  @Nullable
  public InputInviteCodeViewModel getInputInviteCodeViewModel() {
    return mInputInviteCodeViewModel;
  }

  @NonNull
  public static ActivityInputInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding cast to this type; when
    // attachToRoot is true, the tree is added to root.
    return ViewDataBinding.<ActivityInputInviteCodeBinding>inflateInternal(inflater, R.layout.activity_input_invite_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInputInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root is detached and the caller
    // must place it.
    return ViewDataBinding.<ActivityInputInviteCodeBinding>inflateInternal(inflater, R.layout.activity_input_invite_code, null, false, component);
  }

  @NonNull
  public static ActivityInputInviteCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputInviteCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_input_invite_code tree.
    return (ActivityInputInviteCodeBinding)bind(component, view, R.layout.activity_input_invite_code);
  }
}
