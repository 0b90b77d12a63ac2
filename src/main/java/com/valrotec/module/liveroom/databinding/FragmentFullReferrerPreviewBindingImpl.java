/*
 * Finds the views of fragment_full_referrer_preview and keeps one list's adapter in step with the
 * view model. The constructor lets mapBindings fill a 22-slot array: slot 0 is the root, slot 1 is
 * the list, and slots 2 to 21 come from the id table. It passes these slots to the parent
 * constructor and then calls invalidateAll. Setting the view model sets flag 0x1 and requests a
 * rebind. executeBindings later reads and clears the flags under the object lock. If either flag
 * was set, it pushes the view model's audience adapter onto rvWathcAatar through
 * BindingEvent.setAdapter.
 */
package com.valrotec.module.liveroom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.valrotec.android.tl.common.event.BindingEvent;
import com.valrotec.android.tl.common.view.NetworkTipsView;
import com.valrotec.android.tl.common.widget.likeview.KsgLikeView;
import com.valrotec.module.liveroom.BR;
import com.valrotec.module.liveroom.R;
import com.valrotec.module.liveroom.adapter.ReferrerAudienceAdapter;
import com.valrotec.module.multiinteract.viewmodel.MultiInteractPreviewVM;

public class FragmentFullReferrerPreviewBindingImpl extends FragmentFullReferrerPreviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts, so mapBindings resolves only views directly in this layout.
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. The private constructor reads the same
    // slot numbers, so the two must change together.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewDisableClickEvent, 2);
    sViewsWithIds.put(R.id.flInteractTop, 3);
    sViewsWithIds.put(R.id.viewLayer, 4);
    sViewsWithIds.put(R.id.activityMain, 5);
    sViewsWithIds.put(R.id.onlineView, 6);
    sViewsWithIds.put(R.id.tvOnLineCount, 7);
    sViewsWithIds.put(R.id.llGoInChatroom, 8);
    sViewsWithIds.put(R.id.lottieAnimationView, 9);
    sViewsWithIds.put(R.id.tvGoInChatroom, 10);
    sViewsWithIds.put(R.id.llPreviewHot, 11);
    sViewsWithIds.put(R.id.tvLiveHot, 12);
    sViewsWithIds.put(R.id.tvHasFollow, 13);
    sViewsWithIds.put(R.id.rlRoomInfo, 14);
    sViewsWithIds.put(R.id.llName, 15);
    sViewsWithIds.put(R.id.tvAnchorName, 16);
    sViewsWithIds.put(R.id.tvTopic, 17);
    sViewsWithIds.put(R.id.ksgLikeView, 18);
    sViewsWithIds.put(R.id.noNetTips, 19);
    sViewsWithIds.put(R.id.lavLoading, 20);
    sViewsWithIds.put(R.id.vToDetail, 21);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentFullReferrerPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 22 is the slot count: the root at 0, the list at 1, and the 20 id-mapped views at 2 to 21.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private FragmentFullReferrerPreviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The third argument of 0 means no observable fields are tracked, which matches onFieldChange
    // returning false.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[5]
        , (FrameLayout) bindings[3]
        , (KsgLikeView) bindings[18]
        , (LottieAnimationView) bindings[20]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[15]
        , (LinearLayout) bindings[11]
        , (LottieAnimationView) bindings[9]
        , (NetworkTipsView) bindings[19]
        , (LinearLayoutCompat) bindings[6]
        , (RelativeLayout) bindings[14]
        , (RecyclerView) bindings[1]
        , (TextView) bindings[16]
        , (TextView) bindings[10]
        , (TextView) bindings[13]
        , (TextView) bindings[12]
        , (TextView) bindings[7]
        , (TextView) bindings[17]
        , (View) bindings[21]
        , (View) bindings[2]
        , (View) bindings[4]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the layout's binding tags on the root and the list so they are not left on the views.
    this.mboundView0.setTag(null);
    this.rvWathcAatar.setTag(null);
    // Stores this binding on the root view so that later lookups from that view find it.
    setRootTag(root);
    // Schedules the first pass, so the adapter step runs even before a view model is set. In that
    // case it applies a null adapter.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-rebind flag. executeBindings tests the mask 0x3, so this bit alone makes
      // the adapter step run.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flags under the same lock the writers use. Any nonzero value, including the
    // initial all-ones value, counts as pending.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.multiInteractViewModel is accepted. Any other id returns false, and a value of
    // another type under this id fails at the cast.
    if (BR.multiInteractViewModel == variableId) {
      setMultiInteractViewModel((MultiInteractPreviewVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMultiInteractViewModel(@Nullable MultiInteractPreviewVM MultiInteractViewModel) {
    this.mMultiInteractViewModel = MultiInteractViewModel;
    synchronized(this) {
      // ORs in bit 0 under the lock, so a full-rebind bit that is already set is kept.
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners first, then asks for a rebind that will read the new view model.
    notifyPropertyChanged(BR.multiInteractViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears the flags under the lock. A setter that runs during this pass then sets
    // fresh bits for the next pass instead of having them wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ReferrerAudienceAdapter multiInteractViewModelAudienceAdapter = null;
    MultiInteractPreviewVM multiInteractViewModel = mMultiInteractViewModel;

    // Example: after invalidateAll the flags are 0x2, and after a set they are 0x1 or 0x3. Each
    // case is nonzero under 0x3, so the adapter is read. With a null view model the adapter stays
    // null.
    if ((dirtyFlags & 0x3L) != 0) {
                if (multiInteractViewModel != null) {
                    // read multiInteractViewModel.audienceAdapter
                    multiInteractViewModelAudienceAdapter = multiInteractViewModel.getAudienceAdapter();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Applies the adapter to the list, even when it is null.
        BindingEvent.setAdapter(this.rvWathcAatar, multiInteractViewModelAudienceAdapter);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): multiInteractViewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
