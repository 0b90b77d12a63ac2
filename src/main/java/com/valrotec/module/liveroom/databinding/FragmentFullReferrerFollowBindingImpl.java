/*
 * Connects the follow layout's views to FragmentFullReferrerFollowBinding. mapBindings fills a
 * 13-slot array using the id table, with slot 0 for the root. The constructor then passes the root
 * and slots 1–12 in the superclass's parameter order. With no variable and no observable field,
 * executeBindings does no view work, and the dirty flags only record whether a rebind was
 * requested and has run.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.module.liveroom.R;

public class FragmentFullReferrerFollowBindingImpl extends FragmentFullReferrerFollowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1–12, and the constructor reads the same numbers. For example,
        // R.id.likeProgressBar maps to 12, which is cast to CustomCircularProgressBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.conView, 1);
        sViewsWithIds.put(R.id.waveSpeaking, 2);
        sViewsWithIds.put(R.id.flSeatOffline, 3);
        sViewsWithIds.put(R.id.ivMic, 4);
        sViewsWithIds.put(R.id.tvNickname, 5);
        sViewsWithIds.put(R.id.flGetOneDown, 6);
        sViewsWithIds.put(R.id.tvGetOneDown, 7);
        sViewsWithIds.put(R.id.cdFollow, 8);
        sViewsWithIds.put(R.id.tvFollow, 9);
        sViewsWithIds.put(R.id.roundFollowView, 10);
        sViewsWithIds.put(R.id.tvLike, 11);
        sViewsWithIds.put(R.id.likeProgressBar, 12);
    }

    /**
     * Every bit is set, so the binding reads as pending until the constructor's invalidateAll
     * overwrites it.
     */
    private long mDirtyFlags = -1L;

    public FragmentFullReferrerFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is slot 0 for the root plus the 12 table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentFullReferrerFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root ConstraintLayout, is passed second and becomes clFollow; the root
        // is not in the id table.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.valrotec.module.liveroom.view.CustomCircularProgressBar) bindings[12]
            , (com.valrotec.module.liveroom.view.RoundFollowView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (com.valrotec.android.tl.common.view.WaveView) bindings[2]
            );
        // Clears the plain tag on the root before setRootTag stores this binding on it.
        this.clFollow.setTag(null);
        setRootTag(root);
        // Leaves a pending rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is nonzero, so hasPendingBindings returns true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // Schedules executePendingBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that invalidateAll and executeBindings use for writing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so the switch is empty and a field change never asks for a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the only effect, so hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
