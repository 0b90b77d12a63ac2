/*
 * Ties a layout whose root is a ConstraintLayout to sixteen id-bearing views of several types,
 * including a Banner and a WaveView. The public constructor walks the tree once via mapBindings
 * into a 17-slot array. The private constructor then casts each slot into the parent's fields,
 * clears the root tag and registers on the root. The seatPhotosViewModel variable can be stored,
 * but no expression reads it, so executeBindings only resets the dirty flags.
 */
package com.valrotec.module.liveroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.liveroom.BR;
import com.valrotec.module.liveroom.R;

public class FragmentFullReferredSeatPhotosBindingImpl extends FragmentFullReferredSeatPhotosBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root, so the sixteen ids use slots 1 to 16 and the array size
        // is 17. Adding an id means raising that size as well.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewLayer, 1);
        sViewsWithIds.put(R.id.flReferredPhotoView, 2);
        sViewsWithIds.put(R.id.llDefault, 3);
        sViewsWithIds.put(R.id.ivDefault, 4);
        sViewsWithIds.put(R.id.tvInteractPlay, 5);
        sViewsWithIds.put(R.id.ivInteractPlay, 6);
        sViewsWithIds.put(R.id.tvSettingVideoTips, 7);
        sViewsWithIds.put(R.id.flPhotos, 8);
        sViewsWithIds.put(R.id.bannerPhotos, 9);
        sViewsWithIds.put(R.id.flBlur, 10);
        sViewsWithIds.put(R.id.ivBlur, 11);
        sViewsWithIds.put(R.id.waveSpeaking, 12);
        sViewsWithIds.put(R.id.ivPortrait, 13);
        sViewsWithIds.put(R.id.rtcLayout, 14);
        sViewsWithIds.put(R.id.flGetOneDown, 15);
        sViewsWithIds.put(R.id.ivSeatMaxShow, 16);
    }

    public FragmentFullReferredSeatPhotosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds every mapped view in one walk, so the field casts that follow need no
        // view lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentFullReferredSeatPhotosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order; slot 0, the root ConstraintLayout,
        // becomes clRoot. Each cast must match the view class in the layout or construction fails.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            , (com.valrotec.android.tl.common.view.WaveView) bindings[12]
            );
        // clRoot is the root view, so this clears the tag the mapping step read from it.
        this.clRoot.setTag(null);
        // Attaches this binding to the root so a later bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings treats any nonzero value as pending; since the field starts
                // with every bit set, a pass is pending from construction onward.
                mDirtyFlags = 0x2L;
        }
        // Only schedules executeBindings, so several calls before the next pass lead to a single
        // pass.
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
        // Matches only the seatPhotosViewModel id; other ids return false without touching state.
        if (BR.seatPhotosViewModel == variableId) {
            setSeatPhotosViewModel((com.valrotec.module.liveroom.viewmodel.ReferredSeatPhotosViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSeatPhotosViewModel(@Nullable com.valrotec.module.liveroom.viewmodel.ReferredSeatPhotosViewModel SeatPhotosViewModel) {
        // Stores the reference without marking anything dirty, because no view in the layout reads
        // the model.
        this.mSeatPhotosViewModel = SeatPhotosViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to run, a pass only clears the flags and leaves the views as
            // they are.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
