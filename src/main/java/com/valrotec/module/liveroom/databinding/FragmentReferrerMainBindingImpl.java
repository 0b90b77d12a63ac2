/*
 * Implements the referrer-screen binding. A static table maps layout slots to included layouts and
 * view ids, the constructor resolves those slots into the view fields, and a bitmask of dirty
 * flags decides what each executeBindings pass must redo. Setting the view model raises flag 0x10
 * and requests a rebind. The next pass reads the follow, like and audience adapters and installs
 * them on three RecyclerViews through BindingEvent.setAdapter. Four included bindings are observed
 * as local fields 0 to 3. They also receive the lifecycle owner and invalidation from this
 * binding, and execute after it on each pass. All reads and writes of mDirtyFlags happen inside
 * synchronized(this).
 */
package com.valrotec.module.liveroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.liveroom.BR;
import com.valrotec.module.liveroom.R;

public class FragmentReferrerMainBindingImpl extends FragmentReferrerMainBinding {

    /**
     * Records which slots hold include placeholders and which slots the included bindings land in;
     * shared by all instances because it depends only on the layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 57 slots because indexes run from 0 to 56: 0 to 5 are tagged views, 6 to 9 included
        // bindings, 10 to 56 views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(57);
        // The include inside slot 1 (activityMain) becomes the binding in slot 6, which the
        // constructor casts to topBar.
        sIncludes.setIncludes(1, 
            new String[] {"include_referrer_top_layout"},
            new int[] {6},
            new int[] {R.layout.include_referrer_top_layout});
        // Slot 2 (kept privately as mboundView2) holds three includes: slot 7 becomes enterView,
        // and the gift layout appears twice as slots 8 and 9, giving giftEnterView and
        // giftEnterView2.
        sIncludes.setIncludes(2, 
            new String[] {"include_referrer_enter_room", "include_referrer_gift_anim", "include_referrer_gift_anim"},
            new int[] {7, 8, 9},
            new int[] {R.layout.include_referrer_enter_room,
                R.layout.include_referrer_gift_anim,
                R.layout.include_referrer_gift_anim});
        // Views that have an id but no binding expression. mapBindings finds each by id and stores
        // it at the given slot; for example R.id.lavLoading ends up in bindings[56], which the
        // constructor casts to lavLoading. The ids remote_video_view_container and view_line feed
        // the fields remoteVideoViewContainer and viewLine.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.seatPhotosContainer, 10);
        sViewsWithIds.put(R.id.remote_video_view_container, 11);
        sViewsWithIds.put(R.id.flAnchorSeat, 12);
        sViewsWithIds.put(R.id.flMyLargePreviewContainer, 13);
        sViewsWithIds.put(R.id.flReferredSeat, 14);
        sViewsWithIds.put(R.id.flMsgContainer, 15);
        sViewsWithIds.put(R.id.clWelcome, 16);
        sViewsWithIds.put(R.id.dotLeft, 17);
        sViewsWithIds.put(R.id.dotRight, 18);
        sViewsWithIds.put(R.id.dotLeftBottom, 19);
        sViewsWithIds.put(R.id.dotRightBottom, 20);
        sViewsWithIds.put(R.id.viewLeft, 21);
        sViewsWithIds.put(R.id.viewRight, 22);
        sViewsWithIds.put(R.id.maxHeightScrollView, 23);
        sViewsWithIds.put(R.id.tvIntroduction, 24);
        sViewsWithIds.put(R.id.editTroduceView, 25);
        sViewsWithIds.put(R.id.conLikeAndAttendView, 26);
        sViewsWithIds.put(R.id.tv1, 27);
        sViewsWithIds.put(R.id.tvAttendCount, 28);
        sViewsWithIds.put(R.id.view_line, 29);
        sViewsWithIds.put(R.id.tv2, 30);
        sViewsWithIds.put(R.id.tvLikeCount, 31);
        sViewsWithIds.put(R.id.btnGiftDialog, 32);
        sViewsWithIds.put(R.id.flReferrerBottomBar, 33);
        sViewsWithIds.put(R.id.applyView, 34);
        sViewsWithIds.put(R.id.ivApply, 35);
        sViewsWithIds.put(R.id.tvApplyText, 36);
        sViewsWithIds.put(R.id.llGetReferredDown, 37);
        sViewsWithIds.put(R.id.tvGetReferredDown, 38);
        sViewsWithIds.put(R.id.onlineView, 39);
        sViewsWithIds.put(R.id.tvOnLineCount, 40);
        sViewsWithIds.put(R.id.endLiveContainer, 41);
        sViewsWithIds.put(R.id.rlRoomInfo, 42);
        sViewsWithIds.put(R.id.llName, 43);
        sViewsWithIds.put(R.id.tvAnchorName, 44);
        sViewsWithIds.put(R.id.tvHasFollow, 45);
        sViewsWithIds.put(R.id.tvTopic, 46);
        sViewsWithIds.put(R.id.viewDisableClickEvent, 47);
        sViewsWithIds.put(R.id.llGoInChatroom, 48);
        sViewsWithIds.put(R.id.lottieAnimationView, 49);
        sViewsWithIds.put(R.id.tvGoInChatroom, 50);
        sViewsWithIds.put(R.id.svgAImageView, 51);
        sViewsWithIds.put(R.id.mDoubleClickLayout, 52);
        sViewsWithIds.put(R.id.ksgLikeView, 53);
        sViewsWithIds.put(R.id.viewFloatingInput, 54);
        sViewsWithIds.put(R.id.noNetTips, 55);
        sViewsWithIds.put(R.id.lavLoading, 56);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These views have no public field. mboundView3 and mboundView4 are the RecyclerViews that get
     * the follow and like adapters, mboundView2 hosts three includes, and mboundView0 is the root.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;

    /**
     * mapBindings walks the inflated tree once and returns the 57-element slot array that the
     * private constructor unpacks.
     */
    public FragmentReferrerMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed up matches the four local field ids handled in onFieldChange. Arguments follow
     * the superclass parameter order, not slot order: dotLeftBottom is bindings[19] while the next
     * argument, dotRight, is bindings[18]. A cast that disagrees with the layout fails here with
     * ClassCastException.
     */
    private FragmentReferrerMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.Button) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.widget.FrameLayout) bindings[41]
            , (com.valrotec.module.liveroom.databinding.IncludeReferrerEnterRoomBinding) bindings[7]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[33]
            , (com.valrotec.module.liveroom.databinding.IncludeReferrerGiftAnimBinding) bindings[8]
            , (com.valrotec.module.liveroom.databinding.IncludeReferrerGiftAnimBinding) bindings[9]
            , (android.widget.ImageView) bindings[35]
            , (com.valrotec.android.tl.common.widget.likeview.KsgLikeView) bindings[53]
            , (com.airbnb.lottie.LottieAnimationView) bindings[56]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[43]
            , (com.airbnb.lottie.LottieAnimationView) bindings[49]
            , (com.valrotec.module.liveroom.view.DoubleClickLayout) bindings[52]
            , (com.valrotec.module.liveroom.view.MaxHeightScrollView) bindings[23]
            , (com.valrotec.android.tl.common.view.NetworkTipsView) bindings[55]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[39]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.FrameLayout) bindings[10]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[51]
            , (com.valrotec.module.liveroom.databinding.IncludeReferrerTopLayoutBinding) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[45]
            , (com.valrotec.android.tl.common.widget.AlignTextView) bindings[24]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[46]
            , (android.view.View) bindings[47]
            , (com.valrotec.module.liveroom.view.ReferrerMessageInputView) bindings[54]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[22]
            );
        // Clears the lookup tag mapBindings relied on, so the tag is not left on the view; the
        // same is done for each privately held view below.
        this.activityMain.setTag(null);
        // Registers each include as a child binding so its changes reach onFieldChange and it is
        // tied to this binding's lifecycle.
        setContainedBinding(this.enterView);
        setContainedBinding(this.giftEnterView);
        setContainedBinding(this.giftEnterView2);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.rvWathcAatar.setTag(null);
        setContainedBinding(this.topBar);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x20 and schedules the first pass, which
        // therefore reads the adapters once even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (BR.referrerViewModel == variableId) {
            setReferrerViewModel((com.valrotec.module.liveroom.viewmodel.TLReferrerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, raises flag 0x10 under the lock, notifies property observers of
     * BR.referrerViewModel, and only schedules the rebind, so the adapters change on the next pass
     * rather than inside this call.
     */
    public void setReferrerViewModel(@Nullable com.valrotec.module.liveroom.viewmodel.TLReferrerViewModel ReferrerViewModel) {
        this.mReferrerViewModel = ReferrerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.referrerViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
        enterView.setLifecycleOwner(lifecycleOwner);
        giftEnterView.setLifecycleOwner(lifecycleOwner);
        giftEnterView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /**
     * Only a whole-binding change (BR._all) sets flag 0x1 and returns true; a change to any single
     * field of the include is ignored here. The three handlers below do the same with flags 0x2,
     * 0x4 and 0x8.
     */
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valrotec.module.liveroom.adapter.FollowUserAdapter referrerViewModelFollowUserAdapter = null;
        com.valrotec.module.liveroom.adapter.ReferrerAudienceAdapter referrerViewModelAudienceAdapter = null;
        com.valrotec.module.liveroom.viewmodel.TLReferrerViewModel referrerViewModel = mReferrerViewModel;
        com.valrotec.module.liveroom.adapter.LikeUserAdapter referrerViewModelLikeUserAdapter = null;

        // 0x30 is flag 0x10 (view model set) plus 0x20 (full invalidate). Example: after
        // setReferrerViewModel the flags are 0x10, and 0x10 & 0x30 is nonzero, so the adapters are
        // read. If only topBar changed, the flags are 0x4, and 0x4 & 0x30 is 0, so the adapters
        // are left as they are.
        if ((dirtyFlags & 0x30L) != 0) {



                // With a null view model all three adapters stay null, and null is what gets
                // passed to setAdapter below.
                if (referrerViewModel != null) {
                    // read referrerViewModel.followUserAdapter
                    referrerViewModelFollowUserAdapter = referrerViewModel.getFollowUserAdapter();
                    // read referrerViewModel.audienceAdapter
                    referrerViewModelAudienceAdapter = referrerViewModel.getAudienceAdapter();
                    // read referrerViewModel.likeUserAdapter
                    referrerViewModelLikeUserAdapter = referrerViewModel.getLikeUserAdapter();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Slot 3 gets the follow adapter, slot 4 the like adapter, and rvWathcAatar (slot 5)
            // the audience adapter.
            com.valrotec.android.tl.common.event.BindingEvent.setAdapter(this.mboundView3, referrerViewModelFollowUserAdapter);
            com.valrotec.android.tl.common.event.BindingEvent.setAdapter(this.mboundView4, referrerViewModelLikeUserAdapter);
            com.valrotec.android.tl.common.event.BindingEvent.setAdapter(this.rvWathcAatar, referrerViewModelAudienceAdapter);
        }
        // Each include then executes its own pending bindings, after this binding's own setters
        // have run.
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
        flag 4 (0x10L): referrerViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
