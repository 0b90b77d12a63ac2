/*
 * Binds fragment_get_one_down to its single TextView and to a GetOneDownViewModel variable. Every
 * static inflate and bind overload reaches the ViewDataBinding library with this layout id. The
 * library builds the concrete subclass and passes the TextView into the protected constructor. The
 * view model is stored through the subclass's setter and read back through getGetOneDownViewModel.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.liveroom.R;
import com.valrotec.module.multiinteract.viewmodel.GetOneDownViewModel;

public abstract class FragmentGetOneDownBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGetOneDown;

  /**
   * Last view model given to the setter, or null if none has been set.
   */
  @Bindable
  protected GetOneDownViewModel mGetOneDownViewModel;

  protected FragmentGetOneDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGetOneDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGetOneDown = tvGetOneDown;
  }

  /**
   * Implemented by the subclass, which stores the value in mGetOneDownViewModel.
   */
  public abstract void setGetOneDownViewModel(GetOneDownViewModel getOneDownViewModel);

  public GetOneDownViewModel getGetOneDownViewModel() {
    return mGetOneDownViewModel;
  }

  @NonNull
  public static FragmentGetOneDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGetOneDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentGetOneDownBinding>inflateInternal(inflater, R.layout.fragment_get_one_down, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGetOneDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGetOneDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach mean the root comes back detached.
    return ViewDataBinding.<FragmentGetOneDownBinding>inflateInternal(inflater, R.layout.fragment_get_one_down, null, false, component);
  }

  public static FragmentGetOneDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGetOneDownBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_get_one_down.
    return (FragmentGetOneDownBinding)bind(component, view, R.layout.fragment_get_one_down);
  }
}
