/*
 * Declares typed references to the six views of the recommend-user-list layout, with static
 * factories that inflate or bind R.layout.activity_recommend_user_list. The layout has no binding
 * variable, so there is no view-model getter or setter. A subclass passes the views through the
 * protected constructor. The overloads without a component delegate to the deprecated ones with
 * the default component. Both bind overloads end in the base bind call with this layout's id.
 */
package com.valrotec.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.user.R;

public abstract class ActivityRecommendUserListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRecommend;
    @NonNull
    public final com.valrotec.android.tl.common.view.StatusHeightView statusHeightView;
    @NonNull
    public final android.widget.TextView tvAll;
    @NonNull
    public final android.widget.TextView tvSkip;
    @NonNull
    public final android.widget.TextView tvTips1;
    @NonNull
    public final android.widget.TextView tvTips2;

    /**
     * Views come in alphabetical order of their field names, so a subclass must pass them in that
     * order, not layout order.
     */
    protected ActivityRecommendUserListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvRecommend
        , com.valrotec.android.tl.common.view.StatusHeightView statusHeightView
        , android.widget.TextView tvAll
        , android.widget.TextView tvSkip
        , android.widget.TextView tvTips1
        , android.widget.TextView tvTips2
    ) {
        // The base constructor runs first and records the root and the observed-field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvRecommend = rvRecommend;
        this.statusHeightView = statusHeightView;
        this.tvAll = tvAll;
        this.tvSkip = tvSkip;
        this.tvTips1 = tvTips1;
        this.tvTips2 = tvTips2;
    }

    @NonNull
    public static ActivityRecommendUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRecommendUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the tree is added to root, but the return value is still this
        // binding.
        return androidx.databinding.ViewDataBinding.<ActivityRecommendUserListBinding>inflateInternal(inflater, R.layout.activity_recommend_user_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRecommendUserListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRecommendUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // root is null and attachToRoot false, so the returned root has no parent.
        return androidx.databinding.ViewDataBinding.<ActivityRecommendUserListBinding>inflateInternal(inflater, R.layout.activity_recommend_user_list, null, false, component);
    }
    public static ActivityRecommendUserListBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRecommendUserListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class built for the view; the cast assumes it matches.
        return (ActivityRecommendUserListBinding)bind(component, view, R.layout.activity_recommend_user_list);
    }
}
