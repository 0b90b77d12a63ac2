/*
 * Binds the moment fragment layout, including a nested header binding, to a MomentViewModel
 * through two LiveData values. hasRecommend sets the visibility of the view in slot 4, the header
 * root and rvRecyclerView. isNetworkAvailable, when true, shows smartRefreshLayout and hides
 * noNetTips, and does the reverse otherwise. Three local field slots are observed: 0 for the
 * header binding, 1 for hasRecommend and 2 for isNetworkAvailable, and each change sets its own
 * dirty bit. executeBindings uses masks so that only the block fed by the changed source reruns.
 * Invalidation, the lifecycle owner and pending-binding checks are passed on to the header
 * binding.
 */
package com.valrotec.module.moment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrotec.android.tl_common.R;
import com.valrotec.module.moment.BR;

public class FragmentMomentBindingImpl extends FragmentMomentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The nine-entry table matches the nine binding slots. The include entry says the view in
        // slot 2 (the scroller layout) holds a rv_header_subscribe_recommend include whose binding
        // goes in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, 
            new String[] {"rv_header_subscribe_recommend"},
            new int[] {7},
            new int[] {R.layout.rv_header_subscribe_recommend});
        sViewsWithIds = new SparseIntArray();
        // R here is the common module's resource class, so this module's own ids are written with
        // the full package. Slots 6 and 8 are found by id.
        sViewsWithIds.put(com.valrotec.module.moment.R.id.in_no_friends, 6);
        sViewsWithIds.put(com.valrotec.module.moment.R.id.rv_moments, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * View in slot 4, which has no id; only its visibility is set, following hasRecommend.
     */
    @NonNull
    private final android.view.View mboundView4;

    public FragmentMomentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, five tagged views (slots 1 to 5), two id-mapped views and the
        // included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMomentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots. Slot 7 holds a binding object rather than a view,
        // hence its cast to the header binding type.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[6]
            , (com.valrotec.android.tl.common.view.NetworkTipsView) bindings[5]
            , (com.valrotec.android.tl_common.databinding.RvHeaderSubscribeRecommendBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.valrotec.android.tl.common.view.CustomRecyclerView) bindings[3]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.noNetTips.setTag(null);
        // Marks this binding as the containing parent of the header binding.
        setContainedBinding(this.rvHead);
        this.rvRecyclerView.setTag(null);
        this.scrollerLayout.setTag(null);
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation so the first pass sets all five visibilities even
        // without a model. With no model both reads are null, which hides the recommendation views
        // and the refresh layout and shows the tip.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is full invalidation and lies inside both the 0x1a and 0x1c masks.
                mDirtyFlags = 0x10L;
        }
        // The header is invalidated too, so it also rebinds from scratch.
        rvHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, since the header's views are part of
        // this layout.
        if (rvHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.momentViewModel == variableId) {
            setMomentViewModel((com.valrotec.module.moment.viewmodel.MomentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMomentViewModel(@Nullable com.valrotec.module.moment.viewmodel.MomentViewModel MomentViewModel) {
        this.mMomentViewModel = MomentViewModel;
        synchronized(this) {
            // Bit 0x8 makes both blocks rerun, rereading both LiveData objects from the new model
            // and moving their registrations to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.momentViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the header binding so its LiveData is observed on the same
        // lifecycle; LiveData-backed bindings only update once an owner is set.
        rvHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the first argument of updateLiveDataRegistration in
        // executeBindings and the flag bits below.
        switch (localFieldId) {
            case 0 :
                return onChangeRvHead((com.valrotec.android.tl_common.databinding.RvHeaderSubscribeRecommendBinding) object, fieldId);
            case 1 :
                return onChangeMomentViewModelHasRecommend((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMomentViewModelIsNetworkAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRvHead(com.valrotec.android.tl_common.databinding.RvHeaderSubscribeRecommendBinding RvHead, int fieldId) {
        // Bit 0x1 for the header lies outside both masks, so a header change reruns neither block.
        // The header's own views are updated by executeBindingsOn at the end of executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMomentViewModelHasRecommend(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MomentViewModelHasRecommend, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMomentViewModelIsNetworkAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MomentViewModelIsNetworkAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during this pass start a new pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean momentViewModelHasRecommendGetValue = null;
        java.lang.Boolean momentViewModelIsNetworkAvailableGetValue = null;
        com.valrotec.module.moment.viewmodel.MomentViewModel momentViewModel = mMomentViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> momentViewModelHasRecommend = null;
        int momentViewModelHasRecommendGetValueBooleanViewVISIBLEView = 0;
        int momentViewModelIsNetworkAvailableGetValueBooleanViewGONEVi = 0;
        int momentViewModelIsNetworkAvailableGetValueViewGONEViewVISIBLE = 0;
        boolean momentViewModelHasRecommendGetValueBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> momentViewModelIsNetworkAvailable = null;
        boolean momentViewModelIsNetworkAvailableGetValueBoolean = false;
        boolean postCompoundOpLhs0xNullCheckPostCompoundOpGetter = false;

        // 0x1e is the union of the two block masks, so all reads are skipped when only the header
        // bit is set.
        if ((dirtyFlags & 0x1eL) != 0) {
            // 0x1a covers a hasRecommend change (0x2), a new model (0x8) and full invalidation
            // (0x10). For example, if only hasRecommend changes, dirtyFlags is 0x2. Then 0x2 &
            // 0x1a is nonzero and 0x2 & 0x1c is zero, so only this block runs.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (momentViewModel != null) {
                        // read momentViewModel.hasRecommend()
                        momentViewModelHasRecommend = momentViewModel.getHasRecommend();
                    }
                    // Registers the current hasRecommend LiveData in slot 1, or clears the slot
                    // when it is null.
                    updateLiveDataRegistration(1, momentViewModelHasRecommend);


                    if (momentViewModelHasRecommend != null) {
                        // read momentViewModel.hasRecommend().getValue()
                        momentViewModelHasRecommendGetValue = momentViewModelHasRecommend.getValue();
                    }


                    // read (momentViewModel.hasRecommend().getValue())
                    momentViewModelHasRecommendGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(momentViewModelHasRecommendGetValue);

                    if ((dirtyFlags & 0x1aL) != 0) {
                        if (momentViewModelHasRecommendGetValueBoolean) {
                                // Records the branch in the local copy as bits 0x400 and 0x200 of
                                // the mapping.
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read (momentViewModel.hasRecommend().getValue())?View.VISIBLE:View.GONE
                    momentViewModelHasRecommendGetValueBooleanViewVISIBLEView = ((momentViewModelHasRecommendGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1c covers a network change (0x4), a new model and full invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (momentViewModel != null) {
                        // read momentViewModel.isNetworkAvailable()
                        momentViewModelIsNetworkAvailable = momentViewModel.isNetworkAvailable();
                    }
                    updateLiveDataRegistration(2, momentViewModelIsNetworkAvailable);


                    if (momentViewModelIsNetworkAvailable != null) {
                        // read momentViewModel.isNetworkAvailable().getValue()
                        momentViewModelIsNetworkAvailableGetValue = momentViewModelIsNetworkAvailable.getValue();
                    }
                    // safeUnbox maps null to false, so a missing model, LiveData or value is
                    // treated as no network.
                    momentViewModelIsNetworkAvailableGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(momentViewModelIsNetworkAvailableGetValue);

                    if ((dirtyFlags & 0x1cL) != 0) {
                        if (momentViewModelIsNetworkAvailableGetValueBoolean) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read (momentViewModel.isNetworkAvailable().getValue())?View.VISIBLE:View.GONE
                    momentViewModelIsNetworkAvailableGetValueBooleanViewGONEVi = ((momentViewModelIsNetworkAvailableGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !momentViewModel.isNetworkAvailable().getValue()
                    postCompoundOpLhs0xNullCheckPostCompoundOpGetter = !momentViewModelIsNetworkAvailableGetValueBoolean;

                    // The refresh and tip visibilities come from one unboxed value, so this pass
                    // never shows both. True gives the refresh layout VISIBLE and the tip GONE;
                    // false or null gives the refresh layout GONE and the tip VISIBLE.
                    if ((dirtyFlags & 0x1cL) != 0) {
                        if (postCompoundOpLhs0xNullCheckPostCompoundOpGetter) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // read (!momentViewModel.isNetworkAvailable().getValue())?View.VISIBLE:View.GONE
                    momentViewModelIsNetworkAvailableGetValueViewGONEViewVISIBLE = ((postCompoundOpLhs0xNullCheckPostCompoundOpGetter) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The three views share one visibility value, so they appear or hide together here.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView4.setVisibility(momentViewModelHasRecommendGetValueBooleanViewVISIBLEView);
            // For the include, the visibility is applied to the header binding's root view.
            this.rvHead.getRoot().setVisibility(momentViewModelHasRecommendGetValueBooleanViewVISIBLEView);
            this.rvRecyclerView.setVisibility(momentViewModelHasRecommendGetValueBooleanViewVISIBLEView);
        }
        // Both network-driven views are set in the same pass from the one value.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.noNetTips.setVisibility(momentViewModelIsNetworkAvailableGetValueViewGONEViewVISIBLE);
            this.smartRefreshLayout.setVisibility(momentViewModelIsNetworkAvailableGetValueBooleanViewGONEVi);
        }
        // Runs the header binding's pending work after this binding's own views, including when
        // only the header changed.
        executeBindingsOn(rvHead);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rvHead
        flag 1 (0x2L): momentViewModel.hasRecommend()
        flag 2 (0x4L): momentViewModel.isNetworkAvailable()
        flag 3 (0x8L): momentViewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): !momentViewModel.isNetworkAvailable().getValue() is false
        flag 6 (0x40L): !momentViewModel.isNetworkAvailable().getValue() is true
        flag 7 (0x80L): momentViewModel.isNetworkAvailable().getValue() is false
        flag 8 (0x100L): momentViewModel.isNetworkAvailable().getValue() is true
        flag 9 (0x200L): momentViewModel.hasRecommend().getValue() is false
        flag 10 (0x400L): momentViewModel.hasRecommend().getValue() is true
    flag mapping end*/
}
