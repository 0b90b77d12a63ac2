/*
 * Concrete binding for item_gift_history that locates its views once and afterwards has nothing to
 * update. The constructor runs mapBindings over the root with the id-to-slot table, casts each
 * slot into the parent's fields, tags the root and marks itself dirty. executeBindings then only
 * clears the dirty flag, because the class holds no variables or observed fields. mDirtyFlags is
 * the only mutable state, and every read and write of it is made under the instance lock.
 */
package com.valrotec.module.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.message.R;

public class ItemGiftHistoryBindingImpl extends ItemGiftHistoryBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root view,
        // so these 14 ids need an array of 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_gift_head_rl, 1);
        sViewsWithIds.put(R.id.item_gift_user_head, 2);
        sViewsWithIds.put(R.id.item_gift_user_status, 3);
        sViewsWithIds.put(R.id.item_gift_user_nickname, 4);
        sViewsWithIds.put(R.id.item_gift_info, 5);
        sViewsWithIds.put(R.id.viewGiftBg, 6);
        sViewsWithIds.put(R.id.item_gift_info_image, 7);
        sViewsWithIds.put(R.id.item_gift_value, 8);
        sViewsWithIds.put(R.id.tvGiftName, 9);
        sViewsWithIds.put(R.id.item_gift_info_time, 10);
        sViewsWithIds.put(R.id.item_gift_send_back, 11);
        sViewsWithIds.put(R.id.ivGiftSendBack, 12);
        sViewsWithIds.put(R.id.ivPhotos, 13);
        sViewsWithIds.put(R.id.view, 14);
    }

    public ItemGiftHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 15 must be one more than the highest slot in sViewsWithIds, which is 14; a
        // smaller value would leave that slot out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemGiftHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Arguments follow the parent's parameter
        // order while indices follow the slot table: itemGiftInfo, the third view parameter, takes
        // bindings[5], the slot of R.id.item_gift_info. A cast that does not match the view's real
        // type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[6]
            );
        // Clears the tag that mapBindings used to recognise the root, before setRootTag stores
        // this binding on the view.
        this.itemCommentHeadDetail.setTag(null);
        setRootTag(root);
        // Field initialisers have already set mDirtyFlags to all ones at this point; this call
        // replaces that value with 1 and requests a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as a pending rebind, and 1 is the only flag this class
                // sets.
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
            // Returns true for every id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no observed change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only resets the flags to 0, after which
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
