/*
 * Declares the typed binding for the fragment_private_item_knapsack layout, which has a single
 * id'd RecyclerView and a bindable view-model reference. The concrete subclass supplies the view
 * through the constructor. The inflate and bind overloads resolve to inflateInternal or
 * ViewDataBinding.bind with this layout id, each short form adding DataBindingUtil's default
 * component.
 */
package com.valrotec.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrotec.module.message.R;
import com.valrotec.module.message.viewmodel.PrivateChatDialogGiftSendFragmentViewModel;

public abstract class FragmentPrivateItemKnapsackBinding extends ViewDataBinding {
  /**
   * Bindable view-model slot, written by subclasses through setMViewModel. The getter returns null
   * until a model is set.
   */
  @Bindable
  protected PrivateChatDialogGiftSendFragmentViewModel mMViewModel;

  public final RecyclerView recyclerView;

  /**
   * The recyclerView reference is fixed here and cannot be reassigned later.
   */
  protected FragmentPrivateItemKnapsackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract so the subclass controls what assigning the model does.
   */
  public abstract void setMViewModel(PrivateChatDialogGiftSendFragmentViewModel mViewModel);

  public PrivateChatDialogGiftSendFragmentViewModel getMViewModel() {
    return mMViewModel;
  }

  /**
   * No parent and no attach; the view must be added to a container by the caller.
   */
  public static FragmentPrivateItemKnapsackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is given, it supplies layout params, and attachToRoot decides whether the view is
   * also added to it.
   */
  public static FragmentPrivateItemKnapsackBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivateItemKnapsackBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Resolves the concrete binding for this layout id through the library and casts it to this
    // type.
    return ViewDataBinding.<FragmentPrivateItemKnapsackBinding>inflateInternal(inflater, R.layout.fragment_private_item_knapsack, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentPrivateItemKnapsackBinding inflate(LayoutInflater inflater,
      Object component) {
    // Same as the overload above with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentPrivateItemKnapsackBinding>inflateInternal(inflater, R.layout.fragment_private_item_knapsack, null, false, component);
  }

  /**
   * Binds an existing view of this layout rather than inflating a fresh one.
   */
  public static FragmentPrivateItemKnapsackBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivateItemKnapsackBinding bind(View view,
      Object component) {
    // Delegates with this layout id and casts the library's result.
    return (FragmentPrivateItemKnapsackBinding)bind(component, view, R.layout.fragment_private_item_knapsack);
  }
}
