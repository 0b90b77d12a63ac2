/*
 * Concrete binding for the video-live creation layout. The constructor maps the view tree into
 * five slots, passes them to the superclass and starts in a dirty state. Dirty tracking uses one
 * bit, and executeBindings only clears it, because no variable or observed field feeds any view.
 */
package com.valrotec.module.liveroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.liveroom.R;

public class ActivityMainAddVideoLiveBindingImpl extends ActivityMainAddVideoLiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root is slot 0, and the four id'd views take slots 1 to 4, matching the count of 5
        // passed to mapBindings.
        sViewsWithIds.put(R.id.tvAttractLabel, 1);
        sViewsWithIds.put(R.id.etTopic, 2);
        sViewsWithIds.put(R.id.rvRoomType, 3);
        sViewsWithIds.put(R.id.btnConfirm, 4);
    }

    private long mDirtyFlags = -1L;

    public ActivityMainAddVideoLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMainAddVideoLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts pick slots by view, not by order: btnConfirm is bindings[4], clRoot bindings[0],
        // etTopic bindings[2], rvRoomType bindings[3] and tvAttractLabel bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the root's tag once mapping has used it, then setRootTag lets bind and getBinding
        // find this object from the root view.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since one full pass is the only kind of rebind here.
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
        // Accepts any id as set without storing it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
