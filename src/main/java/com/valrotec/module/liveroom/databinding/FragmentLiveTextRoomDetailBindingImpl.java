/*
 * Binds the text live-room detail layout. A static table maps view ids, plus one included top-bar
 * layout, to slots of a 16-element array, and the constructor casts those slots into the fields of
 * FragmentLiveTextRoomDetailBinding. The layout has no variables, so the only state this class
 * tracks is mDirtyFlags. Bit 0 of mDirtyFlags marks a change reported by the included topBar
 * binding, and bit 1 marks a full invalidation. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on topBar, which keeps the nested binding in
 * step with this one.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.module.liveroom.BR;
import com.valrotec.module.liveroom.R;

public class FragmentLiveTextRoomDetailBindingImpl extends FragmentLiveTextRoomDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 16 binding slots. setIncludes(1, ...) records that the
        // include_referrer_top_layout include sits inside the view in slot 1 (topView) and that
        // its binding is stored in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"include_referrer_top_layout"},
            new int[] {4},
            new int[] {R.layout.include_referrer_top_layout});
        // These views are found by id. Slots missing from this table (0, 1, 2 and 4) are filled by
        // the root, the tagged views and the include instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.enter_view, 3);
        sViewsWithIds.put(R.id.notice, 5);
        sViewsWithIds.put(R.id.vNotTouchMsgList2, 6);
        sViewsWithIds.put(R.id.flMsgContainer, 7);
        sViewsWithIds.put(R.id.enter_view_tips, 8);
        sViewsWithIds.put(R.id.tv_join_name, 9);
        sViewsWithIds.put(R.id.mDoubleClickLayout, 10);
        sViewsWithIds.put(R.id.ksgLikeView, 11);
        sViewsWithIds.put(R.id.clTextChatRoomBottomView, 12);
        sViewsWithIds.put(R.id.clLiveRoomBottom, 13);
        sViewsWithIds.put(R.id.viewFloatingInput, 14);
        sViewsWithIds.put(R.id.noNetTips, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public FragmentLiveTextRoomDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the 16-element array, indexed as in the
        // two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentLiveTextRoomDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Local field 0 is topBar, which is the only
        // case onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.valrotec.module.liveroom.view.TextLiveBottomView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (com.valrotec.android.tl.common.widget.likeview.KsgLikeView) bindings[11]
            , (com.valrotec.module.liveroom.view.DoubleClickLayout) bindings[10]
            , (com.valrotec.android.tl.common.view.NetworkTipsView) bindings[15]
            , (com.valrotec.module.textroom.view.TextChatRoomNoticeView) bindings[5]
            , (com.valrotec.module.liveroom.databinding.IncludeReferrerTopLayoutBinding) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[6]
            , (com.valrotec.module.textroom.view.TextLiveMessageInputView) bindings[14]
            );
        // clRoot, mboundView2 and topView carried tags only so they could be looked up; the tags
        // are cleared once the views are captured.
        this.clRoot.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Registers topBar as a child binding, so its changes arrive in onFieldChange with local
        // id 0.
        setContainedBinding(this.topBar);
        this.topView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first binding pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1, the full-invalidation bit. Bit 0 is kept for topBar changes and is
                // set by onChangeTopBar.
                mDirtyFlags = 0x2L;
        }
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so a caller waiting for this binding
        // to settle waits for topBar too.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same lifecycle owner as this binding.
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((com.valrotec.module.liveroom.databinding.IncludeReferrerTopLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(com.valrotec.module.liveroom.databinding.IncludeReferrerTopLayoutBinding TopBar, int fieldId) {
        // Only a whole-binding change of topBar (BR._all) marks this binding dirty. Any other
        // field id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the include is bound, so a bit set during
            // executeBindingsOn stays pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 1 (0x2L): null
    flag mapping end*/
}
