/*
 * Concrete binding for the user relationship list layout: mapBindings fills four slots, the root
 * FrameLayout at 0 and the three id'd views at 1 to 3. The private constructor hands those three
 * to the parent before tagging the root and calling invalidateAll. setVariable routes id 159 to
 * the setter, which only stores the model. executeBindings just clears mDirtyFlags, so a rebind
 * changes no view.
 */
package com.valrotec.module.friend.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.module.friend.R;

public class FragmentUserRelationshipListBindingImpl extends FragmentUserRelationshipListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots are read back out of id order: the parent takes bindings[3] as the animation view,
        // bindings[2] as the list and bindings[1] as the refresh layout.
        sViewsWithIds.put(R.id.smartRefreshLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.categoryAnimationView, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentUserRelationshipListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Four slots: root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentUserRelationshipListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's own tag before setRootTag stores this binding on it.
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
        // Any id other than 159 returns false and leaves the model unchanged.
        if (159 == variableId) {
            setUserRelationShipListViewModel((com.valrotec.module.friend.viewmodel.UserRelationShipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserRelationShipListViewModel(@Nullable com.valrotec.module.friend.viewmodel.UserRelationShipViewModel UserRelationShipListViewModel) {
        this.mUserRelationShipListViewModel = UserRelationShipListViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset under the same lock hasPendingBindings reads, so it then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
