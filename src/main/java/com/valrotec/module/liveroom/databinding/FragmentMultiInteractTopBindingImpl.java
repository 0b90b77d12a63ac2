/*
 * Fills the sixteen view fields of the top layout from a seventeen-slot array and keeps a
 * dirty-flag word that says whether a rebind is pending. Construction maps the views, passes them
 * to the superclass, tags the root and calls invalidateAll, which sets the flag and requests a
 * rebind. executeBindings only clears the flag and touches no view. onFieldChange reports no
 * change because the superclass was told to track zero observable fields.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.module.liveroom.BR;
import com.valrotec.module.liveroom.R;

public class FragmentMultiInteractTopBindingImpl extends FragmentMultiInteractTopBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Sixteen ids map to slots 1 to 16. Slot 0 holds the root RelativeLayout, which gives the
        // 17 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flAnchorSeat, 1);
        sViewsWithIds.put(R.id.tvIntroduction, 2);
        sViewsWithIds.put(R.id.tvIntroduction2, 3);
        sViewsWithIds.put(R.id.ivIntroductionTips, 4);
        sViewsWithIds.put(R.id.editTroduceView, 5);
        sViewsWithIds.put(R.id.wishedGiftPushEntrance, 6);
        sViewsWithIds.put(R.id.clRedPacketIn, 7);
        sViewsWithIds.put(R.id.ivRedPacket, 8);
        sViewsWithIds.put(R.id.tvRedPacketTime, 9);
        sViewsWithIds.put(R.id.tvRedPacketCount, 10);
        sViewsWithIds.put(R.id.flipperAd, 11);
        sViewsWithIds.put(R.id.llSeatContainer, 12);
        sViewsWithIds.put(R.id.seatPhotosContainer, 13);
        sViewsWithIds.put(R.id.flReferredSeat, 14);
        sViewsWithIds.put(R.id.seat2, 15);
        sViewsWithIds.put(R.id.flSeat2, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMultiInteractTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentMultiInteractTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 7
        // (clRedPacketIn) is passed first and slot 1 (flAnchorSeat) third. If a slot and a
        // parameter fall out of step, the wrong view is stored or the cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[16]
            , (com.valrotec.module.base.view.AdViewFlipper) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.valrotec.module.base.view.WishedGiftPushEntranceView) bindings[6]
            );
        // The root is kept privately here because the superclass has no field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because hasPendingBindings and executeBindings also read or write mDirtyFlags
        // under the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work whenever any flag bit is set, for example 0x2 right after
        // construction.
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
        // Any other variable id returns false and does not store the value.
        if (BR.multiInteractTopViewModel == variableId) {
            setMultiInteractTopViewModel((com.valrotec.module.multiinteract.viewmodel.MultiInteractTopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMultiInteractTopViewModel(@Nullable com.valrotec.module.multiinteract.viewmodel.MultiInteractTopViewModel MultiInteractTopViewModel) {
        // Stores the model only: no dirty bit is set and no view is updated from it.
        this.mMultiInteractTopViewModel = MultiInteractTopViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to zero is the whole rebind, so hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
