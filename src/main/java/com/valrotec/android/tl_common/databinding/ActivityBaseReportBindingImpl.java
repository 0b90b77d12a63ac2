/*
 * Concrete binding for activity_base_report with one variable, ReportViewModel. The constructor
 * resolves the seven views that carry ids, plus the root, into an eight-slot array. setVariable
 * routes BR.reportViewModel to the setter, and the dirty flags record whether a rebind is pending.
 */
package com.valrotec.android.tl_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrotec.android.tl.common.viewmodel.ReportViewModel;
import com.valrotec.android.tl_common.BR;
import com.valrotec.android.tl_common.R;

public class ActivityBaseReportBindingImpl extends ActivityBaseReportBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 7 follow this map and slot 0 is the root LinearLayout, which is why 8 is passed to
   * mapBindings.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.statusBarView, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.id_release_text, 4);
    sViewsWithIds.put(R.id.flIllegalTypeContainer, 5);
    sViewsWithIds.put(R.id.flContentContainer, 6);
    sViewsWithIds.put(R.id.flPictureSelectorContainer, 7);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityBaseReportBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityBaseReportBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast takes the slot the map gave that view, for example flPictureSelectorContainer from
    // slot 7 and ivBack from slot 2.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 0x2 keeps hasPendingBindings true until executeBindings sets the flags to zero.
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
    // Example: setVariable(136, vm) casts vm to ReportViewModel, stores it and returns true, while
    // setVariable(162, x) changes nothing and returns false. A non-null object of another type
    // makes the cast throw.
    if (BR.reportViewModel == variableId) {
      setReportViewModel((ReportViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setReportViewModel(@Nullable ReportViewModel ReportViewModel) {
    // Only stores the reference; it sets no dirty bit and requests no rebind.
    this.mReportViewModel = ReportViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
