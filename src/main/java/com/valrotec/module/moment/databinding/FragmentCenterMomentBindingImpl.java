/*
 * Binds the centre moment fragment layout to a MomentCenterViewModel and shows the no-network tip
 * only while the model's isNetworkAvailable LiveData does not hold true. Setting the model, or a
 * change of that LiveData, raises a bit in mDirtyFlags and requests a rebind. executeBindings then
 * snapshots and clears those bits, rereads the LiveData and sets the tip's visibility. The
 * LiveData is observed through local field slot 0, so its changes come back through onFieldChange.
 * Every read or write of mDirtyFlags happens under the instance lock, because setters, change
 * callbacks and executeBindings all touch it.
 */
package com.valrotec.module.moment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.moment.BR;
import com.valrotec.module.moment.R;

public class FragmentCenterMomentBindingImpl extends FragmentCenterMomentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 2 to 4 are found by id. Slot 0 (the
        // root) and slot 1 (the tip view) are not listed here, so mapBindings finds them through
        // their binding tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 2);
        sViewsWithIds.put(R.id.rv_moments, 3);
        sViewsWithIds.put(R.id.animation_view, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCenterMomentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a five-slot array, one slot for each index
        // used in the static map and in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCenterMomentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 holds the isNetworkAvailable
        // LiveData. The array positions must match the indices in sViewsWithIds and the layout's
        // tags.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.valrotec.android.tl.common.view.NetworkTipsView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.noNetTips.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets the tip's visibility even
        // before a model is set. With no model the tip is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidation bit and lies inside the 0x7 mask, so
                // executeBindings recomputes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit remains, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the momentViewModel id is accepted. Any other id returns false, telling the caller
        // the variable does not belong to this layout.
        if (BR.momentViewModel == variableId) {
            setMomentViewModel((com.valrotec.module.moment.viewmodel.MomentCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMomentViewModel(@Nullable com.valrotec.module.moment.viewmodel.MomentCenterViewModel MomentViewModel) {
        this.mMomentViewModel = MomentViewModel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings reread isNetworkAvailable from the new model and move
            // the LiveData registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.momentViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMomentViewModelIsNetworkAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMomentViewModelIsNetworkAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MomentViewModelIsNetworkAvailable, int fieldId) {
        // Only BR._all, meaning the LiveData value as a whole changed, dirties bit 0x1. Returning
        // true tells the base class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means changes that arrive during the rest of this
            // pass set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean momentViewModelIsNetworkAvailableGetValue = null;
        com.valrotec.module.moment.viewmodel.MomentCenterViewModel momentViewModel = mMomentViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> momentViewModelIsNetworkAvailable = null;
        int momentViewModelIsNetworkAvailableGetValueBooleanViewGONEVi = 0;

        // The 0x7 mask covers a LiveData change (0x1), a new model (0x2) and full invalidation
        // (0x4), so any of them triggers the read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (momentViewModel != null) {
                    // read momentViewModel.isNetworkAvailable()
                    momentViewModelIsNetworkAvailable = momentViewModel.isNetworkAvailable();
                }
                // Registers the current LiveData in slot 0, or none when it is null, replacing any
                // earlier one. This way the new model's LiveData is the one observed.
                updateLiveDataRegistration(0, momentViewModelIsNetworkAvailable);


                if (momentViewModelIsNetworkAvailable != null) {
                    // read momentViewModel.isNetworkAvailable().getValue()
                    momentViewModelIsNetworkAvailableGetValue = momentViewModelIsNetworkAvailable.getValue();
                }
                boolean postCompoundOpLhs0xNullCheckPostCompoundOpGetter = false;


                // read !momentViewModel.isNetworkAvailable().getValue()
                postCompoundOpLhs0xNullCheckPostCompoundOpGetter = !androidx.databinding.ViewDataBinding.safeUnbox(momentViewModelIsNetworkAvailableGetValue);
                // read (!momentViewModel.isNetworkAvailable().getValue())

                if ((dirtyFlags & 0x7L) != 0) {
                    // Records the branch taken in the local copy, as bits 0x10 and 0x8 of the flag
                    // mapping below.
                    if (postCompoundOpLhs0xNullCheckPostCompoundOpGetter) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read (!momentViewModel.isNetworkAvailable().getValue())?View.VISIBLE:View.GONE
                momentViewModelIsNetworkAvailableGetValueBooleanViewGONEVi = ((postCompoundOpLhs0xNullCheckPostCompoundOpGetter) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The tip is the only view set here; the refresh layout, the list and the animation
            // view are not touched by this binding.
            this.noNetTips.setVisibility(momentViewModelIsNetworkAvailableGetValueBooleanViewGONEVi);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): momentViewModel.isNetworkAvailable()
        flag 1 (0x2L): momentViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): !momentViewModel.isNetworkAvailable().getValue() is false
        flag 4 (0x10L): !momentViewModel.isNetworkAvailable().getValue() is true
    flag mapping end*/
}
