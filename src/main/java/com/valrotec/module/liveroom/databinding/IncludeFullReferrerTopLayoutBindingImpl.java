/*
 * Implements the referrer top binding by walking the inflated tree once, filling a twenty-two-slot
 * array from the id table and passing the typed views to the parent. The layout has no variables
 * and no observed fields. After construction the dirty mask holds 0x1 until executeBindings clears
 * it, and a binding pass changes no view.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.liveroom.R;

public class IncludeFullReferrerTopLayoutBindingImpl extends IncludeFullReferrerTopLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no include tags; the twenty-one ids fill slots 1 to 21, and the root
        // fills slot 0.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlFollow, 1);
        sViewsWithIds.put(R.id.civPortrait2, 2);
        sViewsWithIds.put(R.id.roomNameContainer, 3);
        sViewsWithIds.put(R.id.tvNickname, 4);
        sViewsWithIds.put(R.id.tvLike, 5);
        sViewsWithIds.put(R.id.tvSheng, 6);
        sViewsWithIds.put(R.id.tvFollow, 7);
        sViewsWithIds.put(R.id.roundFollowView, 8);
        sViewsWithIds.put(R.id.tvIncome, 9);
        sViewsWithIds.put(R.id.waveSpeaking, 10);
        sViewsWithIds.put(R.id.civPortrait, 11);
        sViewsWithIds.put(R.id.sIvAvatarDecoration, 12);
        sViewsWithIds.put(R.id.ivAvatarDecoration, 13);
        sViewsWithIds.put(R.id.llTopUser, 14);
        sViewsWithIds.put(R.id.llTopRightUser, 15);
        sViewsWithIds.put(R.id.ivAvatar2, 16);
        sViewsWithIds.put(R.id.ivAvatar1, 17);
        sViewsWithIds.put(R.id.ivAvatar0, 18);
        sViewsWithIds.put(R.id.tvOnRoomLineCount, 19);
        sViewsWithIds.put(R.id.tvOnRoomHistoryCount, 20);
        sViewsWithIds.put(R.id.ivBack, 21);
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces the mask with 0x1.
     */
    private long mDirtyFlags = -1L;
    public IncludeFullReferrerTopLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size: the root plus twenty-one id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private IncludeFullReferrerTopLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[18]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[17]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.valrotec.module.liveroom.view.RoundFollowView) bindings[8]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (com.valrotec.android.tl.common.view.WaveView) bindings[10]
            );
        // Clears the root's binding tag; setRootTag then stores this binding on the root so later
        // lookups find it.
        this.relView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class sets; requestRebind schedules the next
                // executeBindings.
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
        // Returns true for every id and stores nothing.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass, because no view property is bound in this
            // layout.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so there is never a change to report.
        return false;
    }
}
