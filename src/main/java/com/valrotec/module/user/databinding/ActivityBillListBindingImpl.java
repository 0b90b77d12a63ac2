/*
 * Binds the bill list layout. Unlike the other bill screens, the included top bar sits inside a
 * RelativeLayout below the root, so two container views, the root LinearLayout and that
 * RelativeLayout, are kept privately. The remaining views, with the radio buttons and the pager,
 * go to the parent type. Invalidating, checking pending work, forwarding the lifecycle owner and
 * executing bindings all reach the top bar binding too, while the view model is stored but not
 * applied to any view.
 */
package com.valrotec.module.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valrotec.android.tl_common.R;
import com.valrotec.android.tl_common.databinding.IncludeTopBarBinding;
import com.valrotec.module.user.BR;

public class ActivityBillListBindingImpl extends ActivityBillListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sets up nine slots: 0 is the root LinearLayout, 1 a RelativeLayout, 2 the top bar
        // binding and 3 to 8 the views with ids. setIncludes(1, ...) places include_top_bar inside
        // view 1, not the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1
            , new String[] {"include_top_bar"}
            , new int[] {2}
            , new int[] {R.layout.include_top_bar});
        sViewsWithIds = new SparseIntArray();
        // These ids are qualified with the user module's R because the imported R belongs to the
        // common module.
        sViewsWithIds.put(com.valrotec.module.user.R.id.statusBarView, 3);
        sViewsWithIds.put(com.valrotec.module.user.R.id.radioGroup, 4);
        sViewsWithIds.put(com.valrotec.module.user.R.id.radioButton1, 5);
        sViewsWithIds.put(com.valrotec.module.user.R.id.radioButton2, 6);
        sViewsWithIds.put(com.valrotec.module.user.R.id.radioButton3, 7);
        sViewsWithIds.put(com.valrotec.module.user.R.id.mViewPager, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Holds the RelativeLayout that contains the included top bar. It is not in sViewsWithIds, so
     * it is kept privately and the parent type does not expose it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * The 0x1 bit is for a top bar change and 0x4 for a full refresh; any nonzero value means a
     * rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public ActivityBillListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 here matches the IncludedLayouts size: slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBillListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical argument order. For example, the top bar takes
        // slot 2, mViewPager slot 8 and radioGroup slot 4.
        super(bindingComponent, root, 1
            , (com.valrotec.android.tl_common.databinding.IncludeTopBarBinding) bindings[2]
            , (com.valrotec.android.tl.common.view.CustomViewPager) bindings[8]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Clears this view's layout tag as well, since mapBindings found it through that tag too.
        this.mboundView1.setTag(null);
        // Makes this binding the top bar's container, so the top bar's rebind requests are routed
        // here.
        setContainedBinding(this.includeTopBar);
        setRootTag(root);
        // Sets the full-refresh flag and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh and is separate from the 0x1 top bar bit.
                mDirtyFlags = 0x4L;
        }
        // The top bar is invalidated first so that it has work when executeBindingsOn reaches it.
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
        // The top bar's pending work counts here too, even once this binding's own flags are 0.
        if (includeTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the mViewModel id is handled. Any other id returns false.
        if (BR.mViewModel == variableId) {
            setMViewModel((com.valrotec.module.user.viewmodel.BillListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMViewModel(@Nullable com.valrotec.module.user.viewmodel.BillListViewModel MViewModel) {
        // Only stores the reference; there is no dirty bit and no rebind.
        this.mMViewModel = MViewModel;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the top bar's observers use the same lifecycle owner as the screen.
        includeTopBar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included top bar; no other id is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTopBar((com.valrotec.android.tl_common.databinding.IncludeTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTopBar(IncludeTopBarBinding IncludeTopBar, int fieldId) {
        // Only BR._all, a whole-object change, sets 0x1 and returns true. A change to one field of
        // the top bar returns false.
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
            // Flags are reset under the lock before the child runs, so any change raised during it
            // sets new bits.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the top bar once this binding's flags are cleared.
        executeBindingsOn(includeTopBar);
    }
}
