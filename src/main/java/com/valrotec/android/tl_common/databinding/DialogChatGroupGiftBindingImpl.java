/*
 * Binds the dialog_chat_group_gift layout, a LinearLayout root holding a TabLayout and a
 * ViewPager2, to a ViewModelChatGroupGift. The view model is only stored. No expression reads it
 * and no observable is registered, so executeBindings does nothing beyond clearing mDirtyFlags.
 * The views are reached by id through sViewsWithIds, and the root is taken from slot 0 of the
 * mapped array.
 */
package com.valrotec.android.tl_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.valrotec.android.tl.common.viewmodel.ViewModelChatGroupGift;
import com.valrotec.android.tl_common.BR;
import com.valrotec.android.tl_common.R;

public class DialogChatGroupGiftBindingImpl extends DialogChatGroupGiftBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // tlTitle and vpList have ids only and take slots 1 and 2. Slot 0 is reserved for the root.
    sViewsWithIds.put(R.id.tlTitle, 1);
    sViewsWithIds.put(R.id.vpList, 2);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public DialogChatGroupGiftBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 3 slots are the root plus the two id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DialogChatGroupGiftBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 goes to tlTitle and slot 2 to vpList. With a local field count of 0, onFieldChange is
    // never needed.
    super(bindingComponent, root, 0, (TabLayout) bindings[1], (ViewPager2) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single dirty bit is enough to make hasPendingBindings true until the next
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
    // Accepts only the chatGroupGiftViewModel id. Any other id returns false.
    if (BR.chatGroupGiftViewModel == variableId) {
      setChatGroupGiftViewModel((ViewModelChatGroupGift) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setChatGroupGiftViewModel(
      @Nullable ViewModelChatGroupGift ChatGroupGiftViewModel) {
    // Only stores the reference. It sets no dirty bit, sends no property notification and requests
    // no rebind, since no view depends on it.
    this.mChatGroupGiftViewModel = ChatGroupGiftViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are registered, so no change is ever handled here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, clearing the flags is the whole binding pass.
      mDirtyFlags = 0;
    }
  }
}
