/*
 * Gives typed access to nine views of the activity_edit_tag layout, among them a LabelsView and a
 * CustomViewPager, and holds one view model variable. The static inflate and bind methods pass the
 * layout id to the ViewDataBinding helpers, which return the concrete subclass. That subclass
 * fills the final fields through the protected constructor and implements the setter, which in
 * this layout drives a binding expression.
 */
package com.valrotec.module.user.databinding;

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

import com.donkingliang.labels.LabelsView;
import com.noober.background.view.BLTextView;
import com.valrotec.android.tl.common.view.CustomViewPager;
import com.valrotec.module.user.R;
import com.valrotec.module.user.viewmodel.EditTagViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityEditTagBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView idConfirmText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LabelsView labelsView;

  @NonNull
  public final CustomViewPager mViewPager;

  @NonNull
  public final View statusBarView;

  /**
   * A plain RelativeLayout here, not an included binding.
   */
  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvMyTitle;

  @NonNull
  public final TextView tvTagCount;

  @NonNull
  public final TextView tvTips;

  /**
   * Read by the subclass each time bindings execute; null until set.
   */
  @Bindable
  protected EditTagViewModel mEditTagViewModel;

  /**
   * The subclass passes 0 for _localFieldCount, since no observable field or include is tracked.
   */
  protected ActivityEditTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTextView idConfirmText, ImageView ivBack, LabelsView labelsView,
      CustomViewPager mViewPager, View statusBarView, RelativeLayout topBar, TextView tvMyTitle,
      TextView tvTagCount, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idConfirmText = idConfirmText;
    this.ivBack = ivBack;
    this.labelsView = labelsView;
    this.mViewPager = mViewPager;
    this.statusBarView = statusBarView;
    this.topBar = topBar;
    this.tvMyTitle = tvMyTitle;
    this.tvTagCount = tvTagCount;
    this.tvTips = tvTips;
  }

  public abstract void setEditTagViewModel(@Nullable EditTagViewModel editTagViewModel);

  @Nullable
  public EditTagViewModel getEditTagViewModel() {
    return mEditTagViewModel;
  }

  @NonNull
  public static ActivityEditTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root receives the new tree only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditTagBinding>inflateInternal(inflater, R.layout.activity_edit_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root view itself.
    return ViewDataBinding.<ActivityEditTagBinding>inflateInternal(inflater, R.layout.activity_edit_tag, null, false, component);
  }

  public static ActivityEditTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditTagBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from this layout instead of inflating a new one.
    return (ActivityEditTagBinding)bind(component, view, R.layout.activity_edit_tag);
  }
}
