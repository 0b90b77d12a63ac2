/*
 * Concrete binding for the advance notice screen: it maps the inflated layout into the typed
 * fields of ActivityAdvanceNoticeBinding and tracks the included top bar as a child binding. The
 * constructor resolves all views once through mapBindings, registers the child, tags the root and
 * calls invalidateAll, which marks this binding dirty and schedules a rebind. Dirty state lives in
 * mDirtyFlags under synchronized(this). hasPendingBindings reads it, onChangeIncludeTopBar sets
 * it, and executeBindings clears it and flushes the child. The view model can be stored and read
 * back, but no bind step here reads it.
 */
package com.valrotec.module.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.user.BR;
import com.valrotec.module.user.R;

public class ActivityAdvanceNoticeBindingImpl extends ActivityAdvanceNoticeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 27 slots: index 0 is the root, index 1 the include_top_bar child, and
        // indexes 2 to 26 the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // Under root index 0, the include tagged include_top_bar goes to slot 1 and is inflated
        // from the common library's include_top_bar layout.
        sIncludes.setIncludes(0, 
            new String[] {"include_top_bar"},
            new int[] {1},
            new int[] {com.valrotec.android.tl_common.R.layout.include_top_bar});
        // Maps each view id to its slot in the bindings array; for example, R.id.tvHistory maps to
        // 4, so bindings[4] becomes the tvHistory field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 2);
        sViewsWithIds.put(R.id.tv1, 3);
        sViewsWithIds.put(R.id.tvHistory, 4);
        sViewsWithIds.put(R.id.mAvatar, 5);
        sViewsWithIds.put(R.id.tv2, 6);
        sViewsWithIds.put(R.id.tvTopic, 7);
        sViewsWithIds.put(R.id.tv3, 8);
        sViewsWithIds.put(R.id.tvTime, 9);
        sViewsWithIds.put(R.id.tvCreate, 10);
        sViewsWithIds.put(R.id.mRecyclerView, 11);
        sViewsWithIds.put(R.id.tvBroadcastNum, 12);
        sViewsWithIds.put(R.id.relView, 13);
        sViewsWithIds.put(R.id.tv4, 14);
        sViewsWithIds.put(R.id.ivRefresh, 15);
        sViewsWithIds.put(R.id.radioGroup, 16);
        sViewsWithIds.put(R.id.radioButtonYesterday, 17);
        sViewsWithIds.put(R.id.radioButton7, 18);
        sViewsWithIds.put(R.id.radioButton30, 19);
        sViewsWithIds.put(R.id.radioButtonToady, 20);
        sViewsWithIds.put(R.id.tvLiveTime, 21);
        sViewsWithIds.put(R.id.tv5, 22);
        sViewsWithIds.put(R.id.tvFan, 23);
        sViewsWithIds.put(R.id.tv6, 24);
        sViewsWithIds.put(R.id.tvIncome, 25);
        sViewsWithIds.put(R.id.tv7, 26);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityAdvanceNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 27-slot array described by sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityAdvanceNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 1 as the local field count reserves local field 0 for the included top bar,
        // matching the case in onFieldChange. Each cast picks the slot set up in the static block,
        // for example slot 15 for ivRefresh and slot 1 for the child binding.
        super(bindingComponent, root, 1
            , (com.valrotec.android.tl_common.databinding.IncludeTopBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Registers the included binding as local field 0, so its changes are reported through
        // onFieldChange.
        setContainedBinding(this.includeTopBar);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag on the root view before setRootTag marks the root as belonging to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true; the child is invalidated as
                // well so both rebind.
                mDirtyFlags = 0x4L;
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
        // A pending rebind in the child counts as pending here even when this binding's own flags
        // are clear.
        if (includeTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.advanceNoticeViewModel; any other id leaves state untouched and
        // returns false, and a value of another type fails the cast.
        boolean variableSet = true;
        if (BR.advanceNoticeViewModel == variableId) {
            setAdvanceNoticeViewModel((com.valrotec.module.user.viewmodel.AdvanceNoticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdvanceNoticeViewModel(@Nullable com.valrotec.module.user.viewmodel.AdvanceNoticeViewModel AdvanceNoticeViewModel) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.mAdvanceNoticeViewModel = AdvanceNoticeViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included top bar observes the same lifecycle owner.
        includeTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTopBar((com.valrotec.android.tl_common.databinding.IncludeTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTopBar(com.valrotec.android.tl_common.databinding.IncludeTopBarBinding IncludeTopBar, int fieldId) {
        // Only a whole-object change of the child, BR._all, sets bit 0x1; any other field id is
        // ignored and returns false.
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
        synchronized(this) {
            // The flags are cleared under the lock before any work, so a change that arrives
            // during the bind marks the binding dirty again; executeBindingsOn then runs the
            // child's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTopBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
