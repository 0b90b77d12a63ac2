/*
 * Concrete binding for dialog_referrer_send_red_packet. mapBindings gathers ten slots (the root
 * and nine id-mapped views), and the constructor passes them to the parent reordered by name. The
 * layout has no variables, so the binding cycle only sets, reports and clears one dirty bit.
 */
package com.valrotec.module.liveroom.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.module.liveroom.R;

public class DialogReferrerSendRedPacketBindingImpl extends DialogReferrerSendRedPacketBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so only the id table is passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow layout order, so tvSendRedPacket is 8 and tvRecord is 9. Because parent
        // arguments run alphabetically, bindings[9] (tvRecord) is passed before bindings[8]
        // (tvSendRedPacket) below.
        sViewsWithIds.put(R.id.rgSelect, 1);
        sViewsWithIds.put(R.id.rgSelect1, 2);
        sViewsWithIds.put(R.id.ivSelect1, 3);
        sViewsWithIds.put(R.id.rgSelect2, 4);
        sViewsWithIds.put(R.id.ivSelect2, 5);
        sViewsWithIds.put(R.id.rvReferrerRedPacket, 6);
        sViewsWithIds.put(R.id.tvEmpty, 7);
        sViewsWithIds.put(R.id.tvSendRedPacket, 8);
        sViewsWithIds.put(R.id.tvRecord, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogReferrerSendRedPacketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 10 is the root in slot 0 plus nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogReferrerSendRedPacketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 is the layout root, cast to FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the marker tag read during mapping. setRootTag then stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use; set means a full rebind is pending.
                mDirtyFlags = 0x1L;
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
        // No variables are declared, so every id is refused with false.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
