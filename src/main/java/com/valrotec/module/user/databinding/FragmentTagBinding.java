/*
 * Declares the typed binding for the fragment_tag layout: it exposes the layout's LabelsView and a
 * bindable TagViewModel, and every static inflate and bind overload resolves through
 * ViewDataBinding with R.layout.fragment_tag.
 */
package com.valrotec.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.labels.LabelsView;
import com.valrotec.module.user.R;
import com.valrotec.module.user.viewmodel.TagViewModel;

public abstract class FragmentTagBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor from the view found at its binding slot.
   */
  @NonNull
  public final LabelsView labelsView;

  /**
   * Read by getTagViewModel; only subclasses assign it through setTagViewModel.
   */
  @Bindable
  protected TagViewModel mTagViewModel;

  protected FragmentTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabelsView labelsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelsView = labelsView;
  }

  public abstract void setTagViewModel(@Nullable TagViewModel tagViewModel);

  @Nullable
  public TagViewModel getTagViewModel() {
    return mTagViewModel;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot decides whether the inflated view is added
   * to root.
   */
  @NonNull
  public static FragmentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTagBinding>inflateInternal(inflater, R.layout.fragment_tag, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTagBinding>inflateInternal(inflater, R.layout.fragment_tag, null, false, component);
  }

  /**
   * Binds an already inflated fragment_tag view through the default component; the cast assumes
   * the view came from that layout.
   */
  public static FragmentTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTagBinding)bind(component, view, R.layout.fragment_tag);
  }
}
