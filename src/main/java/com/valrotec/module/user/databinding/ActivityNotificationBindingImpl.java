/*
 * Concrete binding for the notification settings layout. Its constructor maps the inflated tree
 * into 21 slots (the root, the included top bar and 19 views found by id), casts each slot to the
 * type the base constructor expects, and registers the top bar as the single observed local field.
 * Pending work is kept in one long bit mask guarded by synchronizing on this. invalidateAll and
 * the include-change callback set it, and executeBindings clears it; each forwards to the top bar
 * binding, which is all that executeBindings rebinds.
 */
package com.valrotec.module.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valrotec.android.tl_common.R;
import com.valrotec.module.user.BR;

public class ActivityNotificationBindingImpl extends ActivityNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, 1 the included top bar, and 2 through 20 the ids below,
        // giving 21. The same count must be passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"include_top_bar"},
            new int[] {1},
            new int[] {R.layout.include_top_bar});
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot that the private constructor reads back. Adding a view needs a
        // new slot here, the count raised in both places, and a new argument in the constructor.
        sViewsWithIds.put(com.valrotec.module.user.R.id.statusBarView, 2);
        sViewsWithIds.put(com.valrotec.module.user.R.id.llAppKilled, 3);
        sViewsWithIds.put(com.valrotec.module.user.R.id.rlNewMsgNotice, 4);
        sViewsWithIds.put(com.valrotec.module.user.R.id.tv_receive_notification, 5);
        sViewsWithIds.put(com.valrotec.module.user.R.id.cbNewMsgNotice, 6);
        sViewsWithIds.put(com.valrotec.module.user.R.id.cbVoiceNotice, 7);
        sViewsWithIds.put(com.valrotec.module.user.R.id.cbVibrateNotice, 8);
        sViewsWithIds.put(com.valrotec.module.user.R.id.llAppAlive, 9);
        sViewsWithIds.put(com.valrotec.module.user.R.id.rlNewMsgNoticeAppAlive, 10);
        sViewsWithIds.put(com.valrotec.module.user.R.id.tv_receive_notification2, 11);
        sViewsWithIds.put(com.valrotec.module.user.R.id.cbNewMsgNoticeAppAlive, 12);
        sViewsWithIds.put(com.valrotec.module.user.R.id.rlCallRingToneAppAlive, 13);
        sViewsWithIds.put(com.valrotec.module.user.R.id.cbCallRingToneAppAlive, 14);
        sViewsWithIds.put(com.valrotec.module.user.R.id.cbVoiceNoticeAppAlive, 15);
        sViewsWithIds.put(com.valrotec.module.user.R.id.cbVibrateNoticeAppAlive, 16);
        sViewsWithIds.put(com.valrotec.module.user.R.id.tv_private_push_setting, 17);
        sViewsWithIds.put(com.valrotec.module.user.R.id.cbSwitchPrivateChat, 18);
        sViewsWithIds.put(com.valrotec.module.user.R.id.tv_circle_push_setting, 19);
        sViewsWithIds.put(com.valrotec.module.user.R.id.cbSwitchMoment, 20);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class field order, not slot order. For example,
        // cbCallRingToneAppAlive, the first view argument, is read from slot 14 where its id was
        // put above, and cbNewMsgNotice, the second, from slot 6. A wrong slot gives the wrong
        // view or a ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[15]
            , (com.valrotec.android.tl_common.databinding.IncludeTopBarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.noober.background.view.BLRelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            );
        // Runs after super has assigned includeTopBar, so changes from the top bar reach
        // onFieldChange as local field 0.
        setContainedBinding(this.includeTopBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView0 is slot 0, the root. Its tag is cleared first, then setRootTag records this
        // binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value. After construction the mask is exactly 0x4,
                // so hasPendingBindings returns true until the first executeBindings sets it to 0.
                mDirtyFlags = 0x4L;
        }
        includeTopBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own mask is checked first under the lock; the top bar is asked only when
        // that mask is zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the notificationViewModel id is accepted; any other id returns false and the value
        // is ignored.
        if (BR.notificationViewModel == variableId) {
            setNotificationViewModel((com.valrotec.module.user.viewmodel.NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotificationViewModel(@Nullable com.valrotec.module.user.viewmodel.NotificationViewModel NotificationViewModel) {
        // Stores the reference only: it sets no dirty bit and requests no rebind.
        this.mNotificationViewModel = NotificationViewModel;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner as this one.
        includeTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTopBar((com.valrotec.android.tl_common.databinding.IncludeTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTopBar(com.valrotec.android.tl_common.databinding.IncludeTopBarBinding IncludeTopBar, int fieldId) {
        // Only BR._all from the top bar sets bit 0x1 and returns true. Other field ids return
        // false and leave the mask unchanged.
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
            // The mask is cleared before the top bar rebinds, so a bit set during that call
            // survives for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTopBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
