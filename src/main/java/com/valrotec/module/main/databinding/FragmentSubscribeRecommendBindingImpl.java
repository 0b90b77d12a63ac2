/*
 * Concrete binding for the subscribe-recommend layout that shows either the no-network tips view
 * or the refresh layout, driven by the view model's isNetworkAvailable LiveData. Setting the
 * model, or a change to that LiveData, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under the lock, re-registers the LiveData as
 * local field 0, and reads its value. A value that unboxes to true makes the refresh layout
 * VISIBLE and the tips GONE. Anything else, including a null model, a null LiveData or a null
 * value, does the reverse.
 */
package com.valrotec.module.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.main.BR;
import com.valrotec.module.main.R;

public class FragmentSubscribeRecommendBindingImpl extends FragmentSubscribeRecommendBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views reached only by id get fixed slots 4 to 7 here. Slots 0 to 3 are the root, the tips
    // view, the refresh layout and the LinearLayout, whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iu_emptyr, 4);
    sViewsWithIds.put(R.id.scrollerLayout, 5);
    sViewsWithIds.put(R.id.tv_all_subscribe, 6);
    sViewsWithIds.put(R.id.rv_recyclerView, 7);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final android.widget.LinearLayout mboundView3;
  // 0x1: isNetworkAvailable changed, 0x2: view model set, 0x4: full rebind
  private  long mDirtyFlags = -1L;

  public FragmentSubscribeRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings walks the view tree under root and fills an 8-slot array. Tagged views go in
      // by their tag index, and id-only views go in at the slot given by sViewsWithIds.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentSubscribeRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 1 is the number of observed local fields. Its only slot, 0, holds the
      // isNetworkAvailable LiveData registered in executeBindings.
      super(bindingComponent, root, 1
      , (android.view.View) bindings[4]
      , (com.valrotec.android.tl.common.view.NetworkTipsView) bindings[1]
      , (com.valrotec.android.tl.common.view.CustomRecyclerView) bindings[7]
      , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[5]
      , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
      , (android.widget.TextView) bindings[6]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Tags used to locate the views while mapping are cleared once the references are held.
    // setRootTag then associates the root with this binding.
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.noNetTips.setTag(null);
    this.smartRefreshLayout.setTag(null);
    setRootTag(root);
    // Forces a first pass even if no model is ever set. With no model, both expressions see false,
    // so the tips view is VISIBLE and the refresh layout is GONE.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, because 0x4 alone already falls inside the 0x7 mask that
        // executeBindings tests.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the subscribeRecommendViewModel id is handled. Any other id returns false, telling the
    // caller this binding has no such variable.
    if (BR.subscribeRecommendViewModel == variableId) {
      setSubscribeRecommendViewModel((com.valrotec.module.main.ui.viewmodel.SubscribeRecommendViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setSubscribeRecommendViewModel(@Nullable com.valrotec.module.main.ui.viewmodel.SubscribeRecommendViewModel SubscribeRecommendViewModel) {
    // The field is written before the flag is set and before the notification, so listeners and
    // the next executeBindings both see the new model. A null model is accepted and ends up hiding
    // the refresh layout.
    this.mSubscribeRecommendViewModel = SubscribeRecommendViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.subscribeRecommendViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the only observed field, matching the count of 1 given to the parent. Any
    // other id returns false, so no rebind follows.
    switch (localFieldId) {
        case 0 :
            return onChangeSubscribeRecommendViewModelIsNetworkAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSubscribeRecommendViewModelIsNetworkAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SubscribeRecommendViewModelIsNetworkAvailable, int fieldId) {
    // Only BR._all counts as a change. Returning true lets the base class schedule a rebind for
    // the 0x1 bit just set.
    if (fieldId == BR._all) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Flags are copied and zeroed under the lock. A change arriving during this pass then sets
        // fresh bits and triggers another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.Boolean subscribeRecommendViewModelIsNetworkAisNetworkAvailableGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> subscribeRecommendViewModelIsNetworkAvailable = null;
    boolean subscribeRecommendViewModelIsNetworkAisNetworkAvailableGetValueJavaLangBooleanFalseJavaLangBooleanFalseJavaLangBooleanFalse = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxSubscribeRecommendViewModelIsNetworkAisNetworkAvailableGetValue = false;
    com.valrotec.module.main.ui.viewmodel.SubscribeRecommendViewModel subscribeRecommendViewModelJavaLangObjectNullSubscribeRecommendViewModel = mSubscribeRecommendViewModel;
    int subscribeRecommendViewModelIsNetworkAisNetworkAvailableViewVISIBLEViewGONE = 0;
    int subscribeRecommendViewModelIsNetworkAisNetworkAvailableNoNetTipsVISIBLENoNetTipsGONE = 0;

    // The 0x7 mask covers all three inputs, so any pending change recomputes both visibilities
    // from scratch.
    if ((dirtyFlags & 0x7L) != 0) {



        if (subscribeRecommendViewModelJavaLangObjectNullSubscribeRecommendViewModel != null) {
            // read subscribeRecommendViewModel.isNetworkAvailable
            subscribeRecommendViewModelIsNetworkAvailable = subscribeRecommendViewModelJavaLangObjectNullSubscribeRecommendViewModel.isNetworkAvailable();
        }
        // Runs even when the LiveData is null. Re-registering slot 0 on each pass moves the
        // observer to a newly set model's LiveData, or drops it when the model is cleared.
        updateLiveDataRegistration(0, subscribeRecommendViewModelIsNetworkAvailable);


        if (subscribeRecommendViewModelIsNetworkAvailable != null) {
            // read subscribeRecommendViewModel.isNetworkAvailable.getValue()
            subscribeRecommendViewModelIsNetworkAisNetworkAvailableGetValue = subscribeRecommendViewModelIsNetworkAvailable.getValue();
        }


        // read safe_unbox(subscribeRecommendViewModel.isNetworkAvailable.getValue())
        androidxDatabindingViewDataBindingSafeUnboxSubscribeRecommendViewModelIsNetworkAisNetworkAvailableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(subscribeRecommendViewModelIsNetworkAisNetworkAvailableGetValue);
        if((dirtyFlags & 0x7L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxSubscribeRecommendViewModelIsNetworkAisNetworkAvailableGetValue) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        // read !subscribeRecommendViewModel.isNetworkAvailable.getValue()
        subscribeRecommendViewModelIsNetworkAisNetworkAvailableGetValueJavaLangBooleanFalseJavaLangBooleanFalseJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(subscribeRecommendViewModelIsNetworkAisNetworkAvailableGetValue) == false;
        if ((dirtyFlags & 0x7L) != 0) {
            if(subscribeRecommendViewModelIsNetworkAisNetworkAvailableGetValueJavaLangBooleanFalseJavaLangBooleanFalseJavaLangBooleanFalse) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
        }


        // read subscribeRecommendViewModel.isNetworkAvailable.getValue() ? View.VISIBLE : View.GONE
        subscribeRecommendViewModelIsNetworkAisNetworkAvailableViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxSubscribeRecommendViewModelIsNetworkAisNetworkAvailableGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read !subscribeRecommendViewModel.isNetworkAvailable.getValue() ? View.VISIBLE : View.GONE
        subscribeRecommendViewModelIsNetworkAisNetworkAvailableNoNetTipsVISIBLENoNetTipsGONE = ((subscribeRecommendViewModelIsNetworkAisNetworkAvailableGetValueJavaLangBooleanFalseJavaLangBooleanFalseJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Example: a value of Boolean.FALSE or null gives safeUnbox false. Its negation is then true,
    // so noNetTips gets VISIBLE and smartRefreshLayout gets GONE. Boolean.TRUE flips both.
    if ((dirtyFlags & 0x7L) != 0) {
        this.noNetTips.setVisibility(subscribeRecommendViewModelIsNetworkAisNetworkAvailableNoNetTipsVISIBLENoNetTipsGONE);
        this.smartRefreshLayout.setVisibility(subscribeRecommendViewModelIsNetworkAisNetworkAvailableViewVISIBLEViewGONE);
    }
  }
}
