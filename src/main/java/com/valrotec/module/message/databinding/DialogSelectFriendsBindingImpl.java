/*
 * Concrete binding for the select-friends dialog: the public constructor maps the inflated tree
 * into twelve slots, and the private one passes eleven of them to the parent's final fields and
 * keeps the root privately. With no layout variables, the only state is mDirtyFlags under the
 * instance lock: invalidateAll sets it and schedules a rebind, executeBindings clears it without
 * touching any view, and hasPendingBindings reports whether it is nonzero.
 */
package com.valrotec.module.message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.valrotec.module.message.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DialogSelectFriendsBindingImpl extends DialogSelectFriendsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Eleven ids get slots 1 to 11 in the order they are put here, which is not the field order;
    // the private constructor reads them back by these same numbers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.wechatContainerBg, 2);
    sViewsWithIds.put(R.id.ivWechat, 3);
    sViewsWithIds.put(R.id.tvTitle2, 4);
    sViewsWithIds.put(R.id.ivMore, 5);
    sViewsWithIds.put(R.id.tvMore, 6);
    sViewsWithIds.put(R.id.line1, 7);
    sViewsWithIds.put(R.id.animation_view, 8);
    sViewsWithIds.put(R.id.rvFriends, 9);
    sViewsWithIds.put(R.id.tvConfirm, 10);
    sViewsWithIds.put(R.id.line2, 11);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * All bits set at first; the constructor's invalidateAll replaces it with another nonzero value
   * before any caller can see it.
   */
  private long mDirtyFlags = -1L;

  public DialogSelectFriendsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twelve slots: the root at 0 plus the eleven mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private DialogSelectFriendsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order; for example
    // animationView comes from slot 8, ivMore from slot 5 and wechatContainerBg from slot 2, as
    // assigned by the puts above.
    super(bindingComponent, root, 0
        , (LottieAnimationView) bindings[8]
        , (ImageView) bindings[5]
        , (CircleImageView) bindings[3]
        , (View) bindings[7]
        , (View) bindings[11]
        , (RecyclerView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[6]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        , (View) bindings[2]
        );
    // The root must be a ConstraintLayout or this cast throws; after its tag is cleared,
    // setRootTag records this binding on the root.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
        return true;
      }
    }
    return false;
  }

  /**
   * Returns true for any id and stores nothing, since the layout has no variable to receive the
   * value.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Only resets the pending flag under the lock; there is no expression to evaluate.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
