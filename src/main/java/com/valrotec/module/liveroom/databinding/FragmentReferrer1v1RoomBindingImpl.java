/*
 * Concrete binding for fragment_referrer_1v1_room that turns the inflated view tree into fields
 * and keeps the audience RecyclerView's adapter in step with the view model. Static tables map
 * included layouts and id'ed views to slots of a 44-entry array that mapBindings fills; the
 * private constructor casts each slot to its field. A dirty-flag bitmask records what changed:
 * bits 0–2 the three included bindings, bit 3 the view model, bit 4 a full invalidation.
 * executeBindings takes and clears the flags under a lock, sets the adapter when bit 3 or 4 is
 * set, then runs the included bindings. The included bindings also share this binding's
 * invalidation, lifecycle owner and pending-binding check.
 */
package com.valrotec.module.liveroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.liveroom.BR;
import com.valrotec.module.liveroom.R;

public class FragmentReferrer1v1RoomBindingImpl extends FragmentReferrer1v1RoomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 44 slots: 0 is the root, 1–3 are tagged views without field-only ids (activityMain, the
        // RelativeLayout in slot 2, rvWathcAatar), 4–6 the included layouts and 7–43 the 37 views
        // with ids; 1+3+3+37 = 44.
        sIncludes = new ViewDataBinding.IncludedLayouts(44);
        // The layout included inside slot 1 (activityMain) lands in slot 4, which becomes topBar.
        sIncludes.setIncludes(1, 
            new String[] {"include_referrer_top_layout"},
            new int[] {4},
            new int[] {R.layout.include_referrer_top_layout});
        // Slot 2 holds two copies of the same included layout in slots 5 and 6, which become
        // giftEnterView and giftEnterView2 in that order.
        sIncludes.setIncludes(2, 
            new String[] {"include_referrer_gift_anim", "include_referrer_gift_anim"},
            new int[] {5, 6},
            new int[] {R.layout.include_referrer_gift_anim, R.layout.include_referrer_gift_anim});
        // Views that have an id but no expression, keyed by resource id to their slot so
        // mapBindings can place them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusHeightView, 7);
        sViewsWithIds.put(R.id.ivPreviewBg, 8);
        sViewsWithIds.put(R.id.llApplyTop, 9);
        sViewsWithIds.put(R.id.ivApplyAvatar, 10);
        sViewsWithIds.put(R.id.tvApplyCount, 11);
        sViewsWithIds.put(R.id.btnGiftDialog, 12);
        sViewsWithIds.put(R.id.flReferrerBottomBar, 13);
        sViewsWithIds.put(R.id.applyView, 14);
        sViewsWithIds.put(R.id.ivApply, 15);
        sViewsWithIds.put(R.id.tvApplyText, 16);
        sViewsWithIds.put(R.id.endLiveContainer, 17);
        sViewsWithIds.put(R.id.rlRoomInfo, 18);
        sViewsWithIds.put(R.id.llName, 19);
        sViewsWithIds.put(R.id.tvAnchorName, 20);
        sViewsWithIds.put(R.id.tvHasFollow, 21);
        sViewsWithIds.put(R.id.tvTopic, 22);
        sViewsWithIds.put(R.id.viewDisableClickEvent, 23);
        sViewsWithIds.put(R.id.flInteractTop, 24);
        sViewsWithIds.put(R.id.llPreviewHot, 25);
        sViewsWithIds.put(R.id.tvLiveHot, 26);
        sViewsWithIds.put(R.id.onlineView, 27);
        sViewsWithIds.put(R.id.tvOnLineCount, 28);
        sViewsWithIds.put(R.id.llGoInChatroom, 29);
        sViewsWithIds.put(R.id.lottieAnimationView, 30);
        sViewsWithIds.put(R.id.tvGoInChatroom, 31);
        sViewsWithIds.put(R.id.flMsgContainer, 32);
        sViewsWithIds.put(R.id.enterView, 33);
        sViewsWithIds.put(R.id.giftPlayerView, 34);
        sViewsWithIds.put(R.id.mDoubleClickLayout, 35);
        sViewsWithIds.put(R.id.ksgLikeView, 36);
        sViewsWithIds.put(R.id.rotateView, 37);
        sViewsWithIds.put(R.id.noNetTips, 38);
        sViewsWithIds.put(R.id.lavLoading, 39);
        sViewsWithIds.put(R.id.viewFloatingInput, 40);
        sViewsWithIds.put(R.id.bannerActive, 41);
        sViewsWithIds.put(R.id.applyBlinkView, 42);
        sViewsWithIds.put(R.id.vToDetail, 43);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Parent of the two gift includes, kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public FragmentReferrer1v1RoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 44 must match the size given to sIncludes, or mapBindings would index outside
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private FragmentReferrer1v1RoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields, numbered 0–2 as in onFieldChange: giftEnterView2, topBar,
        // giftEnterView.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[1]
            , (com.valrotec.module.base.view.ApplyAnimView) bindings[42]
            , (android.widget.LinearLayout) bindings[14]
            , (com.youth.banner.Banner) bindings[41]
            , (android.widget.Button) bindings[12]
            , (android.widget.FrameLayout) bindings[17]
            , (com.valrotec.module.base.view.EnterAnimView) bindings[33]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[13]
            , (com.valrotec.module.liveroom.databinding.IncludeReferrerGiftAnimBinding) bindings[5]
            , (com.valrotec.module.liveroom.databinding.IncludeReferrerGiftAnimBinding) bindings[6]
            , (com.valrotec.android.tl.common.giftplayer.GiftPlayerView) bindings[34]
            , (android.widget.ImageView) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (com.valrotec.android.tl.common.widget.likeview.KsgLikeView) bindings[36]
            , (com.airbnb.lottie.LottieAnimationView) bindings[39]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[25]
            , (com.airbnb.lottie.LottieAnimationView) bindings[30]
            , (com.valrotec.module.liveroom.view.DoubleClickLayout) bindings[35]
            , (com.valrotec.android.tl.common.view.NetworkTipsView) bindings[38]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.valrotec.module.base.view.RotateView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.valrotec.android.tl.common.view.StatusHeightView) bindings[7]
            , (com.valrotec.module.liveroom.databinding.IncludeReferrerTopLayoutBinding) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[23]
            , (com.valrotec.module.liveroom.view.ReferrerMessageInputView) bindings[40]
            );
        // Clears the layout tags that mapBindings used to find views without an id, for slots 0–3.
        this.activityMain.setTag(null);
        // Links each included binding to this one as its container.
        setContainedBinding(this.giftEnterView);
        setContainedBinding(this.giftEnterView2);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rvWathcAatar.setTag(null);
        setContainedBinding(this.topBar);
        // Stores this binding on the root so later lookups of the root view return this instance.
        setRootTag(root);
        // Schedules the first binding pass so the adapter is set even before any view model is
        // given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x10 alone is enough because it lies inside the 0x18
                // mask that executeBindings tests.
                mDirtyFlags = 0x10L;
        }
        // Included bindings are invalidated as well, so the next pass rebinds all of them.
        topBar.invalidateAll();
        giftEnterView.invalidateAll();
        giftEnterView2.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or any of the three included bindings still has work queued.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topBar.hasPendingBindings()) {
            return true;
        }
        if (giftEnterView.hasPendingBindings()) {
            return true;
        }
        if (giftEnterView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.multiInteractViewModel and leaves the state
     * unchanged; a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.multiInteractViewModel == variableId) {
            setMultiInteractViewModel((com.valrotec.module.multiinteract.viewmodel.MultiInteractViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMultiInteractViewModel(@Nullable com.valrotec.module.multiinteract.viewmodel.MultiInteractViewModel MultiInteractViewModel) {
        // The field is written before the flag so the next executeBindings reads the new value.
        this.mMultiInteractViewModel = MultiInteractViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Lets observers of this binding's multiInteractViewModel property react before the rebind
        // runs.
        notifyPropertyChanged(BR.multiInteractViewModel);
        // Only schedules executeBindings; views are not touched here.
        super.requestRebind();
    }

    /**
     * Passes the owner to the three included bindings so their observers follow the same lifecycle
     * as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
        giftEnterView.setLifecycleOwner(lifecycleOwner);
        giftEnterView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true marks that the change needs a rebind; ids outside 0–2 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeGiftEnterView2((com.valrotec.module.liveroom.databinding.IncludeReferrerGiftAnimBinding) object, fieldId);
            case 1 :
                return onChangeTopBar((com.valrotec.module.liveroom.databinding.IncludeReferrerTopLayoutBinding) object, fieldId);
            case 2 :
                return onChangeGiftEnterView((com.valrotec.module.liveroom.databinding.IncludeReferrerGiftAnimBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGiftEnterView2(com.valrotec.module.liveroom.databinding.IncludeReferrerGiftAnimBinding GiftEnterView2, int fieldId) {
        // Only a change of all properties counts; the bit set here is not tested in
        // executeBindings, it keeps hasPendingBindings true until the next pass clears it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopBar(com.valrotec.module.liveroom.databinding.IncludeReferrerTopLayoutBinding TopBar, int fieldId) {
        // Same rule as for giftEnterView2, recorded in bit 1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGiftEnterView(com.valrotec.module.liveroom.databinding.IncludeReferrerGiftAnimBinding GiftEnterView, int fieldId) {
        // Same rule, recorded in bit 2.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter that runs during this
            // pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one view model even if the field changes
        // meanwhile.
        com.valrotec.module.multiinteract.viewmodel.MultiInteractViewModel viewModel = mMultiInteractViewModel;
        com.valrotec.module.liveroom.adapter.ReferrerAudienceAdapter viewModelGetAudienceAdapter = null;

        // 0x18 is bit 3 (view model) or bit 4 (invalidateAll). After setMultiInteractViewModel the
        // flags are 0x8, 0x8 & 0x18 = 0x8, so the adapter is read; after only a topBar change the
        // flags are 0x2, 0x2 & 0x18 = 0, so the adapter is left as it is.
        if ((dirtyFlags & 0x18L) != 0) {
                // With no view model the adapter stays null and null is what gets passed on.
                if (viewModel != null) {
                    // read viewModel.audienceAdapter
                    viewModelGetAudienceAdapter = viewModel.getAudienceAdapter();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Passes the RecyclerView and the adapter, possibly null, to BindingEvent.setAdapter.
            com.valrotec.android.tl.common.event.BindingEvent.setAdapter(this.rvWathcAatar, viewModelGetAudienceAdapter);
        }
        // Included bindings run after this binding's own expression on every pass, whatever the
        // flags held.
        executeBindingsOn(topBar);
        executeBindingsOn(giftEnterView);
        executeBindingsOn(giftEnterView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): giftEnterView2
        flag 1 (0x2L): topBar
        flag 2 (0x4L): giftEnterView
        flag 3 (0x8L): multiInteractViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
