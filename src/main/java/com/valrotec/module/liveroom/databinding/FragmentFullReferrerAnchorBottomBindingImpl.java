/*
 * Ties a layout whose root is a LinearLayoutCompat to seventeen id-bearing views, most of them
 * CircleImageViews, through the parent binding's constructor. The public constructor walks the
 * tree once via mapBindings into an 18-slot array. The private constructor then casts each slot
 * into a field, clears the root tag and registers on the root. The anchorBottomViewModel variable
 * can be stored, but nothing reads it, so each pass only clears the dirty flags.
 */
package com.valrotec.module.liveroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.liveroom.BR;
import com.valrotec.module.liveroom.R;

public class FragmentFullReferrerAnchorBottomBindingImpl extends FragmentFullReferrerAnchorBottomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the seventeen ids take slots 1 to 17 and the array passed to
        // mapBindings has 18 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userView, 1);
        sViewsWithIds.put(R.id.tvMessage, 2);
        sViewsWithIds.put(R.id.ivGift, 3);
        sViewsWithIds.put(R.id.ivApplyLink, 4);
        sViewsWithIds.put(R.id.ivLike, 5);
        sViewsWithIds.put(R.id.ivMore, 6);
        sViewsWithIds.put(R.id.anchorView, 7);
        sViewsWithIds.put(R.id.civMicOnOff, 8);
        sViewsWithIds.put(R.id.civCameraOnOff, 9);
        sViewsWithIds.put(R.id.civCameraOrientation, 10);
        sViewsWithIds.put(R.id.clMessage, 11);
        sViewsWithIds.put(R.id.civMessage, 12);
        sViewsWithIds.put(R.id.civDot, 13);
        sViewsWithIds.put(R.id.clApply, 14);
        sViewsWithIds.put(R.id.civRequestList, 15);
        sViewsWithIds.put(R.id.tvCount, 16);
        sViewsWithIds.put(R.id.civMore, 17);
    }

    public FragmentFullReferrerAnchorBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root once, filling all 18 slots before the fields are assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentFullReferrerAnchorBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: anchorView is slot 7 but
        // comes first, and slot 0, the root, becomes rootBottomView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[17]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            );
        // rootBottomView is the root, so this clears the tag the mapping step read from it.
        this.rootBottomView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first pass only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; the field starts with every bit set, so a
                // pass is pending from construction onward.
                mDirtyFlags = 0x2L;
        }
        // Only schedules executeBindings, so several invalidations before the next pass lead to a
        // single pass.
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
        // Matches only the anchorBottomViewModel id; any other id returns false and changes
        // nothing.
        if (BR.anchorBottomViewModel == variableId) {
            setAnchorBottomViewModel((com.valrotec.module.liveroom.viewmodel.ReferrerAnchorBottomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnchorBottomViewModel(@Nullable com.valrotec.module.liveroom.viewmodel.ReferrerAnchorBottomViewModel AnchorBottomViewModel) {
        // Keeps the reference only and triggers no rebind, because no view expression uses the
        // model.
        this.mAnchorBottomViewModel = AnchorBottomViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this can never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass just clears the flags, leaving
            // hasPendingBindings false until invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
