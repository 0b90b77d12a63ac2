/*
 * Binds the views of a user item layout into a fixed array and exposes them through the superclass
 * fields. It also holds a HeadRefreshUserViewMode variable, but no view value is written from it.
 * Construction runs mapBindings over the root with the ID table below, passes the resulting views
 * to the superclass, and then marks everything dirty so a rebind is requested. One long,
 * mDirtyFlags, guarded by synchronized(this), links invalidateAll, hasPendingBindings and
 * executeBindings: the first sets it, the second reads it and the third clears it.
 */
package com.valrotec.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.user.BR;
import com.valrotec.module.user.R;

public class ItemUserType1BindingImpl extends ItemUserType1Binding {

    /**
     * No included layouts, so mapBindings gets null and only the ID table below decides the slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array. Slot 0 is left for the root, so the IDs
     * fill slots 1 through 36.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_user_big_avator, 1);
        sViewsWithIds.put(R.id.id_user_top_part_rl, 2);
        sViewsWithIds.put(R.id.id_user_small_avatar, 3);
        sViewsWithIds.put(R.id.ic_user_name_ll, 4);
        sViewsWithIds.put(R.id.id_user_name, 5);
        sViewsWithIds.put(R.id.id_user_edit_img, 6);
        sViewsWithIds.put(R.id.id_user_tian_liao_fix, 7);
        sViewsWithIds.put(R.id.id_user_tian_liao_num, 8);
        sViewsWithIds.put(R.id.ic_user_qr_code_img, 9);
        sViewsWithIds.put(R.id.id_sex_rl, 10);
        sViewsWithIds.put(R.id.id_user_sex_img, 11);
        sViewsWithIds.put(R.id.id_user_sex_text, 12);
        sViewsWithIds.put(R.id.id_user_age_rl, 13);
        sViewsWithIds.put(R.id.id_user_age_img, 14);
        sViewsWithIds.put(R.id.id_user_age_text, 15);
        sViewsWithIds.put(R.id.id_user_location_rl, 16);
        sViewsWithIds.put(R.id.id_user_location_img, 17);
        sViewsWithIds.put(R.id.id_user_location_text, 18);
        sViewsWithIds.put(R.id.id_user_constellation_rl, 19);
        sViewsWithIds.put(R.id.id_user_constellation_img, 20);
        sViewsWithIds.put(R.id.id_user_constellation_text, 21);
        sViewsWithIds.put(R.id.ic_user_des_rl, 22);
        sViewsWithIds.put(R.id.ic_user_wish_img, 23);
        sViewsWithIds.put(R.id.ic_user_wish_fix_text, 24);
        sViewsWithIds.put(R.id.id_user_wish_text, 25);
        sViewsWithIds.put(R.id.id_like_ll, 26);
        sViewsWithIds.put(R.id.id_user_like_num, 27);
        sViewsWithIds.put(R.id.id_fan_ll, 28);
        sViewsWithIds.put(R.id.id_user_fan_num, 29);
        sViewsWithIds.put(R.id.id_follow_ll, 30);
        sViewsWithIds.put(R.id.id_user_follow_num, 31);
        sViewsWithIds.put(R.id.id_user_my_chat_room_rl, 32);
        sViewsWithIds.put(R.id.id_user_chatRoom_img, 33);
        sViewsWithIds.put(R.id.id_user_my_chat_room_text, 34);
        sViewsWithIds.put(R.id.friend_status_text, 35);
        sViewsWithIds.put(R.id.friend_private_chat_text, 36);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemUserType1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the array size: the root at index 0 plus 36 mapped IDs. It must stay above the
        // highest slot in the table, which is 36.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ItemUserType1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts take slots in the order of the superclass constructor parameters, not in slot
        // order. For example, the first argument is slot 36 (friend_private_chat_text) and the
        // second is slot 35 (friend_status_text). The 0 passed as local field count means no
        // observable field is watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[25]
            );
        // The root LinearLayout has no ID entry, so it is taken from slot 0 and kept in its own
        // field. Its tag is cleared before setRootTag marks the root with this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initializer of mDirtyFlags, which already ran once the
        // superclass constructor returned.
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing, so any earlier bits are replaced. requestRebind is called
     * after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit remains, that is, from construction or invalidateAll until
     * executeBindings clears the flags.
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
     * Accepts only BR.userViewMode and returns false for any other ID, so callers can tell the
     * variable was not taken. A non-null value of another type fails the cast with
     * ClassCastException; null passes through.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.userViewMode == variableId) {
            setUserViewMode((com.valrotec.module.user.viewmodel.HeadRefreshUserViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; no dirty bit is set and no rebind is requested here.
     */
    @Override
    public void setUserViewMode(@Nullable com.valrotec.module.user.viewmodel.HeadRefreshUserViewMode UserViewMode) {
        this.mUserViewMode = UserViewMode;
    }

    /**
     * Always false: with a local field count of zero nothing is observed, so no field change marks
     * this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears every dirty bit under the lock and writes nothing to the views.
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
