/*
 * Concrete binding for the fragment_audio_connected_interaction layout. mapBindings maps the five
 * id'd child views into array slots, the constructor passes them to the base constructor, and it
 * keeps the root LinearLayout. A long dirty flag records whether a rebind is pending:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it, each under this object's lock. setMViewModel stores the view model, while
 * executeBindings does nothing but clear the flag.
 */
package com.obmemex.module.callkit.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obmemex.module.callkit.R;

public class FragmentAudioConnectedInteractionBindingImpl extends FragmentAudioConnectedInteractionBinding  {

    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // five ids take slots 1 to 5 and the array length passed to mapBindings is 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivMic, 1);
        sViewsWithIds.put(R.id.tvMic, 2);
        sViewsWithIds.put(R.id.ivHangUpSession, 3);
        sViewsWithIds.put(R.id.ivSpeaker, 4);
        sViewsWithIds.put(R.id.tvSpeaker, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAudioConnectedInteractionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the root's view tree and fills a six-slot array using sViewsWithIds;
        // the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAudioConnectedInteractionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in slot order. For
        // example, ivHangUpSession comes from slot 3 and ivMic from slot 1, matching the static
        // block. Changing a slot there without changing the index here would cast the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it, then setRootTag records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with a rebind requested, so executeBindings runs at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true. The lock pairs with the one in
                // executeBindings, so this write and that reset do not interleave.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings rather than running it in this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, because the field starts with all bits set and invalidateAll
            // then sets 0x2. It stays true until executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 84 is accepted. Any other id returns false, telling the caller this
        // layout has no such variable. An object of another type throws ClassCastException at the
        // cast.
        if (84 == variableId) {
            setMViewModel((com.valrotec.module.callkit.callkit.viewmodel.AudioConnectedInteractionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMViewModel(@Nullable com.valrotec.module.callkit.callkit.viewmodel.AudioConnectedInteractionViewModel MViewModel) {
        // Stores the reference only; no rebind is requested.
        this.mMViewModel = MViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole rebind: no view is updated from the view model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
