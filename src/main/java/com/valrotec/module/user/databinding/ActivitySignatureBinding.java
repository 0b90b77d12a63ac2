/*
 * Gives typed access to the four views of the activity_signature layout: the TextViews btnSave and
 * idTextNum, the EditText idContent and the View transView. It declares no variables, so the
 * binding only holds view references. The static inflate and bind methods pass
 * R.layout.activity_signature to ViewDataBinding, which builds the concrete subclass. That
 * subclass fills the fields through the protected constructor. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package com.valrotec.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base that holds only final view references; it has no bindable fields and no getters or
 * setters for variables.
 */
public abstract class ActivitySignatureBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnSave;
    @NonNull
    public final android.widget.EditText idContent;
    @NonNull
    public final android.widget.TextView idTextNum;
    @NonNull
    public final android.view.View transView;

    /**
     * Arguments must arrive in the order btnSave, idContent, idTextNum, transView, since each is
     * assigned to the field in that position; the subclass's slot numbers follow a different
     * order.
     */
    protected ActivitySignatureBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.TextView btnSave
        , android.widget.EditText idContent
        , android.widget.TextView idTextNum
        , android.view.View transView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.idContent = idContent;
        this.idTextNum = idTextNum;
        this.transView = transView;
    }

    /**
     * Uses the default component; with attachToRoot false, a non-null root only supplies layout
     * params.
     */
    @NonNull
    public static ActivitySignatureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySignatureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivitySignatureBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.activity_signature, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, the same as a null root and attachToRoot false.
     */
    @NonNull
    public static ActivitySignatureBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySignatureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivitySignatureBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.activity_signature, null, false, component);
    }

    /**
     * Binds a hierarchy inflated from activity_signature; the cast fails for a view from any other
     * layout.
     */
    @NonNull
    public static ActivitySignatureBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySignatureBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivitySignatureBinding)bind(component, view, com.valrotec.module.user.R.layout.activity_signature);
    }
}
