/*
 * Concrete binding for the delete-comment dialog. Its constructor finds the root LinearLayout and
 * the three views with ids, then passes them to the parent. There are no variables or observed
 * fields, so a rebind only clears the dirty mask.
 */
package com.valrotec.module.moment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.moment.R;

public class DialogDeleteCommentBindingImpl extends DialogDeleteCommentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // delete_btn, line and cancel_btn take slots 1, 2 and 3 after the root in slot 0, so the array
    // size is 4. The constructor passes slot 3 first to match the parent's parameter order.
    sViewsWithIds.put(R.id.delete_btn, 1);
    sViewsWithIds.put(R.id.line, 2);
    sViewsWithIds.put(R.id.cancel_btn, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts at -1, which makes hasPendingBindings true until the first rebind.
   */
  private long mDirtyFlags = -1L;

  public DialogDeleteCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogDeleteCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit used, meaning a full rebind.
        mDirtyFlags = 0x1L;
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
    
    // No variable exists to store, yet every id is reported as set.
    return true;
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
        // Clearing the mask is the whole rebind, because the layout has no expressions.
        mDirtyFlags = 0;
    }
  }
}
