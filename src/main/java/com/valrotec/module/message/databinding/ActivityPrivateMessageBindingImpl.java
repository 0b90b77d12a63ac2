/*
 * Concrete binding for the private message screen. Static tables map 24 view ids and two instances
 * of one gift animation include into a 28-slot array, which the constructor casts into the base
 * fields by position. The two included bindings are the only observed local fields, and their
 * whole-object changes set bits 0x1 and 0x2. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each forward to both children in the same order.
 */
package com.valrotec.module.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrotec.android.tl_common.R;
import com.valrotec.module.message.BR;

public class ActivityPrivateMessageBindingImpl extends ActivityPrivateMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 28 slots: 0 is the root (userHeadContainer), 1 the inner container, 2 and 3 the two gift
        // includes, and 4 to 27 the views listed by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // Both includes sit inside the view at slot 1. The first listed lands in slot 2 and the
        // second in slot 3, which become includeGiftAnimView1 and includeGiftAnimView2.
        sIncludes.setIncludes(1, 
            new String[] {"include_gift_anim_view", "include_gift_anim_view"},
            new int[] {2, 3},
            new int[] {R.layout.include_gift_anim_view,
                R.layout.include_gift_anim_view});
        // Each id maps to its slot, for example statusBarView to 4 and bannerWishList to 27. The
        // constructor must read the same indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valrotec.module.message.R.id.statusBarView, 4);
        sViewsWithIds.put(com.valrotec.module.message.R.id.topBar, 5);
        sViewsWithIds.put(com.valrotec.module.message.R.id.civOnlineStatus, 6);
        sViewsWithIds.put(com.valrotec.module.message.R.id.tvTitle, 7);
        sViewsWithIds.put(com.valrotec.module.message.R.id.tvTypingStatus, 8);
        sViewsWithIds.put(com.valrotec.module.message.R.id.ivBack, 9);
        sViewsWithIds.put(com.valrotec.module.message.R.id.ivVoiceCall, 10);
        sViewsWithIds.put(com.valrotec.module.message.R.id.ivVideoCall, 11);
        sViewsWithIds.put(com.valrotec.module.message.R.id.ivMore, 12);
        sViewsWithIds.put(com.valrotec.module.message.R.id.ivBg, 13);
        sViewsWithIds.put(com.valrotec.module.message.R.id.etContent, 14);
        sViewsWithIds.put(com.valrotec.module.message.R.id.btnSendBusinessCard, 15);
        sViewsWithIds.put(com.valrotec.module.message.R.id.fragmentContainer, 16);
        sViewsWithIds.put(com.valrotec.module.message.R.id.flOneOnOneStatus, 17);
        sViewsWithIds.put(com.valrotec.module.message.R.id.flReplyRewardIncome, 18);
        sViewsWithIds.put(com.valrotec.module.message.R.id.flPrivateChatIncome, 19);
        sViewsWithIds.put(com.valrotec.module.message.R.id.giftPlayerView, 20);
        sViewsWithIds.put(com.valrotec.module.message.R.id.btnCoinStart, 21);
        sViewsWithIds.put(com.valrotec.module.message.R.id.ivCoin, 22);
        sViewsWithIds.put(com.valrotec.module.message.R.id.ivBigPaidEmoji, 23);
        sViewsWithIds.put(com.valrotec.module.message.R.id.guardMe, 24);
        sViewsWithIds.put(com.valrotec.module.message.R.id.ll_bannerWishList, 25);
        sViewsWithIds.put(com.valrotec.module.message.R.id.iv_close, 26);
        sViewsWithIds.put(com.valrotec.module.message.R.id.bannerWishList, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

    public ActivityPrivateMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the 28-slot array indexed as in the static
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityPrivateMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observed local fields, the two includes, which match cases 0 and 1 in
        // onFieldChange. Slot numbers jump around because arguments follow the base class's
        // alphabetical order, and slot 0 comes last as userHeadContainer.
        super(bindingComponent, root, 2
            , (com.youth.banner.Banner) bindings[27]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.EditText) bindings[14]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[16]
            , (com.valrotec.android.tl.common.giftplayer.GiftPlayerView) bindings[20]
            , (com.valrotec.module.commom.business.guard.view.GuardEntranceView) bindings[24]
            , (com.valrotec.android.tl_common.databinding.IncludeGiftAnimViewBinding) bindings[2]
            , (com.valrotec.android.tl_common.databinding.IncludeGiftAnimViewBinding) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (com.valrotec.module.message.ui.CoinView) bindings[22]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[25]
            , (android.view.View) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Makes this binding the container of both include bindings.
        setContainedBinding(this.includeGiftAnimView1);
        setContainedBinding(this.includeGiftAnimView2);
        // Slot 1 has no id in the table, so this field is the only reference kept to it.
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.containerLayout.setTag(null);
        // Clears the tags on the two untyped-by-id containers once they have been mapped.
        this.userHeadContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8, which is separate from the include bits 0x1 and 0x2. Any
                // nonzero value counts as pending.
                mDirtyFlags = 0x8L;
        }
        includeGiftAnimView1.invalidateAll();
        includeGiftAnimView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This mask is checked first, then each child in turn, and the first hit returns true.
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
        // Only BR.mViewModel is accepted. Any other id returns false, telling the caller the
        // variable is not part of this layout.
        if (BR.mViewModel == variableId) {
            setMViewModel((com.valrotec.module.message.viewmodel.PrivateMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMViewModel(@Nullable com.valrotec.module.message.viewmodel.PrivateMessageViewModel MViewModel) {
        // Stores the reference for getMViewModel. This method sets no dirty bit and requests no
        // rebind.
        this.mMViewModel = MViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both children after the base class takes it.
        super.setLifecycleOwner(lifecycleOwner);
        includeGiftAnimView1.setLifecycleOwner(lifecycleOwner);
        includeGiftAnimView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is includeGiftAnimView1 and 1 is includeGiftAnimView2, matching the count
        // of 2 passed to the base constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeGiftAnimView1((com.valrotec.android.tl_common.databinding.IncludeGiftAnimViewBinding) object, fieldId);
            case 1 :
                return onChangeIncludeGiftAnimView2((com.valrotec.android.tl_common.databinding.IncludeGiftAnimViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeGiftAnimView1(com.valrotec.android.tl_common.databinding.IncludeGiftAnimViewBinding IncludeGiftAnimView1, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. Other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeGiftAnimView2(com.valrotec.android.tl_common.databinding.IncludeGiftAnimViewBinding IncludeGiftAnimView2, int fieldId) {
        // The same rule as above, but for the second include, which sets bit 0x2.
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
            // The mask is cleared before the children run, so a change raised during their pass
            // marks the binding dirty again.
            mDirtyFlags = 0;
        }
        // Children are bound in slot order, first includeGiftAnimView1 and then
        // includeGiftAnimView2.
        executeBindingsOn(includeGiftAnimView1);
        executeBindingsOn(includeGiftAnimView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
