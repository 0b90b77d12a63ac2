/*
 * Concrete binding for the comment dialog, with one live expression: animationView is VISIBLE
 * while the view model's loading LiveData holds true and GONE otherwise. The dirty mask records
 * three causes, 0x1 for a loading change, 0x2 for a new view model and 0x4 for invalidateAll.
 * executeBindings recomputes the visibility when any of these bits is set. The setter and LiveData
 * callbacks only set bits and request a rebind. executeBindings re-registers slot 0 on the current
 * LiveData each pass, so swapping view models moves the observation to the new LiveData.
 */
package com.valrotec.module.moment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.moment.BR;
import com.valrotec.module.moment.R;

public class DialogCommentBindingImpl extends DialogCommentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root and slot 1 is animationView. The ids listed here take slots 2 to 12,
    // giving the array size 13.
    sViewsWithIds.put(R.id.statusBarView, 2);
    sViewsWithIds.put(R.id.root, 3);
    sViewsWithIds.put(R.id.top_part, 4);
    sViewsWithIds.put(R.id.tv_number, 5);
    sViewsWithIds.put(R.id.num_line, 6);
    sViewsWithIds.put(R.id.smartRefreshLayout, 7);
    sViewsWithIds.put(R.id.recyclerView, 8);
    sViewsWithIds.put(R.id.bottomPart, 9);
    sViewsWithIds.put(R.id.tv_send, 10);
    sViewsWithIds.put(R.id.et_moment, 11);
    sViewsWithIds.put(R.id.iv_emoji, 12);
  }

  /**
   * All bits are set at first. The constructor's invalidateAll narrows this to 0x4.
   */
  private long mDirtyFlags = -1L;

  public DialogCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private DialogCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // animationView has no entry in sViewsWithIds. It holds slot 1 because the layout binds an
    // expression to it, so mapBindings finds it by tag.
    super(bindingComponent, root, 1
        , (com.airbnb.lottie.LottieAnimationView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.view.View) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.RelativeLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
        , (android.view.View) bindings[2]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[10]
        );
    // Clears the tags that mapBindings used to locate these two views.
    this.animationView.setTag(null);
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Any other id returns false, leaving the variable unset.
    if (BR.momentDialogViewModel == variableId) {
      setMomentDialogViewModel((com.valrotec.module.moment.viewmodel.CommentDialogViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The order matters: the setter stores the model, marks bit 0x2, notifies property listeners and
   * then schedules the rebind. A null model leads to loading false and therefore GONE.
   */
  public void setMomentDialogViewModel(@Nullable com.valrotec.module.moment.viewmodel.CommentDialogViewModel MomentDialogViewModel) {
    this.mMomentDialogViewModel = MomentDialogViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.momentDialogViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the loading LiveData registered in executeBindings.
        return onChangeMomentDialogViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMomentDialogViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MomentDialogViewModelLoading, int fieldId) {
    // LiveData changes arrive with BR._all as the field id. Any other id is ignored and returns
    // false, so no rebind is requested.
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
    long dirtyFlags;
    synchronized(this) {
        // The mask is copied and cleared under the lock. A change that arrives during the update
        // sets fresh bits and triggers another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.valrotec.module.moment.viewmodel.CommentDialogViewModel momentDialogViewModel = mMomentDialogViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> momentDialogViewModelLoading = null;
    java.lang.Boolean momentDialogViewModelLoadingGetValue = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxMomentDialogViewModelLoading = false;
    int momentDialogViewModelLoadingViewVISIBLEViewGONE = 0;

    // 0x7 covers all three causes. For example, after setMomentDialogViewModel the mask is 0x2,
    // and 0x2 & 0x7 is nonzero, so the visibility is recomputed.
    if ((dirtyFlags & 0x7L) != 0) {
                if (momentDialogViewModel != null) {
                    // read momentDialogViewModel.loading
                    momentDialogViewModelLoading = momentDialogViewModel.getLoading();
                }
                // Runs even with null, which drops the old LiveData from slot 0. Data Binding only
                // observes LiveData once a LifecycleOwner has been set on the binding.
                updateLiveDataRegistration(0, momentDialogViewModelLoading);

                if (momentDialogViewModelLoading != null) {
                    // read momentDialogViewModel.loading.getValue()
                    momentDialogViewModelLoadingGetValue = momentDialogViewModelLoading.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(momentDialogViewModel.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxMomentDialogViewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(momentDialogViewModelLoadingGetValue);
                if((dirtyFlags & 0x7L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxMomentDialogViewModelLoading) {
                            // 0x10 marks the true branch and 0x8 marks the false branch. Both are
                            // set only in the local copy of the mask.
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(momentDialogViewModel.loading.getValue()) ? View.VISIBLE : View.GONE
                momentDialogViewModelLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxMomentDialogViewModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    if ((dirtyFlags & 0x7L) != 0) {
        // The view is touched only inside the dirty check, so a rebind with none of the three bits
        // set leaves it unchanged.
        this.animationView.setVisibility(momentDialogViewModelLoadingViewVISIBLEViewGONE);
    }
  }
}
