/*
 * Binds the share-poster layout with the same four-slot mapping as the web view binding: the root,
 * the include at 1, the status bar View at 2 and the WebView at 3. It has no variables, so the
 * dirty flags use one bit, 0x1, for full invalidation. Invalidation, pending checks, the lifecycle
 * owner and binding passes are all forwarded to the included top bar.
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

/**
 * The activity_web_view_share_poster layout has no binding expressions: executeBindings only passes on to included
 * bindings, and the variables are stored for the code that reads them back.
 */
public class ActivityWebViewSharePosterBindingImpl extends ActivityWebViewSharePosterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The include under the root goes to slot 1 of the bindings array.
    sIncludes.setIncludes(0, new String[] {"include_top_bar"}, new int[] {1}, new int[] {R.layout.include_top_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.statusBarView, 2);
    // Slots 2 and 3; together with 0 and 1 they match the count of 4.
    sViewsWithIds.put(R.id.webView, 3);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * Every bit is set until the constructor's invalidateAll sets it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ActivityWebViewSharePosterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityWebViewSharePosterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (com.valrotec.android.tl_common.databinding.IncludeTopBarBinding) bindings[1], (android.view.View) bindings[2], (android.webkit.WebView) bindings[3]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first pass, which also runs the include's bindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // With no variables, 0x1 is the only local bit.
      mDirtyFlags = 0x1L;
    }
    // Invalidates the include too, so it rebinds in the same pass.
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
    // The include's pending work counts as pending here.
    if (includeTopBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Every id is rejected, because this layout declares no variables.
    variableSet = false;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the include the same lifecycle owner as this binding.
    includeTopBar.setLifecycleOwner(lifecycleOwner);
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
    // The include's bindings are the only work done in a pass.
    executeBindingsOn(includeTopBar);
  }
}
