/*
 * Wires a relative-layout root and nineteen id-tagged child views of the referrer top layout into
 * a binding object that holds no variables. The constructor has mapBindings collect the views into
 * an array indexed by sViewsWithIds. It hands them to the parent constructor, tags the root with
 * this binding and calls invalidateAll. invalidateAll and executeBindings share mDirtyFlags under
 * the object lock: the first marks a rebind and schedules it, the second clears the flag without
 * touching any view. hasPendingBindings reports whether the flag is still set.
 */
package com.valrotec.module.liveroom.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.module.liveroom.R;

public class IncludeReferrerTopLayoutBindingImpl extends IncludeReferrerTopLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids fill slots 1 to 19 with no gaps.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relView, 1);
        sViewsWithIds.put(R.id.civPortrait, 2);
        sViewsWithIds.put(R.id.ivAvatarDecoration, 3);
        sViewsWithIds.put(R.id.sIvAvatarDecoration, 4);
        sViewsWithIds.put(R.id.tvNickname, 5);
        sViewsWithIds.put(R.id.tvSheng, 6);
        sViewsWithIds.put(R.id.tvLike, 7);
        sViewsWithIds.put(R.id.tvIncome, 8);
        sViewsWithIds.put(R.id.rlFollow, 9);
        sViewsWithIds.put(R.id.tvFollow, 10);
        sViewsWithIds.put(R.id.roundFollowView, 11);
        sViewsWithIds.put(R.id.llTopRightUser, 12);
        sViewsWithIds.put(R.id.ivAvatar0, 13);
        sViewsWithIds.put(R.id.ivAvatar1, 14);
        sViewsWithIds.put(R.id.ivAvatar2, 15);
        sViewsWithIds.put(R.id.tvOnRoomLineCount, 16);
        sViewsWithIds.put(R.id.tvOnRoomHistoryCount, 17);
        sViewsWithIds.put(R.id.ivMicShow, 18);
        sViewsWithIds.put(R.id.ivBack, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public IncludeReferrerTopLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 20 is the array size: the root at index 0 plus the 19 mapped ids. A smaller count would
        // leave the highest slots, such as ivBack at 19, outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private IncludeReferrerTopLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Each argument is the slot that sViewsWithIds gave its id, cast to the widget type. For
        // example, bindings[2] is the view with id civPortrait and bindings[19] the one with
        // ivBack. The argument order follows the parent constructor's parameters, not the slot
        // numbers. The 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[14]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.valrotec.module.liveroom.view.RoundFollowView) bindings[11]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it, before setRootTag stores this
        // binding there.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later binding lookups from that view find this
        // object.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 1 and schedules the first pass
        // of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding dirty; 1 is the only bit this class sets.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; the rebind runs later, and executeBindings resets the
        // flag there.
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
        // Reports false for every variableId and ignores the value, because this binding stores no
        // variables.
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no observable change ever triggers a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        // Uses the same lock as invalidateAll and hasPendingBindings. Clearing the flag to 0 is
        // the whole pass, since no view receives bound values, and hasPendingBindings returns
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
