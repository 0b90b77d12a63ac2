/*
 * Fills the typed view fields of ActivityBeautySetBinding from the inflated beauty-settings layout
 * and keeps a BeautySetViewModel reference. mapBindings collects the views into a fourteen-slot
 * array using sViewsWithIds, and the private constructor passes those slots up in the superclass's
 * parameter order. A long of dirty flags, locked on this, tracks pending work: invalidateAll sets
 * it and requests a rebind, executeBindings only clears it, and hasPendingBindings reports whether
 * it is nonzero.
 */
package com.valrotec.module.liveroom.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.module.liveroom.R;

public class ActivityBeautySetBindingImpl extends ActivityBeautySetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so these ids fill slots 1 to 13 and mapBindings needs 13 + 1 = 14
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flSurfaceContainer, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.ivClose2, 3);
        sViewsWithIds.put(R.id.llReSet, 4);
        sViewsWithIds.put(R.id.llSetSmoothness, 5);
        sViewsWithIds.put(R.id.ivSmoothnessIcon, 6);
        sViewsWithIds.put(R.id.llSetLightening, 7);
        sViewsWithIds.put(R.id.ivLighteningIcon, 8);
        sViewsWithIds.put(R.id.llSetRedness, 9);
        sViewsWithIds.put(R.id.ivRednessIcon, 10);
        sViewsWithIds.put(R.id.vSeekBarBg, 11);
        sViewsWithIds.put(R.id.seekBar, 12);
        sViewsWithIds.put(R.id.tvProgress, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityBeautySetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityBeautySetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Order follows the superclass parameters, not the slots: ivLighteningIcon takes slot 8
        // and ivSmoothnessIcon takes slot 6. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.SeekBar) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind is requested only once every field is set.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 27 returns true. A value of another type throws ClassCastException, and null
        // clears the reference.
        if (27 == variableId) {
            setMViewModel((com.valrotec.module.liveroom.viewmodel.BeautySetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMViewModel(@Nullable com.valrotec.module.liveroom.viewmodel.BeautySetViewModel MViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mMViewModel = MViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
