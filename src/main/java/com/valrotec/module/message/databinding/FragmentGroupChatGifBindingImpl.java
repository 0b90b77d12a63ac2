/*
 * Concrete binding for the GIF list layout, whose root is a LinearLayout. A static table assigns
 * the two view ids to slots, mapBindings fills the array, and the private constructor passes the
 * slots to the base class in its parameter order. No binding expressions exist, so invalidateAll
 * and executeBindings only set and clear dirty flags. setVariable accepts one variable id and
 * returns false for the rest.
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

public class FragmentGroupChatGifBindingImpl extends FragmentGroupChatGifBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, so srlGifList takes slot 1 and rvGifList takes slot 2.
    sViewsWithIds.put(R.id.srlGifList, 1);
    sViewsWithIds.put(R.id.rvGifList, 2);
  }
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public FragmentGroupChatGifBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 3 is one root slot plus two mapped ids. sIncludes is null because no layout is
    // included.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentGroupChatGifBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base parameters run rvGifList then srlGifList, so slot 2 is passed before slot 1.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        );
    // Cast to LinearLayout because that is the root element's type in this layout.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's plain tag before setRootTag records this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // This call narrows the all-ones flags from the field initializer to 0x2 and schedules a
    // rebind.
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
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.groupChatGifViewModel == variableId) {
      setGroupChatGifViewModel((com.valrotec.module.message.viewmodel.GroupChatGifViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setGroupChatGifViewModel(@Nullable com.valrotec.module.message.viewmodel.GroupChatGifViewModel GroupChatGifViewModel) {
    // Only stored; executeBindings never reads it, so no view is refreshed.
    this.mGroupChatGifViewModel = GroupChatGifViewModel;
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
   * Set after super() returns and before the constructor body runs; all access is under
   * synchronized(this).
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
