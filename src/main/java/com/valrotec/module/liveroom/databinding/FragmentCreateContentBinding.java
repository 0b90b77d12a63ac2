/*
 * Binds the fragment_create_content layout to Java fields: an included sub-layout binding, a
 * user-info view and a slot for a CreateContentViewModel. Callers get an instance from the static
 * inflate or bind factories. The overloads without a component fill in DataBindingUtil's default
 * component and forward to the deprecated overloads, which pass this layout's resource id to
 * ViewDataBinding and cast the result. The concrete subclass finds the views, hands them to the
 * constructor and implements setViewModel, while getViewModel reads the shared protected field.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCreateContentBinding extends ViewDataBinding {
    /**
     * Binding of the included sub-layout, so its views and variables are reached through this
     * object rather than by id lookups.
     */
    @NonNull
    public final com.valrotec.module.liveroom.databinding.ActivityMainAddCreateContentBinding typeCreateContent;
    /**
     * Reference to the user-info view that the layout declares with an id.
     */
    @NonNull
    public final com.valrotec.module.base.view.MainAddCommonUserInfoView viewUserInfo;

    /**
     * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
     * model is set.
     */
    @Bindable
    protected com.valrotec.module.base.viewmodel.CreateContentViewModel mViewModel;

    /**
     * Only subclasses call this, passing the views they have already located in the inflated tree;
     * _localFieldCount is the number of observable fields the base class will track.
     */
    protected FragmentCreateContentBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.valrotec.module.liveroom.databinding.ActivityMainAddCreateContentBinding typeCreateContent
        , com.valrotec.module.base.view.MainAddCommonUserInfoView viewUserInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.typeCreateContent = typeCreateContent;
        this.viewUserInfo = viewUserInfo;
    }

    /**
     * Declared here so callers can set the model through this type; the subclass decides what
     * setting it does.
     */
    public abstract void setViewModel(@Nullable com.valrotec.module.base.viewmodel.CreateContentViewModel ViewModel);

    @Nullable
    public com.valrotec.module.base.viewmodel.CreateContentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the returned binding's
     * root is not added to it.
     */
    @NonNull
    public static FragmentCreateContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCreateContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentCreateContentBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.fragment_create_content, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container until
     * it is added somewhere.
     */
    @NonNull
    public static FragmentCreateContentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCreateContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentCreateContentBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.fragment_create_content, null, false, component);
    }

    /**
     * Expects the root view of this layout; the cast assumes the binding returned for that view is
     * of this type.
     */
    @NonNull
    public static FragmentCreateContentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCreateContentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentCreateContentBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.fragment_create_content);
    }
}
