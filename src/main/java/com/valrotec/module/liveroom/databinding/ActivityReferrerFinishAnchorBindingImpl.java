/*
 * Fills ActivityReferrerFinishAnchorBinding from an inflated tree. The static table numbers
 * nineteen ids 1 to 19 in layout order, and mapBindings puts each matching view into a 20-slot
 * array with the root at 0. The constructor then reorders them into the base class's alphabetical
 * parameter list. Afterwards the root tag is reset, the binding is attached to the root, and
 * invalidateAll schedules a pass, which does not read the stored view model.
 */
package com.valrotec.module.liveroom.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.module.liveroom.R;

public class ActivityReferrerFinishAnchorBindingImpl extends ActivityReferrerFinishAnchorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rootView takes slot 1, while the inflated root FrameLayout sits in slot 0 and becomes
        // mboundView0.
        sViewsWithIds.put(R.id.rootView, 1);
        sViewsWithIds.put(R.id.ivBg, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.ivAvatar, 4);
        sViewsWithIds.put(R.id.ivAttend, 5);
        sViewsWithIds.put(R.id.tvFinish, 6);
        sViewsWithIds.put(R.id.tvFinishTips, 7);
        sViewsWithIds.put(R.id.tvDuration, 8);
        sViewsWithIds.put(R.id.tvShengMoneyText, 9);
        sViewsWithIds.put(R.id.tvJiangLi, 10);
        sViewsWithIds.put(R.id.tvJiangLi2, 11);
        sViewsWithIds.put(R.id.tvDaShang, 12);
        sViewsWithIds.put(R.id.tvFansNum, 13);
        sViewsWithIds.put(R.id.tvAudienceNumCurrentText, 14);
        sViewsWithIds.put(R.id.tvAudienceNumOfFans, 15);
        sViewsWithIds.put(R.id.tvSendGiftUserNum, 16);
        sViewsWithIds.put(R.id.tvViewNumCurrent, 17);
        sViewsWithIds.put(R.id.tvHandClapNumCurrentText, 18);
        // Worked case: llToSign gets 19, so the fifth base-class argument is bindings[19].
        sViewsWithIds.put(R.id.llToSign, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityReferrerFinishAnchorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 20 covers the root plus the nineteen views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityReferrerFinishAnchorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Each cast index must match the table above. For example, tvDuration is slot 8 and is the
        // tenth argument, so moving an id to another slot means updating both places.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag once mapping is done.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero marks a pending pass; executeBindings sets it back to 0.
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
        // Only id 44 is accepted; other ids return false and leave the view model unchanged.
        if (44 == variableId) {
            setReferrerActivityFinishVM((com.valrotec.module.liveroom.viewmodel.ReferrerAnchorFinishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReferrerActivityFinishVM(@Nullable com.valrotec.module.liveroom.viewmodel.ReferrerAnchorFinishViewModel ReferrerActivityFinishVM) {
        // Only stores the reference; executeBindings does not read it.
        this.mReferrerActivityFinishVM = ReferrerActivityFinishVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from the view model, so the pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
