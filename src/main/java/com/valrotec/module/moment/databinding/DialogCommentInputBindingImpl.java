/*
 * Concrete binding for the comment input layout. The constructor maps the root ConstraintLayout
 * and the InputBar out of the inflated tree. The view model can be set by id or through the setter
 * but is only stored. No expression reads it, so executeBindings just clears the dirty mask.
 */
package com.valrotec.module.moment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrotec.android.tl.common.widget.InputBar;
import com.valrotec.module.moment.BR;
import com.valrotec.module.moment.R;

public class DialogCommentInputBindingImpl extends DialogCommentInputBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root and imputBar is slot 1, so mapBindings builds an array of 2.
    sViewsWithIds.put(R.id.imputBar, 1);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts at -1 so the binding reports pending work before the first rebind.
   */
  private long mDirtyFlags = -1L;

  public DialogCommentInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private DialogCommentInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (InputBar) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // invalidateAll uses bit 0x2. setMomentDialogViewModel sets no bit at all.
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
    // Only this id is accepted. A value of another type fails the cast with a ClassCastException.
    if (BR.momentDialogViewModel == variableId) {
      setMomentDialogViewModel((com.valrotec.module.moment.viewmodel.CommentDialogViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMomentDialogViewModel(@Nullable com.valrotec.module.moment.viewmodel.CommentDialogViewModel MomentDialogViewModel) {
    // Only the field is assigned, with no dirty bit, property notification or rebind, because
    // nothing in this binding reads it.
    this.mMomentDialogViewModel = MomentDialogViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There is nothing to push to the views. Clearing the mask makes hasPendingBindings false.
        mDirtyFlags = 0;
    }
  }
}
