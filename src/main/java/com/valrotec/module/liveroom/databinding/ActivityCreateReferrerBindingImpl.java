/*
 * Fills the typed view fields of ActivityCreateReferrerBinding from the inflated
 * activity_create_referrer tree and keeps the CreateReferrerViewModel reference. mapBindings
 * gathers ten slots, with slot 0 as the root, using the id-to-slot table. The private constructor
 * passes them up, clears the root's plain tag, records this binding on root and requests a first
 * rebind. Dirty flags guarded by a lock on this track pending work, and a rebind only clears them.
 */
package com.valrotec.module.liveroom.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.module.liveroom.R;

public class ActivityCreateReferrerBindingImpl extends ActivityCreateReferrerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Nine ids fill slots 1 to 9, so mapBindings below is told 9 + 1 = 10 slots.
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.ivCover, 2);
        sViewsWithIds.put(R.id.tvNickname, 3);
        sViewsWithIds.put(R.id.tvAgeRange, 4);
        sViewsWithIds.put(R.id.tvCity, 5);
        sViewsWithIds.put(R.id.tvConstellation, 6);
        sViewsWithIds.put(R.id.etTopic, 7);
        sViewsWithIds.put(R.id.rvRoomType, 8);
        sViewsWithIds.put(R.id.btnConfirm, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityCreateReferrerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCreateReferrerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Superclass order, not slot order: btnConfirm comes first but from slot 9, and tvNickname
        // comes last from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set; any nonzero value keeps hasPendingBindings true until
                // executeBindings clears it.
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
        // Id 14 is the only one accepted; the cast throws ClassCastException for a value of
        // another type.
        if (14 == variableId) {
            setCreateReferrerVM((com.valrotec.module.liveroom.viewmodel.CreateReferrerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCreateReferrerVM(@Nullable com.valrotec.module.liveroom.viewmodel.CreateReferrerViewModel CreateReferrerVM) {
        // Stores the reference without marking flags or requesting a rebind.
        this.mCreateReferrerVM = CreateReferrerVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so there is nothing to react to.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
