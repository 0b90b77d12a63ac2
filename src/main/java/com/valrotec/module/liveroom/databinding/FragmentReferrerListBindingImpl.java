/*
 * Concrete binding for fragment_referrer_list, whose root is a RelativeLayout. One pass over the
 * view tree fills an array with the root in slot 0 and ten id-bearing views in slots 1 to 10. The
 * constructor reorders these to fit the parent's parameter list. A dirty-flag word guarded by the
 * object lock is set by invalidateAll, which also schedules a rebind, and zeroed by
 * executeBindings. The view model is stored but never applied to any view.
 */
package com.valrotec.module.liveroom.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.module.liveroom.R;

public class FragmentReferrerListBindingImpl extends FragmentReferrerListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each id a slot from 1 to 10; slot 0 stays for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srlReferrerList, 1);
        sViewsWithIds.put(R.id.vpChatroomPreview, 2);
        sViewsWithIds.put(R.id.roomEmptyView, 3);
        sViewsWithIds.put(R.id.llRefresh, 4);
        sViewsWithIds.put(R.id.mRlFollowView, 5);
        sViewsWithIds.put(R.id.llFollowView, 6);
        sViewsWithIds.put(R.id.tvFollowRoom, 7);
        sViewsWithIds.put(R.id.vShowFollowNum, 8);
        sViewsWithIds.put(R.id.mFollowRecyclerView, 9);
        sViewsWithIds.put(R.id.bottomView, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentReferrerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 11 slots hold the root plus the ten mapped ids. The count has to follow any change to
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentReferrerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The parent lists its views alphabetically, so slots are taken out of order. For example,
        // bottomView is mapped to slot 10 yet passed first, and srlReferrerList from slot 1 is
        // passed seventh. If a view's type differs from its cast, ClassCastException is thrown.
        // The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        // Slot 0 holds the root RelativeLayout, kept here because the parent has no field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag, which mapBindings has already consumed. setRootTag then
        // links the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind after all views are assigned.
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
        if (49 == variableId) {
            setReferrerViewModel((com.valrotec.module.liveroom.viewmodel.TLReferrerListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only keeps the reference. No flag is set and no rebind is requested.
     */
    public void setReferrerViewModel(@Nullable com.valrotec.module.liveroom.viewmodel.TLReferrerListViewModel ReferrerViewModel) {
        this.mReferrerViewModel = ReferrerViewModel;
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
