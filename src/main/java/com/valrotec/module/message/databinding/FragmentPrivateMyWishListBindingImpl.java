/*
 * Supplies the concrete binding for the wish-list fragment layout: it maps the inflated view tree
 * into an array, hands fourteen entries to the parent's view fields and keeps the root
 * ConstraintLayout itself. A long of dirty flags records whether a rebind is pending.
 * invalidateAll sets it and schedules a rebind, executeBindings clears it without writing to any
 * view, and hasPendingBindings reports whether it is non-zero. The only variable accepted is the
 * view model, kept in the parent's field.
 */
package com.valrotec.module.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.message.BR;
import com.valrotec.module.message.R;

public class FragmentPrivateMyWishListBindingImpl extends FragmentPrivateMyWishListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array built by mapBindings; slot 0 is kept for the
    // root, so slots 1 to 14 plus the root give the 15 passed below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clNonEmpty, 1);
    sViewsWithIds.put(R.id.tvResetTips, 2);
    sViewsWithIds.put(R.id.tvHelpListEmpty, 3);
    sViewsWithIds.put(R.id.llHelpList, 4);
    sViewsWithIds.put(R.id.liv, 5);
    sViewsWithIds.put(R.id.tvHelpCount, 6);
    sViewsWithIds.put(R.id.ivWhiteBlock, 7);
    sViewsWithIds.put(R.id.tvLabel, 8);
    sViewsWithIds.put(R.id.tvChange, 9);
    sViewsWithIds.put(R.id.rvGiftList, 10);
    sViewsWithIds.put(R.id.clEmpty, 11);
    sViewsWithIds.put(R.id.ivIcon, 12);
    sViewsWithIds.put(R.id.tvSwitch, 13);
    sViewsWithIds.put(R.id.tvChangeWishedGift, 14);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts as -1, every bit set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentPrivateMyWishListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root once and fills a 15-entry array using sViewsWithIds; sIncludes is
    // null, so no included layouts are bound as child bindings.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private FragmentPrivateMyWishListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's order, not array order: clEmpty is registered at
    // slot 11, so bindings[11] is passed first. If these indexes and the static map disagree, the
    // wrong view is cast and a ClassCastException can follow.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[7]
        , (com.valrotec.android.tl.common.view.LayerImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[13]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag, already consumed by mapBindings, before setRootTag links this binding
    // to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called last so any rebind it schedules finds every field assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so the initial -1 is replaced; with one variable and no
        // observed fields, 0x2 is the only flag this class sets.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Read under the same lock as the writers; 0 means no rebind is waiting.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.mViewModel is accepted and any other id returns false; an object of another type
    // under this id throws ClassCastException at the cast.
    if (BR.mViewModel == variableId) {
      setMViewModel((com.valrotec.module.message.viewmodel.PrivateWishListDialogViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMViewModel(
      @Nullable com.valrotec.module.message.viewmodel.PrivateWishListDialogViewModel MViewModel) {
    // Only stores the reference; no dirty bit is set here.
    this.mMViewModel = MViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The parent was told 0 local fields, so no observed field can report a change that needs a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clears every dirty bit without touching a view, so hasPendingBindings returns false
        // until the next invalidateAll.
        mDirtyFlags = 0;
    }
  }
}
