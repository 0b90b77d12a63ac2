/*
 * Concrete binding for the recharge-activity web page screen. mapBindings fills a four-slot array
 * from the root using the static tables, and the constructor casts the slots into the top bar,
 * spacer and WebView fields. Only the top bar is observed. Its whole-object changes set dirty bit
 * 0x1, and invalidateAll sets 0x2. Invalidation, pending checks, lifecycle owner and rebinding are
 * forwarded to the top bar's binding.
 */
package com.valrotec.module.commom.business.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrotec.android.tl_common.R;
import com.valrotec.module.commom.business.BR;

public class ActivityRechargeActiveWebViewBindingImpl extends ActivityRechargeActiveWebViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots: 0 is the root, 1 is the top bar include, 2 is the status bar view and 3 is the
    // WebView.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // Under the root, the include tagged include_top_bar maps to slot 1, with its layout id taken
    // from tl_common's R.
    sIncludes.setIncludes(0, 
        new String[] {"include_top_bar"},
        new int[] {1},
        new int[] {R.layout.include_top_bar});
    // These ids are fully qualified because the imported R belongs to tl_common. The slot numbers
    // must match the casts below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.valrotec.module.commom.business.R.id.statusBarView, 2);
    sViewsWithIds.put(com.valrotec.module.commom.business.R.id.webView, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityRechargeActiveWebViewBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityRechargeActiveWebViewBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 leaves observer slot 0 for the top bar.
    super(bindingComponent, root, 1
        , (com.valrotec.android.tl_common.databinding.IncludeTopBarBinding) bindings[1]
        , (android.view.View) bindings[2]
        , (android.webkit.WebView) bindings[3]
        );
    // Registers the bar as a child, so its changes reach onFieldChange as id 0.
    setContainedBinding(this.includeTopBar);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Associates this binding with the root for later bind calls on it.
    setRootTag(root);
    // Placed last because it uses includeTopBar and requests a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A plain assignment that drops any 0x1 bit, since a full rebind covers it.
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // this layout has no variables of its own
    return true;
  }

  @Override
  public void setLifecycleOwner(@NonNull androidx.lifecycle.LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    includeTopBar.setLifecycleOwner(owner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        // The top bar is the only observed slot; other ids give false.
        case 0 :
            return onChangeIncludeTopBar((com.valrotec.android.tl_common.databinding.IncludeTopBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeTopBar(
      com.valrotec.android.tl_common.databinding.IncludeTopBarBinding IncludeTopBar, int fieldId) {
    // A whole-object change turns 0x2 into 0x3 and returns true. Per-field ids return false.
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
    // Flags are reset under the lock first, so changes during the rebind are kept.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Only the top bar has bindings to run.
    executeBindingsOn(includeTopBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeTopBar
      flag 1 (0x2L): null
    flag mapping end*/
}
