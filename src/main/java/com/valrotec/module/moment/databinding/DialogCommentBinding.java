/*
 * Typed handle on the dialog_comment layout. It exposes thirteen views (a Lottie animation, two
 * RelativeLayouts, two ConstraintLayouts, a RecyclerView inside a SmartRefreshLayout slot, text
 * views, an image and two plain Views) together with the bindable CommentDialogViewModel the
 * layout reads. The static inflate and bind overloads resolve the default DataBindingComponent and
 * delegate to ViewDataBinding with R.layout.dialog_comment. The concrete subclass implements the
 * abstract setter, stores the model in the protected field and schedules a rebind; the getter
 * reads that field back.
 */
package com.valrotec.module.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrotec.module.moment.R;
import com.valrotec.module.moment.viewmodel.CommentDialogViewModel;

public abstract class DialogCommentBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout bottomPart;

  @NonNull
  public final TextView etMoment;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final View numLine;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This field is separate from the root parameter of the static factories, which is the parent
   * ViewGroup. The static methods never see this field.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * The subclass fills this field from bindings slot 0, the outer view of the inflated layout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final RelativeLayout topPart;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSend;

  @Bindable
  protected CommentDialogViewModel mMomentDialogViewModel;

  protected DialogCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, ConstraintLayout bottomPart, TextView etMoment,
      ImageView ivEmoji, View numLine, RecyclerView recyclerView, RelativeLayout root,
      ConstraintLayout rootView, SmartRefreshLayout smartRefreshLayout, View statusBarView,
      RelativeLayout topPart, TextView tvNumber, TextView tvSend) {
    // The subclass passes 1 as the local field count, which reserves the slot used for observing
    // the loading LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.bottomPart = bottomPart;
    this.etMoment = etMoment;
    this.ivEmoji = ivEmoji;
    this.numLine = numLine;
    this.recyclerView = recyclerView;
    this.root = root;
    this.rootView = rootView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statusBarView = statusBarView;
    this.topPart = topPart;
    this.tvNumber = tvNumber;
    this.tvSend = tvSend;
  }

  /**
   * A null model is allowed. The subclass then evaluates loading as false.
   */
  public abstract void setMomentDialogViewModel(@Nullable CommentDialogViewModel momentDialogViewModel);

  @Nullable
  public CommentDialogViewModel getMomentDialogViewModel() {
    // Returns whatever the setter last stored, which may be null before the first set.
    return mMomentDialogViewModel;
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return ViewDataBinding.<DialogCommentBinding>inflateInternal(inflater, R.layout.dialog_comment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, without parent layout params.
    return ViewDataBinding.<DialogCommentBinding>inflateInternal(inflater, R.layout.dialog_comment, null, false, component);
  }

  public static DialogCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static DialogCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view tree built from this layout instead of inflating a new one.
    return (DialogCommentBinding)bind(component, view, R.layout.dialog_comment);
  }
}
