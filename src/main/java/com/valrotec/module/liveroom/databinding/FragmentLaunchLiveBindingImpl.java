/*
 * Binds the launch-live fragment layout. The constructor maps the inflated view tree into an
 * 8-slot array, hands the typed views to the base class, and links three included sub-layout
 * bindings (video live, text chat live, certification) as child bindings. invalidateAll and
 * setLifecycleOwner act on this object and then forward to each child in that order.
 * hasPendingBindings checks this object's dirty bits and then each child, and executeBindings
 * clears the bits and runs each child's bindings. The view model can be set through setVariable or
 * its setter, but it is only stored. mDirtyFlags is the shared state, and every read or write of
 * it synchronizes on this instance.
 */
package com.valrotec.module.liveroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.liveroom.BR;

public class FragmentLaunchLiveBindingImpl extends FragmentLaunchLiveBinding  {

    /**
     * Describes the three included layouts. All of them sit inside the view in binding slot 1, and
     * their bindings land in slots 2, 3 and 4, in the same order as the name and layout arrays.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"activity_main_add_video_live", "activity_main_add_text_chat_live", "activity_main_add_certification"},
            new int[] {2, 3, 4},
            new int[] {com.valrotec.module.liveroom.R.layout.activity_main_add_video_live, com.valrotec.module.liveroom.R.layout.activity_main_add_text_chat_live,
                com.valrotec.module.liveroom.R.layout.activity_main_add_certification});
        // Places the views with these ids at slots 5, 6 and 7, which the constructor casts to
        // FrameLayout, MainAddCommonUserInfoView and LinearLayout; changing a slot number here
        // means changing the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valrotec.module.liveroom.R.id.flLaunchLive, 5);
        sViewsWithIds.put(com.valrotec.module.liveroom.R.id.viewUserInfo, 6);
        sViewsWithIds.put(com.valrotec.module.liveroom.R.id.llToSetBeauty, 7);
    }
    /**
     * The FrameLayout in slot 1 that holds the three includes; no id table lists it, so it is
     * reached only through its slot.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentLaunchLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views into an 8-slot array using the include and id tables above, then
        // delegates to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLaunchLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, one per included binding, and it matches
        // the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.valrotec.module.liveroom.databinding.ActivityMainAddCertificationBinding) bindings[4]
            , (com.valrotec.module.liveroom.databinding.ActivityMainAddTextChatLiveBinding) bindings[3]
            , (com.valrotec.module.liveroom.databinding.ActivityMainAddVideoLiveBinding) bindings[2]
            , (com.valrotec.module.base.view.MainAddCommonUserInfoView) bindings[6]
            );
        // Resets the tags on the slot-0 and slot-1 views once they are mapped, then registers each
        // included binding as contained by this one.
        this.clLaunchLive.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.typeCertification);
        setContainedBinding(this.typeTextChatLive);
        setContainedBinding(this.typeVideoLive);
        setRootTag(root);
        // Overwrites the all-ones initial value of mDirtyFlags with 0x10 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies above the three child bits in the flag mapping. Being non-zero, it
                // keeps hasPendingBindings true until executeBindings clears it. The children keep
                // their own dirty state, so each one is invalidated separately.
                mDirtyFlags = 0x10L;
        }
        typeVideoLive.invalidateAll();
        typeTextChatLive.invalidateAll();
        typeCertification.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock. The children are asked after the lock is released, in
        // the order video, text chat, certification, and the first true ends the check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (typeVideoLive.hasPendingBindings()) {
            return true;
        }
        if (typeTextChatLive.hasPendingBindings()) {
            return true;
        }
        if (typeCertification.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only BR.launchLiveViewModel; any other id returns false and stores nothing.
        boolean variableSet = true;
        if (BR.launchLiveViewModel == variableId) {
            setLaunchLiveViewModel((com.valrotec.module.base.viewmodel.LaunchLiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLaunchLiveViewModel(@Nullable com.valrotec.module.base.viewmodel.LaunchLiveViewModel LaunchLiveViewModel) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.mLaunchLiveViewModel = LaunchLiveViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives each included binding the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        typeVideoLive.setLifecycleOwner(lifecycleOwner);
        typeTextChatLive.setLifecycleOwner(lifecycleOwner);
        typeCertification.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes change notices by local field id: 0 is certification, 1 is video live and 2 is
        // text chat live. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTypeCertification((com.valrotec.module.liveroom.databinding.ActivityMainAddCertificationBinding) object, fieldId);
            case 1 :
                return onChangeTypeVideoLive((com.valrotec.module.liveroom.databinding.ActivityMainAddVideoLiveBinding) object, fieldId);
            case 2 :
                return onChangeTypeTextChatLive((com.valrotec.module.liveroom.databinding.ActivityMainAddTextChatLiveBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTypeCertification(com.valrotec.module.liveroom.databinding.ActivityMainAddCertificationBinding TypeCertification, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; a single-field
        // change returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTypeVideoLive(com.valrotec.module.liveroom.databinding.ActivityMainAddVideoLiveBinding TypeVideoLive, int fieldId) {
        // Same rule as above, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTypeTextChatLive(com.valrotec.module.liveroom.databinding.ActivityMainAddTextChatLiveBinding TypeTextChatLive, int fieldId) {
        // Same rule as above, using bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, so a change reported during their run
            // sets a fresh bit and leaves a rebind pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(typeVideoLive);
        executeBindingsOn(typeTextChatLive);
        executeBindingsOn(typeCertification);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this value before the
     * constructor returns.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): typeCertification
        flag 1 (0x2L): typeVideoLive
        flag 2 (0x4L): typeTextChatLive
    flag mapping end*/
}
