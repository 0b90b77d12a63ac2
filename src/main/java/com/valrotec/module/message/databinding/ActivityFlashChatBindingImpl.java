/*
 * Binds the flash-chat activity layout and shows the add-member button only while the view model's
 * member limit is greater than its current member count. A private long of dirty bits, guarded by
 * synchronizing on this, drives the whole cycle. The bits are 0x1 and 0x8 for the two
 * gift-animation includes, 0x2 and 0x4 for the two LiveData values, 0x10 for a new view model and
 * 0x20 for invalidateAll. Setters and change callbacks set bits and request a rebind.
 * executeBindings takes and clears the bits, re-registers the LiveData observers, recomputes the
 * visibility, and then runs both includes' bindings.
 */
package com.valrotec.module.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valrotec.android.tl_common.R;
import com.valrotec.module.message.BR;

public class ActivityFlashChatBindingImpl extends ActivityFlashChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Both gift-animation includes hang under the root (index 0), landing in slots 2 and 3.
        sIncludes.setIncludes(0, new String[]{"include_gift_anim_view", "include_gift_anim_view"}, new int[]{2, 3}, new int[]{R.layout.include_gift_anim_view, R.layout.include_gift_anim_view});
        sViewsWithIds = new SparseIntArray();
        // Slots: 0 root, 1 ivAddMember (found by its binding tag, not by id), 2 and 3 the
        // includes, 4 to 10 the views listed here; 11 in total.
        sViewsWithIds.put(com.valrotec.module.message.R.id.statusBarView, 4);
        sViewsWithIds.put(com.valrotec.module.message.R.id.cl_top, 5);
        sViewsWithIds.put(com.valrotec.module.message.R.id.ivBack, 6);
        sViewsWithIds.put(com.valrotec.module.message.R.id.rv_avatar, 7);
        sViewsWithIds.put(com.valrotec.module.message.R.id.iv_more, 8);
        sViewsWithIds.put(com.valrotec.module.message.R.id.fragment_container, 9);
        sViewsWithIds.put(com.valrotec.module.message.R.id.svgImageView, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFlashChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityFlashChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observed fields: 0 first include, 1 mCurrentMember, 2 mMaxMemberLimit, 3
        // second include, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (com.valrotec.android.tl_common.databinding.IncludeGiftAnimViewBinding) bindings[2]
            , (com.valrotec.android.tl_common.databinding.IncludeGiftAnimViewBinding) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[4]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[10]
            );
        setContainedBinding(this.includeGiftAnimView1);
        setContainedBinding(this.includeGiftAnimView2);
        // ivAddMember carries a binding expression, so it was located through its tag; that tag is
        // cleared once mapping is done.
        this.ivAddMember.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x20 alone is enough: it is part of the 0x36 mask, so the next pass
                // recomputes the visibility.
                mDirtyFlags = 0x20L;
        }
        // Both includes are invalidated too, so a full refresh covers their views as well.
        includeGiftAnimView1.invalidateAll();
        includeGiftAnimView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeGiftAnimView1.hasPendingBindings()) {
            return true;
        }
        // Pending work in either include counts even when this binding's own flags are clear.
        if (includeGiftAnimView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.flashChatViewModel == variableId) {
            setFlashChatViewModel((com.valrotec.module.message.viewmodel.FlashChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlashChatViewModel(@Nullable com.valrotec.module.message.viewmodel.FlashChatViewModel FlashChatViewModel) {
        // Bit 0x10 forces the next pass to re-read both LiveData from the new view model.
        // Observers are then notified and a rebind is requested.
        this.mFlashChatViewModel = FlashChatViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.flashChatViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeGiftAnimView1.setLifecycleOwner(lifecycleOwner);
        includeGiftAnimView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeGiftAnimView1((com.valrotec.android.tl_common.databinding.IncludeGiftAnimViewBinding) object, fieldId);
            case 1 :
                // Ids 1 and 2 are the LiveData registered in executeBindings; their callbacks mark
                // bits 0x2 and 0x4.
                return onChangeFlashChatViewModelMCurrentMember((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeFlashChatViewModelMMaxMemberLimit((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeIncludeGiftAnimView2((com.valrotec.android.tl_common.databinding.IncludeGiftAnimViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeGiftAnimView1(com.valrotec.android.tl_common.databinding.IncludeGiftAnimViewBinding IncludeGiftAnimView1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlashChatViewModelMCurrentMember(androidx.lifecycle.MutableLiveData<java.lang.Integer> FlashChatViewModelMCurrentMember, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit. A LiveData update arrives this way,
        // so a new member count triggers a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlashChatViewModelMMaxMemberLimit(androidx.lifecycle.MutableLiveData<java.lang.Integer> FlashChatViewModelMMaxMemberLimit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeGiftAnimView2(com.valrotec.android.tl_common.databinding.IncludeGiftAnimViewBinding IncludeGiftAnimView2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change made during this pass sets
        // fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer flashChatViewModelMCurrentMemberGetValue = null;
        java.lang.Integer flashChatViewModelMMaxMemberLimitGetValue = null;
        // Starts at 0, which is View.VISIBLE, but it is applied only when the 0x36 mask matched
        // and the value has been computed.
        int ivAddMemberVISIBLEIVGONE = 0;
        int flashChatViewModelMCurrentMemberGetValueInt = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> flashChatViewModelMCurrentMember = null;
        boolean flashChatViewModelMMaxMemberLimitGetValueIntFlashChatViewModelMCurrentMemberGetValueInt = false;
        // The field is read once into a local, so the whole pass uses one view model even if the
        // setter runs meanwhile.
        com.valrotec.module.message.viewmodel.FlashChatViewModel flashChatViewModel = mFlashChatViewModel;
        int flashChatViewModelMMaxMemberLimitGetValueInt = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> flashChatViewModelMMaxMemberLimit = null;

        // 0x36 covers 0x2, 0x4, 0x10 and 0x20; include-only changes (0x1, 0x8) skip this work
        // because they don't affect ivAddMember.
        if ((dirtyFlags & 0x36L) != 0) {


                // With a null view model, both LiveData references stay null.
                if (flashChatViewModel != null) {
                    // read flashChatViewModel.mCurrentMember
                    flashChatViewModelMCurrentMember = flashChatViewModel.getMCurrentMember();
                    // read flashChatViewModel.mMaxMemberLimit
                    flashChatViewModelMMaxMemberLimit = flashChatViewModel.getMMaxMemberLimit();
                }
                // Each LiveData is registered under its own local id; a different or null LiveData
                // replaces the earlier registration, so a discarded view model's data no longer
                // triggers rebinds.
                updateLiveDataRegistration(1, flashChatViewModelMCurrentMember);
                updateLiveDataRegistration(2, flashChatViewModelMMaxMemberLimit);


                // getValue can be null when nothing has been posted yet; safeUnbox then turns null
                // into 0.
                if (flashChatViewModelMCurrentMember != null) {
                    // read flashChatViewModel.mCurrentMember.getValue()
                    flashChatViewModelMCurrentMemberGetValue = flashChatViewModelMCurrentMember.getValue();
                }
                if (flashChatViewModelMMaxMemberLimit != null) {
                    // read flashChatViewModel.mMaxMemberLimit.getValue()
                    flashChatViewModelMMaxMemberLimitGetValue = flashChatViewModelMMaxMemberLimit.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(flashChatViewModel.mCurrentMember.getValue())
                flashChatViewModelMCurrentMemberGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(flashChatViewModelMCurrentMemberGetValue);
                // read androidx.databinding.ViewDataBinding.safeUnbox(flashChatViewModel.mMaxMemberLimit.getValue())
                flashChatViewModelMMaxMemberLimitGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(flashChatViewModelMMaxMemberLimitGetValue);


                // read androidx.databinding.ViewDataBinding.safeUnbox(flashChatViewModel.mMaxMemberLimit.getValue()) > androidx.databinding.ViewDataBinding.safeUnbox(flashChatViewModel.mCurrentMember.getValue())
                flashChatViewModelMMaxMemberLimitGetValueIntFlashChatViewModelMCurrentMemberGetValueInt = (flashChatViewModelMMaxMemberLimitGetValueInt) > (flashChatViewModelMCurrentMemberGetValueInt);
                // Example: limit 5 and current 3 gives 5 > 3, so bit 0x80 is set and the button
                // becomes VISIBLE. With current 5, or with both values unset (0 > 0), bit 0x40 is
                // set and the button becomes GONE. These branch bits go only into the local copy.
                if((dirtyFlags & 0x36L) != 0) {
                    if(flashChatViewModelMMaxMemberLimitGetValueIntFlashChatViewModelMCurrentMemberGetValueInt) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(flashChatViewModel.mMaxMemberLimit.getValue()) > androidx.databinding.ViewDataBinding.safeUnbox(flashChatViewModel.mCurrentMember.getValue()) ? View.VISIBLE : View.GONE
                ivAddMemberVISIBLEIVGONE = ((flashChatViewModelMMaxMemberLimitGetValueIntFlashChatViewModelMCurrentMemberGetValueInt) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Visibility is written only when a relevant bit was dirty, so unrelated rebinds leave the
        // button as it is.
        if ((dirtyFlags & 0x36L) != 0) {

            this.ivAddMember.setVisibility(ivAddMemberVISIBLEIVGONE);
        }
        // Include bindings run after this binding's own views, each one applying only its own
        // pending changes.
        executeBindingsOn(includeGiftAnimView1);
        executeBindingsOn(includeGiftAnimView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
