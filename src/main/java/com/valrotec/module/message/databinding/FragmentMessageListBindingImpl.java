/*
 * Binds the views of the message-list layout to fields of FragmentMessageListBinding. The layout
 * has no data expressions: the view model is stored but never read, onFieldChange always returns
 * false, and executeBindings only clears the dirty mask. mDirtyFlags is guarded by
 * synchronized(this) and only tells hasPendingBindings whether a rebind is still due.
 */
package com.valrotec.module.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.message.BR;
import com.valrotec.module.message.R;
import com.valrotec.module.message.viewmodel.MessageListViewModel;

public class FragmentMessageListBindingImpl extends FragmentMessageListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots 1 to 10; slot 0 is the root, which the constructor casts to
        // SmartRefreshLayout as verticalDragView.
        sViewsWithIds.put(R.id.statusBarView, 1);
        sViewsWithIds.put(R.id.topChatTis, 2);
        sViewsWithIds.put(R.id.ivChatTopTipsPop, 3);
        sViewsWithIds.put(R.id.ivTopChapTipsClose, 4);
        sViewsWithIds.put(R.id.line1, 5);
        sViewsWithIds.put(R.id.fragmentContainer, 6);
        sViewsWithIds.put(R.id.fragment_msg_notify_bar, 7);
        sViewsWithIds.put(R.id.fragment_msg_notify_close, 8);
        sViewsWithIds.put(R.id.tvTips, 9);
        sViewsWithIds.put(R.id.clNoticeTips, 10);
    }

    public FragmentMessageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-element array from the root using sViewsWithIds, and the private
        // constructor reads the views from it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMessageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots are tracked, since no LiveData is registered;
        // bindings[0], the root, becomes verticalDragView.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        // Clears the tag on the root layout, the one view that carries a binding.
        this.verticalDragView.setTag(null);
        setRootTag(root);
        // Comes after the field assignments so the first rebind runs on a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a rebind as pending; the 0x2 bit has no reader because
                // executeBindings only clears the mask.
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
        // Returns false for any id other than BR.messageListViewModel, leaving the binding
        // unchanged.
        boolean variableSet = true;
        if (BR.messageListViewModel == variableId) {
            setMessageListViewModel((com.valrotec.module.message.viewmodel.MessageListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessageListViewModel(@Nullable MessageListViewModel MessageListViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, since no view
        // reads the view model.
        this.mMessageListViewModel = MessageListViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no slot can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask under the lock is all a pass does, so hasPendingBindings reports
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageListViewModel
    flag mapping end*/
}
