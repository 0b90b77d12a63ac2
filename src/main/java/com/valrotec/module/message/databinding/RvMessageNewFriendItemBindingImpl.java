/*
 * Concrete binding for rv_message_new_friend_item. A static table assigns eleven view ids to slots
 * 1 to 11, and mapBindings fills a twelve-slot array from the root. The private constructor casts
 * each slot to its field type and passes them in the parent's parameter order. It also keeps the
 * root ConstraintLayout and schedules a rebind. The layout has no variables or observed fields, so
 * a binding pass only clears the dirty flag.
 */
package com.valrotec.module.message.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.module.message.R;

public class RvMessageNewFriendItemBindingImpl extends RvMessageNewFriendItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers decide where mapBindings stores each view. They follow no field order, and
        // slot 0 belongs to the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatar, 1);
        sViewsWithIds.put(R.id.tvNickname, 2);
        sViewsWithIds.put(R.id.tvChat, 3);
        sViewsWithIds.put(R.id.id_item_age_rl, 4);
        sViewsWithIds.put(R.id.id_item_age_text, 5);
        sViewsWithIds.put(R.id.viewDot1, 6);
        sViewsWithIds.put(R.id.id_item_location_rl, 7);
        sViewsWithIds.put(R.id.idLocation, 8);
        sViewsWithIds.put(R.id.viewDot2, 9);
        sViewsWithIds.put(R.id.id_item_constellation_rl, 10);
        sViewsWithIds.put(R.id.id_item_constellation_text, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RvMessageNewFriendItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Twelve slots are needed: the root at index 0 plus the eleven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RvMessageNewFriendItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // For example, id_item_constellation_rl has slot 10, so bindings[10] is the third
        // argument, which the parent stores in idItemConstellationRl. viewDot2 has slot 9, so
        // bindings[9] is passed last.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag once mapBindings has read it. The binding is recorded on the
        // root separately by setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flags become 0x1 and a rebind is requested, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no change ever
        // triggers a rebind.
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
