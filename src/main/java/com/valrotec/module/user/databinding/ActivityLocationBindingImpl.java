/*
 * Binds activity_location and keeps the location text view in step with the view model's address
 * LiveData. Setting a view model, a change in the address LiveData, a change in the top bar or
 * invalidateAll each sets one bit in mDirtyFlags and requests a rebind. executeBindings then
 * snapshots and clears the bits, re-registers the LiveData observer, reads the address and writes
 * it to the text view, and finally runs the top bar's binding.
 */
package com.valrotec.module.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valrotec.android.tl_common.R;
import com.valrotec.module.user.BR;

public class ActivityLocationBindingImpl extends ActivityLocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 root, 1 the location text view, 2 the included top bar, 3 to 8 the views
        // with ids; slot 1 has no id entry, so mapBindings finds it by its binding tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_top_bar"},
            new int[] {2},
            new int[] {R.layout.include_top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valrotec.module.user.R.id.statusBarView, 3);
        sViewsWithIds.put(com.valrotec.module.user.R.id.failed_text, 4);
        sViewsWithIds.put(com.valrotec.module.user.R.id.fix_location, 5);
        sViewsWithIds.put(com.valrotec.module.user.R.id.refresh, 6);
        sViewsWithIds.put(com.valrotec.module.user.R.id.id_open_right, 7);
        sViewsWithIds.put(com.valrotec.module.user.R.id.recyclerview, 8);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array indexed by the slot numbers
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observables: 0 is the address LiveData, 1 the included top bar.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.valrotec.android.tl_common.databinding.IncludeTopBarBinding) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[3]
            );
        // Registering the nested binding routes its changes into onFieldChange and ties its
        // lifecycle to this one.
        setContainedBinding(this.includeTopBar);
        // Clears the tag used to find this unnamed view during mapping.
        this.location.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything pending so the first frame fills in the address text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial all-ones value is replaced by the single
                // invalidate-all bit 0x8.
                mDirtyFlags = 0x8L;
        }
        includeTopBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the top bar counts too, even when this binding's own flags are
        // 0.
        if (includeTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.locationViewModel == variableId) {
            setLocationViewModel((com.valrotec.module.user.viewmodel.LocationViewModel) variable);
        }
        else {
            // Ids other than locationViewModel return false, telling the caller this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocationViewModel(@Nullable com.valrotec.module.user.viewmodel.LocationViewModel LocationViewModel) {
        this.mLocationViewModel = LocationViewModel;
        synchronized(this) {
            // Bit 0x4 marks a new view model, which forces the address to be re-read from
            // whichever object is now set.
            mDirtyFlags |= 0x4L;
        }
        // Lets observers of this binding's own locationViewModel property hear of the swap before
        // the rebind runs.
        notifyPropertyChanged(BR.locationViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is whichever LiveData the last executeBindings registered, so an
                // old view model's LiveData stops arriving here once replaced.
                return onChangeLocationViewModelMAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIncludeTopBar((com.valrotec.android.tl_common.databinding.IncludeTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLocationViewModelMAddress(androidx.lifecycle.MutableLiveData<java.lang.String> LocationViewModelMAddress, int fieldId) {
        // Only a whole-value change (BR._all) marks the address dirty; other field ids return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTopBar(com.valrotec.android.tl_common.databinding.IncludeTopBarBinding IncludeTopBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock lets a change during this pass set a fresh
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String locationViewModelMAddressGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> locationViewModelMAddress = null;
        com.valrotec.module.user.viewmodel.LocationViewModel locationViewModel = mLocationViewModel;

        // 0xd is 0x1 | 0x4 | 0x8: address changed, view model replaced or all invalidated; a
        // top-bar change alone (0x2) gives 0x2 & 0xd = 0 and skips the text.
        if ((dirtyFlags & 0xdL) != 0) {



                if (locationViewModel != null) {
                    // read locationViewModel.mAddress
                    locationViewModelMAddress = locationViewModel.getMAddress();
                }
                // Points observer slot 0 at the current LiveData; with a null view model it
                // registers null, so nothing is observed until one is set.
                updateLiveDataRegistration(0, locationViewModelMAddress);


                // A null view model or null LiveData leaves the text null, which clears the view.
                if (locationViewModelMAddress != null) {
                    // read locationViewModel.mAddress.getValue()
                    locationViewModelMAddressGet = locationViewModelMAddress.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs under the same mask as the read above, so the text is written only when a fresh
            // address value was computed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.location, locationViewModelMAddressGet);
        }
        // The top bar's pending bindings run after this layout's own, on every pass.
        executeBindingsOn(includeTopBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): locationViewModel.mAddress
        flag 1 (0x2L): includeTopBar
        flag 2 (0x4L): locationViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
