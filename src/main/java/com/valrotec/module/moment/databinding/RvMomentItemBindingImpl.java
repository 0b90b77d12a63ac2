/*
 * Binds the inflated moment list item layout to its 78 child views and holds an optional item view
 * model, without writing any view from it. The constructor asks mapBindings to fill a 78-slot
 * array, using the static id table for slots 2 to 77 and view tags for slots 0 and 1. It then
 * passes the slots to the superclass as typed fields and marks the binding dirty. Setting the view
 * model only stores the reference, and executeBindings clears the dirty flags without touching any
 * view. All reads and writes of mDirtyFlags happen under a lock on this instance.
 */
package com.valrotec.module.moment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.moment.BR;
import com.valrotec.module.moment.R;

/**
 * Concrete binding created for the moment item layout; the abstract superclass declares the typed
 * view fields that the private constructor fills.
 */
public class RvMomentItemBindingImpl extends RvMomentItemBinding  {

    /**
     * Null tells mapBindings that the layout has no included sub-layouts to bind separately.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; the slot numbers must match the indices
     * the private constructor reads, e.g. R.id.item_reward is found in slot 2 and handed over as
     * the plain View argument.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 0 and 1 are not listed here, so mapBindings finds those two views by their binding
        // tags rather than by id.
        sViewsWithIds.put(R.id.item_reward, 2);
        sViewsWithIds.put(R.id.root, 3);
        sViewsWithIds.put(R.id.waveChatting, 4);
        sViewsWithIds.put(R.id.clPortrait, 5);
        sViewsWithIds.put(R.id.civ_profile_photo, 6);
        sViewsWithIds.put(R.id.official_img, 7);
        sViewsWithIds.put(R.id.tvRoomChatting, 8);
        sViewsWithIds.put(R.id.tvWaitRooming, 9);
        sViewsWithIds.put(R.id.iv_online, 10);
        sViewsWithIds.put(R.id.cl_title, 11);
        sViewsWithIds.put(R.id.tv_username, 12);
        sViewsWithIds.put(R.id.userPrivilegeView, 13);
        sViewsWithIds.put(R.id.tv_date, 14);
        sViewsWithIds.put(R.id.tv_ip_fit, 15);
        sViewsWithIds.put(R.id.tv_subscribe_show, 16);
        sViewsWithIds.put(R.id.fit_split_dot_1, 17);
        sViewsWithIds.put(R.id.tv_ip_city, 18);
        sViewsWithIds.put(R.id.fit_split_dot_2, 19);
        sViewsWithIds.put(R.id.tv_browseNum, 20);
        sViewsWithIds.put(R.id.tv_official, 21);
        sViewsWithIds.put(R.id.private_chat_cl, 22);
        sViewsWithIds.put(R.id.cl, 23);
        sViewsWithIds.put(R.id.tv_content, 24);
        sViewsWithIds.put(R.id.expend_pr, 25);
        sViewsWithIds.put(R.id.tv_expand, 26);
        sViewsWithIds.put(R.id.tv_shrink_bottom, 27);
        sViewsWithIds.put(R.id.ll_moment_photo, 28);
        sViewsWithIds.put(R.id.iv_for_9_16_ll, 29);
        sViewsWithIds.put(R.id.iv_for_9_16, 30);
        sViewsWithIds.put(R.id.iv_for_9_16_play, 31);
        sViewsWithIds.put(R.id.tv_for_9_16_play, 32);
        sViewsWithIds.put(R.id.iv_for_1_1_ll, 33);
        sViewsWithIds.put(R.id.iv_for_1_1, 34);
        sViewsWithIds.put(R.id.iv_for_1_1_play, 35);
        sViewsWithIds.put(R.id.tv_for_1_1_play, 36);
        sViewsWithIds.put(R.id.ll_single_line, 37);
        sViewsWithIds.put(R.id.iv_moment_photo1, 38);
        sViewsWithIds.put(R.id.iv_moment_photo2, 39);
        sViewsWithIds.put(R.id.iv_moment_photo3, 40);
        sViewsWithIds.put(R.id.iv_moment_photo_2_2, 41);
        sViewsWithIds.put(R.id.iv_moment_photo_3_3, 42);
        sViewsWithIds.put(R.id.ll_two_line, 43);
        sViewsWithIds.put(R.id.iv_moment_photo4, 44);
        sViewsWithIds.put(R.id.iv_moment_photo5, 45);
        sViewsWithIds.put(R.id.iv_moment_photo6, 46);
        sViewsWithIds.put(R.id.ad_cl, 47);
        sViewsWithIds.put(R.id.ad_fit, 48);
        sViewsWithIds.put(R.id.ad_close_img, 49);
        sViewsWithIds.put(R.id.ll_location, 50);
        sViewsWithIds.put(R.id.img_location, 51);
        sViewsWithIds.put(R.id.tv_location, 52);
        sViewsWithIds.put(R.id.four_part_cl, 53);
        sViewsWithIds.put(R.id.ll_share, 54);
        sViewsWithIds.put(R.id.ll_click_share, 55);
        sViewsWithIds.put(R.id.img_share, 56);
        sViewsWithIds.put(R.id.tv_share, 57);
        sViewsWithIds.put(R.id.ll_star, 58);
        sViewsWithIds.put(R.id.ll_click_star, 59);
        sViewsWithIds.put(R.id.img_star, 60);
        sViewsWithIds.put(R.id.tv_star, 61);
        sViewsWithIds.put(R.id.ll_message, 62);
        sViewsWithIds.put(R.id.ll_click_message, 63);
        sViewsWithIds.put(R.id.img_message, 64);
        sViewsWithIds.put(R.id.tv_message, 65);
        sViewsWithIds.put(R.id.ll_gift, 66);
        sViewsWithIds.put(R.id.ll_click_gift, 67);
        sViewsWithIds.put(R.id.tv_gift, 68);
        sViewsWithIds.put(R.id.ll_more, 69);
        sViewsWithIds.put(R.id.iv_more, 70);
        sViewsWithIds.put(R.id.cl_hot_comment, 71);
        sViewsWithIds.put(R.id.tv_hot_comment, 72);
        sViewsWithIds.put(R.id.tv_fit_comment_name, 73);
        sViewsWithIds.put(R.id.tv_content1, 74);
        sViewsWithIds.put(R.id.tv_content2, 75);
        sViewsWithIds.put(R.id.rv_for_multiple, 76);
        sViewsWithIds.put(R.id.v_divide, 77);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Public entry point: builds the 78-slot array (indices 0 to 77, one per listed id plus the
     * two tagged views) and hands it to the private constructor.
     */
    public RvMomentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 78 must be at least the highest slot index plus one, because the table writes
        // up to slot 77.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 78, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array and converts it into the superclass's typed view fields.
     */
    private RvMomentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, which is why
        // onFieldChange never has work to do. Each cast must match the view class at that slot in
        // the layout, or construction fails with a ClassCastException; argument order follows the
        // superclass constructor's parameter list, not slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.TextView) bindings[48]
            , (android.widget.LinearLayout) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[60]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[76]
            , (android.widget.TextView) bindings[20]
            , (com.valrotec.android.tl.common.view.SelectableTextView) bindings[24]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[65]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (com.valrotec.android.tl.common.widget.UserPrivilegeView) bindings[13]
            , (android.view.View) bindings[77]
            , (com.valrotec.android.tl.common.view.WaveView) bindings[4]
            );
        // The two tag-located views have their binding tags cleared so the tag slot is free for
        // other uses once binding is done.
        this.bottomLl.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root view with this binding so a later bind or getBinding call on the same view
        // can return this instance.
        setRootTag(root);
        // Runs after the field initializer has set all dirty bits, replacing them with the single
        // 0x2 bit and scheduling a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.momentItemViewModel == variableId) {
            // The cast throws if a non-null object of another type is passed for this id.
            setMomentItemViewModel((com.valrotec.module.moment.viewmodel.MomentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMomentItemViewModel(@Nullable com.valrotec.module.moment.viewmodel.MomentItemViewModel MomentItemViewModel) {
        this.mMomentItemViewModel = MomentItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
