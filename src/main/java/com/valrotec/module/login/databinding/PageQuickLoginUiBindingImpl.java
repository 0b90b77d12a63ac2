/*
 * Finds ten views of a page layout with a RelativeLayout root when it is built and passes them to
 * the parent's fields; no expression is bound. The id table fixes the slot of each view,
 * mapBindings fills an 11-slot array from the view tree, and the private constructor casts each
 * slot. The only state after that is one dirty-flag long: invalidateAll sets it, executeBindings
 * clears it, and hasPendingBindings tests it.
 */
package com.valrotec.module.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.login.R;

/**
 * Variable-free binding: the views are only looked up, nothing is bound to data.
 */
public class PageQuickLoginUiBindingImpl extends PageQuickLoginUiBinding {

  /**
   * Null because the layout includes no other bound layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the RelativeLayout root, so with 10 ids the mapBindings count is 11.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.tvHelp, 2);
    sViewsWithIds.put(R.id.rvUserPortrait, 3);
    sViewsWithIds.put(R.id.tvChattingCount, 4);
    sViewsWithIds.put(R.id.btnAccountLogin, 5);
    sViewsWithIds.put(R.id.ivOtherPhone, 6);
    sViewsWithIds.put(R.id.btnWechatLogin, 7);
    sViewsWithIds.put(R.id.checkboxAgree, 8);
    sViewsWithIds.put(R.id.tvUserProtocol, 9);
    sViewsWithIds.put(R.id.tvPrivacyPolicy, 10);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout boundView0;

  public PageQuickLoginUiBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slot 0 holds the root and slots 1 to 10 hold the mapped ids, which gives 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  /**
   * Example: slot 5 (btnAccountLogin) comes first and slot 3 is cast to LayerImageView for
   * rvUserPortrait. If the layout's view types differ from these casts, this constructor throws
   * ClassCastException.
   */
  private PageQuickLoginUiBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // Arguments follow the parent constructor's (alphabetical) order, not the slot numbers.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.CheckBox) bindings[8]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[6]
        , (com.valrotec.android.tl.common.view.LayerImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        );
    // The root must stay a RelativeLayout, or this cast fails.
    this.boundView0 = (android.widget.RelativeLayout) bindings[0];
    this.boundView0.setTag(null);
    
    setRootTag(root);
    // Sets the dirty flag at once, so the binding starts out with a pending pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            // Before the first executeBindings this is true, whether the flags hold the all-ones
            // start value or bit 0 alone.
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts any variable id, stores nothing and reports success.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch has no cases because no observable field is tracked.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // With no expressions, the bind pass only marks the flags clean.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/

}
