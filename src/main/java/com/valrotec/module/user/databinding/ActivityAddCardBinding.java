/*
 * Declares the typed views of activity_add_card (addCardLl, recyclerView, statusBarView and the
 * binding of the included top bar), plus a nullable AddBankCardViewModel slot under the name
 * AddBinkCardViewModel. Static inflate and bind methods build a binding for that layout. The ones
 * without a component pass DataBindingUtil's default component to the overload that calls
 * ViewDataBinding with the layout id.
 */
package com.valrotec.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAddCardBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout addCardLl;
    /**
     * This is a nested binding rather than a view; the included top bar's own views are reached
     * through it.
     */
    @NonNull
    public final com.valrotec.android.tl_common.databinding.IncludeTopBarBinding includeTopBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.view.View statusBarView;

    @Bindable
    protected com.valrotec.module.user.viewmodel.AddBankCardViewModel mAddBinkCardViewModel;

    /**
     * The included binding is passed in like a view, so the subclass can register it as contained
     * before the first rebind.
     */
    protected ActivityAddCardBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.LinearLayout addCardLl
        , com.valrotec.android.tl_common.databinding.IncludeTopBarBinding includeTopBar
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.view.View statusBarView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addCardLl = addCardLl;
        this.includeTopBar = includeTopBar;
        this.recyclerView = recyclerView;
        this.statusBarView = statusBarView;
    }

    /**
     * Callers set the view model through this method or through setVariable.
     * getAddBinkCardViewModel returns null until then.
     */
    public abstract void setAddBinkCardViewModel(@Nullable com.valrotec.module.user.viewmodel.AddBankCardViewModel AddBinkCardViewModel);

    @Nullable
    public com.valrotec.module.user.viewmodel.AddBankCardViewModel getAddBinkCardViewModel() {
        return mAddBinkCardViewModel;
    }

    @NonNull
    public static ActivityAddCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityAddCardBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.activity_add_card, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so placing the root is left to the
        // caller.
        return androidx.databinding.ViewDataBinding.<ActivityAddCardBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.activity_add_card, null, false, component);
    }

    @NonNull
    public static ActivityAddCardBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddCardBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must come from activity_add_card so that the binding created for this layout id
        // matches the cast.
        return (ActivityAddCardBinding)bind(component, view, com.valrotec.module.user.R.layout.activity_add_card);
    }
}
