/*
 * Builds the concrete binding for list_item_details by gathering the layout's views into one array
 * and handing each slot to the parent constructor in field order. The static sViewsWithIds table
 * maps each view id to a slot, mapBindings fills the slots by walking the inflated hierarchy, and
 * the constructor casts each slot to the parent's parameter type. No variables or expressions are
 * bound, so the rebind cycle tracks a single dirty bit. invalidateAll sets it and asks for a
 * rebind, hasPendingBindings reports it, and executeBindings clears it without touching any view.
 * Apart from its initializer, mDirtyFlags is read and written only inside blocks synchronized on
 * this instance.
 */
package com.valrotec.module.moment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.moment.R;

public class ListItemDetailsBindingImpl extends ListItemDetailsBinding {

    /**
     * A null table tells mapBindings there are no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its index in the bindings array. Slot 0 is not listed; it holds the layout
     * root, read back as mboundView0. The listed indices run from 1 to 51.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Adding a view id takes three matching changes: an entry here, a larger count passed to
        // mapBindings, and a cast in the constructor at the position of the new parent parameter.
        // If any of them disagree, views end up in the wrong fields.
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.bannerBg, 3);
        sViewsWithIds.put(R.id.video_root, 4);
        sViewsWithIds.put(R.id.cover_image, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.indicator_recyclerView, 8);
        sViewsWithIds.put(R.id.waveChatting, 9);
        sViewsWithIds.put(R.id.id_user_small_avatar, 10);
        sViewsWithIds.put(R.id.official_img, 11);
        sViewsWithIds.put(R.id.tvRoomChatting, 12);
        sViewsWithIds.put(R.id.subscribe, 13);
        sViewsWithIds.put(R.id.llPrivateChat, 14);
        sViewsWithIds.put(R.id.tv_private_chat, 15);
        sViewsWithIds.put(R.id.llComment, 16);
        sViewsWithIds.put(R.id.tv_comment, 17);
        sViewsWithIds.put(R.id.llLike, 18);
        sViewsWithIds.put(R.id.ivLike, 19);
        sViewsWithIds.put(R.id.tv_like, 20);
        sViewsWithIds.put(R.id.llShare, 21);
        sViewsWithIds.put(R.id.tv_share, 22);
        sViewsWithIds.put(R.id.llGift, 23);
        sViewsWithIds.put(R.id.tv_gift, 24);
        sViewsWithIds.put(R.id.fix_view, 25);
        sViewsWithIds.put(R.id.tv_content, 26);
        sViewsWithIds.put(R.id.tv_expand, 27);
        sViewsWithIds.put(R.id.tv_name, 28);
        sViewsWithIds.put(R.id.tv_official, 29);
        sViewsWithIds.put(R.id.tv_ip_fit_split, 30);
        sViewsWithIds.put(R.id.tv_ip_show, 31);
        sViewsWithIds.put(R.id.location_rl, 32);
        sViewsWithIds.put(R.id.location, 33);
        sViewsWithIds.put(R.id.bg_16a, 34);
        sViewsWithIds.put(R.id.bg_8a, 35);
        sViewsWithIds.put(R.id.rv_rotate_avatar, 36);
        sViewsWithIds.put(R.id.img_pin, 37);
        sViewsWithIds.put(R.id.video_play, 38);
        sViewsWithIds.put(R.id.audio_play, 39);
        sViewsWithIds.put(R.id.message_smartRL, 40);
        sViewsWithIds.put(R.id.recycler_message, 41);
        sViewsWithIds.put(R.id.messageShowFL, 42);
        sViewsWithIds.put(R.id.messageShowRL, 43);
        sViewsWithIds.put(R.id.rv_head, 44);
        sViewsWithIds.put(R.id.tv_message_Nickname, 45);
        sViewsWithIds.put(R.id.tv_messageText, 46);
        sViewsWithIds.put(R.id.gift_ll, 47);
        sViewsWithIds.put(R.id.gift_receiver, 48);
        sViewsWithIds.put(R.id.gift_name, 49);
        sViewsWithIds.put(R.id.gift_image, 50);
        sViewsWithIds.put(R.id.gift_num, 51);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The 52 passed to mapBindings is the array length, one more than the highest index in
     * sViewsWithIds, so slot 51 and the root slot 0 both fit.
     */
    public ListItemDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order follows the parent constructor, not the slot numbers. For example, the first
     * view parameter, audioPlay, takes bindings[39], the slot registered for R.id.audio_play, and
     * the last, waveChatting, takes bindings[9]. The 0 passed as the local field count means no
     * observable fields are watched.
     */
    private ListItemDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[39]
            , (com.youth.banner.Banner) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[35]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[25]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[48]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[10]
            , (android.widget.ImageView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[33]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[43]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[40]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[44]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[36]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.FrameLayout) bindings[4]
            , (com.valrotec.android.tl.common.view.WaveView) bindings[9]
            );
        // Slot 0 is the layout's root ConstraintLayout. The parent declares no public field for
        // it, so it is kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's plain tag. setRootTag below then attaches this binding to root so
        // that a later bind call on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind: the all-ones initial value of mDirtyFlags, set by its
        // initializer after the superclass constructor returned, is replaced by 0x1 here.
        invalidateAll();
    }

    /**
     * Sets bit 0, the only flag this binding uses, then calls requestRebind so executeBindings
     * runs later.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction, or from any invalidateAll, until executeBindings has run.
     * The lock keeps this read consistent with writes made on other threads.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Neither the id nor the value is stored, and no view changes; the result is true for every
     * call.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With a local field count of 0, no observables are registered, so there is never a field
     * change to handle and the method reports none.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions are bound, so running the bindings only clears the dirty flags under the
     * lock. After this, hasPendingBindings returns false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
