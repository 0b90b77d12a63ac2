/*
 * Implements the message-fragment binding by walking the inflated tree once, filling a ten-slot
 * view array and handing the typed slots to the parent constructor. It owns two nested gift
 * animation bindings and forwards invalidation, pending checks, lifecycle owner and binding
 * execution to both. A bit mask records what needs rebinding: 0x1 and 0x2 for changes reported by
 * the nested bindings, and 0x8 for a full invalidate. No view attribute here depends on the view
 * model, so a binding pass only clears the mask and runs the nested bindings.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.liveroom.BR;
import com.valrotec.module.liveroom.R;

public class FragmentTextLiveRoomMsgBindingImpl extends FragmentTextLiveRoomMsgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the LinearLayoutCompat, holds both includes, which fill slots 2 and 3. The id
        // table below fills slots 4 to 9, and the root is slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"include_text_live_gift_anim_view", "include_text_live_gift_anim_view"},
            new int[] {2, 3},
            new int[] {R.layout.include_text_live_gift_anim_view,
                R.layout.include_text_live_gift_anim_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llLoading, 4);
        sViewsWithIds.put(R.id.ivLoading, 5);
        sViewsWithIds.put(R.id.rvMessage, 6);
        sViewsWithIds.put(R.id.shadowView2, 7);
        sViewsWithIds.put(R.id.shadowView, 8);
        sViewsWithIds.put(R.id.giftPlayerView, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    /**
     * Starts with every bit set, so the binding reads as dirty until the constructor's
     * invalidateAll narrows the mask to 0x8.
     */
    private long mDirtyFlags = -1L;
    public FragmentTextLiveRoomMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentTextLiveRoomMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local field ids 0 and 1, which onFieldChange maps to giftAnimView2 and
        // giftAnimView1.
        super(bindingComponent, root, 2
            , (com.valrotec.module.liveroom.databinding.IncludeTextLiveGiftAnimViewBinding) bindings[2]
            , (com.valrotec.module.liveroom.databinding.IncludeTextLiveGiftAnimViewBinding) bindings[3]
            , (com.valrotec.android.tl.common.giftplayer.GiftPlayerView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.valrotec.module.textroom.view.TextChatMsgRecyclerView) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            );
        // Makes this binding the container of each nested binding, so a rebind they request is
        // routed through this one.
        setContainedBinding(this.giftAnimView1);
        setContainedBinding(this.giftAnimView2);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        giftAnimView1.invalidateAll();
        giftAnimView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (giftAnimView1.hasPendingBindings()) {
            return true;
        }
        if (giftAnimView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is accepted; any other id returns false so the caller can tell the variable
        // is not part of this layout.
        if (BR.textLiveRoomVM == variableId) {
            setTextLiveRoomVM((com.valrotec.module.textroom.viewmodel.TextLiveRoomMsgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTextLiveRoomVM(@Nullable com.valrotec.module.textroom.viewmodel.TextLiveRoomMsgViewModel TextLiveRoomVM) {
        // Only stores the reference for getTextLiveRoomVM; no dirty bit is set and no rebind is
        // requested.
        this.mTextLiveRoomVM = TextLiveRoomVM;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        giftAnimView1.setLifecycleOwner(lifecycleOwner);
        giftAnimView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is giftAnimView2 and slot 1 is giftAnimView1; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeGiftAnimView2((com.valrotec.module.liveroom.databinding.IncludeTextLiveGiftAnimViewBinding) object, fieldId);
            case 1 :
                return onChangeGiftAnimView1((com.valrotec.module.liveroom.databinding.IncludeTextLiveGiftAnimViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGiftAnimView2(com.valrotec.module.liveroom.databinding.IncludeTextLiveGiftAnimViewBinding GiftAnimView2, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; a single-property change returns
        // false and schedules nothing here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGiftAnimView1(com.valrotec.module.liveroom.databinding.IncludeTextLiveGiftAnimViewBinding GiftAnimView1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared under the lock before the nested bindings run, so a change
            // arriving meanwhile sets fresh bits for a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(giftAnimView1);
        executeBindingsOn(giftAnimView2);
    }
}
