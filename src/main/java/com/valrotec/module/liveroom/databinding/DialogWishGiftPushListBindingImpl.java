/*
 * Binds the wish gift push list dialog layout and stores its pushListViewModel variable without
 * using it in any expression. mapBindings fills a five-slot array: the root in slot 0 and four
 * views with ids in slots 1 to 4. The constructor passes those to the parent in field order.
 * setVariable sends the pushListViewModel id to the setter, and executeBindings only clears
 * mDirtyFlags.
 */
package com.valrotec.module.liveroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.liveroom.BR;
import com.valrotec.module.liveroom.R;

public class DialogWishGiftPushListBindingImpl extends DialogWishGiftPushListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots follow the order of the views in the layout. The constructor reorders them, so divider
    // at slot 2 becomes the first argument.
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.divider, 2);
    sViewsWithIds.put(R.id.srl, 3);
    sViewsWithIds.put(R.id.rvGiftPushAudience, 4);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public DialogWishGiftPushListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the array length: the root plus four views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogWishGiftPushListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No observable fields are watched, since the count is 0.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Puts this binding on the root, which bind needs to find it later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the full-invalidate flag. Bit 0x1 is left for the variable, but
        // setPushListViewModel never sets it.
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
    // Only the pushListViewModel id is accepted. For any other id nothing is stored and false is
    // returned.
    if (BR.pushListViewModel == variableId) {
      setPushListViewModel((com.valrotec.module.base.viewmodel.WishedGiftPushListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPushListViewModel(
      @Nullable com.valrotec.module.base.viewmodel.WishedGiftPushListViewModel pushListViewModel) {
    // Only stores the reference. It neither touches mDirtyFlags nor requests a rebind, and
    // executeBindings never reads the model.
    this.mPushListViewModel = pushListViewModel;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The layout has no expressions to evaluate, so a pass only resets the flags.
      mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
