/*
 * Concrete binding for dialog_referrer_userinfo. A static table gives each view with an id a slot
 * in an array of 25. The public constructor has mapBindings walk the view tree to fill that array,
 * and the private constructor casts each slot into the matching base-class field, keeps the root,
 * tags it and schedules a first binding pass. Because the layout has no variables or expressions,
 * that pass only clears the dirty flags that invalidateAll sets, and setVariable and onFieldChange
 * change nothing.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.liveroom.R;

public class DialogReferrerUserinfoBindingImpl extends DialogReferrerUserinfoBinding  {

    /**
     * No included layouts are tracked, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array. Slot 0 is kept for the root, so these
        // run from 1 to 24 and the array size given to mapBindings is 25 (24 views plus the root).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvNickName, 1);
        sViewsWithIds.put(R.id.tvNickName2, 2);
        sViewsWithIds.put(R.id.tvUserInfo, 3);
        sViewsWithIds.put(R.id.linearView, 4);
        sViewsWithIds.put(R.id.tvFollowNum, 5);
        sViewsWithIds.put(R.id.tvFanNum, 6);
        sViewsWithIds.put(R.id.clGuard, 7);
        sViewsWithIds.put(R.id.tvUnGuardTips, 8);
        sViewsWithIds.put(R.id.tvToGuard, 9);
        sViewsWithIds.put(R.id.rvGuardGroupAvatar, 10);
        sViewsWithIds.put(R.id.ivGuardNext, 11);
        sViewsWithIds.put(R.id.vToGuard, 12);
        sViewsWithIds.put(R.id.llView, 13);
        sViewsWithIds.put(R.id.tvLike, 14);
        sViewsWithIds.put(R.id.tvPrivateChat, 15);
        sViewsWithIds.put(R.id.tvHome, 16);
        sViewsWithIds.put(R.id.llMyHome, 17);
        sViewsWithIds.put(R.id.mAvatar, 18);
        sViewsWithIds.put(R.id.sIvAvatarDecoration, 19);
        sViewsWithIds.put(R.id.viewClose, 20);
        sViewsWithIds.put(R.id.tvManage, 21);
        sViewsWithIds.put(R.id.tvAtUser, 22);
        sViewsWithIds.put(R.id.ivClickToFollowBg, 23);
        sViewsWithIds.put(R.id.ivClickToFollow, 24);
    }
    /**
     * Root view from slot 0, held so its tag can be cleared once mapping is done.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogReferrerUserinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs as an argument of this() because a constructor's first statement must
        // be the this or super call, and the views have to be found before the base constructor
        // receives them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private DialogReferrerUserinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: clGuard in slot
        // 7 comes first, and ivClickToFollow in slot 24 comes second. Each cast must match the
        // view class in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[24]
            , (com.valrotec.android.tl.common.view.ShadowLayout) bindings[23]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (com.valrotec.android.tl.common.widget.AlignTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[20]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root, before setRootTag stores
        // this binding on the root view so the binding can be found again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By now the field initializer has set mDirtyFlags to all 64 bits; invalidateAll narrows
        // it to 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag access is synchronized because requestRebind may run executeBindings later on the
        // main thread while another thread calls invalidateAll.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, whether 0x1 from invalidateAll or the all-ones start
            // value; either means executeBindings has not run since.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored, and the method still reports
        // true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a binding pass only resets the flags, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
