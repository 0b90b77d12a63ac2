/*
 * Gives typed access to the single tvAllSubscribe text view of the rv_header_subscribe_recommend
 * layout, along with the ways to create it. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads cast the result of the
 * superclass bind for the same id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and the constructor fills the final field once.
 */
package com.valrotec.android.tl_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RvHeaderSubscribeRecommendBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final TextView tvAllSubscribe;

  protected RvHeaderSubscribeRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAllSubscribe) {
    // _localFieldCount is the number of observable fields the subclass registers;
    // RvHeaderSubscribeRecommendBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAllSubscribe = tvAllSubscribe;
  }

  @NonNull
  public static RvHeaderSubscribeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the header that parent's layout params but
    // leaves adding it to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvHeaderSubscribeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvHeaderSubscribeRecommendBinding>inflateInternal(inflater, com.valrotec.android.tl_common.R.layout.rv_header_subscribe_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static RvHeaderSubscribeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvHeaderSubscribeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned unattached and gets no
    // layout params from a parent.
    return ViewDataBinding.<RvHeaderSubscribeRecommendBinding>inflateInternal(inflater, com.valrotec.android.tl_common.R.layout.rv_header_subscribe_recommend, null, false, component);
  }

  @NonNull
  public static RvHeaderSubscribeRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvHeaderSubscribeRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout.
    return (RvHeaderSubscribeRecommendBinding)bind(component, view, com.valrotec.android.tl_common.R.layout.rv_header_subscribe_recommend);
  }
}
