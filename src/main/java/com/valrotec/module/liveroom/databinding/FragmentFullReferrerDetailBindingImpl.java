/*
 * Implements the detail binding. A static table records which view slots hold include layouts and
 * which ids map to which slots, mapBindings fills a 29-slot array from the root view, and the
 * constructor casts those slots into the superclass fields. Each of the three nested bindings is
 * tracked as an observed local field, and a whole-binding change in one of them sets a matching
 * bit in mDirtyFlags. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all
 * forward to topBar, giftEnterView and giftEnterView2; beyond clearing flags, executeBindings
 * writes no view values itself.
 */
package com.valrotec.module.liveroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.liveroom.BR;
import com.valrotec.module.liveroom.R;

public class FragmentFullReferrerDetailBindingImpl extends FragmentFullReferrerDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 29 slots: 0 is the root, 1 and 2 are tagged containers, 3 to 5 are include slots, and 6
        // to 28 come from sViewsWithIds below.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // The top layout include sits inside the view at slot 1. Its binding lands in slot 3 and
        // is later cast to topBar.
        sIncludes.setIncludes(1, 
            new String[] {"include_full_referrer_top_layout"},
            new int[] {3},
            new int[] {com.valrotec.module.liveroom.R.layout.include_full_referrer_top_layout});
        // The container at slot 2 holds the same gift layout twice. The two bindings go to slots 4
        // and 5 and become giftEnterView and giftEnterView2.
        sIncludes.setIncludes(2, 
            new String[] {"include_referrer_gift_anim", "include_referrer_gift_anim"},
            new int[] {4, 5},
            new int[] {com.valrotec.module.liveroom.R.layout.include_referrer_gift_anim,
                com.valrotec.module.liveroom.R.layout.include_referrer_gift_anim});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusHeightView, 6);
        sViewsWithIds.put(R.id.flAnchorSeat, 7);
        sViewsWithIds.put(R.id.viewLayer, 8);
        sViewsWithIds.put(R.id.llApplyTop, 9);
        sViewsWithIds.put(R.id.ivApplyAvatar, 10);
        sViewsWithIds.put(R.id.tvApplyCount, 11);
        sViewsWithIds.put(R.id.flReferrerBottomBar, 12);
        sViewsWithIds.put(R.id.applyView, 13);
        sViewsWithIds.put(R.id.ivApply, 14);
        sViewsWithIds.put(R.id.tvApplyText, 15);
        sViewsWithIds.put(R.id.flMsgContainer, 16);
        sViewsWithIds.put(R.id.flInteractTop, 17);
        sViewsWithIds.put(R.id.enterView, 18);
        sViewsWithIds.put(R.id.giftPlayerView, 19);
        sViewsWithIds.put(R.id.svgAImageViewVehicle, 20);
        sViewsWithIds.put(R.id.mDoubleClickLayout, 21);
        sViewsWithIds.put(R.id.ksgLikeView, 22);
        sViewsWithIds.put(R.id.noNetTips, 23);
        sViewsWithIds.put(R.id.lavLoading, 24);
        sViewsWithIds.put(R.id.viewFloatingInput, 25);
        sViewsWithIds.put(R.id.bannerActive, 26);
        sViewsWithIds.put(R.id.ivCloseActivity, 27);
        sViewsWithIds.put(R.id.applyBlinkView, 28);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public FragmentFullReferrerDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentFullReferrerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields, one for each nested binding, with ids 0, 1 and 2 as dispatched
        // in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[1]
            , (com.valrotec.module.base.view.ApplyAnimView) bindings[28]
            , (android.widget.LinearLayout) bindings[13]
            , (com.youth.banner.Banner) bindings[26]
            , (com.valrotec.module.base.view.EnterAnimView) bindings[18]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[12]
            , (com.valrotec.module.liveroom.databinding.IncludeReferrerGiftAnimBinding) bindings[4]
            , (com.valrotec.module.liveroom.databinding.IncludeReferrerGiftAnimBinding) bindings[5]
            , (com.valrotec.android.tl.common.giftplayer.GiftPlayerView) bindings[19]
            , (android.widget.ImageView) bindings[14]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (android.widget.ImageView) bindings[27]
            , (com.valrotec.android.tl.common.widget.likeview.KsgLikeView) bindings[22]
            , (com.airbnb.lottie.LottieAnimationView) bindings[24]
            , (android.widget.LinearLayout) bindings[9]
            , (com.valrotec.module.liveroom.view.DoubleClickLayout) bindings[21]
            , (com.valrotec.android.tl.common.view.NetworkTipsView) bindings[23]
            , (com.valrotec.android.tl.common.view.StatusHeightView) bindings[6]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[20]
            , (com.valrotec.module.liveroom.databinding.IncludeFullReferrerTopLayoutBinding) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (com.valrotec.module.liveroom.view.ReferrerMessageInputView) bindings[25]
            , (android.view.View) bindings[8]
            );
        this.activityMain.setTag(null);
        // Registers the included binding as contained in this one, so the child's rebind requests
        // are routed through this parent.
        setContainedBinding(this.giftEnterView);
        setContainedBinding(this.giftEnterView2);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.topBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3, mapped to null in the flag map, marks a full invalidation rather than a
                // change in one child. It also replaces the all-ones initial value during
                // construction.
                mDirtyFlags = 0x8L;
        }
        // Each child is invalidated as well, so every included layout rebinds along with this one.
        topBar.invalidateAll();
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
        // Own bits are checked first, then each child in turn; the first pending source returns
        // true.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, so every call returns true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is handed to each nested binding, so observation in the included layouts
        // follows this binding's lifecycle.
        topBar.setLifecycleOwner(lifecycleOwner);
        giftEnterView.setLifecycleOwner(lifecycleOwner);
        giftEnterView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the flag map: 0 is giftEnterView2, 1 is topBar and 2 is
        // giftEnterView. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeGiftEnterView2((com.valrotec.module.liveroom.databinding.IncludeReferrerGiftAnimBinding) object, fieldId);
            case 1 :
                return onChangeTopBar((com.valrotec.module.liveroom.databinding.IncludeFullReferrerTopLayoutBinding) object, fieldId);
            case 2 :
                return onChangeGiftEnterView((com.valrotec.module.liveroom.databinding.IncludeReferrerGiftAnimBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGiftEnterView2(com.valrotec.module.liveroom.databinding.IncludeReferrerGiftAnimBinding GiftEnterView2, int fieldId) {
        // Only a BR._all notification, meaning the whole child changed, sets a bit. For example,
        // mDirtyFlags at 0 becomes 0x1 and true is returned; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopBar(com.valrotec.module.liveroom.databinding.IncludeFullReferrerTopLayoutBinding TopBar, int fieldId) {
        // Same rule as above, using bit 0x2 for topBar.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGiftEnterView(com.valrotec.module.liveroom.databinding.IncludeReferrerGiftAnimBinding GiftEnterView, int fieldId) {
        // Same rule again, using bit 0x4 for giftEnterView.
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
            // Flags are cleared before the children run, so a change raised while they execute
            // sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // Children execute in the order topBar, giftEnterView, giftEnterView2.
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
        flag 3 (0x8L): null
    flag mapping end*/
}
