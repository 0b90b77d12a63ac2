/*
 * Concrete binding for activity_create_splash with no bound expressions. The constructor finds the
 * eight views once, and the rebind cycle only sets and clears one pending flag. The view model is
 * kept for getCreateSplashViewModel but is not read when binding.
 */
package com.valrotec.module.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.user.BR;
import com.valrotec.module.user.R;

public class ActivityCreateSplashBindingImpl extends ActivityCreateSplashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // All seven named views are located by id into slots 1 to 7; slot 0 is the root
        // FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 1);
        sViewsWithIds.put(R.id.id_splash_delete, 2);
        sViewsWithIds.put(R.id.tv_title2, 3);
        sViewsWithIds.put(R.id.im_gift, 4);
        sViewsWithIds.put(R.id.id_create_chatroom_ll, 5);
        sViewsWithIds.put(R.id.btnCreateChatroom, 6);
        sViewsWithIds.put(R.id.id_create_release_ll, 7);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * -1 marks work as pending until the first executeBindings; invalidateAll in the constructor
     * then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityCreateSplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover indices 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityCreateSplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange has no cases and returns false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.view.View) bindings[1]
                , (android.widget.ImageView) bindings[3]
                );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this class ever sets; any nonzero value simply means a pass is
            // pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.createSplashViewModel == variableId) {
            setCreateSplashViewModel((com.valrotec.module.user.viewmodel.CreateSplashViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the model: no flag is set and no rebind is requested, since no view here depends
     * on it.
     */
    public void setCreateSplashViewModel(@Nullable com.valrotec.module.user.viewmodel.CreateSplashViewModel CreateSplashViewModel) {
        this.mCreateSplashViewModel = CreateSplashViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables there is nothing to mark, so no change ever queues a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound; only the pending flags are cleared
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
