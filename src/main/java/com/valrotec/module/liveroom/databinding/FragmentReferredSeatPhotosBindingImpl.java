/*
 * Builds the concrete binding for fragment_referred_seat_photos. It locates the layout's 17 views
 * once, hands them to the abstract parent, and keeps a dirty mask that tells data binding whether
 * a rebind pass is pending. Construction maps view ids to array slots, fills the parent's fields
 * from those slots, tags the root and schedules a first pass. The pass itself writes to no view
 * and only clears the mask, and the view-model setter only stores its argument.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.module.liveroom.BR;
import com.valrotec.module.liveroom.R;

public class FragmentReferredSeatPhotosBindingImpl extends FragmentReferredSeatPhotosBinding {

    /**
     * There are no included layouts, so mapBindings has no include slots to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view id gets a fixed slot in the bindings array, and slot 0 is taken by the root
        // view. For example, R.id.bannerPhotos maps to 10, so bannerPhotos is read from
        // bindings[10] below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewLayer, 1);
        sViewsWithIds.put(R.id.flReferredPhotoView, 2);
        sViewsWithIds.put(R.id.ivEmptySeat, 3);
        sViewsWithIds.put(R.id.llDefault, 4);
        sViewsWithIds.put(R.id.ivDefault, 5);
        sViewsWithIds.put(R.id.tvInteractPlay, 6);
        sViewsWithIds.put(R.id.ivInteractPlay, 7);
        sViewsWithIds.put(R.id.tvSettingVideoTips, 8);
        sViewsWithIds.put(R.id.flPhotos, 9);
        sViewsWithIds.put(R.id.bannerPhotos, 10);
        sViewsWithIds.put(R.id.tvCount, 11);
        sViewsWithIds.put(R.id.flBlur, 12);
        sViewsWithIds.put(R.id.ivBlur, 13);
        sViewsWithIds.put(R.id.waveSpeaking, 14);
        sViewsWithIds.put(R.id.ivPortrait, 15);
        sViewsWithIds.put(R.id.flGetOneDown, 16);
    }

    public FragmentReferredSeatPhotosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 17 slots: one for the root plus the 16 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentReferredSeatPhotosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout at that slot, or construction throws
        // ClassCastException; the root at bindings[0] becomes clRoot.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[1]
            , (com.valrotec.android.tl.common.view.WaveView) bindings[14]
            );
        // Clears the root's tag, then setRootTag records this binding on the root view so it can
        // be looked up from the view.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking on the binding keeps mDirtyFlags consistent between the thread that invalidates
        // and the one running executeBindings.
        synchronized(this) {
                // Any nonzero mask makes hasPendingBindings return true until executeBindings
                // resets it to 0. The field's all-ones starting value is overwritten here during
                // construction.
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
        // Only BR.seatPhotosViewModel is accepted; any other id returns false and the value is
        // dropped. A value of another type for this id throws ClassCastException.
        if (BR.seatPhotosViewModel == variableId) {
            setSeatPhotosViewModel((com.valrotec.module.liveroom.viewmodel.ReferredSeatPhotosViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSeatPhotosViewModel(@Nullable com.valrotec.module.liveroom.viewmodel.ReferredSeatPhotosViewModel SeatPhotosViewModel) {
        // Only the reference is stored; the dirty mask is not touched and no rebind is requested.
        this.mSeatPhotosViewModel = SeatPhotosViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass, and no view is written.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because the parent was given 0, so no field change
        // triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
