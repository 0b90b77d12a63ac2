/*
 * Typed access to the views of the activity_advance_notice layout, together with one
 * AdvanceNoticeViewModel variable. The static inflate overloads build the view tree from that
 * layout, and the bind overloads attach to a view already inflated from it. Each path ends in a
 * ViewDataBinding helper given R.layout.activity_advance_notice, so this type and that layout must
 * stay in step. A concrete subclass resolves the views, passes them to the protected constructor
 * and implements setAdvanceNoticeViewModel. This class only holds the references.
 */
package com.valrotec.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrotec.android.tl_common.databinding.IncludeTopBarBinding;
import com.valrotec.module.user.R;
import com.valrotec.module.user.viewmodel.AdvanceNoticeViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityAdvanceNoticeBinding extends ViewDataBinding {
  /**
   * Binding object of the included top bar layout rather than a View; the top bar's own views are
   * reached through its fields.
   */
  @NonNull
  public final IncludeTopBarBinding includeTopBar;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final CircleImageView mAvatar;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RadioButton radioButton30;

  @NonNull
  public final RadioButton radioButton7;

  @NonNull
  public final RadioButton radioButtonToady;

  @NonNull
  public final RadioButton radioButtonYesterday;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RelativeLayout relView;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tvBroadcastNum;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvFan;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTopic;

  /**
   * Backing field for the view model variable, protected so the subclass setter can write it and
   * read back through getAdvanceNoticeViewModel; null until a model is set.
   */
  @Bindable
  protected AdvanceNoticeViewModel mAdvanceNoticeViewModel;

  /**
   * Receives every view already resolved by the subclass, in a fixed order, and _localFieldCount
   * goes unchanged to ViewDataBinding. Many parameters share a type, such as tv1 to tv7 or the
   * four radio buttons, so swapping two arguments would compile but bind the wrong views to the
   * fields.
   */
  protected ActivityAdvanceNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTopBarBinding includeTopBar, ImageView ivRefresh, CircleImageView mAvatar,
      RecyclerView mRecyclerView, RadioButton radioButton30, RadioButton radioButton7,
      RadioButton radioButtonToady, RadioButton radioButtonYesterday, RadioGroup radioGroup,
      RelativeLayout relView, View statusBarView, TextView tv1, TextView tv2, TextView tv3,
      TextView tv4, TextView tv5, TextView tv6, TextView tv7, TextView tvBroadcastNum,
      TextView tvCreate, TextView tvFan, TextView tvHistory, TextView tvIncome, TextView tvLiveTime,
      TextView tvTime, TextView tvTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTopBar = includeTopBar;
    this.ivRefresh = ivRefresh;
    this.mAvatar = mAvatar;
    this.mRecyclerView = mRecyclerView;
    this.radioButton30 = radioButton30;
    this.radioButton7 = radioButton7;
    this.radioButtonToady = radioButtonToady;
    this.radioButtonYesterday = radioButtonYesterday;
    this.radioGroup = radioGroup;
    this.relView = relView;
    this.statusBarView = statusBarView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tvBroadcastNum = tvBroadcastNum;
    this.tvCreate = tvCreate;
    this.tvFan = tvFan;
    this.tvHistory = tvHistory;
    this.tvIncome = tvIncome;
    this.tvLiveTime = tvLiveTime;
    this.tvTime = tvTime;
    this.tvTopic = tvTopic;
  }

  /**
   * Implemented by the concrete subclass; null is accepted.
   */
  public abstract void setAdvanceNoticeViewModel(@Nullable AdvanceNoticeViewModel advanceNoticeViewModel);

  @Nullable
  public AdvanceNoticeViewModel getAdvanceNoticeViewModel() {
    return mAdvanceNoticeViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the returned root view is left unattached.
   */
  @NonNull
  public static ActivityAdvanceNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that hands the given component to inflateInternal unchanged, together with
   * this layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityAdvanceNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdvanceNoticeBinding>inflateInternal(inflater, R.layout.activity_advance_notice, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must place the root view in a hierarchy itself, for
   * example through setContentView.
   */
  @NonNull
  public static ActivityAdvanceNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdvanceNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAdvanceNoticeBinding>inflateInternal(inflater, R.layout.activity_advance_notice, null, false, component);
  }

  /**
   * The view must be a root inflated from activity_advance_notice; the result of the base bind is
   * cast to this type.
   */
  public static ActivityAdvanceNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdvanceNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAdvanceNoticeBinding)bind(component, view, R.layout.activity_advance_notice);
  }
}
