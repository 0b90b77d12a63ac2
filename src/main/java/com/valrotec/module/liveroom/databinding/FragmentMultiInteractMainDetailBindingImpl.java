/*
 * Binds the multi-interact detail fragment layout: it maps the inflated view tree into 26 slots,
 * hands the typed views to the parent binding, and tracks three included child bindings. Those are
 * the top bar and two gift-animation layouts. A single dirty-flag word records which children
 * reported a full change, plus a bit raised by invalidateAll. executeBindings clears that word and
 * then runs each child's pending bindings in a fixed order. The view model is only held here;
 * nothing in this class reads it during binding.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.module.liveroom.BR;
import com.valrotec.module.liveroom.R;

public class FragmentMultiInteractMainDetailBindingImpl extends FragmentMultiInteractMainDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot table for 26 bound objects; the include entries below tell mapBindings which child
        // layouts to inflate as nested bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // The container in slot 1 holds the top-layout include, which becomes the nested binding
        // in slot 3 (topBar).
        sIncludes.setIncludes(1, 
            new String[] {"include_referrer_top_layout"},
            new int[] {3},
            new int[] {R.layout.include_referrer_top_layout});
        // The container in slot 2 holds the same gift-animation layout twice, at slots 4 and 5, so
        // giftEnterView and giftEnterView2 are separate instances of one binding type.
        sIncludes.setIncludes(2, 
            new String[] {"include_referrer_gift_anim", "include_referrer_gift_anim"},
            new int[] {4, 5},
            new int[] {R.layout.include_referrer_gift_anim,
                R.layout.include_referrer_gift_anim});
        // Views found by id rather than by binding tag get slots 6 through 25; slots 0 to 5 are
        // resolved through tags and includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusHeightView, 6);
        sViewsWithIds.put(R.id.llApplyTop, 7);
        sViewsWithIds.put(R.id.ivApplyAvatar, 8);
        sViewsWithIds.put(R.id.tvApplyCount, 9);
        sViewsWithIds.put(R.id.btnGiftDialog, 10);
        sViewsWithIds.put(R.id.flReferrerBottomBar, 11);
        sViewsWithIds.put(R.id.applyView, 12);
        sViewsWithIds.put(R.id.ivApply, 13);
        sViewsWithIds.put(R.id.tvApplyText, 14);
        sViewsWithIds.put(R.id.flInteractTop, 15);
        sViewsWithIds.put(R.id.flMsgContainer, 16);
        sViewsWithIds.put(R.id.enterView, 17);
        sViewsWithIds.put(R.id.svgAImageView, 18);
        sViewsWithIds.put(R.id.mDoubleClickLayout, 19);
        sViewsWithIds.put(R.id.ksgLikeView, 20);
        sViewsWithIds.put(R.id.noNetTips, 21);
        sViewsWithIds.put(R.id.lavLoading, 22);
        sViewsWithIds.put(R.id.viewFloatingInput, 23);
        sViewsWithIds.put(R.id.bannerActive, 24);
        sViewsWithIds.put(R.id.applyBlinkView, 25);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    /**
     * Bit 0x1 is giftEnterView2, 0x2 is topBar, 0x4 is giftEnterView, and 0x10 is a full
     * invalidation. It starts with every bit set and the constructor's invalidateAll narrows it to
     * 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMultiInteractMainDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 26-entry array using the include and id tables;
        // the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentMultiInteractMainDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 is the number of locally observed fields, which are the three included
        // bindings whose changes arrive through onFieldChange with ids 0 to 2.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[1]
            , (com.valrotec.module.base.view.ApplyAnimView) bindings[25]
            , (android.widget.LinearLayout) bindings[12]
            , (com.youth.banner.Banner) bindings[24]
            , (android.widget.Button) bindings[10]
            , (com.valrotec.module.base.view.EnterAnimView) bindings[17]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[11]
            , (com.valrotec.module.liveroom.databinding.IncludeReferrerGiftAnimBinding) bindings[4]
            , (com.valrotec.module.liveroom.databinding.IncludeReferrerGiftAnimBinding) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (com.valrotec.android.tl.common.widget.likeview.KsgLikeView) bindings[20]
            , (com.airbnb.lottie.LottieAnimationView) bindings[22]
            , (android.widget.LinearLayout) bindings[7]
            , (com.valrotec.module.liveroom.view.DoubleClickLayout) bindings[19]
            , (com.valrotec.android.tl.common.view.NetworkTipsView) bindings[21]
            , (com.valrotec.android.tl.common.view.StatusHeightView) bindings[6]
            , (com.valrotec.module.base.view.ListSVGImageView) bindings[18]
            , (com.valrotec.module.liveroom.databinding.IncludeReferrerTopLayoutBinding) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (com.valrotec.module.liveroom.view.ReferrerMessageInputView) bindings[23]
            );
        // Clearing the tag removes the marker mapBindings used to find this view, so it is not
        // treated as unbound layout data later.
        this.activityMain.setTag(null);
        // Registering each include as a contained binding links it to this parent, so its changes
        // are reported back here.
        setContainedBinding(this.giftEnterView);
        setContainedBinding(this.giftEnterView2);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.topBar);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind once construction has finished.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so any earlier per-child bits are replaced by
                // the single full-invalidation bit.
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated too, so a full rebind of this layout also refreshes every
        // included layout.
        topBar.invalidateAll();
        giftEnterView.invalidateAll();
        giftEnterView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit; otherwise each child is asked in turn,
            // and the first child with pending work decides the answer.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the multiInteractViewModel id is accepted; any other id returns false so the caller
        // knows the variable was not applied.
        if (BR.multiInteractViewModel == variableId) {
            setMultiInteractViewModel((com.valrotec.module.multiinteract.viewmodel.MultiInteractDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMultiInteractViewModel(@Nullable com.valrotec.module.multiinteract.viewmodel.MultiInteractDetailVM MultiInteractViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mMultiInteractViewModel = MultiInteractViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down to every include so that their own observations follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
        giftEnterView.setLifecycleOwner(lifecycleOwner);
        giftEnterView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow registration order: 0 is giftEnterView2, 1 is topBar, 2 is
        // giftEnterView. Any other id reports no change.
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
        // Only a whole-binding change (BR._all) sets the bit; changes to any other single field
        // are reported as unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopBar(com.valrotec.module.liveroom.databinding.IncludeReferrerTopLayoutBinding TopBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGiftEnterView(com.valrotec.module.liveroom.databinding.IncludeReferrerGiftAnimBinding GiftEnterView, int fieldId) {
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
            // The flags are cleared before the children run, so a change reported during their
            // execution sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // Each call runs only that child's own pending work, in the order top bar, then the first
        // gift view, then the second.
        executeBindingsOn(topBar);
        executeBindingsOn(giftEnterView);
        executeBindingsOn(giftEnterView2);
    }
}
