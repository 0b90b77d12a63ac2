/*
 * Declares the views and the model slot of the chat circle details layout, along with the static
 * ways to obtain a binding for it. The inflate overloads build the view tree from
 * fragment_chat_circle_details, and bind attaches to a view already inflated from that layout. The
 * constructor receives views already located by the concrete subclass and keeps them in public
 * final fields. setMv is left to that subclass, while getMv reads the protected mMv field it
 * stores.
 */
package com.valrotec.module.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrotec.android.tl.common.view.CustomViewPager;
import com.valrotec.module.moment.R;
import com.valrotec.module.moment.viewmodel.ChatCircleFragmentModel;
import com.yy.yyeva.view.EvaAnimViewV3;

public abstract class FragmentChatCircleDetailsBinding extends ViewDataBinding {

  @NonNull
  public final CustomViewPager detailsViewPager;

  @NonNull
  public final EvaAnimViewV3 evaAnimViewV3;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final SVGAImageView svgImageView;

  @Bindable
  protected ChatCircleFragmentModel mMv;

  /**
   * _localFieldCount tells the base class how many observed slots the subclass uses. The view
   * arguments arrive already cast from the bindings array.
   */
  protected FragmentChatCircleDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomViewPager detailsViewPager, EvaAnimViewV3 evaAnimViewV3,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, View statusBarView,
      SVGAImageView svgImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsViewPager = detailsViewPager;
    this.evaAnimViewV3 = evaAnimViewV3;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statusBarView = statusBarView;
    this.svgImageView = svgImageView;
  }

  public abstract void setMv(@Nullable ChatCircleFragmentModel mv);

  @Nullable
  public ChatCircleFragmentModel getMv() {
    return mMv;
  }

  @NonNull
  public static FragmentChatCircleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default DataBindingComponent and forwards to the overload below.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatCircleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout into parent, attaching it only when attachToParent is
    // true, and returns the binding created for its root.
    return ViewDataBinding.<FragmentChatCircleDetailsBinding>inflateInternal(inflater, R.layout.fragment_chat_circle_details, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentChatCircleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatCircleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root itself.
    return ViewDataBinding.<FragmentChatCircleDetailsBinding>inflateInternal(inflater, R.layout.fragment_chat_circle_details, null, false, component);
  }

  public static FragmentChatCircleDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatCircleDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_chat_circle_details, since the
    // base bind picks the binding class by that layout id.
    return (FragmentChatCircleDetailsBinding)bind(component, view, R.layout.fragment_chat_circle_details);
  }
}
