/*
 * Implements the binding for activity_init_user_info: it locates the layout's views and keeps
 * tvCount in step with the view model's userCountText LiveData. Changes are tracked in a bit set.
 * Setting the view model sets one bit, a change reported by the observed LiveData sets another,
 * and invalidateAll sets a third; each of these paths leads to a rebind request. executeBindings
 * takes and clears the bits under the object's lock, re-reads the LiveData, re-registers it as
 * observable slot 0, and writes its value into tvCount.
 */
package com.valrotec.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.user.BR;
import com.valrotec.module.user.R;

public class ActivityInitUserInfoBindingImpl extends ActivityInitUserInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1, the root
        // LinearLayout and tvCount, have no entry here; they are found by their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBg, 2);
        sViewsWithIds.put(R.id.ivPickerAvatar, 3);
        sViewsWithIds.put(R.id.userAvatar, 4);
        sViewsWithIds.put(R.id.id_camera_img, 5);
        sViewsWithIds.put(R.id.clName, 6);
        sViewsWithIds.put(R.id.etName, 7);
        sViewsWithIds.put(R.id.iv_edit, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(R.id.tvTips, 10);
        sViewsWithIds.put(R.id.genderContainer, 11);
        sViewsWithIds.put(R.id.llMale, 12);
        sViewsWithIds.put(R.id.llFemale, 13);
        sViewsWithIds.put(R.id.tvTitle2, 14);
        sViewsWithIds.put(R.id.mRecyclerView, 15);
        sViewsWithIds.put(R.id.splitLine, 16);
        sViewsWithIds.put(R.id.btnConfirm, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInitUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an 18-element array, one slot for each
        // index 0 to 17 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityInitUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, then the views cast from their slots. For example,
        // etName comes from slot 7 because sViewsWithIds maps R.id.etName to 7.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that were used to locate the root and tvCount during mapping.
        this.mboundView0.setTag(null);
        this.tvCount.setTag(null);
        // Records this binding on the root view so that a later bind call on the same root can
        // find it.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and schedules the first bind, so tvCount is
        // set once even before a view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 alone already satisfies
                // executeBindings' 0x7 mask, so any earlier bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning a rebind has been requested that executeBindings
            // has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell this layout has no such variable. A
        // value of the wrong type throws ClassCastException on the cast.
        if (BR.initUserInfoViewModel == variableId) {
            setInitUserInfoViewModel((com.valrotec.module.user.viewmodel.InitUserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInitUserInfoViewModel(@Nullable com.valrotec.module.user.viewmodel.InitUserInfoViewModel InitUserInfoViewModel) {
        this.mInitUserInfoViewModel = InitUserInfoViewModel;
        synchronized(this) {
            // Bit 0x2 marks a view model change. notifyPropertyChanged then informs listeners of
            // this @Bindable property before the rebind is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.initUserInfoViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the userCountText LiveData registered in executeBindings; returning true
            // makes the base class schedule a rebind.
            case 0 :
                return onChangeInitUserInfoViewModelUserCountText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInitUserInfoViewModelUserCountText(androidx.lifecycle.MutableLiveData<java.lang.String> InitUserInfoViewModelUserCountText, int fieldId) {
        // Only a whole-object change (BR._all) counts; it sets bit 0x1 and returns true, while any
        // other field id is ignored.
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
            // Taking a snapshot and clearing under the lock means a change that arrives
            // mid-binding sets its bits again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxInitUserInfoViewModelUserCountTextGetValue = null;
        com.valrotec.module.user.viewmodel.InitUserInfoViewModel initUserInfoViewModel = mInitUserInfoViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> initUserInfoViewModelUserCountText = null;

        // All three bits lead to the same work, since tvCount depends on both the model and its
        // LiveData. For example, a new model leaves flags at 0x2, and 0x2 & 0x7 = 0x2, which is
        // non-zero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (initUserInfoViewModel != null) {
                    // read initUserInfoViewModel.userCountText
                    initUserInfoViewModelUserCountText = initUserInfoViewModel.getUserCountText();
                }
                // Runs even when the LiveData is null, which drops any observer left on a previous
                // model's LiveData so that it no longer triggers updates.
                updateLiveDataRegistration(0, initUserInfoViewModelUserCountText);


                // With no model or no LiveData the value stays null, and tvCount is still given
                // that null below.
                if (initUserInfoViewModelUserCountText != null) {
                    // read initUserInfoViewModel.userCountText.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxInitUserInfoViewModelUserCountTextGetValue = initUserInfoViewModelUserCountText.getValue();
                }
        }
        // Repeats the same mask test, so the read and the write sit in separate blocks guarded by
        // the same condition.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, androidxDatabindingViewDataBindingSafeUnboxInitUserInfoViewModelUserCountTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): initUserInfoViewModel.userCountText
        flag 1 (0x2L): initUserInfoViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
