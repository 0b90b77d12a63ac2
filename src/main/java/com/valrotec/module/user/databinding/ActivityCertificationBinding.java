/*
 * Declares the typed handles for the activity_certification layout: the etTrueName and etIdCard
 * inputs, the cbAgree check box, confirmBtn, the llName and llNo rows, several text views and the
 * included top bar, plus a CertificationViewModel slot. Every inflate and bind overload resolves
 * to ViewDataBinding with R.layout.activity_certification. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). All view fields are final and set once from a subclass
 * constructor.
 */
package com.valrotec.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.android.tl_common.databinding.IncludeTopBarBinding;
import com.valrotec.module.user.R;
import com.valrotec.module.user.viewmodel.CertificationViewModel;

public abstract class ActivityCertificationBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etTrueName;

  @NonNull
  public final IncludeTopBarBinding includeTopBar;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llNo;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvAnchorEnter;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvService;

  /**
   * Null until the subclass setter or setVariable stores a model.
   */
  @Bindable
  protected CertificationViewModel mCertificationViewModel;

  /**
   * Subclasses supply views located in the inflated tree; _localFieldCount is forwarded to
   * ViewDataBinding as the number of observed fields.
   */
  protected ActivityCertificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbAgree, TextView confirmBtn, EditText etIdCard,
      EditText etTrueName, IncludeTopBarBinding includeTopBar, LinearLayout llName,
      LinearLayout llNo, View statusBarView, TextView tvAnchorEnter, TextView tvIdCard,
      TextView tvReason, TextView tvService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.confirmBtn = confirmBtn;
    this.etIdCard = etIdCard;
    this.etTrueName = etTrueName;
    this.includeTopBar = includeTopBar;
    this.llName = llName;
    this.llNo = llNo;
    this.statusBarView = statusBarView;
    this.tvAnchorEnter = tvAnchorEnter;
    this.tvIdCard = tvIdCard;
    this.tvReason = tvReason;
    this.tvService = tvService;
  }

  /**
   * Implementations store the model and choose whether to schedule a rebind; null is allowed.
   */
  public abstract void setCertificationViewModel(@Nullable CertificationViewModel certificationViewModel);

  @Nullable
  public CertificationViewModel getCertificationViewModel() {
    return mCertificationViewModel;
  }

  @NonNull
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters, and with attachToRoot true it also becomes the parent of the
    // inflated tree.
    return ViewDataBinding.<ActivityCertificationBinding>inflateInternal(inflater, R.layout.activity_certification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityCertificationBinding>inflateInternal(inflater, R.layout.activity_certification, null, false, component);
  }

  public static ActivityCertificationBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCertificationBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_certification tree; the result is cast to this
    // type.
    return (ActivityCertificationBinding)bind(component, view, R.layout.activity_certification);
  }
}
