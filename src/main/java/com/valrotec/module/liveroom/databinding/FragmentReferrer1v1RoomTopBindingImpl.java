/*
 * Binds the 1v1 room top layout to its typed fields. The constructor maps the root RelativeLayout,
 * fifteen views found by id, one tagged container and the binding of the layout included in that
 * container into an 18-slot array, then hands the slots to the base class. The included
 * introduction binding travels with this one: invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each pass on to it. A whole-binding change reported for it lands in
 * onFieldChange and sets dirty bit 0x1, while invalidateAll sets bit 0x2.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.module.liveroom.BR;
import com.valrotec.module.liveroom.R;

public class FragmentReferrer1v1RoomTopBindingImpl extends FragmentReferrer1v1RoomTopBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots: 0 is the root, 1 the container holding the include, 2 the included
        // binding, and 3 to 17 the views listed in sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The view in slot 1 includes layout_referrer_1v1_introduction, and mapBindings puts its
        // binding in slot 2. The three arrays are read by position, so they must keep the same
        // length and order.
        sIncludes.setIncludes(1, 
            new String[] {"layout_referrer_1v1_introduction"},
            new int[] {2},
            new int[] {R.layout.layout_referrer_1v1_introduction});
        // Maps each view id to its slot in the bindings array. A view whose id is absent here is
        // only captured if the layout tags it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flAnchorSeat, 3);
        sViewsWithIds.put(R.id.llSeatContainer, 4);
        sViewsWithIds.put(R.id.seatPhotosContainer, 5);
        sViewsWithIds.put(R.id.flReferredSeat, 6);
        sViewsWithIds.put(R.id.clRedPacketIn, 7);
        sViewsWithIds.put(R.id.ivRedPacket, 8);
        sViewsWithIds.put(R.id.tvRedPacketTime, 9);
        sViewsWithIds.put(R.id.tvRedPacketCount, 10);
        sViewsWithIds.put(R.id.wishedGiftPushEntrance, 11);
        sViewsWithIds.put(R.id.flipperAd, 12);
        sViewsWithIds.put(R.id.conLikeAndAttendView, 13);
        sViewsWithIds.put(R.id.tvAttendCount, 14);
        sViewsWithIds.put(R.id.tvAttendCountTips, 15);
        sViewsWithIds.put(R.id.view_line, 16);
        sViewsWithIds.put(R.id.tvLikeCount, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentReferrer1v1RoomTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root's view tree once and returns the 18-slot array that the private
        // constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentReferrer1v1RoomTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of watched local fields. Each cast must match the view in that slot;
        // for example, slot 7 is clRedPacketIn, a ConstraintLayout. Changing a slot number in
        // sViewsWithIds without changing the index here would hand the wrong view to a field.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (com.valrotec.module.base.view.AdViewFlipper) bindings[12]
            , (com.valrotec.module.liveroom.databinding.LayoutReferrer1v1IntroductionBinding) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[16]
            , (com.valrotec.module.base.view.WishedGiftPushEntranceView) bindings[11]
            );
        // Clears the tag that mapBindings used to locate this container.
        this.clIntroductionView.setTag(null);
        // Makes this binding the container of the included one, so a rebind requested by the
        // included binding is routed through this binding.
        setContainedBinding(this.introductionView);
        // Slot 0 always holds the root view found by mapBindings.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding in the root view's tag so DataBindingUtil.getBinding(root) can
        // return it later.
        setRootTag(root);
        // Runs after the dirty-flag field initializer, so the first pass starts from a known
        // state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which maps to no variable. Any nonzero value keeps
                // hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, because its views are part of this layout.
        introductionView.invalidateAll();
        // Schedules executeBindings for a later frame instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either binding is dirty; flags of 0 here with a dirty included
        // binding still give true.
        if (introductionView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that LiveData observed in the included binding follows the same
        // lifecycle.
        introductionView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the included binding; any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeIntroductionView((com.valrotec.module.liveroom.databinding.LayoutReferrer1v1IntroductionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIntroductionView(LayoutReferrer1v1IntroductionBinding IntroductionView, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1 and returns true; any other fieldId
        // marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before binding, so a change that arrives during the
            // pass sets a fresh bit for a later pass.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings as part of this pass.
        executeBindingsOn(introductionView);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): introductionView
        flag 1 (0x2L): null
    flag mapping end*/
}
