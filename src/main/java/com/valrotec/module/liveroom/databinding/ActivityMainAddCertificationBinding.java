/*
 * Gives typed access to the activity_main_add_certification layout: a confirm button and the root
 * ConstraintLayout, exposed as typeCertificationRoot. It declares no bindable variable, so the
 * binding only carries view references. The static inflate and bind methods create or attach it
 * through ViewDataBinding, using the default DataBindingComponent unless one is passed.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainAddCertificationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnConfirm;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout typeCertificationRoot;

    protected ActivityMainAddCertificationBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.TextView btnConfirm
        , androidx.constraintlayout.widget.ConstraintLayout typeCertificationRoot
    ) {
        // Both views are stored after the superclass has taken the component, the root and the
        // observable field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.typeCertificationRoot = typeCertificationRoot;
    }

    @NonNull
    public static ActivityMainAddCertificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root receives the inflated tree only if attachToRoot is true
        // and root is non-null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainAddCertificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_main_add_certification and returns its binding.
        return androidx.databinding.ViewDataBinding.<ActivityMainAddCertificationBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.activity_main_add_certification, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainAddCertificationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainAddCertificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent; the caller must add the root view.
        return androidx.databinding.ViewDataBinding.<ActivityMainAddCertificationBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.activity_main_add_certification, null, false, component);
    }

    @NonNull
    public static ActivityMainAddCertificationBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated view with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainAddCertificationBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Casts ViewDataBinding's bind result for this layout id to this type.
        return (ActivityMainAddCertificationBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.activity_main_add_certification);
    }
}
