/*
 * Finds the seventeen named views of the contact detail layout under a LinearLayout root and gives
 * them to RcAcContactDetailBinding. mapBindings fills an eighteen-slot array, with slot 0 for the
 * root and slots 1 to 17 in the order of sViewsWithIds. The private constructor then casts each
 * slot into the superclass's field order. A single flag word under this object's lock tracks
 * pending work, and executeBindings updates no view because no variable or observable is handled.
 */
package com.valrotec.module.message.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.module.message.R;

public class RcAcContactDetailBindingImpl extends RcAcContactDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow the layout's order: the container first, then the portrait and name, then
        // each row with its text view and dot, and last the contact name, cancel and send.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.targetInfoContainer, 1);
        sViewsWithIds.put(R.id.target_portrait, 2);
        sViewsWithIds.put(R.id.target_name, 3);
        sViewsWithIds.put(R.id.id_item_gender_rl, 4);
        sViewsWithIds.put(R.id.id_item_gender_text, 5);
        sViewsWithIds.put(R.id.viewDot0, 6);
        sViewsWithIds.put(R.id.id_item_age_rl, 7);
        sViewsWithIds.put(R.id.id_item_age_text, 8);
        sViewsWithIds.put(R.id.viewDot1, 9);
        sViewsWithIds.put(R.id.id_item_location_rl, 10);
        sViewsWithIds.put(R.id.idLocation, 11);
        sViewsWithIds.put(R.id.viewDot2, 12);
        sViewsWithIds.put(R.id.id_item_constellation_rl, 13);
        sViewsWithIds.put(R.id.id_item_constellation_text, 14);
        sViewsWithIds.put(R.id.contact_name, 15);
        sViewsWithIds.put(R.id.cancel, 16);
        sViewsWithIds.put(R.id.send, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RcAcContactDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Eighteen slots are needed: slot 0 for the root plus the highest mapped slot, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private RcAcContactDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Each cast must match the slot above. For example, cancel is the first argument but slot
        // 16, and targetPortrait is slot 2 but the fourteenth argument. Swapping two indexes would
        // fail the cast or attach the wrong view to a field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            );
        // The root here is a LinearLayout, unlike the FrameLayout or ConstraintLayout roots of the
        // other item bindings.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves flag bit 0 set and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the lock that hasPendingBindings and executeBindings also
        // take. requestRebind is called after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass is still due; it stays true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is accepted, so this always returns false.
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false; there is no observable whose change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
