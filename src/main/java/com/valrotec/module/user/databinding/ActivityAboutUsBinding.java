/*
 * Declares the typed view references and the view-model slot for the activity_about_us layout,
 * along with the static entry points that inflate that layout or bind an existing view to it. Each
 * inflate and bind overload that takes no component passes DataBindingUtil's default component to
 * the overload that takes one, and that overload does the work through ViewDataBinding. The
 * concrete subclass fills the four view fields and implements the setter.
 */
package com.valrotec.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAboutUs;
    @NonNull
    public final android.view.View statusBarView;
    @NonNull
    public final android.widget.TextView tvAppName;
    @NonNull
    public final android.widget.TextView tvAppVersion;

    @Bindable
    protected com.valrotec.module.user.viewmodel.AboutUsViewModel mAboutUsViewModel;

    /**
     * The views arrive already found in the inflated tree. _localFieldCount tells ViewDataBinding
     * how many observable fields to track.
     */
    protected ActivityAboutUsBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvAboutUs
        , android.view.View statusBarView
        , android.widget.TextView tvAppName
        , android.widget.TextView tvAppVersion
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvAboutUs = rvAboutUs;
        this.statusBarView = statusBarView;
        this.tvAppName = tvAppName;
        this.tvAppVersion = tvAppVersion;
    }

    /**
     * The subclass implements this setter. getAboutUsViewModel reads the value back and returns
     * null until the setter has been called.
     */
    public abstract void setAboutUsViewModel(@Nullable com.valrotec.module.user.viewmodel.AboutUsViewModel AboutUsViewModel);

    @Nullable
    public com.valrotec.module.user.viewmodel.AboutUsViewModel getAboutUsViewModel() {
        return mAboutUsViewModel;
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAboutUsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the root only supplies layout params, and the returned
        // binding's root is not yet in the view hierarchy.
        return androidx.databinding.ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.activity_about_us, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAboutUsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.activity_about_us, null, false, component);
    }

    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAboutUsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding class to create for the view.
        return (ActivityAboutUsBinding)bind(component, view, com.valrotec.module.user.R.layout.activity_about_us);
    }
}
