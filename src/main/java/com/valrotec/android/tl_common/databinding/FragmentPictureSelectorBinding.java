/*
 * Holds typed references to the fragment_picture_selector layout: the RecyclerView and the
 * selected-count TextView as public fields, plus one bindable ViewModel variable whose setter a
 * subclass supplies. Every static inflate and bind method ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout's id, and the overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.valrotec.android.tl_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.android.tl_common.R;

/**
 * Binding for the fragment_picture_selector layout: one field per view with an id that the code uses, and the layout's variables.
 */
public abstract class FragmentPictureSelectorBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView idRecyclerview;

  @NonNull
  public final android.widget.TextView tvSelectedCount;

  /**
   * Marked bindable so BR.pictureViewModel exists for setVariable and notifyPropertyChanged; it is
   * null until a setter stores a value.
   */
  @Bindable
  protected androidx.lifecycle.ViewModel mPictureViewModel;

  /**
   * The views arrive already found and cast by the subclass; the field count is the number of
   * observable values the binding watches.
   */
  protected FragmentPictureSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView idRecyclerview, android.widget.TextView tvSelectedCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idRecyclerview = idRecyclerview;
    this.tvSelectedCount = tvSelectedCount;
  }

  /**
   * The subclass stores the value, raises its dirty bit and schedules a rebind.
   */
  public abstract void setPictureViewModel(@Nullable androidx.lifecycle.ViewModel pictureViewModel);

  /**
   * Returns whatever the last setter call stored, including null.
   */
  @Nullable
  public androidx.lifecycle.ViewModel getPictureViewModel() {
    return mPictureViewModel;
  }

  @NonNull
  public static FragmentPictureSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates under the given parent; with attachToRoot false the parent only supplies layout
   * params for the root.
   */
  @NonNull
  @Deprecated
  public static FragmentPictureSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPictureSelectorBinding>inflateInternal(inflater, R.layout.fragment_picture_selector, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPictureSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root's XML layout params are not applied until the caller adds the view to
   * a parent.
   */
  @NonNull
  @Deprecated
  public static FragmentPictureSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPictureSelectorBinding>inflateInternal(inflater, R.layout.fragment_picture_selector, null, false, component);
  }

  @NonNull
  public static FragmentPictureSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated, choosing the binding by this layout's id rather than by
   * inspecting the view.
   */
  @NonNull
  @Deprecated
  public static FragmentPictureSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPictureSelectorBinding)bind(component, view, R.layout.fragment_picture_selector);
  }
}
