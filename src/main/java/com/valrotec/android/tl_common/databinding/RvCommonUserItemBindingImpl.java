/*
 * Binds the views of one user list row as typed fields and evaluates no data expressions. The
 * public constructor has mapBindings walk the row's view tree into an 18-slot array, with slot 0
 * the root RelativeLayout and slots 1 to 17 taken from the id table below. The private constructor
 * then casts each slot into the superclass fields. Its invalidateAll schedules a rebind, and
 * executeBindings only clears the dirty flag, so hasPendingBindings turns false after the first
 * pass.
 */
package com.valrotec.android.tl_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valrotec.android.tl_common.R;

public class RvCommonUserItemBindingImpl extends RvCommonUserItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry gives the bindings slot for a view id, and the number must match the index
        // cast in the private constructor: ivHead at 1 comes back as bindings[1], the
        // CircleImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivHead, 1);
        sViewsWithIds.put(R.id.viewChatRoomOnlineStatus, 2);
        sViewsWithIds.put(R.id.id_friend_item_avatar_bottom_img, 3);
        sViewsWithIds.put(R.id.id_friend_item_status_text, 4);
        sViewsWithIds.put(R.id.viewOnlineStatus, 5);
        sViewsWithIds.put(R.id.tvNickname, 6);
        sViewsWithIds.put(R.id.id_item_age_image, 7);
        sViewsWithIds.put(R.id.linearLayout, 8);
        sViewsWithIds.put(R.id.id_item_age_rl, 9);
        sViewsWithIds.put(R.id.id_item_age_text, 10);
        sViewsWithIds.put(R.id.id_item_location_rl, 11);
        sViewsWithIds.put(R.id.idLocation, 12);
        sViewsWithIds.put(R.id.id_item_constellation_rl, 13);
        sViewsWithIds.put(R.id.id_item_constellation_text, 14);
        sViewsWithIds.put(R.id.tvInviteTime, 15);
        sViewsWithIds.put(R.id.tvFollowStatus, 16);
        sViewsWithIds.put(R.id.ivArrow, 17);
    }

    public RvCommonUserItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is one slot for the root plus the 17 id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private RvCommonUserItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are registered, so onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.valrotec.android.tl.common.view.RadioTextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[5]
            );
        // Clears the root's binding marker tag, and setRootTag then stores this binding on the
        // root view.
        this.rootItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
