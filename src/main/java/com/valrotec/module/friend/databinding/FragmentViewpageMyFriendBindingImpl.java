/*
 * Concrete binding for the my-friend page layout, whose root is a LinearLayout rather than a
 * FrameLayout: mapBindings fills four slots, which the private constructor passes to the parent.
 * It then tags the root and calls invalidateAll. setVariable routes id 54 to setFriendViewModel,
 * which only stores the model. executeBindings just clears mDirtyFlags, so hasPendingBindings
 * turns false after the first rebind.
 */
package com.valrotec.module.friend.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.module.friend.R;

public class FragmentViewpageMyFriendBindingImpl extends FragmentViewpageMyFriendBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // statusBarView goes to slot 1, smartRefreshLayout to 2 and myFriendRecyclerView to 3; the
        // private constructor reads them back as bindings[3], [2], [1] to match the parent's
        // parameter order.
        sViewsWithIds.put(R.id.statusBarView, 1);
        sViewsWithIds.put(R.id.smartRefreshLayout, 2);
        sViewsWithIds.put(R.id.myFriendRecyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentViewpageMyFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentViewpageMyFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.view.View) bindings[1]
            );
        // Slot 0 holds the root, cast here to LinearLayout; a different root type in the layout
        // would fail this cast.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 54 is handled; other ids return false.
        if (54 == variableId) {
            setFriendViewModel((com.valrotec.module.friend.viewmodel.FriendMyFriendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFriendViewModel(@Nullable com.valrotec.module.friend.viewmodel.FriendMyFriendViewModel FriendViewModel) {
        this.mFriendViewModel = FriendViewModel;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
