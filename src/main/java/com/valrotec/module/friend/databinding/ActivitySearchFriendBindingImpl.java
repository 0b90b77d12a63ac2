/*
 * Implements the activity_search_friend binding for a layout with five located views and no
 * includes or expressions. mapBindings fills a six-slot array using sViewsWithIds, and the private
 * constructor casts the slots into the superclass fields. It then calls invalidateAll.
 * mDirtyFlags, read and written under this object's monitor, is the only state: it is set on
 * invalidation and cleared by executeBindings. hasPendingBindings reports it.
 */
package com.valrotec.module.friend.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.module.friend.R;

public class ActivitySearchFriendBindingImpl extends ActivitySearchFriendBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each id to its slot: statusBarView 1, idFriendSearchEdit 2,
        // idFriendSearchDeleteImage 3, idFriendSearchCancelText 4, recyclerView 5; slot 0 is the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 1);
        sViewsWithIds.put(R.id.idFriendSearchEdit, 2);
        sViewsWithIds.put(R.id.idFriendSearchDeleteImage, 3);
        sViewsWithIds.put(R.id.idFriendSearchCancelText, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type; for example the cancel text comes from slot 4 and is
     * passed first because the superclass lists it first.
     */
    private ActivitySearchFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root with this binding so a later lookup on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flags the binding dirty and schedules a rebind on the runtime's next frame.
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
        // Id 139 is the only variable accepted; other ids return false and leave the binding
        // untouched.
        if (139 == variableId) {
            setSearchFriendViewModel((com.valrotec.module.friend.viewmodel.SearchFriendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchFriendViewModel(@Nullable com.valrotec.module.friend.viewmodel.SearchFriendViewModel SearchFriendViewModel) {
        // Only stores the reference; executeBindings does not read it.
        this.mSearchFriendViewModel = SearchFriendViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all this pass does, since the layout binds no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
