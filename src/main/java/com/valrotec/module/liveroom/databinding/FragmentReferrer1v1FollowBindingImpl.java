/*
 * Builds the concrete binding for fragment_referrer_1v1_follow. It resolves the layout's views
 * into an array once, passes sixteen of them to the abstract parent and keeps the root privately.
 * A dirty mask, guarded by the binding's own lock, tells data binding whether a pass is pending.
 * Since the layout has no variables or observed fields, the pass only clears the mask.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.module.liveroom.R;

public class FragmentReferrer1v1FollowBindingImpl extends FragmentReferrer1v1FollowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers index the bindings array filled by mapBindings, and slot 0 is the root, so
        // conView at slot 1 is a child. For example, R.id.likeProgressBar maps to 15, which is why
        // likeProgressBar is read from bindings[15].
        sViewsWithIds.put(R.id.conView, 1);
        sViewsWithIds.put(R.id.waveSpeaking, 2);
        sViewsWithIds.put(R.id.ivAvatar, 3);
        sViewsWithIds.put(R.id.ivMic, 4);
        sViewsWithIds.put(R.id.tvNickname, 5);
        sViewsWithIds.put(R.id.tvUserInfo, 6);
        sViewsWithIds.put(R.id.roundFollowView, 7);
        sViewsWithIds.put(R.id.cvFollow, 8);
        sViewsWithIds.put(R.id.vGetOneDownLine, 9);
        sViewsWithIds.put(R.id.cvGetOneDown, 10);
        sViewsWithIds.put(R.id.vChatLine, 11);
        sViewsWithIds.put(R.id.tvChat, 12);
        sViewsWithIds.put(R.id.vLikeLine, 13);
        sViewsWithIds.put(R.id.tvLike, 14);
        sViewsWithIds.put(R.id.likeProgressBar, 15);
        sViewsWithIds.put(R.id.tvLikeCount, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentReferrer1v1FollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 17 slots: the root plus the sixteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentReferrer1v1FollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the layout's view type at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.valrotec.module.liveroom.view.CustomCircularProgressBar) bindings[15]
            , (com.valrotec.module.liveroom.view.RoundFollowView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[13]
            , (com.valrotec.android.tl.common.view.WaveView) bindings[2]
            );
        // The parent has no field for the root, so it is kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero mask makes hasPendingBindings return true until executeBindings
                // clears it, and this replaces the field's all-ones starting value during
                // construction.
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
        // There are no variables, so every id is reported as set and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views; the pass only resets the mask.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so no change is ever handled.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
