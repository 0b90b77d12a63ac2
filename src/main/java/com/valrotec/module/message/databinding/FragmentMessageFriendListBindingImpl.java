/*
 * Connects the friend-list layout to MessageFriendListViewModel: three MutableLiveData<String>
 * values from the view model (list count, fans count, each-follow count) are observed and written
 * into tvListCount, tvFansCount and tvEachFollowCount. State lives in mDirtyFlags, a bit mask
 * guarded by synchronized(this): the setter and the LiveData callbacks set bits and request a
 * rebind, and executeBindings snapshots and clears the mask, then re-reads and re-registers only
 * the LiveData whose bits are set. Construction maps the view tree into an 11-slot array, passes
 * it to the superclass and ends with invalidateAll so the first pass binds all three texts.
 */
package com.valrotec.module.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.message.BR;
import com.valrotec.module.message.R;
import com.valrotec.module.message.viewmodel.MessageFriendListViewModel;

public class FragmentMessageFriendListBindingImpl extends FragmentMessageFriendListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots 4 to 10 of the bindings array; slots 0 to 3 are not listed and
        // hold the root and the three count TextViews whose tags the constructor clears.
        sViewsWithIds.put(R.id.parentSmartRefreshLayout, 4);
        sViewsWithIds.put(R.id.fansContainer, 5);
        sViewsWithIds.put(R.id.eachFollowContainer, 6);
        sViewsWithIds.put(R.id.tvListTitle, 7);
        sViewsWithIds.put(R.id.tvTabAll, 8);
        sViewsWithIds.put(R.id.tvTabEachFollow, 9);
        sViewsWithIds.put(R.id.viewPager2, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root into an 11-element array using sViewsWithIds, and the private
     * constructor then reads the views out of it by index.
     */
    public FragmentMessageFriendListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMessageFriendListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData slots (0 list count, 1 fans count, 2
        // each-follow count), matching the cases in onFieldChange; the array indices follow the
        // slot map, so bindings[2] becomes tvEachFollowCount, bindings[1] tvFansCount and
        // bindings[3] tvListCount.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the views that carry bindings, so those tags do not linger on the
        // live views.
        this.mboundView0.setTag(null);
        this.tvEachFollowCount.setTag(null);
        this.tvFansCount.setTag(null);
        this.tvListCount.setTag(null);
        // Marks the root so this binding can be looked up again from the view.
        setRootTag(root);
        // Comes last so that every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, and each of the masks 0x19, 0x1a and 0x1c includes it, so one
                // invalidation re-reads and re-sets all three texts; assigning instead of OR-ing
                // loses nothing because this bit already covers every pending change.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a change that arrived after the last
            // executeBindings, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.messageFriendListViewModel and leaves the binding
        // untouched, so callers can tell whether the variable belongs to this layout.
        boolean variableSet = true;
        if (BR.messageFriendListViewModel == variableId) {
            setMessageFriendListViewModel((com.valrotec.module.message.viewmodel.MessageFriendListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessageFriendListViewModel(@Nullable MessageFriendListViewModel MessageFriendListViewModel) {
        // The field is stored before the bit is set, so the rebind that follows reads the new view
        // model.
        this.mMessageFriendListViewModel = MessageFriendListViewModel;
        synchronized(this) {
            // Flag 0x8 is in all three masks (0x19, 0x1a, 0x1c), so swapping the view model
            // re-reads all three LiveData and moves the observers onto the new ones.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners of the bindable property about the change, and requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.messageFriendListViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings; true
        // marks the binding dirty and asks for a rebind, while an unknown slot returns false and
        // changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageFriendListViewModelListCountLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMessageFriendListViewModelFansCountLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMessageFriendListViewModelEachFollowCountLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageFriendListViewModelListCountLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> MessageFriendListViewModelListCountLiveData, int fieldId) {
        // A LiveData change is reported with BR._all, and any other field id returns false without
        // setting a bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Sets flag 0, which only the 0x19 mask checks, so only tvListCount is
                    // refreshed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageFriendListViewModelFansCountLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> MessageFriendListViewModelFansCountLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Sets flag 1, which only the 0x1a mask checks, so only tvFansCount is
                    // refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageFriendListViewModelEachFollowCountLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> MessageFriendListViewModelEachFollowCountLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Sets flag 2, which only the 0x1c mask checks, so only tvEachFollowCount is
                    // refreshed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and clear happen under the lock, so a change arriving during this pass sets
        // a fresh bit and leads to another rebind instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageFriendListViewModelListCountLiveDataGetValue = null;
        java.lang.String messageFriendListViewModelFansCountLiveDataGetValue = null;
        com.valrotec.module.message.viewmodel.MessageFriendListViewModel messageFriendListViewModel = mMessageFriendListViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> messageFriendListViewModelListCountLiveData = null;
        java.lang.String messageFriendListViewModelEachFollowCountLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> messageFriendListViewModelFansCountLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> messageFriendListViewModelEachFollowCountLiveData = null;

        // 0x1f covers all five flags; with none set, nothing is read or registered.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10, 0x08 and 0x01 together: invalidate, new view model or a list-count
            // change. For example, a fans-count change sets only 0x2, so this block and the 0x1c
            // block are skipped and only tvFansCount is written.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read messageFriendListViewModel.listCountLiveData
                    messageFriendListViewModelListCountLiveData = (messageFriendListViewModel != null) ? messageFriendListViewModel.getListCountLiveData() : null;
                    // Moves slot 0's observer to the current LiveData, or drops it when that is
                    // null, so later value changes come back through onFieldChange case 0.
                    updateLiveDataRegistration(0, messageFriendListViewModelListCountLiveData);


                    // With a null view model or LiveData the value stays null, and setText then
                    // receives null.
                    if (messageFriendListViewModelListCountLiveData != null) {
                        // read messageFriendListViewModel.listCountLiveData.getValue()
                        messageFriendListViewModelListCountLiveDataGetValue = messageFriendListViewModelListCountLiveData.getValue();
                    }
            }
            // 0x1a is invalidate, new view model or a fans-count change, and slot 1 mirrors the
            // list-count handling above.
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read messageFriendListViewModel.fansCountLiveData
                    messageFriendListViewModelFansCountLiveData = (messageFriendListViewModel != null) ? messageFriendListViewModel.getFansCountLiveData() : null;
                    updateLiveDataRegistration(1, messageFriendListViewModelFansCountLiveData);


                    if (messageFriendListViewModelFansCountLiveData != null) {
                        // read messageFriendListViewModel.fansCountLiveData.getValue()
                        messageFriendListViewModelFansCountLiveDataGetValue = messageFriendListViewModelFansCountLiveData.getValue();
                    }
            }
            // 0x1c is invalidate, new view model or an each-follow-count change, and slot 2
            // mirrors the blocks above.
            if ((dirtyFlags & 0x1cL) != 0) {


                    // read messageFriendListViewModel.eachFollowCountLiveData
                    messageFriendListViewModelEachFollowCountLiveData = (messageFriendListViewModel != null) ? messageFriendListViewModel.getEachFollowCountLiveData() : null;
                    updateLiveDataRegistration(2, messageFriendListViewModelEachFollowCountLiveData);


                    if (messageFriendListViewModelEachFollowCountLiveData != null) {
                        // read messageFriendListViewModel.eachFollowCountLiveData.getValue()
                        messageFriendListViewModelEachFollowCountLiveDataGetValue = messageFriendListViewModelEachFollowCountLiveData.getValue();
                    }
            }
        }
        // The same masks as the read blocks gate the writes, so a TextView whose bits are clear
        // keeps its previous text.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEachFollowCount, messageFriendListViewModelEachFollowCountLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFansCount, messageFriendListViewModelFansCountLiveDataGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvListCount, messageFriendListViewModelListCountLiveDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageFriendListViewModel.listCountLiveData
        flag 1 (0x2L): messageFriendListViewModel.fansCountLiveData
        flag 2 (0x4L): messageFriendListViewModel.eachFollowCountLiveData
        flag 3 (0x8L): messageFriendListViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
