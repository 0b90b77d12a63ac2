/*
 * Implements the referred 1v1 seat photos binding for a FrameLayout root with ten mapped child
 * views. The constructor collects all eleven views by id into an array, then passes the children
 * to the parent in its alphabetical parameter order, which differs from slot order. It then tags
 * the root and schedules a first rebind. A rebind only clears the dirty flag, because no view
 * reads the seat photos view model.
 */
package com.valrotec.module.liveroom.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.module.liveroom.R;

public class FragmentReferred1v1SeatPhotosBindingImpl extends FragmentReferred1v1SeatPhotosBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow layout order: flPhotos takes 1, bannerPhotos 2, and so on up to
        // flGetOneDown at 10.
        sViewsWithIds.put(R.id.flPhotos, 1);
        sViewsWithIds.put(R.id.bannerPhotos, 2);
        sViewsWithIds.put(R.id.flReferredPhotoView, 3);
        sViewsWithIds.put(R.id.flBlur, 4);
        sViewsWithIds.put(R.id.llDefault, 5);
        sViewsWithIds.put(R.id.ivDefault, 6);
        sViewsWithIds.put(R.id.viewLayer, 7);
        sViewsWithIds.put(R.id.waveSpeaking, 8);
        sViewsWithIds.put(R.id.tvCount, 9);
        sViewsWithIds.put(R.id.flGetOneDown, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentReferred1v1SeatPhotosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The size of 11 covers the root in slot 0 plus the ten mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentReferred1v1SeatPhotosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The arguments follow the parent's parameters, not slot order. For example, bannerPhotos
        // is slot 2, flBlur is slot 4 and flGetOneDown is slot 10. A wrong index would place a
        // view in the wrong field or throw at a cast.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[7]
            , (com.valrotec.android.tl.common.view.WaveView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag after mapping; setRootTag then records this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set; since executeBindings ignores which bits are set, any
                // nonzero value gives the same result.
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
        // Only id 52 is accepted. Other ids return false, and an object of the wrong type under id
        // 52 fails at the cast.
        if (52 == variableId) {
            setSeatPhotosViewModel((com.valrotec.module.liveroom.viewmodel.ReferredSeatPhotosViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSeatPhotosViewModel(@Nullable com.valrotec.module.liveroom.viewmodel.ReferredSeatPhotosViewModel SeatPhotosViewModel) {
        // Stores the reference only; no dirty bit is set and no rebind is requested, so the views
        // stay unchanged.
        this.mSeatPhotosViewModel = SeatPhotosViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no tracked field change triggers a rebind; the constructor passed
        // 0 as the field count.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets every bit, so hasPendingBindings returns false until invalidateAll is called
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
