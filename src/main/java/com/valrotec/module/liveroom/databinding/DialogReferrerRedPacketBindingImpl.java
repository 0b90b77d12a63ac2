/*
 * Concrete binding for dialog_referrer_red_packet. Its constructor uses mapBindings to collect
 * fifteen slots, the root and fourteen id-mapped views, and passes slots 1 through 14 in ascending
 * order to the parent constructor. The slot numbers follow the alphabetical id order in the static
 * table. The layout declares no variables, so the dirty bit, the scheduled rebind and
 * executeBindings only track and clear pending state.
 */
package com.valrotec.module.liveroom.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.module.liveroom.R;

public class DialogReferrerRedPacketBindingImpl extends DialogReferrerRedPacketBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings works from the id table alone.
        sIncludes = null;
        // Ids are numbered from 1 in alphabetical order, so the parent arguments can be read
        // straight down the slots. For example, R.id.tvTime gets 14 and is the last argument, from
        // bindings[14].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clSendInfo, 1);
        sViewsWithIds.put(R.id.ivFail, 2);
        sViewsWithIds.put(R.id.ivSendAvatar, 3);
        sViewsWithIds.put(R.id.ivSendFollow, 4);
        sViewsWithIds.put(R.id.ivSuccess, 5);
        sViewsWithIds.put(R.id.llTime, 6);
        sViewsWithIds.put(R.id.lottieAnimViewOpen, 7);
        sViewsWithIds.put(R.id.tvBtn, 8);
        sViewsWithIds.put(R.id.tvFailInfo, 9);
        sViewsWithIds.put(R.id.tvISee, 10);
        sViewsWithIds.put(R.id.tvSendNick, 11);
        sViewsWithIds.put(R.id.tvSuccessCoin, 12);
        sViewsWithIds.put(R.id.tvSuccessInfo, 13);
        sViewsWithIds.put(R.id.tvTime, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogReferrerRedPacketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 15 is the root in slot 0 plus fourteen mapped views. A larger id slot would overflow
        // this array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogReferrerRedPacketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Slot 0 is the layout root, held as a FrameLayout. The cast throws if the layout's root
        // is of another type.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the marker tag mapBindings used. setRootTag then attaches this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the single flag; set means a full rebind is pending.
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
        // With no variables declared, false is returned for every id.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to views. Zeroing the flags is what clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
