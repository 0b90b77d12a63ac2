/*
 * Concrete binding for a layout with fifteen id-bearing views under a FrameLayout root. It locates
 * them in one pass over the view tree and passes them to FragmentReferrerFollowBinding. The
 * dirty-flag word is set by invalidateAll, which also schedules a rebind, and cleared by
 * executeBindings. Reads and writes of that word happen under the lock on this object, so a rebind
 * requested from another thread is seen when the bindings run. A view model handed in through
 * setVariable or setReferrerFollowVM is only stored; executeBindings pushes nothing into the
 * views.
 */
package com.valrotec.module.liveroom.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.module.liveroom.R;

public class FragmentReferrerFollowBindingImpl extends FragmentReferrerFollowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each id a slot from 1 to 15 in the bindings array; slot 0 belongs to the root
        // view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cdFollow, 1);
        sViewsWithIds.put(R.id.conView, 2);
        sViewsWithIds.put(R.id.flGetOneDown, 3);
        sViewsWithIds.put(R.id.flSeatOffline, 4);
        sViewsWithIds.put(R.id.ivAvatar, 5);
        sViewsWithIds.put(R.id.ivMic, 6);
        sViewsWithIds.put(R.id.likeProgressBar, 7);
        sViewsWithIds.put(R.id.roundFollowView, 8);
        sViewsWithIds.put(R.id.tvChat, 9);
        sViewsWithIds.put(R.id.tvFollow, 10);
        sViewsWithIds.put(R.id.tvLike, 11);
        sViewsWithIds.put(R.id.tvLikeCount, 12);
        sViewsWithIds.put(R.id.tvNickname, 13);
        sViewsWithIds.put(R.id.tvUserInfo, 14);
        sViewsWithIds.put(R.id.waveSpeaking, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentReferrerFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 16 slots cover the root plus the fifteen mapped ids. An id added to sViewsWithIds
        // needs this count raised so its slot lies inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentReferrerFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Here the slots are passed in plain order 1 to 15. For example, ivAvatar sits in slot 5
        // and arrives as the fifth view, cast to CircleImageView. If a view in the layout has
        // another type, the cast throws ClassCastException. The 0 local field count means nothing
        // observable is tracked.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.valrotec.module.liveroom.view.CustomCircularProgressBar) bindings[7]
            , (com.valrotec.module.liveroom.view.RoundFollowView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.valrotec.android.tl.common.view.WaveView) bindings[15]
            );
        // The root FrameLayout from slot 0 is kept here because the parent class has no field for
        // it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag after mapBindings has read it. setRootTag then ties the root
        // view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind once every view has been stored.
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
        if (47 == variableId) {
            setReferrerFollowVM((com.valrotec.module.liveroom.viewmodel.ReferrerFollowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only. The dirty flag is left alone and no rebind is requested.
     */
    public void setReferrerFollowVM(@Nullable com.valrotec.module.liveroom.viewmodel.ReferrerFollowViewModel ReferrerFollowVM) {
        this.mReferrerFollowVM = ReferrerFollowVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
