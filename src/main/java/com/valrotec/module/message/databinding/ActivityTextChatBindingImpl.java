/*
 * Binds the text chat screen's view tree to typed fields and keeps two embedded gift animation
 * sub-bindings in step with it. Construction runs mapBindings over the root with the static
 * include and id tables, hands the resulting 36-slot array to the superclass by index, links both
 * sub-bindings as contained, tags the root and calls invalidateAll. Rebinding is driven by
 * mDirtyFlags, guarded by the instance lock: invalidation and sub-binding changes set bits,
 * hasPendingBindings reads them, and executeBindings clears them before pushing pending work down
 * into both sub-bindings. The view model is only stored, never read here.
 */
package com.valrotec.module.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrotec.android.tl_common.R;
import com.valrotec.module.message.BR;
import com.valrotec.module.message.viewmodel.TextChatViewModel;

public class ActivityTextChatBindingImpl extends ActivityTextChatBinding  {

    /**
     * Always set in the static block below, so mapBindings gets an include table for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lets mapBindings place views that carry only an id; slots 4 through 35 come from this map.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 36 matches the slot count passed to mapBindings, and setIncludes(1, ...) says that
        // inside the view at slot 1 two include tags, both of the include_gift_anim_view layout,
        // fill slots 2 and 3 with their own bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(1, 
            new String[] {"include_gift_anim_view", "include_gift_anim_view"},
            new int[] {2, 3},
            new int[] {R.layout.include_gift_anim_view, R.layout.include_gift_anim_view});
        sViewsWithIds = new SparseIntArray();
        // The slot numbers only have to agree with the casts in the private constructor; for
        // example tvTitle goes to slot 7, which the constructor reads as a TextView.
        sViewsWithIds.put(com.valrotec.module.message.R.id.statusBarView, 4);
        sViewsWithIds.put(com.valrotec.module.message.R.id.topBar, 5);
        sViewsWithIds.put(com.valrotec.module.message.R.id.civOnlineStatus, 6);
        sViewsWithIds.put(com.valrotec.module.message.R.id.tvTitle, 7);
        sViewsWithIds.put(com.valrotec.module.message.R.id.tvOnlineStatus, 8);
        sViewsWithIds.put(com.valrotec.module.message.R.id.tvTypingStatus, 9);
        sViewsWithIds.put(com.valrotec.module.message.R.id.ivBack, 10);
        sViewsWithIds.put(com.valrotec.module.message.R.id.ivMore, 11);
        sViewsWithIds.put(com.valrotec.module.message.R.id.ivInviteToGroup, 12);
        sViewsWithIds.put(com.valrotec.module.message.R.id.ivBg, 13);
        sViewsWithIds.put(com.valrotec.module.message.R.id.headContainer, 14);
        sViewsWithIds.put(com.valrotec.module.message.R.id.flLastContactContainer, 15);
        sViewsWithIds.put(com.valrotec.module.message.R.id.giftListContainer, 16);
        sViewsWithIds.put(com.valrotec.module.message.R.id.tvEmptyGiftList, 17);
        sViewsWithIds.put(com.valrotec.module.message.R.id.giftListDataContainer, 18);
        sViewsWithIds.put(com.valrotec.module.message.R.id.receiveGiftListContainer, 19);
        sViewsWithIds.put(com.valrotec.module.message.R.id.ivReceiveGift, 20);
        sViewsWithIds.put(com.valrotec.module.message.R.id.rvReceiveGift, 21);
        sViewsWithIds.put(com.valrotec.module.message.R.id.sendGiftListContainer, 22);
        sViewsWithIds.put(com.valrotec.module.message.R.id.ivSendGift, 23);
        sViewsWithIds.put(com.valrotec.module.message.R.id.rvSendGift, 24);
        sViewsWithIds.put(com.valrotec.module.message.R.id.ivEmptyGiftListBg, 25);
        sViewsWithIds.put(com.valrotec.module.message.R.id.etContent, 26);
        sViewsWithIds.put(com.valrotec.module.message.R.id.btnSendBusinessCard, 27);
        sViewsWithIds.put(com.valrotec.module.message.R.id.fragmentContainer, 28);
        sViewsWithIds.put(com.valrotec.module.message.R.id.flOneOnOneStatus, 29);
        sViewsWithIds.put(com.valrotec.module.message.R.id.flPrivateChatIncome, 30);
        sViewsWithIds.put(com.valrotec.module.message.R.id.rvTest, 31);
        sViewsWithIds.put(com.valrotec.module.message.R.id.svgImageView, 32);
        sViewsWithIds.put(com.valrotec.module.message.R.id.btnCoinStart, 33);
        sViewsWithIds.put(com.valrotec.module.message.R.id.ivCoin, 34);
        sViewsWithIds.put(com.valrotec.module.message.R.id.ivBigPaidEmoji, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityTextChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an Object[36]: slot 0 is the root,
        // slot 1 the inner ConstraintLayout holding the includes, slots 2 and 3 the include
        // bindings and slots 4 to 35 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityTextChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one per sub-binding, matching the two ids handled in
        // onFieldChange; the casts are positional against the superclass parameters, so a layout
        // change that puts another view type in a slot fails here with ClassCastException.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[33]
            , (android.widget.Button) bindings[27]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.EditText) bindings[26]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.view.View) bindings[14]
            , (com.valrotec.android.tl_common.databinding.IncludeGiftAnimViewBinding) bindings[2]
            , (com.valrotec.android.tl_common.databinding.IncludeGiftAnimViewBinding) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.valrotec.android.tl.common.view.RippleView) bindings[31]
            , (android.widget.LinearLayout) bindings[22]
            , (android.view.View) bindings[4]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[32]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Marking each sub-binding as contained lets it route its rebind requests through this
        // binding instead of scheduling its own.
        setContainedBinding(this.includeGiftAnimView1);
        setContainedBinding(this.includeGiftAnimView2);
        // Slot 1 has no public field in the superclass, so it is held here; clearing its tag, and
        // the root's below, removes the marker mapBindings used to locate it.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.userHeadContainer.setTag(null);
        // Stores this binding as the root's tag so DataBindingUtil.getBinding on the root returns
        // it.
        setRootTag(root);
        // Runs last, after every field is assigned, because it touches both sub-bindings; it
        // replaces the all-ones initial value of mDirtyFlags with 0x8 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any 0x1 or 0x2 bit set by the change handlers; nothing is
                // lost because executeBindings ignores which bits are set and always runs both
                // sub-bindings.
                mDirtyFlags = 0x8L;
        }
        // Each sub-binding keeps its own dirty state apart from mDirtyFlags, so it must be
        // invalidated separately.
        includeGiftAnimView1.invalidateAll();
        includeGiftAnimView2.invalidateAll();
        // Schedules a pass rather than binding at once, so several invalidations before it runs
        // cost one executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeGiftAnimView1.hasPendingBindings()) {
            return true;
        }
        if (includeGiftAnimView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.textChatViewModel == variableId) {
                setTextChatViewModel((TextChatViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setTextChatViewModel(@Nullable TextChatViewModel TextChatViewModel) {
        this.mTextChatViewModel = TextChatViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeGiftAnimView1.setLifecycleOwner(lifecycleOwner);
        includeGiftAnimView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeGiftAnimView1((com.valrotec.android.tl_common.databinding.IncludeGiftAnimViewBinding) object, fieldId);
            case 1 :
                return onChangeIncludeGiftAnimView2((com.valrotec.android.tl_common.databinding.IncludeGiftAnimViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Acts only for field id BR._all, setting bit 0x1 under the lock and returning true so the
     * base class requests a rebind; any other field id returns false and leaves the flags
     * untouched.
     */
    private boolean onChangeIncludeGiftAnimView1(com.valrotec.android.tl_common.databinding.IncludeGiftAnimViewBinding IncludeGiftAnimView1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the second sub-binding with bit 0x2, so the two sources stay distinct in
     * mDirtyFlags.
     */
    private boolean onChangeIncludeGiftAnimView2(com.valrotec.android.tl_common.databinding.IncludeGiftAnimViewBinding IncludeGiftAnimView2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeGiftAnimView1);
        executeBindingsOn(includeGiftAnimView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
