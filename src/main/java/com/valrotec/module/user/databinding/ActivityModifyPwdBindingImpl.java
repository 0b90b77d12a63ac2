/*
 * Concrete binding for the password screen. At construction it walks the inflated tree once,
 * collecting the root, the included top bar and six id-tagged views into an eight-slot array, and
 * hands them to the parent constructor. A long of dirty bits tracks pending work: invalidateAll
 * and top-bar change notifications set bits, and executeBindings clears them and then rebinds only
 * the included top bar. Invalidation and the lifecycle owner are both forwarded to the top bar so
 * it stays in step with this binding.
 */
package com.valrotec.module.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.user.R;
import com.valrotec.module.user.BR;

public class ActivityModifyPwdBindingImpl extends ActivityModifyPwdBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 (the root) contains one include, tagged include_top_bar, whose binding is placed in
    // slot 1 of the array that mapBindings builds.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
        new String[] {"include_top_bar"},
        new int[] {1},
        new int[] {com.valrotec.android.tl_common.R.layout.include_top_bar});
    // Maps view ids to array slots 2 to 7; together with slots 0 and 1 these make up the eight
    // slots passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.statusBarView, 2);
    sViewsWithIds.put(R.id.inputContainer, 3);
    sViewsWithIds.put(R.id.etPhone, 4);
    sViewsWithIds.put(R.id.etPassword, 5);
    sViewsWithIds.put(R.id.etCode, 6);
    sViewsWithIds.put(R.id.btnConfirm, 7);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityModifyPwdBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityModifyPwdBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 means one observable local field. Its index 0 is the included top bar, which is the
    // case that onFieldChange handles.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[7]
        , (com.valrotec.android.tl.common.view.CustomEditTextLayout) bindings[6]
        , (com.valrotec.android.tl.common.view.CustomEditTextLayout) bindings[5]
        , (com.valrotec.android.tl.common.view.CustomEditTextLayout) bindings[4]
        , (com.valrotec.android.tl_common.databinding.IncludeTopBarBinding) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (android.view.View) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that located the root during lookup, so setRootTag can then claim the root
    // for this binding.
    this.mboundView0.setTag(null);
    // Registers the top bar as a child binding, so its change notices reach onFieldChange as local
    // field 0.
    setContainedBinding(this.includeTopBar);
    setRootTag(root);
    // Marks the binding dirty and schedules the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x4 is set here, separate from the 0x1 bit used for top-bar changes. Any
        // nonzero value counts as pending.
        mDirtyFlags = 0x4L;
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
    // Pending work in the nested top bar also counts, even when this binding's own flags are zero.
    if (includeTopBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns true only for the one variable id this layout declares. For any other id the value
    // is ignored and false is returned.
    if (BR.modifyPasswordViewModel == variableId) {
      setModifyPasswordViewModel((com.valrotec.module.user.viewmodel.ModifyPasswordViewModel) variable);
    }
    else {
      variableSet = false;
    }
            return variableSet;
  }

  public void setModifyPasswordViewModel(
      @Nullable com.valrotec.module.user.viewmodel.ModifyPasswordViewModel ModifyPasswordViewModel) {
    // Only stores the reference; no dirty bit is set and no rebind is requested.
    this.mModifyPasswordViewModel = ModifyPasswordViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the nested top bar observes with the same owner as this binding.
    includeTopBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeTopBar((com.valrotec.android.tl_common.databinding.IncludeTopBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeTopBar(com.valrotec.android.tl_common.databinding.IncludeTopBarBinding IncludeTopBar, int fieldId) {
    // Only a whole-object change (BR._all) of the top bar marks this binding dirty; any other
    // field id returns false.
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
    synchronized(this) {
      // The flags are cleared under the lock before binding runs, so a change that arrives during
      // binding sets fresh bits.
      mDirtyFlags = 0;
    }
    executeBindingsOn(includeTopBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
