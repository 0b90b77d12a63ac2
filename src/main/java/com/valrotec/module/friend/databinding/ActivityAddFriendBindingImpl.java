/*
 * Concrete binding for the add friend screen. mapBindings walks the root and fills a ten-slot
 * array: slot 0 holds the root LinearLayout, and slots 1 to 9 follow sViewsWithIds. The
 * constructor passes those views to the base constructor in its alphabetical order, replaces the
 * root's tag and calls invalidateAll. setVariable accepts a single variable id and stores the view
 * model, while executeBindings only clears the dirty flag.
 */
package com.valrotec.module.friend.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.module.friend.R;

public class ActivityAddFriendBindingImpl extends ActivityAddFriendBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order of the views in the layout. Slot 0 is left free for the
        // root, which is why mapBindings asks for 10 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.etSearch, 3);
        sViewsWithIds.put(R.id.idFriendAddDeleteImage, 4);
        sViewsWithIds.put(R.id.tvSeach, 5);
        sViewsWithIds.put(R.id.clSearchHistory, 6);
        sViewsWithIds.put(R.id.searchHistoryClean, 7);
        sViewsWithIds.put(R.id.searchHistoryRecycler, 8);
        sViewsWithIds.put(R.id.refreshRecyclerView, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAddFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Each argument reads the slot its id was given, following the base constructor's
        // alphabetical order. For example, clSearchHistory is passed first but reads slot 6, and
        // statusBarView reads slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.valrotec.android.tl.common.view.recycler.RefreshRecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value only needs to be nonzero so hasPendingBindings reports true until
                // executeBindings resets it.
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
        // Only this one id is accepted. Any other id returns false and leaves the stored model
        // unchanged.
        if (6 == variableId) {
            setAddFriendViewModel((com.valrotec.module.friend.viewmodel.AddFriendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddFriendViewModel(@Nullable com.valrotec.module.friend.viewmodel.AddFriendViewModel AddFriendViewModel) {
        // Only stores the reference. No dirty flag is set and no rebind is requested, because no
        // view reads from the model.
        this.mAddFriendViewModel = AddFriendViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written here. The call only marks the binding as having no pending work.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
