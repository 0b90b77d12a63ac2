/*
 * Implements the activity_recommend_user binding, which has no includes and no expressions.
 * mapBindings fills a seven-slot array from the view ids, and the private constructor casts each
 * slot into the matching superclass field. Dirty tracking is a single long guarded by this
 * object's monitor. invalidateAll sets it and schedules a rebind, and executeBindings only clears
 * it. The view model setter stores the reference without scheduling any work.
 */
package com.valrotec.module.friend.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.module.friend.R;

public class ActivityRecommendUserBindingImpl extends ActivityRecommendUserBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each id to its slot: statusBarView 1, ivBack 2, btnEnter 3,
        // recyclerViewRecommendUser 4, btnOneKeyFollow 5, animationView 6; slot 0 is the root,
        // giving 7 slots in total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.btnEnter, 3);
        sViewsWithIds.put(R.id.recyclerViewRecommendUser, 4);
        sViewsWithIds.put(R.id.btnOneKeyFollow, 5);
        sViewsWithIds.put(R.id.animationView, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRecommendUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The argument order follows the superclass constructor rather than slot order, so, for
     * example, animationView comes from slot 6 but is passed first.
     */
    private ActivityRecommendUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapping used to find the root view, so the view carries no leftover
        // tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value makes hasPendingBindings return true until executeBindings runs.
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
        // Id 125 is the only variable accepted; every other id yields false.
        if (125 == variableId) {
            setRecommendUserViewModel((com.valrotec.module.friend.viewmodel.RecommendUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecommendUserViewModel(@Nullable com.valrotec.module.friend.viewmodel.RecommendUserViewModel RecommendUserViewModel) {
        this.mRecommendUserViewModel = RecommendUserViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions to evaluate, so a pass only resets the flags to zero.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
