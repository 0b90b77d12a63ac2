/*
 * Binds the views of the full referrer detail top layout. A static table maps 28 view ids to slots
 * 1–28 of a 29-slot array, mapBindings fills that array from the view tree, and the private
 * constructor passes each slot, cast to its widget type, to the superclass. Slot 0 holds the root
 * view, which the table does not list. One variable, the multi-interact top view model, can be
 * set, but nothing here reads it, so executeBindings only clears the mDirtyFlags that
 * invalidateAll sets.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.module.liveroom.BR;
import com.valrotec.module.liveroom.R;

public class FragmentFullReferrerDetailTopBindingImpl extends FragmentFullReferrerDetailTopBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings has no include slots to
     * fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry pairs a view id with its array slot, and the constructor reads the same slot
        // numbers. For example, R.id.cdvReadPacket maps to 10, and bindings[10] is cast to
        // CardView as the first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusHeightView, 1);
        sViewsWithIds.put(R.id.clIntroduction, 2);
        sViewsWithIds.put(R.id.hsvIntroduction, 3);
        sViewsWithIds.put(R.id.tvIntroduction, 4);
        sViewsWithIds.put(R.id.editTroduceView, 5);
        sViewsWithIds.put(R.id.flipperAd, 6);
        sViewsWithIds.put(R.id.wishedGiftPushEntrance, 7);
        sViewsWithIds.put(R.id.vWishedGift, 8);
        sViewsWithIds.put(R.id.clRedPacketIn, 9);
        sViewsWithIds.put(R.id.cdvReadPacket, 10);
        sViewsWithIds.put(R.id.ivRedPacket, 11);
        sViewsWithIds.put(R.id.tvRedPacketTime, 12);
        sViewsWithIds.put(R.id.tvRedPacketCount, 13);
        sViewsWithIds.put(R.id.rlSeat3, 14);
        sViewsWithIds.put(R.id.seat3, 15);
        sViewsWithIds.put(R.id.flSeat3, 16);
        sViewsWithIds.put(R.id.ivSeatMaxShow3, 17);
        sViewsWithIds.put(R.id.rlSeat2, 18);
        sViewsWithIds.put(R.id.seat2, 19);
        sViewsWithIds.put(R.id.flSeat2, 20);
        sViewsWithIds.put(R.id.ivSeatMaxShow2, 21);
        sViewsWithIds.put(R.id.rlSeat1, 22);
        sViewsWithIds.put(R.id.seatPhotosContainer, 23);
        sViewsWithIds.put(R.id.flReferredSeat, 24);
        sViewsWithIds.put(R.id.ivSeatMaxShow1, 25);
        sViewsWithIds.put(R.id.rlSeatMax, 26);
        sViewsWithIds.put(R.id.seatMax, 27);
        sViewsWithIds.put(R.id.flSeatMax, 28);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces it with 0x2L.
     */
    private long mDirtyFlags = -1L;

    public FragmentFullReferrerDetailTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array size: slot 0 for the root plus the 28 table entries. A smaller size
        // would leave slot 28 (flSeatMax) out of bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentFullReferrerDetailTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches the empty
        // onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[28]
            , (com.valrotec.module.base.view.AdViewFlipper) bindings[6]
            , (android.widget.HorizontalScrollView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[23]
            , (com.valrotec.android.tl.common.view.StatusHeightView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[8]
            , (com.valrotec.module.base.view.WishedGiftPushEntranceView) bindings[7]
            );
        // Clears the plain tag on the root layout; setRootTag then records this binding on the
        // root so later bind calls find it.
        this.clDetailTop.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind, so construction alone leaves a
        // pending binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero, so hasPendingBindings reports true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // Schedules executePendingBindings for later instead of running the bindings immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use for
        // writing.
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
        // Only the BR id of the top view model is accepted. Any other id returns false, telling
        // the caller the variable does not belong to this layout.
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
        // Only stores the model. No dirty bit is set and no rebind is requested, because nothing
        // in this class reads the model.
        this.mMultiInteractTopViewModel = MultiInteractTopViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observable fields are registered, so a field change never
        // triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing the bindings only resets the
            // flags, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
