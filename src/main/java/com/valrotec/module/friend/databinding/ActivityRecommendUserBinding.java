/*
 * Gives typed access to the views of the activity_recommend_user layout: a back image, two text
 * buttons, a recycler list, a status bar view and an animation view. It also holds a slot for a
 * RecommendUserViewModel. Instances come from the static inflate or bind factories. Each factory
 * passes this layout's id to the data-binding runtime and casts the result back to this type. A
 * subclass supplies the located views and defines what setting the view model does.
 */
package com.valrotec.module.friend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRecommendUserBinding extends ViewDataBinding {
    /**
     * Animation view from the Lottie library, located in the layout like the other fields.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;
    @NonNull
    public final android.widget.TextView btnEnter;
    @NonNull
    public final android.widget.TextView btnOneKeyFollow;
    @NonNull
    public final android.widget.ImageView ivBack;
    /**
     * The list view; the binding gives it no adapter or layout manager, so the caller must attach
     * both.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewRecommendUser;
    @NonNull
    public final android.view.View statusBarView;

    @Bindable
    protected com.valrotec.module.friend.viewmodel.RecommendUserViewModel mRecommendUserViewModel;

    /**
     * Views arrive already located; each one is stored in a final field, so the references are
     * fixed for the binding's lifetime.
     */
    protected ActivityRecommendUserBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView animationView
        , android.widget.TextView btnEnter
        , android.widget.TextView btnOneKeyFollow
        , android.widget.ImageView ivBack
        , androidx.recyclerview.widget.RecyclerView recyclerViewRecommendUser
        , android.view.View statusBarView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.btnEnter = btnEnter;
        this.btnOneKeyFollow = btnOneKeyFollow;
        this.ivBack = ivBack;
        this.recyclerViewRecommendUser = recyclerViewRecommendUser;
        this.statusBarView = statusBarView;
    }

    public abstract void setRecommendUserViewModel(@Nullable com.valrotec.module.friend.viewmodel.RecommendUserViewModel RecommendUserViewModel);

    @Nullable
    public com.valrotec.module.friend.viewmodel.RecommendUserViewModel getRecommendUserViewModel() {
        return mRecommendUserViewModel;
    }

    @NonNull
    public static ActivityRecommendUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRecommendUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityRecommendUserBinding>inflateInternal(inflater, com.valrotec.module.friend.R.layout.activity_recommend_user, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRecommendUserBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRecommendUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityRecommendUserBinding>inflateInternal(inflater, com.valrotec.module.friend.R.layout.activity_recommend_user, null, false, component);
    }

    @NonNull
    public static ActivityRecommendUserBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRecommendUserBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityRecommendUserBinding)bind(component, view, com.valrotec.module.friend.R.layout.activity_recommend_user);
    }
}
