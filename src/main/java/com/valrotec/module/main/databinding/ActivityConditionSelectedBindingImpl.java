/*
 * Fills in the condition-selector binding. At construction it walks the root view with
 * sViewsWithIds to collect the layout's 19 views into an array, hands them to the base
 * constructor, tags the root and marks itself dirty. Variables flow from setVariable to the
 * setter, which only stores the view model. executeBindings clears the dirty flag and writes
 * nothing to any view, so hasPendingBindings reports true from construction until the first
 * executeBindings run.
 */
package com.valrotec.module.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.main.BR;
import com.valrotec.module.main.R;
import com.valrotec.module.main.ui.viewmodel.ConditionSelectorViewModel;

public class ActivityConditionSelectedBindingImpl extends ActivityConditionSelectedBinding  {

    /**
     * No include tags are mapped, so only views with ids are collected.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view's resource id to its slot in the bindings array. Slots 1 to 18 come from
        // this map and slot 0 is the root, which is why 19 is passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 1);
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.tvLabelGender, 3);
        sViewsWithIds.put(R.id.llGenderMale, 4);
        sViewsWithIds.put(R.id.llGenderFemale, 5);
        sViewsWithIds.put(R.id.llGenderUnlimited, 6);
        sViewsWithIds.put(R.id.tvLabelAge, 7);
        sViewsWithIds.put(R.id.llAgeRange45, 8);
        sViewsWithIds.put(R.id.llAgeRange34, 9);
        sViewsWithIds.put(R.id.llAgeRange23, 10);
        sViewsWithIds.put(R.id.llAgeRange12, 11);
        sViewsWithIds.put(R.id.llAgeRangeUnLimited, 12);
        sViewsWithIds.put(R.id.tvLabelPurpose, 13);
        sViewsWithIds.put(R.id.llBeFriend, 14);
        sViewsWithIds.put(R.id.llOutOfSingle, 15);
        sViewsWithIds.put(R.id.llBeCouple, 16);
        sViewsWithIds.put(R.id.llPurposeUnlimited, 17);
        sViewsWithIds.put(R.id.tv_Save, 18);
    }

    public ActivityConditionSelectedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityConditionSelectedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot assigned above. For example, llAgeRange12 is put at slot 11, so
        // bindings[11] is the first argument; changing a slot number means changing both places.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[17]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[18]
            );
        // Clears the layout tag left on the root view; setRootTag then links root to this binding,
        // so a later lookup from the view returns it.
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings is true right
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true; executeBindings sets it
                // back to 0.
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
        // Only BR.conditionSelectorViewModel (36) is accepted. Any other id returns false and
        // leaves the field unchanged. A value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.conditionSelectorViewModel == variableId) {
            setConditionSelectorViewModel((ConditionSelectorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only: no dirty bit is set and no rebind is requested.
     */
    public void setConditionSelectorViewModel(@Nullable ConditionSelectorViewModel ConditionSelectorViewModel) {
        this.mConditionSelectorViewModel = ConditionSelectorViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Because 0 local fields are observed, no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Holds this object's lock, as invalidateAll and hasPendingBindings do, so reads and
        // writes of mDirtyFlags do not interleave.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
