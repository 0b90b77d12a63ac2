/*
 * Binds the image preview layout to its views. The public constructor has mapBindings walk the
 * inflated tree into a six-slot array. The private constructor hands slots 1 to 5 to the base
 * class and keeps slot 0, the root FrameLayout. A long of dirty bits tracks pending work: 0x1 for
 * the one view-model variable and 0x2 for a full invalidation. Setters and invalidateAll set bits
 * and ask for a rebind, and executeBindings clears them and then runs the included top bar's
 * bindings.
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
 * The activity_preview_image layout has no binding expressions: executeBindings only passes on to included
 * bindings, and the variables are stored for the code that reads them back.
 */
public class ActivityPreviewImageBindingImpl extends ActivityPreviewImageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The root (slot 0) holds one include, tagged include_top_bar, and its binding lands in slot 1
    // of the bindings array.
    sIncludes.setIncludes(0, new String[] {"include_top_bar"}, new int[] {1}, new int[] {R.layout.include_top_bar});
    sViewsWithIds = new SparseIntArray();
    // Each id maps to its slot. Together with the root at 0 and the include at 1, this fills slots
    // 0 to 5, which matches the count of 6 passed to mapBindings.
    sViewsWithIds.put(R.id.mBanner, 2);
    sViewsWithIds.put(R.id.mBottomRecyclerView, 3);
    sViewsWithIds.put(R.id.statusBarView, 4);
    sViewsWithIds.put(R.id.tvCount, 5);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * Starts with every bit set, so any check made before the constructor finishes sees pending
   * work. invalidateAll then narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityPreviewImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityPreviewImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (com.valrotec.android.tl_common.databinding.IncludeTopBarBinding) bindings[1], (com.youth.banner.Banner) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3], (android.view.View) bindings[4], (android.widget.TextView) bindings[5]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root's tag after mapBindings has read it. setRootTag then records this binding on
    // the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // Invalidation is passed down so the included top bar also rebinds on the next pass.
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
    // Pending work in the included binding counts as pending here too, so a caller waiting on this
    // binding also waits for the top bar.
    if (includeTopBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other id returns false, so the caller can tell the variable is not part of this layout.
    // A non-ViewModel value sent with this id throws at the cast.
    if (BR.mBaseViewModel == variableId) {
      setMBaseViewModel((androidx.lifecycle.ViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMBaseViewModel(@Nullable androidx.lifecycle.ViewModel mBaseViewModel) {
    this.mMBaseViewModel = mBaseViewModel;
    synchronized(this) {
      // Marks only the variable's bit. No view reads the variable, so executeBindings just clears
      // the bit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.mBaseViewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the include the same lifecycle owner as this binding.
    includeTopBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a change callback marks nothing dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared under the lock before the work runs. A setter that runs meanwhile sets
      // its bit again and causes another pass.
      mDirtyFlags = 0;
    }
    // Runs the include's pending bindings, which is the only work this pass does.
    executeBindingsOn(includeTopBar);
  }
}
