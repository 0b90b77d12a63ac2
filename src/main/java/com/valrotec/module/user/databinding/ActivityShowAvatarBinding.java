/*
 * Gives typed access to the activity_show_avatar layout: a ZoomImageView named content, the
 * included top-bar layout as its own IncludeTopBarBinding, and a View named statusBarView, plus a
 * slot for a ShowAvatarViewModel. The static inflate and bind methods all pass
 * R.layout.activity_show_avatar to ViewDataBinding, which builds the concrete subclass. That
 * subclass fills the three fields through the protected constructor. Overloads without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.valrotec.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base; the subclass supplies the dirty-flag logic and keeps the included binding in step
 * with this one.
 */
public abstract class ActivityShowAvatarBinding extends ViewDataBinding {
    @NonNull
    public final com.valrotec.module.user.view.ZoomImageView content;
    /**
     * The include is exposed as a binding object rather than a plain view, so the top bar's own
     * views are reached through this field.
     */
    @NonNull
    public final com.valrotec.android.tl_common.databinding.IncludeTopBarBinding includeTopBar;
    @NonNull
    public final android.view.View statusBarView;

    /**
     * Null until setShowAvatarViewModel stores a value; getShowAvatarViewModel returns it
     * unchanged.
     */
    @Bindable
    protected com.valrotec.module.user.viewmodel.ShowAvatarViewModel mShowAvatarViewModel;

    /**
     * The arguments must come in the order content, includeTopBar, statusBarView, because each one
     * is assigned straight to the field of the same position.
     */
    protected ActivityShowAvatarBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.valrotec.module.user.view.ZoomImageView content
        , com.valrotec.android.tl_common.databinding.IncludeTopBarBinding includeTopBar
        , android.view.View statusBarView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.includeTopBar = includeTopBar;
        this.statusBarView = statusBarView;
    }

    public abstract void setShowAvatarViewModel(@Nullable com.valrotec.module.user.viewmodel.ShowAvatarViewModel ShowAvatarViewModel);

    @Nullable
    public com.valrotec.module.user.viewmodel.ShowAvatarViewModel getShowAvatarViewModel() {
        return mShowAvatarViewModel;
    }

    /**
     * Inflates with the default component; when attachToRoot is false, a non-null root is only
     * used for layout params.
     */
    @NonNull
    public static ActivityShowAvatarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShowAvatarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityShowAvatarBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.activity_show_avatar, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, the same as a null root with attachToRoot false.
     */
    @NonNull
    public static ActivityShowAvatarBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShowAvatarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityShowAvatarBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.activity_show_avatar, null, false, component);
    }

    /**
     * Binds an existing hierarchy; the cast only succeeds when the view was inflated from
     * activity_show_avatar.
     */
    @NonNull
    public static ActivityShowAvatarBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShowAvatarBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityShowAvatarBinding)bind(component, view, com.valrotec.module.user.R.layout.activity_show_avatar);
    }
}
