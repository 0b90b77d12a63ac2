/*
 * Binds the conversation-list activity layout: a root LinearLayout, a status bar view, a fragment
 * container and an included top bar binding. The public constructor lets mapBindings fill a
 * four-slot array from the static include and id tables, and the private constructor casts each
 * slot and hands it to the superclass. It then calls invalidateAll so a first rebind is scheduled.
 * The view model setter only stores its reference, and executeBindings reads no variable, so each
 * rebind just clears mDirtyFlags and runs the top bar's pending bindings. The flag word is read
 * and written only while synchronized on this.
 */
package com.valrotec.module.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valrotec.android.tl_common.R;
import com.valrotec.module.message.BR;

public class ActivityConversationListBindingImpl extends ActivityConversationListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the four binding slots: 0 root, 1 top bar include, 2 status bar, 3 fragment
        // container.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include_top_bar layout sits under the root view (index 0), and its binding is stored
        // in slot 1.
        sIncludes.setIncludes(0, new String[]{"include_top_bar"}, new int[]{1}, new int[]{R.layout.include_top_bar});
        // Views that have an id but no binding expression are found by id and stored at the slot
        // number given here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valrotec.module.message.R.id.statusBarView, 2);
        sViewsWithIds.put(com.valrotec.module.message.R.id.fragmentContainer, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityConversationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 4 must match the static tables and the casts in the private
        // constructor, or a slot would be missing or of the wrong type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityConversationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observed field: id 0 is the included top bar, handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (com.valrotec.android.tl_common.databinding.IncludeTopBarBinding) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Makes this binding the container of the include, so the top bar's rebind requests go
        // through this binding.
        setContainedBinding(this.includeTopBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is only needed by mapBindings to find the view, so it is cleared once the
        // slots are filled; setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is separate from the top bar's 0x1; any nonzero value makes
                // hasPendingBindings report true.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated as well, so its views are refreshed in the same pass.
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
        // With no local dirty bits, pending work can only come from the included binding.
        if (includeTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the conversationListViewModel id is accepted; any other id returns false.
        if (BR.conversationListViewModel == variableId) {
            setConversationListViewModel((com.valrotec.module.message.viewmodel.ConversationListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConversationListViewModel(@Nullable com.valrotec.module.message.viewmodel.ConversationListViewModel ConversationListViewModel) {
        // Stores the reference only: no dirty bit and no rebind request, because no binding
        // expression reads this view model.
        this.mConversationListViewModel = ConversationListViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include so any LiveData it observes follows this activity's
        // lifecycle.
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
        // Only a whole-object change (BR._all) marks bit 0x1; changes to single properties are
        // reported as not handled.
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
            // No expressions to evaluate here, so the pass only clears the flags and runs the
            // include's bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTopBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
