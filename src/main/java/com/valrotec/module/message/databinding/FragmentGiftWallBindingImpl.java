/*
 * Concrete binding for the gift wall layout. A static table maps each view id to a slot,
 * mapBindings fills an array from that table, and the private constructor passes the slots to the
 * base class in its parameter order. The layout has no binding expressions, so the dirty flags
 * only switch between pending and clear: invalidateAll marks a rebind as pending, and
 * executeBindings resets the flags without touching any view. setVariable sends the one known
 * variable id to its setter and returns false for every other id.
 */
package com.valrotec.module.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.message.BR;
import com.valrotec.module.message.R;

public class FragmentGiftWallBindingImpl extends FragmentGiftWallBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 holds the root view, so the four ids take slots 1 to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.flTab, 1);
    sViewsWithIds.put(R.id.ivTabIndicator, 2);
    sViewsWithIds.put(R.id.tab, 3);
    sViewsWithIds.put(R.id.vp2, 4);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public FragmentGiftWallBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 5 is one root slot plus the four mapped ids. No layouts are included,
    // which is why sIncludes is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentGiftWallBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of zero means no observable is tracked, so onFieldChange has nothing to
    // react to. Each argument is cast from the slot the table assigned, for example flTab from
    // slot 1.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (com.flyco.tablayout.SlidingTabLayout) bindings[3]
        , (androidx.viewpager2.widget.ViewPager2) bindings[4]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root view's plain tag; setRootTag then records this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs after the field initializer has set every dirty bit, narrowing the flags to 0x2 and
    // scheduling the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.giftWallViewModel == variableId) {
      setGiftWallViewModel((com.valrotec.module.message.viewmodel.ViewModelGiftWall) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setGiftWallViewModel(@Nullable com.valrotec.module.message.viewmodel.ViewModelGiftWall GiftWallViewModel) {
    // Only stores the reference; executeBindings never reads it, so this call changes no view.
    this.mGiftWallViewModel = GiftWallViewModel;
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
  /**
   * The initializer runs after super() returns and before invalidateAll in the constructor body.
   * Every read and write goes through synchronized(this).
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
