/*
 * Binds the multi-interact preview layout: it maps 24 views into slots, passes them to the parent
 * binding, and binds one value. That value is the preview view model's audience adapter, which
 * goes into the RecyclerView in slot 1. Setting the view model raises a dirty bit and schedules a
 * rebind. executeBindings then snapshots and clears the flags, reads the adapter and applies it
 * when either the view-model bit or the invalidate bit is set. No child layouts are included and
 * no observable fields are tracked.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.module.liveroom.BR;
import com.valrotec.module.liveroom.R;

public class FragmentMultiInteractMainPreviewBindingImpl extends FragmentMultiInteractMainPreviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so mapBindings receives no nested bindings to create.
        sIncludes = null;
        // Views found by id fill slots 2 to 23; slot 0 is the root and slot 1 is the RecyclerView,
        // which is found by its binding tag because it carries a binding expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusHeightView, 2);
        sViewsWithIds.put(R.id.ivPreviewBg, 3);
        sViewsWithIds.put(R.id.viewDisableClickEvent, 4);
        sViewsWithIds.put(R.id.activity_main, 5);
        sViewsWithIds.put(R.id.flInteractTop, 6);
        sViewsWithIds.put(R.id.llPreviewHot, 7);
        sViewsWithIds.put(R.id.tvLiveHot, 8);
        sViewsWithIds.put(R.id.onlineView, 9);
        sViewsWithIds.put(R.id.tvOnLineCount, 10);
        sViewsWithIds.put(R.id.llGoInChatroom, 11);
        sViewsWithIds.put(R.id.lottieAnimationView, 12);
        sViewsWithIds.put(R.id.tvGoInChatroom, 13);
        sViewsWithIds.put(R.id.rlRoomInfo, 14);
        sViewsWithIds.put(R.id.llName, 15);
        sViewsWithIds.put(R.id.tvAnchorName, 16);
        sViewsWithIds.put(R.id.tvHasFollow, 17);
        sViewsWithIds.put(R.id.tvTopic, 18);
        sViewsWithIds.put(R.id.ksgLikeView, 19);
        sViewsWithIds.put(R.id.rotateView, 20);
        sViewsWithIds.put(R.id.noNetTips, 21);
        sViewsWithIds.put(R.id.lavLoading, 22);
        sViewsWithIds.put(R.id.vToDetail, 23);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit 0x1 means the view model changed and 0x2 means a full invalidation. It starts with every
     * bit set until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMultiInteractMainPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentMultiInteractMainPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing here is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.valrotec.android.tl.common.widget.likeview.KsgLikeView) bindings[19]
            , (com.airbnb.lottie.LottieAnimationView) bindings[22]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (com.valrotec.android.tl.common.view.NetworkTipsView) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.valrotec.module.base.view.RotateView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.valrotec.android.tl.common.view.StatusHeightView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the RecyclerView carry binding tags, so only these two are cleared.
        this.rvWathcAatar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the invalidation bit alone; the 0x3 mask in
                // executeBindings still matches it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No children exist, so only this binding's own flags decide the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is rejected with false and leaves the binding unchanged.
        if (BR.multiInteractViewModel == variableId) {
            setMultiInteractViewModel((com.valrotec.module.multiinteract.viewmodel.MultiInteractPreviewVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMultiInteractViewModel(@Nullable com.valrotec.module.multiinteract.viewmodel.MultiInteractPreviewVM MultiInteractViewModel) {
        this.mMultiInteractViewModel = MultiInteractViewModel;
        synchronized(this) {
            // Marks the view-model bit so executeBindings re-reads the adapter even when no full
            // invalidation is pending.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding's own bindable property, then schedules the deferred
        // rebind.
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
        com.valrotec.module.liveroom.adapter.ReferrerAudienceAdapter multiInteractViewModelAudienceAdapter = null;

        // Snapshot and clear under the lock, so a setter call that arrives during binding raises a
        // new bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valrotec.module.multiinteract.viewmodel.MultiInteractPreviewVM multiInteractViewModel = mMultiInteractViewModel;
        // The mask 0x3 covers both bits. After setMultiInteractViewModel the flags are 0x1, and
        // 0x1 & 0x3 = 1, so the adapter is read.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model the adapter stays null, and that null is still passed to
                // setAdapter below.
                if (multiInteractViewModel != null) {
                    // read multiInteractViewModel.audienceAdapter
                    multiInteractViewModelAudienceAdapter = multiInteractViewModel.getAudienceAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Applied under the same 0x3 condition, so the RecyclerView is updated on every
            // view-model change and every full invalidation.
            com.valrotec.android.tl.common.event.BindingEvent.setAdapter(this.rvWathcAatar, multiInteractViewModelAudienceAdapter);
        }
    }
}
