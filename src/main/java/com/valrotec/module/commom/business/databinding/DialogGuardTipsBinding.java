/*
 * Declares the typed handles for a dialog layout with a close image and a WebView, and the static
 * ways to obtain them. Every inflate and bind overload ends in the base inflation or lookup with
 * the dialog_guard_tips layout. The overloads without a component argument pass the default
 * component.
 */
package com.valrotec.module.commom.business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogGuardTipsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.webkit.WebView webView;

    /**
     * No view model is declared; the subclass passes the two views already found in the inflated
     * layout.
     */
    protected DialogGuardTipsBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.ImageView ivClose
        , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.webView = webView;
    }

    @NonNull
    public static DialogGuardTipsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; otherwise root only shapes
        // its layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGuardTipsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogGuardTipsBinding>inflateInternal(inflater, com.valrotec.module.commom.business.R.layout.dialog_guard_tips, root, attachToRoot, component);
    }

    @NonNull
    public static DialogGuardTipsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as passing no parent and no attachment; the caller adds the returned root view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGuardTipsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogGuardTipsBinding>inflateInternal(inflater, com.valrotec.module.commom.business.R.layout.dialog_guard_tips, null, false, component);
    }

    @NonNull
    public static DialogGuardTipsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGuardTipsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Finds the binding for a view already inflated from this layout and casts it to this
        // type.
        return (DialogGuardTipsBinding)bind(component, view, com.valrotec.module.commom.business.R.layout.dialog_guard_tips);
    }
}
