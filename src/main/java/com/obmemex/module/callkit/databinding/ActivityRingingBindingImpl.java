/*
 * Wires the activity_ringing view tree to the ActivityRingingBinding fields and keeps its three
 * included child bindings in step with it. A static table of includes and view ids lets
 * mapBindings sort the 19 views into numbered slots, which the constructor casts into the base
 * fields. Dirty state lives in one long bit mask: bits 0x1, 0x2 and 0x4 track whole-object changes
 * reported by the included bindings, and 0x10 marks a full refresh. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to all three children.
 */
package com.obmemex.module.callkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obmemex.module.callkit.BR;

public class ActivityRingingBindingImpl extends ActivityRingingBinding  {

  /**
   * Describes which layouts are included and into which slots. It is static, so it is built once
   * in the static block and shared by all instances.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The 19 matches the slot count passed to mapBindings below; the slot array must be large
    // enough for every index used in either table.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
    // Slot 1, the flUnLockTips container, holds three includes placed in slots 2, 3 and 4 in the
    // order of the layout names; mapBindings turns each into a child binding rather than a plain
    // view.
    sIncludes.setIncludes(1, 
            new String[] {"activity_part_ringing_unlock_tips", "activity_part_ringing_countdown_get_liao_money_unlock_tips", "activity_part_ringing_unlock_get_liao_money_successtips"},
            new int[] {2, 3, 4},
            new int[] {com.obmemex.module.callkit.R.layout.activity_part_ringing_unlock_tips, 
                    com.obmemex.module.callkit.R.layout.activity_part_ringing_countdown_get_liao_money_unlock_tips, 
                    com.obmemex.module.callkit.R.layout.activity_part_ringing_unlock_get_liao_money_successtips});
    // Maps resource ids to slots 5 to 18 so mapBindings can find those views by id. Slots 0 and 1
    // are not in this table and are matched by their layout tags, which the constructor later sets
    // to null.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.obmemex.module.callkit.R.id.statusBarView, 5);
    sViewsWithIds.put(com.obmemex.module.callkit.R.id.ivLargePortrait, 6);
    sViewsWithIds.put(com.obmemex.module.callkit.R.id.ivCenterPortrait, 7);
    sViewsWithIds.put(com.obmemex.module.callkit.R.id.flLargePreviewContainer, 8);
    sViewsWithIds.put(com.obmemex.module.callkit.R.id.viewTopLayer, 9);
    sViewsWithIds.put(com.obmemex.module.callkit.R.id.viewBottomLayer, 10);
    sViewsWithIds.put(com.obmemex.module.callkit.R.id.viewRightLayer, 11);
    sViewsWithIds.put(com.obmemex.module.callkit.R.id.giftPlayerView, 12);
    sViewsWithIds.put(com.obmemex.module.callkit.R.id.flTopContainer, 13);
    sViewsWithIds.put(com.obmemex.module.callkit.R.id.llGift, 14);
    sViewsWithIds.put(com.obmemex.module.callkit.R.id.tvCallTips, 15);
    sViewsWithIds.put(com.obmemex.module.callkit.R.id.flInteractionContainer, 16);
    sViewsWithIds.put(com.obmemex.module.callkit.R.id.clTopBar, 17);
    sViewsWithIds.put(com.obmemex.module.callkit.R.id.ivMinimize, 18);
  }

  public ActivityRingingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree under root once and returns the 19-slot array, which is handed to
    // the private constructor so the casts can read it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ActivityRingingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the local field count, one per included binding, matching ids 0 to 2 in
    // onFieldChange. Slots are not in field order: for example clParent comes from slot 0,
    // flUnLockTips from slot 1, includeRingingUnlock from slot 2 and clTopBar from slot 17.
    super(bindingComponent, root, 3
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        , (android.widget.FrameLayout) bindings[16]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.FrameLayout) bindings[13]
        , (android.widget.FrameLayout) bindings[1]
        , (com.valrotec.android.tl.common.giftplayer.GiftPlayerView) bindings[12]
        , (com.obmemex.module.callkit.databinding.ActivityPartRingingCountdownGetLiaoMoneyUnlockTipsBinding) bindings[3]
        , (com.obmemex.module.callkit.databinding.ActivityPartRingingUnlockGetLiaoMoneySuccesstipsBinding) bindings[4]
        , (com.obmemex.module.callkit.databinding.ActivityPartRingingUnlockTipsBinding) bindings[2]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.LinearLayout) bindings[14]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[15]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[9]
        );
    // Clears the tags that mapBindings used to locate these two views.
    this.clParent.setTag(null);
    this.flUnLockTips.setTag(null);
    // Makes this binding the container of each included binding, so a rebind requested by a child
    // is routed through this binding.
    setContainedBinding(this.includeCountdown);
    setContainedBinding(this.includeGetLiaoMoney);
    setContainedBinding(this.includeRingingUnlock);
    // Stores this binding as a tag on the root view, which is how the static bind path finds an
    // existing binding for that view later.
    setRootTag(root);
    // Must come last: it uses the include fields and mDirtyFlags, which are only ready once the
    // steps above and the field initializer have run.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the mask rather than OR-ing into it, so pending child bits are dropped; the
        // children get their own invalidateAll below. It also overwrites the all-ones initial
        // value of mDirtyFlags.
        mDirtyFlags = 0x10L;
    }
    // Each child is invalidated before requestRebind, so the next executeBindings pass finds work
    // pending in all three.
    includeRingingUnlock.invalidateAll();
    includeCountdown.invalidateAll();
    includeGetLiaoMoney.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Checked under the same lock that writes the mask. The children are queried outside it,
        // and the first dirty one short-circuits the rest.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includeRingingUnlock.hasPendingBindings()) {
        return true;
    }
    if (includeCountdown.hasPendingBindings()) {
        return true;
    }
    if (includeGetLiaoMoney.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.mViewModel is accepted. The cast throws ClassCastException if the value is not a
    // CallWindowViewModel, while null passes through.
    if (BR.mViewModel == variableId) {
      setMViewModel((com.valrotec.module.callkit.callkit.viewmodel.CallWindowViewModel) variable);
    }
    else {
      // Returning false tells the caller that the layout has no variable with that id.
      variableSet = false;
    }
    return variableSet;
  }

  public void setMViewModel(@Nullable com.valrotec.module.callkit.callkit.viewmodel.CallWindowViewModel MViewModel) {
    // Only stores the reference; it sets no dirty bit and requests no rebind, so this call by
    // itself refreshes no view.
    this.mMViewModel = MViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The children receive the same owner so that anything they observe follows this screen's
    // lifecycle; a null owner is forwarded the same way.
    super.setLifecycleOwner(lifecycleOwner);
    includeRingingUnlock.setLifecycleOwner(lifecycleOwner);
    includeCountdown.setLifecycleOwner(lifecycleOwner);
    includeGetLiaoMoney.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids map 0 to includeGetLiaoMoney, 1 to includeRingingUnlock and 2 to includeCountdown;
    // any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeGetLiaoMoney((com.obmemex.module.callkit.databinding.ActivityPartRingingUnlockGetLiaoMoneySuccesstipsBinding) object, fieldId);
      case 1 :
        return onChangeIncludeRingingUnlock((com.obmemex.module.callkit.databinding.ActivityPartRingingUnlockTipsBinding) object, fieldId);
      case 2 :
        return onChangeIncludeCountdown((com.obmemex.module.callkit.databinding.ActivityPartRingingCountdownGetLiaoMoneyUnlockTipsBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeGetLiaoMoney(com.obmemex.module.callkit.databinding.ActivityPartRingingUnlockGetLiaoMoneySuccesstipsBinding IncludeGetLiaoMoney, int fieldId) {
    // Only a whole-object change (BR._all) counts. A change to a single property of the child
    // returns false, so ViewDataBinding does not schedule a rebind for it.
    if (fieldId == BR._all) {
      synchronized(this) {
          // The OR keeps bits set by the other children; for example, if the countdown include
          // already set 0x4, the mask becomes 0x5.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeRingingUnlock(com.obmemex.module.callkit.databinding.ActivityPartRingingUnlockTipsBinding IncludeRingingUnlock, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeCountdown(com.obmemex.module.callkit.databinding.ActivityPartRingingCountdownGetLiaoMoneyUnlockTipsBinding IncludeCountdown, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears all bits before the children run, so changes reported during their passes set new
      // bits rather than being wiped.
      mDirtyFlags = 0;
    }
    // Runs each child's pending bindings in a fixed order; this layout has no expressions of its
    // own to evaluate.
    executeBindingsOn(includeRingingUnlock);
    executeBindingsOn(includeCountdown);
    executeBindingsOn(includeGetLiaoMoney);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
