/*
 * The static tables map the root, the included top bar and the two views with ids to slots of a
 * bindings array, and the constructor casts those slots into the base class fields. The dirty
 * flags record what changed since the last executeBindings. Setters set their bit and request a
 * rebind. invalidateAll sets its own bit and also invalidates the top bar.
 */
package com.valrotec.module.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.pay.BR;
import com.valrotec.module.pay.R;

/**
 * The activity_web_view layout has no binding expressions: executeBindings only passes on to included
 * bindings, and the variables are stored for the code that reads them back.
 */
public class ActivityWebViewBindingImpl extends ActivityWebViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: 0 is the root FrameLayout, 1 the top bar included at index 0 of the root, 2 the
    // status bar view and 3 the web view. The casts in the private constructor depend on these
    // indices.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"include_top_bar"}, new int[] {1}, new int[] {R.layout.include_top_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.statusBarView, 2);
    sViewsWithIds.put(R.id.webView, 3);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * Bit 0x1 stands for h5WebView, 0x2 for webViewViewModel and 0x4 for invalidateAll. Starting at
   * -1 makes the binding count as pending until its first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ActivityWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (com.valrotec.android.tl_common.databinding.IncludeTopBarBinding) bindings[1], (android.view.View) bindings[2], (android.webkit.WebView) bindings[3]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is an assignment, not an OR, so any variable bits set earlier are dropped;
      // executeBindings reads no bit.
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
    if (includeTopBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any other id returns false, so the caller learns that this layout has no such variable. A
    // value that is not a ViewModel fails at the cast.
    boolean variableSet = true;
    if (BR.h5WebView == variableId) {
      setH5WebView((androidx.lifecycle.ViewModel) variable);
    }
    else if (BR.webViewViewModel == variableId) {
      setWebViewViewModel((androidx.lifecycle.ViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setH5WebView(@Nullable androidx.lifecycle.ViewModel h5WebView) {
    this.mH5WebView = h5WebView;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.h5WebView);
    super.requestRebind();
  }

  public void setWebViewViewModel(@Nullable androidx.lifecycle.ViewModel webViewViewModel) {
    this.mWebViewViewModel = webViewViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.webViewViewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeTopBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field is tracked and no field change ever
    // triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(includeTopBar);
  }
}
