/*
 * Gives typed access to the activity_user_my_auth layout: the included top bar as an
 * IncludeTopBarBinding named tabBar, and two TextViews, tvAuth1Status and tvAuth2Status. It also
 * holds a slot for a UserMyAuthVM, read and written through getMViewModel and setMViewModel. The
 * static inflate and bind methods pass R.layout.activity_user_my_auth to ViewDataBinding, which
 * builds the concrete subclass. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.valrotec.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base; the subclass keeps tabBar's binding in step with this one and owns the dirty
 * flags.
 */
public abstract class ActivityUserMyAuthBinding extends ViewDataBinding {
    /**
     * A binding object rather than a view, so the top bar's own views are reached through it.
     */
    @NonNull
    public final com.valrotec.android.tl_common.databinding.IncludeTopBarBinding tabBar;
    @NonNull
    public final android.widget.TextView tvAuth1Status;
    @NonNull
    public final android.widget.TextView tvAuth2Status;

    /**
     * Null until setMViewModel stores a value; the accessor names keep the leading M of the field.
     */
    @Bindable
    protected com.valrotec.module.user.viewmodel.UserMyAuthVM mMViewModel;

    /**
     * The arguments must come in the order tabBar, tvAuth1Status, tvAuth2Status to match the field
     * assignments below.
     */
    protected ActivityUserMyAuthBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.valrotec.android.tl_common.databinding.IncludeTopBarBinding tabBar
        , android.widget.TextView tvAuth1Status
        , android.widget.TextView tvAuth2Status
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabBar = tabBar;
        this.tvAuth1Status = tvAuth1Status;
        this.tvAuth2Status = tvAuth2Status;
    }

    public abstract void setMViewModel(@Nullable com.valrotec.module.user.viewmodel.UserMyAuthVM MViewModel);

    @Nullable
    public com.valrotec.module.user.viewmodel.UserMyAuthVM getMViewModel() {
        return mMViewModel;
    }

    /**
     * Default component; with attachToRoot false, a non-null root only provides layout params.
     */
    @NonNull
    public static ActivityUserMyAuthBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserMyAuthBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityUserMyAuthBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.activity_user_my_auth, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, the same as a null root and attachToRoot false.
     */
    @NonNull
    public static ActivityUserMyAuthBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserMyAuthBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityUserMyAuthBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.activity_user_my_auth, null, false, component);
    }

    /**
     * Binds an existing hierarchy; the cast only holds for views from activity_user_my_auth.
     */
    @NonNull
    public static ActivityUserMyAuthBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserMyAuthBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityUserMyAuthBinding)bind(component, view, com.valrotec.module.user.R.layout.activity_user_my_auth);
    }
}
