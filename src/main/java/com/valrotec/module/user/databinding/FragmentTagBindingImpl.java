/*
 * Concrete binding for fragment_tag with no binding expressions: the constructor finds the root
 * and the LabelsView, and a rebind pass only clears the dirty flags.
 */
package com.valrotec.module.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.user.BR;
import com.valrotec.module.user.R;
import com.valrotec.module.user.viewmodel.TagViewModel;

public class FragmentTagBindingImpl extends FragmentTagBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The LabelsView takes slot 1 and the root slot 0, which is why mapBindings is asked for an
    // array of size 2.
    sViewsWithIds.put(R.id.labelsView, 1);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public FragmentTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root
  ) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentTagBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable local fields, so nothing ever arrives in onFieldChange.
    super(bindingComponent, root, 0
        , (com.donkingliang.labels.LabelsView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 (0x2) marks full invalidation; no view reads it, so the first pass only resets the
      // flags.
      mDirtyFlags = 0x2L;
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
    // Only tagViewModel is accepted; any other id returns false and changes nothing.
    if (BR.tagViewModel == variableId) {
      setTagViewModel((com.valrotec.module.user.viewmodel.TagViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTagViewModel(@Nullable TagViewModel TagViewModel) {
    // Only stores the model: no dirty bit is set and no rebind is requested, because no view in
    // this layout reads it.
    this.mTagViewModel = TagViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is the whole pass, so hasPendingBindings returns false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): tagViewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
