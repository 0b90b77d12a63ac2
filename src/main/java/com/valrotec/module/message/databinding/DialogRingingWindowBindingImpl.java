/*
 * Concrete binding for the ringing-window dialog: the public constructor walks the inflated tree
 * once, using sViewsWithIds to put each id-bearing view into a fixed slot, and the private
 * constructor hands those slots to the parent's final fields. mDirtyFlags, read and written under
 * the instance lock, records whether a rebind is pending; invalidateAll sets it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reports it. No view is updated from
 * the view model during a rebind.
 */
package com.valrotec.module.message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.callkit.callkit.viewmodel.RingingWindowViewModel;
import com.valrotec.module.message.BR;
import com.valrotec.module.message.R;

public class DialogRingingWindowBindingImpl extends DialogRingingWindowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the ids
    // start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.flRingWindowContainer, 1);
    sViewsWithIds.put(R.id.tvWaitingLabel, 2);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, and the constructor's invalidateAll then replaces it with another
   * nonzero value, so a new binding reports pending work until its first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public DialogRingingWindowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots are the root plus two mapped views: bindings[1] becomes flRingWindowContainer
    // and bindings[2] tvWaitingLabel, matching the puts above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DialogRingingWindowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (TextView) bindings[2]
        );
    // The cast requires the layout's root to be a ConstraintLayout; its tag is cleared first, then
    // setRootTag records this binding on the root view.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  /**
   * Accepts only BR.ringingViewModel and returns false for any other id, so generic callers can
   * tell whether this layout declares the variable they pass.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.ringingViewModel == variableId) {
      setRingingViewModel((RingingWindowViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the reference; no dirty flag is set and no rebind is requested.
   */
  @Override
  public void setRingingViewModel(@Nullable RingingWindowViewModel ringingViewModel) {
    this.mRingingViewModel = ringingViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Clears the pending flag under the lock and evaluates nothing, so no view is changed by a
   * rebind.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
