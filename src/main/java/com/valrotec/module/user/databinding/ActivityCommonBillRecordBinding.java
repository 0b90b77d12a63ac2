/*
 * Declares the typed binding for the activity_common_bill_record layout. Final fields hold the
 * top-bar include binding, a LinearLayout, a TextView, a SmartRefreshLayout, a RecyclerView and a
 * plain View, and there is one bindable CommonBillViewModel slot. Instances come from inflate,
 * which creates the tree from the layout, or from bind, which wraps an existing root. A concrete
 * subclass passes the views through the constructor and implements setBillDetailsViewModel.
 */
package com.valrotec.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrotec.android.tl_common.databinding.IncludeTopBarBinding;
import com.valrotec.module.user.R;
import com.valrotec.module.user.viewmodel.CommonBillViewModel;

public abstract class ActivityCommonBillRecordBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTopBarBinding includeTopBar;

  @NonNull
  public final LinearLayout llDateSelectorBar;

  @NonNull
  public final RecyclerView rvBill;

  @NonNull
  public final TextView selectedDate;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final View statusBarView;

  /**
   * The variable is named billDetailsViewModel while its type is CommonBillViewModel. The setter,
   * the getter and the BR id all use the billDetails name.
   */
  @Bindable
  protected CommonBillViewModel mBillDetailsViewModel;

  /**
   * Views arrive in field-name order. The compiler checks only their types, so each argument must
   * come from its matching mapped slot.
   */
  protected ActivityCommonBillRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeTopBarBinding includeTopBar, LinearLayout llDateSelectorBar,
      RecyclerView rvBill, TextView selectedDate, SmartRefreshLayout smartRefreshLayout,
      View statusBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTopBar = includeTopBar;
    this.llDateSelectorBar = llDateSelectorBar;
    this.rvBill = rvBill;
    this.selectedDate = selectedDate;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statusBarView = statusBarView;
  }

  /**
   * The getter below reads the field this setter writes, so it returns null until the setter has
   * been called.
   */
  public abstract void setBillDetailsViewModel(@Nullable CommonBillViewModel billDetailsViewModel);

  @Nullable
  public CommonBillViewModel getBillDetailsViewModel() {
    return mBillDetailsViewModel;
  }

  @NonNull
  public static ActivityCommonBillRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. If attachToRoot is false, root only supplies layout parameters
    // and the caller adds the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonBillRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonBillRecordBinding>inflateInternal(inflater, R.layout.activity_common_bill_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonBillRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonBillRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the top view gets no parent layout parameters until it is added to a
    // parent.
    return ViewDataBinding.<ActivityCommonBillRecordBinding>inflateInternal(inflater, R.layout.activity_common_bill_record, null, false, component);
  }

  public static ActivityCommonBillRecordBinding bind(@NonNull View view) {
    // Passes the default component to the deprecated overload, which does the lookup and the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonBillRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // DataBindingUtil matches the view to activity_common_bill_record, so the cast holds only for
    // a root inflated from that layout.
    return (ActivityCommonBillRecordBinding)bind(component, view, R.layout.activity_common_bill_record);
  }
}
