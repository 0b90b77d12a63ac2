/*
 * Concrete binding for activity_bind_card: it locates the layout's views, keeps the nested top bar
 * binding in step, and pushes the view model's code text into the getCode view. Construction maps
 * the tree into a 16-slot array, hands the slots to the parent constructor, then invalidates
 * everything so that a first executeBindings pass runs. Setters and observed-field callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears those
 * bits under the object's lock and applies the work they call for. The included top bar binding is
 * invalidated, queried, given the lifecycle owner and executed alongside this one.
 */
package com.valrotec.module.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.user.BR;
import com.valrotec.module.user.R;

public class ActivityBindCardBindingImpl extends ActivityBindCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root LinearLayout, contains include_top_bar, and that binding is placed in
        // slot 2 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"include_top_bar"},
            new int[] {2},
            new int[] {com.valrotec.android.tl_common.R.layout.include_top_bar});
        // Maps view ids to slots 3 to 15. Slot 1 holds getCode, which has no entry here and has
        // its tag cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 3);
        sViewsWithIds.put(R.id.edit_hoster, 4);
        sViewsWithIds.put(R.id.choose_bank, 5);
        sViewsWithIds.put(R.id.tv1, 6);
        sViewsWithIds.put(R.id.fix_bank, 7);
        sViewsWithIds.put(R.id.edit_bank_type, 8);
        sViewsWithIds.put(R.id.edit_card_num, 9);
        sViewsWithIds.put(R.id.bankAddress, 10);
        sViewsWithIds.put(R.id.edit_phone, 11);
        sViewsWithIds.put(R.id.tv2, 12);
        sViewsWithIds.put(R.id.fix_certification_code, 13);
        sViewsWithIds.put(R.id.edit_code, 14);
        sViewsWithIds.put(R.id.confirm, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // runtime flag
    private long mDirtyFlags = -1L;

    public ActivityBindCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 16 slots, which the private constructor
        // below casts to view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityBindCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slot 0 for includeTopBar and slot 1 for the
        // view model's code text LiveData, matching the cases in onFieldChange. Arguments follow
        // the parent's parameter order, not slot order.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (com.valrotec.android.tl_common.databinding.IncludeTopBarBinding) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        // getCode has no id entry in sViewsWithIds; its tag is cleared once the view has been
        // placed in slot 1.
        this.getCode.setTag(null);
        // Links the included binding to this one, so a rebind requested by the top bar is routed
        // through this binding.
        setContainedBinding(this.includeTopBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags root with this binding so that a later bind or DataBindingUtil.getBinding on the
        // same view returns it.
        setRootTag(root);
        // Schedules the first full bind before the binding is handed to the caller.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Per the flag mapping, 0x1 is the top bar, 0x2 the code text LiveData, 0x4 the
                // view model and 0x8 a full invalidate. The 0x8 bit falls inside the 0xe mask in
                // executeBindings, so the next pass refreshes getCode even with no view model.
                mDirtyFlags = 0x8L;
        }
        // The nested binding is invalidated too, so its views are refreshed in the same pass.
        includeTopBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's bits first, then the include; the result is true if either has
            // work queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and the argument is ignored; a value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.bindCardViewModel == variableId) {
            setBindCardViewModel((com.valrotec.module.user.viewmodel.BindCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBindCardViewModel(@Nullable com.valrotec.module.user.viewmodel.BindCardViewModel BindCardViewModel) {
        this.mBindCardViewModel = BindCardViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next executeBindings re-read getMCodeText from the new model and
            // move the LiveData observer to it.
            mDirtyFlags |= 0x4L;
        }
        // Informs listeners on this binding's bindCardViewModel property before the rebind is
        // requested.
        notifyPropertyChanged(BR.bindCardViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes its LiveData under the same
        // lifecycle.
        includeTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot: 0 for the include and 1 for the LiveData registered
        // in executeBindings. An unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTopBar((com.valrotec.android.tl_common.databinding.IncludeTopBarBinding) object, fieldId);
            case 1 :
                return onChangeBindCardViewModelMCodeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTopBar(com.valrotec.android.tl_common.databinding.IncludeTopBarBinding IncludeTopBar, int fieldId) {
        // Only a whole-object change marks the include dirty; any other fieldId returns false,
        // which tells the caller that nothing here needs rebinding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindCardViewModelMCodeText(androidx.lifecycle.MutableLiveData<java.lang.String> BindCardViewModelMCodeText, int fieldId) {
        // A change to the LiveData value arrives as BR._all and sets bit 0x2.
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
            // Snapshot and clear under the lock, so that a change arriving during this pass sets
            // fresh bits for another pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bindCardViewModelMCodeTextJavaLangStringNull = null;
        com.valrotec.module.user.viewmodel.BindCardViewModel bindCardViewModel = mBindCardViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> bindCardViewModelMCodeText = null;

        // 0xe covers the code text, view model and full-invalidate bits. A top-bar-only change
        // gives dirtyFlags 0x1, and 0x1 & 0xe = 0 skips this block, while 0x4 & 0xe = 0x4 runs it.
        if ((dirtyFlags & 0xeL) != 0) {



                if (bindCardViewModel != null) {
                    // read bindCardViewModel.mCodeText
                    bindCardViewModelMCodeText = bindCardViewModel.getMCodeText();
                }
                // Moves observer slot 1 to the current LiveData. With a null model the argument is
                // null and nothing is observed in that slot.
                updateLiveDataRegistration(1, bindCardViewModelMCodeText);


                // If the model or its LiveData is null, the text stays null.
                if (bindCardViewModelMCodeText != null) {
                    // read bindCardViewModel.mCodeText.getValue()
                    bindCardViewModelMCodeTextJavaLangStringNull = bindCardViewModelMCodeText.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Uses the same mask as above, so the text is written exactly when the value was
            // re-read; a null value reaches the adapter whenever the model, the LiveData or its
            // value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.getCode, bindCardViewModelMCodeTextJavaLangStringNull);
        }
        // The top bar's pending work runs on every pass, whatever this binding's bits were.
        executeBindingsOn(includeTopBar);
    }
    /* flag mapping
        flag 0 (0x1L): includeTopBar
        flag 1 (0x2L): bindCardViewModel.mCodeText
        flag 2 (0x4L): bindCardViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
