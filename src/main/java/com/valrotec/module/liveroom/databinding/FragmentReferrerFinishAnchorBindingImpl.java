/*
 * Maps the anchor finish layout onto its binding. A static table gives fourteen identified views
 * slots 1 to 14, and mapBindings collects them into a fifteen-element array with the root in slot
 * 0. The constructor then reorders those slots into the parent's parameter list. Rebinding is
 * tracked by one dirty-flag word, which the constructor sets through invalidateAll and
 * executeBindings clears; no view values are pushed from the view model.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.liveroom.BR;
import com.valrotec.module.liveroom.R;

public class FragmentReferrerFinishAnchorBindingImpl extends FragmentReferrerFinishAnchorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBg, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.tvFinish, 3);
        sViewsWithIds.put(R.id.tvDuration, 4);
        sViewsWithIds.put(R.id.ivAvatar, 5);
        sViewsWithIds.put(R.id.ivAttend, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.tvShengMoneyText, 9);
        sViewsWithIds.put(R.id.tvFansNum, 10);
        sViewsWithIds.put(R.id.tvAudienceNumCurrentText, 11);
        sViewsWithIds.put(R.id.tvAudienceNumOfFans, 12);
        sViewsWithIds.put(R.id.tvSendGiftUserNum, 13);
        sViewsWithIds.put(R.id.tvHandClapNumCurrentText, 14);
    }

    public FragmentReferrerFinishAnchorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the fourteen table entries plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentReferrerFinishAnchorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot registered for that view. For example, tvDuration was put at
        // slot 4 and is passed as the ninth view argument, right after tvAudienceNumOfFans at slot
        // 12. Changing the table without changing these indices would give a field the wrong view
        // or fail a cast.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 is the root layout, exposed as rootView. Its tag is cleared once mapping is done,
        // and setRootTag then records this binding on the root.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, so hasPendingBindings sees true until executeBindings
                // resets the word to 0.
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
        if (BR.referrerFinishVM == variableId) {
            // Only the referrerFinishVM id is accepted; a non-null value of another type throws
            // ClassCastException.
            setReferrerFinishVM((com.valrotec.module.liveroom.viewmodel.ReferrerFinishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReferrerFinishVM(@Nullable com.valrotec.module.liveroom.viewmodel.ReferrerFinishViewModel ReferrerFinishVM) {
        // Stores the reference without setting dirty flags or scheduling a rebind. executeBindings
        // does not read it.
        this.mReferrerFinishVM = ReferrerFinishVM;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Assigned after super(...) returns but before the constructor body, so the all-ones start
     * value is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
