/*
 * Binds the multi-interact fragment layout: it finds the views in the inflated tree, sends changes
 * from four included layouts and one view model into the shared bit set mDirtyFlags, and refreshes
 * the views from those bits. mapBindings fills a 42-slot array, and the private constructor casts
 * the slots into fields, registers the included bindings and calls invalidateAll to schedule the
 * first pass. Setters and include callbacks set bits under synchronized(this). executeBindings
 * takes and clears those bits, sends the view model's audience adapter to the RecyclerView in slot
 * 3 when flag 4 or 5 is set, and then runs each included binding.
 */
package com.valrotec.module.liveroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.liveroom.BR;
import com.valrotec.module.liveroom.R;

public class FragmentMultiInteractMainBindingImpl extends FragmentMultiInteractMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 42 is the total number of binding slots, 0 to 41. The view in slot 1, activityMain,
        // holds the top-layout include, which is kept in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(42);
        sIncludes.setIncludes(1, 
            new String[] {"include_referrer_top_layout"},
            new int[] {4},
            new int[] {R.layout.include_referrer_top_layout});
        // The view in slot 2 holds three includes in slots 5, 6 and 7. The gift-anim layout
        // appears twice, and its separate slots give two independent bindings, giftEnterView and
        // giftEnterView2.
        sIncludes.setIncludes(2, 
            new String[] {"include_referrer_enter_room", "include_referrer_gift_anim", "include_referrer_gift_anim"},
            new int[] {5, 6, 7},
            new int[] {R.layout.include_referrer_enter_room,
                R.layout.include_referrer_gift_anim,
                R.layout.include_referrer_gift_anim});
        // Views that have an id but no binding expression are looked up by id into slots 8 to 41.
        // Slots 0 to 3 are the tagged views whose tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusHeightView, 8);
        sViewsWithIds.put(R.id.ivPreviewBg, 9);
        sViewsWithIds.put(R.id.llApplyTop, 10);
        sViewsWithIds.put(R.id.ivApplyAvatar, 11);
        sViewsWithIds.put(R.id.tvApplyCount, 12);
        sViewsWithIds.put(R.id.btnGiftDialog, 13);
        sViewsWithIds.put(R.id.flReferrerBottomBar, 14);
        sViewsWithIds.put(R.id.applyView, 15);
        sViewsWithIds.put(R.id.ivApply, 16);
        sViewsWithIds.put(R.id.tvApplyText, 17);
        sViewsWithIds.put(R.id.endLiveContainer, 18);
        sViewsWithIds.put(R.id.rlRoomInfo, 19);
        sViewsWithIds.put(R.id.llName, 20);
        sViewsWithIds.put(R.id.tvAnchorName, 21);
        sViewsWithIds.put(R.id.tvHasFollow, 22);
        sViewsWithIds.put(R.id.tvTopic, 23);
        sViewsWithIds.put(R.id.viewDisableClickEvent, 24);
        sViewsWithIds.put(R.id.flInteractTop, 25);
        sViewsWithIds.put(R.id.llPreviewHot, 26);
        sViewsWithIds.put(R.id.tvLiveHot, 27);
        sViewsWithIds.put(R.id.onlineView, 28);
        sViewsWithIds.put(R.id.tvOnLineCount, 29);
        sViewsWithIds.put(R.id.llGoInChatroom, 30);
        sViewsWithIds.put(R.id.lottieAnimationView, 31);
        sViewsWithIds.put(R.id.tvGoInChatroom, 32);
        sViewsWithIds.put(R.id.flMsgContainer, 33);
        sViewsWithIds.put(R.id.svgAImageView, 34);
        sViewsWithIds.put(R.id.mDoubleClickLayout, 35);
        sViewsWithIds.put(R.id.ksgLikeView, 36);
        sViewsWithIds.put(R.id.rotateView, 37);
        sViewsWithIds.put(R.id.noNetTips, 38);
        sViewsWithIds.put(R.id.lavLoading, 39);
        sViewsWithIds.put(R.id.viewFloatingInput, 40);
        sViewsWithIds.put(R.id.applyBlinkView, 41);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public FragmentMultiInteractMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an Object[42] indexed by slot, and the
        // private constructor reads views only from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentMultiInteractMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the four included bindings watched through
        // onFieldChange ids 0 to 3. The casts must follow the superclass parameter order exactly:
        // a wrong slot index either throws ClassCastException or puts the wrong view into a field.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[1]
            , (com.valrotec.module.base.view.ApplyAnimView) bindings[41]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.Button) bindings[13]
            , (android.widget.FrameLayout) bindings[18]
            , (com.valrotec.module.liveroom.databinding.IncludeReferrerEnterRoomBinding) bindings[5]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[14]
            , (com.valrotec.module.liveroom.databinding.IncludeReferrerGiftAnimBinding) bindings[6]
            , (com.valrotec.module.liveroom.databinding.IncludeReferrerGiftAnimBinding) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (com.valrotec.android.tl.common.widget.likeview.KsgLikeView) bindings[36]
            , (com.airbnb.lottie.LottieAnimationView) bindings[39]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[26]
            , (com.airbnb.lottie.LottieAnimationView) bindings[31]
            , (com.valrotec.module.liveroom.view.DoubleClickLayout) bindings[35]
            , (com.valrotec.android.tl.common.view.NetworkTipsView) bindings[38]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.valrotec.module.base.view.RotateView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.valrotec.android.tl.common.view.StatusHeightView) bindings[8]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[34]
            , (com.valrotec.module.liveroom.databinding.IncludeReferrerTopLayoutBinding) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[24]
            , (com.valrotec.module.liveroom.view.ReferrerMessageInputView) bindings[40]
            );
        // The layout tags that mapBindings used to locate slots are no longer needed once the
        // views are captured, so they are cleared.
        this.activityMain.setTag(null);
        // Each included binding is registered as a child of this one so that its own changes reach
        // this binding.
        setContainedBinding(this.enterView);
        setContainedBinding(this.giftEnterView);
        setContainedBinding(this.giftEnterView2);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rvWathcAatar.setTag(null);
        setContainedBinding(this.topBar);
        // Stores this binding on the root view so the binding can later be found again from that
        // view.
        setRootTag(root);
        // Runs last, after every field is assigned, because it touches topBar and the other
        // includes and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any earlier bits with flag 5 alone. Since 0x20 lies
                // inside the 0x30 mask, the first pass still writes the adapter even when no view
                // model has been set, in which case it passes null.
                mDirtyFlags = 0x20L;
        }
        topBar.invalidateAll();
        enterView.invalidateAll();
        giftEnterView.invalidateAll();
        giftEnterView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding has any bit set or any of the four includes reports pending
        // work. It stops at the first match.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topBar.hasPendingBindings()) {
            return true;
        }
        if (enterView.hasPendingBindings()) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only BR.multiInteractViewModel, and returns false for any other id so callers
        // know that variable does not belong to this layout. A value of the wrong type throws
        // ClassCastException at the cast.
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
        // The field is written outside the lock and bit 0x10 inside it. notifyPropertyChanged
        // tells observers of the @Bindable field, and requestRebind schedules executeBindings.
        this.mMultiInteractViewModel = MultiInteractViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.multiInteractViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner on to every included binding, so this binding and its includes all
        // run under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
        enterView.setLifecycleOwner(lifecycleOwner);
        giftEnterView.setLifecycleOwner(lifecycleOwner);
        giftEnterView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order in which the includes were registered. Each handler sets
        // its single bit, 0x1 to 0x8, only for BR._all and returns false for any other field id,
        // which means no rebind for that change.
        switch (localFieldId) {
            case 0 :
                return onChangeEnterView((com.valrotec.module.liveroom.databinding.IncludeReferrerEnterRoomBinding) object, fieldId);
            case 1 :
                return onChangeGiftEnterView2((com.valrotec.module.liveroom.databinding.IncludeReferrerGiftAnimBinding) object, fieldId);
            case 2 :
                return onChangeTopBar((com.valrotec.module.liveroom.databinding.IncludeReferrerTopLayoutBinding) object, fieldId);
            case 3 :
                return onChangeGiftEnterView((com.valrotec.module.liveroom.databinding.IncludeReferrerGiftAnimBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnterView(com.valrotec.module.liveroom.databinding.IncludeReferrerEnterRoomBinding EnterView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGiftEnterView2(com.valrotec.module.liveroom.databinding.IncludeReferrerGiftAnimBinding GiftEnterView2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopBar(com.valrotec.module.liveroom.databinding.IncludeReferrerTopLayoutBinding TopBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGiftEnterView(com.valrotec.module.liveroom.databinding.IncludeReferrerGiftAnimBinding GiftEnterView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the bits and clears them under the lock. A change that arrives while
        // the bindings run then sets fresh bits for a later pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valrotec.module.multiinteract.viewmodel.MultiInteractViewModel multiInteractViewModel = mMultiInteractViewModel;
        com.valrotec.module.liveroom.adapter.ReferrerAudienceAdapter multiInteractViewModelAudienceAdapter = null;

        // 0x30 covers flag 4 (view model set) and flag 5 (invalidateAll). For example, a setter
        // call alone gives 0x10 & 0x30 = 0x10, so the adapter is read. An include change alone
        // gives 0x1 & 0x30 = 0, so the RecyclerView is left untouched.
        if ((dirtyFlags & 0x30L) != 0) {



                // With a null view model the adapter stays null, and that null is still passed to
                // setAdapter.
                if (multiInteractViewModel != null) {
                    // read multiInteractViewModel.audienceAdapter
                    multiInteractViewModelAudienceAdapter = multiInteractViewModel.getAudienceAdapter();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.valrotec.android.tl.common.event.BindingEvent.setAdapter(this.rvWathcAatar, multiInteractViewModelAudienceAdapter);
        }
        // The includes run after this binding's own view updates, and each one runs its own
        // pending work.
        executeBindingsOn(topBar);
        executeBindingsOn(enterView);
        executeBindingsOn(giftEnterView);
        executeBindingsOn(giftEnterView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enterView
        flag 1 (0x2L): giftEnterView2
        flag 2 (0x4L): topBar
        flag 3 (0x8L): giftEnterView
        flag 4 (0x10L): multiInteractViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
