/*
 * Implements the text live room binding. The constructor maps the inflated layout into 29 slots,
 * hands the views to the abstract base, and links the included top-bar layout as a child binding.
 * Binding state is one long of dirty bits guarded by this object's lock. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on that state and then
 * forward to topBar. Change notices from topBar arrive through onFieldChange and set bit 0x1. The
 * view model is stored by setVariable or its setter, but executeBindings does not read it and only
 * runs topBar's bindings.
 */
package com.valrotec.module.liveroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.liveroom.BR;

public class FragmentLiveTextRoomBindingImpl extends FragmentLiveTextRoomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // One include: include_referrer_top_layout sits inside the view in slot 1, and its binding
        // is placed in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(1, 
            new String[] {"include_referrer_top_layout"},
            new int[] {4},
            new int[] {com.valrotec.module.liveroom.R.layout.include_referrer_top_layout});
        // Places each view with an id in a fixed slot (3, then 5 to 28). The constructor casts by
        // these numbers, so changing a slot here means changing the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valrotec.module.liveroom.R.id.enter_view, 3);
        sViewsWithIds.put(com.valrotec.module.liveroom.R.id.notice, 5);
        sViewsWithIds.put(com.valrotec.module.liveroom.R.id.vNotTouchMsgList2, 6);
        sViewsWithIds.put(com.valrotec.module.liveroom.R.id.vPreviewTextRoomPadding, 7);
        sViewsWithIds.put(com.valrotec.module.liveroom.R.id.flMsgContainer, 8);
        sViewsWithIds.put(com.valrotec.module.liveroom.R.id.vNotTouchMsgList, 9);
        sViewsWithIds.put(com.valrotec.module.liveroom.R.id.enter_view_tips, 10);
        sViewsWithIds.put(com.valrotec.module.liveroom.R.id.tv_join_name, 11);
        sViewsWithIds.put(com.valrotec.module.liveroom.R.id.mDoubleClickLayout, 12);
        sViewsWithIds.put(com.valrotec.module.liveroom.R.id.ksgLikeView, 13);
        sViewsWithIds.put(com.valrotec.module.liveroom.R.id.clTextChatRoomBottomView, 14);
        sViewsWithIds.put(com.valrotec.module.liveroom.R.id.clTextChatRoomPreview, 15);
        sViewsWithIds.put(com.valrotec.module.liveroom.R.id.onlineView, 16);
        sViewsWithIds.put(com.valrotec.module.liveroom.R.id.rvWathcAatar, 17);
        sViewsWithIds.put(com.valrotec.module.liveroom.R.id.tvOnLineCount, 18);
        sViewsWithIds.put(com.valrotec.module.liveroom.R.id.llGoInChatroom, 19);
        sViewsWithIds.put(com.valrotec.module.liveroom.R.id.lottieAnimationView, 20);
        sViewsWithIds.put(com.valrotec.module.liveroom.R.id.tvGoInChatroom, 21);
        sViewsWithIds.put(com.valrotec.module.liveroom.R.id.llName, 22);
        sViewsWithIds.put(com.valrotec.module.liveroom.R.id.tvAnchorName, 23);
        sViewsWithIds.put(com.valrotec.module.liveroom.R.id.tvHasFollow, 24);
        sViewsWithIds.put(com.valrotec.module.liveroom.R.id.tvTheme, 25);
        sViewsWithIds.put(com.valrotec.module.liveroom.R.id.clLiveRoomBottom, 26);
        sViewsWithIds.put(com.valrotec.module.liveroom.R.id.viewFloatingInput, 27);
        sViewsWithIds.put(com.valrotec.module.liveroom.R.id.noNetTips, 28);
    }
    /**
     * The RelativeLayout in slot 2; neither table above lists it, so it is reached only through
     * its slot.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public FragmentLiveTextRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 29 slots and then delegates. Slot 0 becomes clRoot and slot 1 becomes
        // topView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentLiveTextRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers topBar, the only observed field, which matches the
        // single case in onFieldChange. The argument order follows the base constructor, not the
        // slot numbers; for example, slot 26 comes first as clLiveRoomBottom.
        super(bindingComponent, root, 1
            , (com.valrotec.module.liveroom.view.TextLiveBottomView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (com.valrotec.android.tl.common.widget.likeview.KsgLikeView) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (com.airbnb.lottie.LottieAnimationView) bindings[20]
            , (com.valrotec.module.liveroom.view.DoubleClickLayout) bindings[12]
            , (com.valrotec.android.tl.common.view.NetworkTipsView) bindings[28]
            , (com.valrotec.module.textroom.view.TextChatRoomNoticeView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.valrotec.module.liveroom.databinding.IncludeReferrerTopLayoutBinding) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (com.valrotec.module.textroom.view.TextLiveMessageInputView) bindings[27]
            );
        // Resets the tags on clRoot, the slot-2 layout and topView once they are mapped, and
        // registers topBar as contained by this binding.
        this.clRoot.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.topBar);
        this.topView.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial value of mDirtyFlags with 0x4 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies outside the mapped topBar bit. Any non-zero value keeps
                // hasPendingBindings true until executeBindings clears it, and topBar is
                // invalidated separately because it keeps its own flags.
                mDirtyFlags = 0x4L;
        }
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock; topBar is asked only after the lock is released.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.textLiveRoomVM is accepted; any other id returns false and stores nothing.
        boolean variableSet = true;
        if (BR.textLiveRoomVM == variableId) {
            setTextLiveRoomVM((com.valrotec.module.textroom.viewmodel.TextLiveRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTextLiveRoomVM(@Nullable com.valrotec.module.textroom.viewmodel.TextLiveRoomViewModel TextLiveRoomVM) {
        // Stores the reference without setting a dirty bit or requesting a rebind.
        this.mTextLiveRoomVM = TextLiveRoomVM;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to topBar.
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is topBar; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((com.valrotec.module.liveroom.databinding.IncludeReferrerTopLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(com.valrotec.module.liveroom.databinding.IncludeReferrerTopLayoutBinding TopBar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; a single-field
        // change returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before topBar runs, so a change reported during its run sets a
            // fresh bit and leaves a rebind pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topBar);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it before the
     * constructor returns.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBar
    flag mapping end*/
}
