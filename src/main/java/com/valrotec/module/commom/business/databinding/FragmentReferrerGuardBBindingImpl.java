/*
 * Concrete binding for fragment_referrer_guard_b that locates its views and then tracks only a
 * dirty flag, since no variables or expressions are bound. The static table maps each view id to a
 * slot. mapBindings walks the root view and fills a 29-slot array, and the private constructor
 * casts each slot to its view type and hands it to the abstract parent. Construction ends with
 * invalidateAll, which marks the binding dirty and requests a rebind; executeBindings then only
 * clears the flag.
 */
package com.valrotec.module.commom.business.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.module.commom.business.R;

public class FragmentReferrerGuardBBindingImpl extends FragmentReferrerGuardBBinding  {

    /**
     * Null means mapBindings resolves no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. For example, R.id.btnGuard
        // maps to 27, so bindings[27] later becomes btnGuard. Slot 0 is left for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vTopBg, 1);
        sViewsWithIds.put(R.id.ivGuard, 2);
        sViewsWithIds.put(R.id.ivGuardStatus, 3);
        sViewsWithIds.put(R.id.ivAvatar, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.tvGuardStatus, 6);
        sViewsWithIds.put(R.id.ivGuardMedal, 7);
        sViewsWithIds.put(R.id.ivGuardTips, 8);
        sViewsWithIds.put(R.id.ivGuardSelectBg, 9);
        sViewsWithIds.put(R.id.tvGuardSelectBgTips, 10);
        sViewsWithIds.put(R.id.rvGuard, 11);
        sViewsWithIds.put(R.id.cvContent, 12);
        sViewsWithIds.put(R.id.ivContentTips, 13);
        sViewsWithIds.put(R.id.tvTips, 14);
        sViewsWithIds.put(R.id.cvContent2, 15);
        sViewsWithIds.put(R.id.clPrivilege1, 16);
        sViewsWithIds.put(R.id.ivMedal, 17);
        sViewsWithIds.put(R.id.clPrivilege2, 18);
        sViewsWithIds.put(R.id.svgaJoinAvatar, 19);
        sViewsWithIds.put(R.id.ivJoinAvatar, 20);
        sViewsWithIds.put(R.id.clPrivilege3, 21);
        sViewsWithIds.put(R.id.svgaJoin, 22);
        sViewsWithIds.put(R.id.ivJoin, 23);
        sViewsWithIds.put(R.id.clPrivilege4, 24);
        sViewsWithIds.put(R.id.ivImBg, 25);
        sViewsWithIds.put(R.id.vBottomBg, 26);
        sViewsWithIds.put(R.id.btnGuard, 27);
        sViewsWithIds.put(R.id.tvBottomTips, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentReferrerGuardBBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array size: slots 1 to 28 from the table plus slot 0 for the root. A new slot
        // number needs this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentReferrerGuardBBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered, which is why onFieldChange can
        // return false.
        super(bindingComponent, root, 0
            , (TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[22]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[19]
            , (TextView) bindings[28]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[14]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag stores this binding on the root
        // view, so later lookups on that view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are set. It replaces the all-ones starting flag with 0x1 and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write consistent with hasPendingBindings and executeBindings, which
        // may run on another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a rebind pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction or invalidateAll until executeBindings resets the flag to
        // 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and true is returned for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag. No view is written, so a rebind leaves the views as callers set
        // them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
