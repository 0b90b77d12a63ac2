/*
 * Implements the preview seat photos binding for a FrameLayout root with nine mapped child views:
 * two ConstraintLayouts, two FrameLayouts, three ImageViews, a rounded image view and a plain
 * View. The constructor gathers all ten views, root included, into an indexed array, passes the
 * children up, tags the root and schedules a first rebind. Rebinding only clears the dirty flag,
 * because no view reads the preview seat photos view model.
 */
package com.valrotec.module.liveroom.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.module.liveroom.R;

public class FragmentPreviewSeatPhotosBindingImpl extends FragmentPreviewSeatPhotosBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because no included layouts have to be resolved while mapping.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids are numbered 1 to 9 in the same order as the parent's parameters, so slot n holds
        // the nth view passed up.
        sViewsWithIds.put(R.id.clRoot, 1);
        sViewsWithIds.put(R.id.flBlur, 2);
        sViewsWithIds.put(R.id.flPortrait, 3);
        sViewsWithIds.put(R.id.flReferredPhotoView, 4);
        sViewsWithIds.put(R.id.ivAnonymousPortrait, 5);
        sViewsWithIds.put(R.id.ivBlur, 6);
        sViewsWithIds.put(R.id.ivMicStatus, 7);
        sViewsWithIds.put(R.id.ivPortrait, 8);
        sViewsWithIds.put(R.id.viewLayer, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentPreviewSeatPhotosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The size of 10 covers slot 0 for the root plus the nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPreviewSeatPhotosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Each cast must match the real view type in the layout, or construction throws. For
        // example, the flBlur slot is cast to ConstraintLayout and the ivBlur slot to a rounded
        // image view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag after mapping, before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the 0x2 flag and requests a rebind, so a first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 38 is accepted. Other ids return false, and an object of the wrong type under id
        // 38 fails at the cast.
        if (38 == variableId) {
            setPreviewSeatPhotosViewModel((com.valrotec.module.multiinteract.viewmodel.PreviewSeatPhotosViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPreviewSeatPhotosViewModel(@Nullable com.valrotec.module.multiinteract.viewmodel.PreviewSeatPhotosViewModel PreviewSeatPhotosViewModel) {
        // Stores the reference only; because no dirty bit is set and no rebind is requested, the
        // views do not change.
        this.mPreviewSeatPhotosViewModel = PreviewSeatPhotosViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no tracked field change needs a rebind; the
        // constructor passes 0 fields to track.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit, so hasPendingBindings returns false until invalidateAll is called
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
