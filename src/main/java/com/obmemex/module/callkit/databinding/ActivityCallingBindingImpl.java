/*
 * Completes the calling screen's binding. Static tables map layout positions to slots in a
 * bindings array, and the constructor casts those slots into the superclass fields. The dirty-flag
 * methods pass invalidation, pending checks, lifecycle owners and rebinds on to the two included
 * bindings. This layout has no expressions of its own, so executeBindings only clears flags and
 * runs the children; the view model is stored but not read here.
 */
package com.obmemex.module.callkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obmemex.module.callkit.BR;
import com.obmemex.module.callkit.R;

public class ActivityCallingBindingImpl extends ActivityCallingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 is the size of the bindings array. Slot 0 is the root, slot 1 is the container
        // holding the includes, slots 2 and 3 are the included bindings, and slots 4 to 17 are the
        // views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // Index 1 is the parent view of both includes. The unlock-tips layout fills slot 2 and the
        // unlock-success layout fills slot 3, matching the casts in the constructor.
        sIncludes.setIncludes(1, 
            new String[] {"activity_part_calling_unlock_tips", "activity_part_calling_unlock_success"},
            new int[] {2, 3},
            new int[] {R.layout.activity_part_calling_unlock_tips,
                R.layout.activity_part_calling_unlock_success});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 4);
        sViewsWithIds.put(R.id.ivLargePortrait, 5);
        sViewsWithIds.put(R.id.ivCenterPortrait, 6);
        sViewsWithIds.put(R.id.flLargePreviewContainer, 7);
        sViewsWithIds.put(R.id.viewTopLayer, 8);
        sViewsWithIds.put(R.id.viewBottomLayer, 9);
        sViewsWithIds.put(R.id.viewRightLayer, 10);
        sViewsWithIds.put(R.id.giftPlayerView, 11);
        sViewsWithIds.put(R.id.flTopContainer, 12);
        sViewsWithIds.put(R.id.llGift, 13);
        sViewsWithIds.put(R.id.flInteractionContainer, 14);
        sViewsWithIds.put(R.id.tvCallTips, 15);
        sViewsWithIds.put(R.id.clTopBar, 16);
        sViewsWithIds.put(R.id.ivMinimize, 17);
    }

    public ActivityCallingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityCallingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observed local fields: field 0 is includeUnLockSuccess and field 1 is
        // includeUnLockTips, the same numbering onFieldChange switches on.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[1]
            , (com.valrotec.android.tl.common.giftplayer.GiftPlayerView) bindings[11]
            , (com.obmemex.module.callkit.databinding.ActivityPartCallingUnlockSuccessBinding) bindings[3]
            , (com.obmemex.module.callkit.databinding.ActivityPartCallingUnlockTipsBinding) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[8]
            );
        // Slots 0 and 1 are the only ones not listed in sViewsWithIds: the root and flUnLockTips.
        // Their tags are reset to null after mapping.
        this.clParent.setTag(null);
        this.flUnLockTips.setTag(null);
        // Links both includes to this binding as their containing binding.
        setContainedBinding(this.includeUnLockSuccess);
        setContainedBinding(this.includeUnLockTips);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is bit 3, above the two mapped bits. It marks this binding as needing a pass
                // without marking either include. From then on, hasPendingBindings reports true
                // until executeBindings clears the flags.
                mDirtyFlags = 0x8L;
        }
        includeUnLockTips.invalidateAll();
        includeUnLockSuccess.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks the binding's own flags under the lock first, then asks each child in turn.
            // Any child with pending work makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeUnLockTips.hasPendingBindings()) {
            return true;
        }
        if (includeUnLockSuccess.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.mViewModel (84) is handled. The cast throws ClassCastException if the object is
        // not a CallWindowViewModel, and every other id yields false.
        if (BR.mViewModel == variableId) {
            setMViewModel((com.valrotec.module.callkit.callkit.viewmodel.CallWindowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMViewModel(@Nullable com.valrotec.module.callkit.callkit.viewmodel.CallWindowViewModel MViewModel) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.mMViewModel = MViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included layouts get the same lifecycle owner as the calling screen.
        super.setLifecycleOwner(lifecycleOwner);
        includeUnLockTips.setLifecycleOwner(lifecycleOwner);
        includeUnLockSuccess.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeUnLockSuccess((com.obmemex.module.callkit.databinding.ActivityPartCallingUnlockSuccessBinding) object, fieldId);
            case 1 :
                return onChangeIncludeUnLockTips((com.obmemex.module.callkit.databinding.ActivityPartCallingUnlockTipsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeUnLockSuccess(com.obmemex.module.callkit.databinding.ActivityPartCallingUnlockSuccessBinding IncludeUnLockSuccess, int fieldId) {
        // A notice counts only when it covers the whole included binding (BR._all). Then bit 0x1
        // is set and true is returned.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeUnLockTips(com.obmemex.module.callkit.databinding.ActivityPartCallingUnlockTipsBinding IncludeUnLockTips, int fieldId) {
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
            // Flags are cleared before the children run, so a change raised while they execute
            // sets fresh bits instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeUnLockTips);
        executeBindingsOn(includeUnLockSuccess);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeUnLockSuccess
        flag 1 (0x2L): includeUnLockTips
    flag mapping end*/
}
