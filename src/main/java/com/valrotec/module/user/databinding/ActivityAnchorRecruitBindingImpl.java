/*
 * Binds the anchor recruit screen's layout. It finds the status bar view, the title, the back and
 * share icons, the web view and the Lottie animation view once, at construction, and passes them
 * to the parent type as fields. It keeps an AnchorRecruitViewModel reference but writes nothing
 * from it to any view, so a rebind does no more than clear the dirty flags.
 */
package com.valrotec.module.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.user.BR;
import com.valrotec.module.user.R;

public class ActivityAnchorRecruitBindingImpl extends ActivityAnchorRecruitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root and is not
        // listed, so these six ids fill slots 1 to 6 of the 7-element array built in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.iv_share, 4);
        sViewsWithIds.put(R.id.webView, 5);
        sViewsWithIds.put(R.id.animationView, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Holds the dirty bits that decide whether a rebind is pending. It starts as all ones, the
     * constructor's invalidateAll narrows it to 0x2, and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityAnchorRecruitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns 7 entries: index 0 is the root and
        // indexes 1 to 6 follow sViewsWithIds. The private constructor then casts each slot to its
        // view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAnchorRecruitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up is the number of observed local fields, so onFieldChange never receives
        // an id it has to handle.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root LinearLayout's layout tag now that mapBindings has found the view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind or getBinding lookup on the same
        // view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit to mark the whole binding dirty. requestRebind then
                // schedules executeBindings.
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
        // Only the anchorRecruitViewModel id is accepted. Any other id returns false, which tells
        // the caller that this layout has no such variable.
        if (BR.anchorRecruitViewModel == variableId) {
            setAnchorRecruitViewModel((com.valrotec.module.user.viewmodel.AnchorRecruitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAnchorRecruitViewModel(@Nullable com.valrotec.module.user.viewmodel.AnchorRecruitViewModel AnchorRecruitViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, because
        // executeBindings reads nothing from the view model.
        this.mAnchorRecruitViewModel = AnchorRecruitViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; hasPendingBindings returns false from here
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
