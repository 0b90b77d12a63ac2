/*
 * Implements the gift-send binding, which has one variable and no expressions. mapBindings fills a
 * two-slot array with the root FrameLayout at 0 and the RecyclerView at 1, following the id table
 * in the static block. In mDirtyFlags, bit 0x1 marks the view model and 0x2 a full invalidate.
 * setVariable routes the matching BR id to the setter, which sets its bit and requests a rebind,
 * and executeBindings clears every bit.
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
 * The fragment_chat_group_gift_send layout has no binding expressions: executeBindings only passes on to included
 * bindings, and the variables are stored for the code that reads them back.
 */
public class FragmentChatGroupGiftSendBindingImpl extends FragmentChatGroupGiftSendBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Puts R.id.recyclerView in slot 1, the index the private constructor reads back as
    // bindings[1].
    sViewsWithIds.put(R.id.recyclerView, 1);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * -1L marks every bit dirty until invalidateAll narrows the flags to 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentChatGroupGiftSendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 is the root plus the one view with an id, one more than the highest slot in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentChatGroupGiftSendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observable fields to the base class and gives it the RecyclerView from slot 1.
    super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The read takes the same lock the setter and executeBindings use, so a flag written on
    // another thread is seen here.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns true only for BR.chatGroupGiftSendViewModel; for any other id nothing changes and the
   * result is false. A non-null value that is not a ViewModel throws ClassCastException at the
   * cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.chatGroupGiftSendViewModel == variableId) {
      setChatGroupGiftSendViewModel((androidx.lifecycle.ViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setChatGroupGiftSendViewModel(@Nullable androidx.lifecycle.ViewModel chatGroupGiftSendViewModel) {
    this.mChatGroupGiftSendViewModel = chatGroupGiftSendViewModel;
    synchronized(this) {
      // OR keeps a pending invalidate bit: flags of 0x2 become 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.chatGroupGiftSendViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears every bit, including 0x1 from the setter; with no expressions, nothing in the views
    // changes.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
