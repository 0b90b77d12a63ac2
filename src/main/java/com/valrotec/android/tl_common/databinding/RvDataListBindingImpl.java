/*
 * Turns a BaseDataListViewModel into list state: the model's adapter goes to the RecyclerViewVP2,
 * and the model's multipleStatus LiveData value goes with that adapter to the SmartRefreshLayout,
 * both through BindingEvent. A new model, a new LiveData value or invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings reads the bits to pick which calls to repeat,
 * then runs the included top bar's own pending bindings. Invalidation, pending state and the
 * lifecycle owner are all shared with that include.
 */
package com.valrotec.android.tl_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrotec.android.tl_common.BR;
import com.valrotec.android.tl_common.R;

public class RvDataListBindingImpl extends RvDataListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots: 0 root LinearLayout, 1 refresh layout, 2 recycler view, 3 include binding, 4 status
    // bar view. The include sits inside the slot 0 view, and its binding fills slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
            new String[] {"include_top_bar"},
            new int[] {3},
            new int[] {R.layout.include_top_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.statusBarView, 4);
  }
  /**
   * Bits: 0x1 top bar binding changed, 0x2 multipleStatus value changed, 0x4 model replaced, 0x8
   * full refresh.
   */
  private long mDirtyFlags = -1L;

  public RvDataListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private RvDataListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observed local fields: 0 is the top bar binding and 1 is the current multipleStatus
    // LiveData, matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (com.valrotec.android.tl_common.databinding.IncludeTopBarBinding) bindings[3]
        , (com.valrotec.android.tl.common.widget.RecyclerViewVP2) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        , (android.view.View) bindings[4]
        );
    this.mRecyclerView.setTag(null);
    this.rootView.setTag(null);
    this.smartRefreshLayout.setTag(null);
    setContainedBinding(this.includeTopBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 lies in both masks tested in executeBindings, so every call there runs again.
      mDirtyFlags = 0x8L;
    }
    includeTopBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includeTopBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.baseDataListViewModel == variableId) {
      setBaseDataListViewModel((com.valrotec.android.tl.common.viewmodel.BaseDataListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBaseDataListViewModel(
      @Nullable com.valrotec.android.tl.common.viewmodel.BaseDataListViewModel baseDataListViewModel) {
    this.mBaseDataListViewModel = baseDataListViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.baseDataListViewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeTopBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeTopBar((com.valrotec.android.tl_common.databinding.IncludeTopBarBinding) object, fieldId);
      case 1 :
        return onChangeBaseDataListViewModelMultipleStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeTopBar(com.valrotec.android.tl_common.databinding.IncludeTopBarBinding IncludeTopBar, int fieldId) {
    // Only a whole-object change counts; other property ids return false and request no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBaseDataListViewModelMultipleStatus(
      androidx.lifecycle.MutableLiveData<java.lang.Integer> BaseDataListViewModelMultipleStatus,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits and
    // gets its own pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.valrotec.android.tl.common.viewmodel.BaseDataListViewModel baseDataListViewModel = mBaseDataListViewModel;
    java.lang.Integer baseDataListViewModelMultipleStatusGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> BaseDataListViewModelMultipleStatus = null;
    int baseDataListViewModelMultipleStatusInt0 = 0;
    com.chad.library.adapter.base.BaseQuickAdapter baseDataListViewModelAdapter = null;

    // 0xe covers status, model and full refresh. Example: a LiveData update sets only 0x2, so this
    // block rereads adapter and status, while the 0xc test below fails and the adapter is not set
    // again.
    if ((dirtyFlags & 0xeL) != 0) {

      if (baseDataListViewModel != null) {
        // read baseDataListViewModel.adapter
        baseDataListViewModelAdapter = baseDataListViewModel.getAdapter();
        // read baseDataListViewModel.multipleStatus
        BaseDataListViewModelMultipleStatus = baseDataListViewModel.getMultipleStatus();
      }
      // Moves the observer on field 1 to the current LiveData, or drops it when the model or its
      // LiveData is null, so an old model's LiveData stops causing rebinds.
      updateLiveDataRegistration(1, BaseDataListViewModelMultipleStatus);

      if (BaseDataListViewModelMultipleStatus != null) {
        // read baseDataListViewModel.multipleStatus.getValue()
        baseDataListViewModelMultipleStatusGetValue = BaseDataListViewModelMultipleStatus.getValue();
      }

      // read androidx.databinding.ViewDataBinding.safeUnbox(baseDataListViewModel.multipleStatus.getValue())
      baseDataListViewModelMultipleStatusInt0 = androidx.databinding.ViewDataBinding.safeUnbox(baseDataListViewModelMultipleStatusGetValue);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      com.valrotec.android.tl.common.event.BindingEvent.setAdapter(this.mRecyclerView, baseDataListViewModelAdapter);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // A null model, LiveData or value reaches this call as status 0 through safeUnbox.
      com.valrotec.android.tl.common.event.BindingEvent.setMultipleStatus(this.smartRefreshLayout, baseDataListViewModelAdapter, baseDataListViewModelMultipleStatusInt0);
    }
    // No mask here tests 0x1, so the top bar's updates are applied only through this call.
    executeBindingsOn(includeTopBar);
  }
}
