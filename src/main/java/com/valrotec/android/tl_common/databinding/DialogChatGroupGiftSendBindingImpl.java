/*
 * Binds the dialog_chat_group_gift_send layout, with a ConstraintLayout root, to a
 * ChatGroupViewModelGiftSend. All six child views are found by id through sViewsWithIds. The
 * stored view model feeds no expression, so executeBindings only clears the dirty flags, and no
 * observable is ever registered. Construction maps the views, clears the root's tag, sets the root
 * tag and marks everything dirty.
 */
package com.valrotec.android.tl_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valrotec.android.tl.common.viewmodel.ChatGroupViewModelGiftSend;
import com.valrotec.android.tl_common.BR;
import com.valrotec.android.tl_common.R;

public class DialogChatGroupGiftSendBindingImpl extends DialogChatGroupGiftSendBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 6 follow this put order. Slot 0 holds the root.
    sViewsWithIds.put(R.id.bottomBar, 1);
    sViewsWithIds.put(R.id.tvBalance, 2);
    sViewsWithIds.put(R.id.tvRecharge, 3);
    sViewsWithIds.put(R.id.btnSend, 4);
    sViewsWithIds.put(R.id.indicator, 5);
    sViewsWithIds.put(R.id.viewPager2, 6);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public DialogChatGroupGiftSendBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 7 slots are the root plus the six id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DialogChatGroupGiftSendBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are reordered to the superclass parameters: bottomBar=1, btnSend=4, indicator=5,
    // tvBalance=2, tvRecharge=3, viewPager2=6.
    super(bindingComponent, root, 0, (View) bindings[1], (TextView) bindings[4], (LinearLayout) bindings[5], (TextView) bindings[2], (TextView) bindings[3], (ViewPager2) bindings[6]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One dirty bit marks that a first pass is owed. hasPendingBindings reports it until
        // executeBindings clears it.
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
    // Only the chatGroupGiftSendViewModel id is accepted. Any other id returns false.
    if (BR.chatGroupGiftSendViewModel == variableId) {
      setChatGroupGiftSendViewModel((ChatGroupViewModelGiftSend) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setChatGroupGiftSendViewModel(
      @Nullable ChatGroupViewModelGiftSend ChatGroupGiftSendViewModel) {
    // Stores the reference without marking anything dirty or requesting a rebind, because no view
    // reads it.
    this.mChatGroupGiftSendViewModel = ChatGroupGiftSendViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered, so this always returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    // With no expressions, clearing the flags is all a binding pass does.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
