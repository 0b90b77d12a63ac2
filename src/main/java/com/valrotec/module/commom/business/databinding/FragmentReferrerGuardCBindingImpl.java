/*
 * Concrete binding for fragment_referrer_guard_c: it locates the layout's views once and
 * afterwards only tracks a dirty flag, because nothing is bound to variables. The static block
 * gives each view id a slot. mapBindings fills a 28-slot array from the root view, and the private
 * constructor casts those slots into the order the parent constructor expects. invalidateAll,
 * called last in construction, sets the flag and requests a rebind, and executeBindings only
 * resets it.
 */
package com.valrotec.module.commom.business.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.module.commom.business.R;

public class FragmentReferrerGuardCBindingImpl extends FragmentReferrerGuardCBinding  {

    /**
     * No included layouts are resolved when this is null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 27 in this table. For example, R.id.cvContent maps to 9, and
        // the constructor casts that slot to View. Slot 0 holds the root ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vTopBg, 1);
        sViewsWithIds.put(R.id.ivGuard, 2);
        sViewsWithIds.put(R.id.ivGuardStatus, 3);
        sViewsWithIds.put(R.id.ivAvatar, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.tvGuardStatus, 6);
        sViewsWithIds.put(R.id.ivGuardBig, 7);
        sViewsWithIds.put(R.id.ivGuardTips, 8);
        sViewsWithIds.put(R.id.cvContent, 9);
        sViewsWithIds.put(R.id.ivRoomJoin, 10);
        sViewsWithIds.put(R.id.svgaRoomJoin, 11);
        sViewsWithIds.put(R.id.cvContent2, 12);
        sViewsWithIds.put(R.id.clPrivilege1, 13);
        sViewsWithIds.put(R.id.ivMedal, 14);
        sViewsWithIds.put(R.id.clPrivilege2, 15);
        sViewsWithIds.put(R.id.svgaJoinAvatar, 16);
        sViewsWithIds.put(R.id.ivJoinAvatar, 17);
        sViewsWithIds.put(R.id.clPrivilege3, 18);
        sViewsWithIds.put(R.id.ivMsgBg, 19);
        sViewsWithIds.put(R.id.clPrivilege4, 20);
        sViewsWithIds.put(R.id.ivImBg, 21);
        sViewsWithIds.put(R.id.vBottomBg, 22);
        sViewsWithIds.put(R.id.llMore, 23);
        sViewsWithIds.put(R.id.tvMore, 24);
        sViewsWithIds.put(R.id.ivMore, 25);
        sViewsWithIds.put(R.id.rvGuardPay, 26);
        sViewsWithIds.put(R.id.btnGuard, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentReferrerGuardCBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is slot 0 plus slots 1 to 27. A table entry past 27 would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentReferrerGuardCBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, matching onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.view.View) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[16]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[24]
            , (TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.view.View) bindings[1]
            );
        // The root is kept in slot 0 and has no entry in the id table.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After the tag is cleared, setRootTag records this binding on the root view for later
        // lookups of the same view.
        setRootTag(root);
        // Called last so that every field is already set. It replaces the all-ones starting flag
        // with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a rebind pass. With nothing bound, that pass only clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock as the writers, so a rebind running on another thread
        // is seen consistently.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flag to 0, so hasPendingBindings turns false. No view property is changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
