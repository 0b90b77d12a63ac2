/*
 * Fills FragmentLiveTextRoomPreviewBinding from an inflated preview layout. A static table maps 17
 * view ids to slots 1 to 17 of an 18-element array, with slot 0 holding the root, and the
 * constructor casts each slot into its matching field. The layout has no variables, included
 * layouts or observed fields. Binding therefore comes down to a one-bit dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.module.liveroom.R;

public class FragmentLiveTextRoomPreviewBindingImpl extends FragmentLiveTextRoomPreviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topStatusView, 1);
        sViewsWithIds.put(R.id.flMsgContainer, 2);
        sViewsWithIds.put(R.id.vNotTouchMsgList, 3);
        sViewsWithIds.put(R.id.ksgLikeView, 4);
        sViewsWithIds.put(R.id.clTextChatRoomBottomView, 5);
        sViewsWithIds.put(R.id.clTextChatRoomPreview, 6);
        sViewsWithIds.put(R.id.onlineView, 7);
        sViewsWithIds.put(R.id.rvWathcAatar, 8);
        sViewsWithIds.put(R.id.tvOnLineCount, 9);
        sViewsWithIds.put(R.id.llGoInChatroom, 10);
        sViewsWithIds.put(R.id.lottieAnimationView, 11);
        sViewsWithIds.put(R.id.tvGoInChatroom, 12);
        sViewsWithIds.put(R.id.llName, 13);
        sViewsWithIds.put(R.id.tvAnchorName, 14);
        sViewsWithIds.put(R.id.tvHasFollow, 15);
        sViewsWithIds.put(R.id.tvTheme, 16);
        sViewsWithIds.put(R.id.noNetTips, 17);
    }

    public FragmentLiveTextRoomPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: the root plus the 17 ids in sViewsWithIds. Adding an id to the table
        // requires raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentLiveTextRoomPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange has no cases. Arguments follow the
        // superclass parameter order, not slot order; for example, clTextChatRoomBottomView is
        // slot 5 but the second argument.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (com.valrotec.android.tl.common.widget.likeview.KsgLikeView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (com.valrotec.android.tl.common.view.NetworkTipsView) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.valrotec.android.tl.common.view.StatusHeightView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[3]
            );
        // The root view's lookup tag is cleared once the root has been captured.
        this.clRoot.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so that the first binding pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's flag matters, because it has no child binding to consult.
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
        switch (localFieldId) {
        }
        // With no observed fields, no field change ever requests a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to expressions, so this pass only clears the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
