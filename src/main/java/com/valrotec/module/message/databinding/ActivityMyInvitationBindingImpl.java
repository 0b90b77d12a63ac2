/*
 * Wires the activity_my_invitation views into ActivityMyInvitationBinding and forwards binding
 * work to the included top bar, its only observed field. The constructor maps the inflated
 * hierarchy into a seven-slot array and passes the slots to the parent. It then registers topBar
 * as a contained binding and marks everything dirty. Afterwards invalidateAll, onChangeTopBar and
 * executeBindings share mDirtyFlags under a lock on this object. Each binding pass ends by running
 * topBar's pending bindings.
 */
package com.valrotec.module.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.message.BR;
import com.valrotec.module.message.R;

public class ActivityMyInvitationBindingImpl extends ActivityMyInvitationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root. Slot 1, the LinearLayout, contains the include_top_bar layout, whose
        // binding lands in slot 2. Slots 3 to 6 belong to the views with ids mapped below, and the
        // private constructor picks them out by these numbers.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"include_top_bar"},
            new int[] {2},
            new int[] {com.valrotec.android.tl_common.R.layout.include_top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 3);
        sViewsWithIds.put(R.id.smartRefreshLayout, 4);
        sViewsWithIds.put(R.id.rv_my_invitation, 5);
        sViewsWithIds.put(R.id.invite_animation_view, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityMyInvitationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMyInvitationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.view.View) bindings[3]
            , (com.valrotec.android.tl_common.databinding.IncludeTopBarBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links topBar to this binding so its changes arrive at onFieldChange as local field 0,
        // matching the count of 1 passed to super.
        setContainedBinding(this.topBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets it to 0. topBar is invalidated as well, so its own views rebind.
                mDirtyFlags = 0x4L;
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
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.myInvitation is accepted. Any other id returns false and changes nothing, while
        // a value of the wrong type throws ClassCastException at the cast.
        if (BR.myInvitation == variableId) {
            setMyInvitation((com.valrotec.module.message.viewmodel.MyInvitationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyInvitation(@Nullable com.valrotec.module.message.viewmodel.MyInvitationViewModel myInvitation) {
        // Only stores the reference: no dirty flag is set and no rebind is requested.
        this.mMyInvitation = myInvitation;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((com.valrotec.android.tl_common.databinding.IncludeTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(com.valrotec.android.tl_common.databinding.IncludeTopBarBinding TopBar, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1 and is reported as handled; any other
        // field id returns false.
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
            mDirtyFlags = 0;
        }
        // No expressions of its own are applied here, so a pass only resets the flags and runs
        // topBar's pending bindings.
        executeBindingsOn(topBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBar
    flag mapping end*/
}
