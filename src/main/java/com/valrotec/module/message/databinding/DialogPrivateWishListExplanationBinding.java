/*
 * Base type for the explanation dialog layout, exposing its close ImageView and its WebView as
 * fields set once by the constructor. Callers get an instance through inflate, which creates the
 * layout's views, or through bind, which wraps an already inflated root. The overloads without a
 * component supply DataBindingUtil's default component and delegate to the deprecated ones, which
 * pass the layout id to ViewDataBinding.
 */
package com.valrotec.module.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPrivateWishListExplanationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.webkit.WebView webView;

    /**
     * _localFieldCount is passed straight to ViewDataBinding, which sizes its observed-field
     * tracking from it.
     */
    protected DialogPrivateWishListExplanationBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.ImageView ivClose
        , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.webView = webView;
    }

    @NonNull
    public static DialogPrivateWishListExplanationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPrivateWishListExplanationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new view is added to root; when root is non-null it
        // also supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<DialogPrivateWishListExplanationBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.dialog_private_wish_list_explanation, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPrivateWishListExplanationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPrivateWishListExplanationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is returned unattached.
        return androidx.databinding.ViewDataBinding.<DialogPrivateWishListExplanationBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.dialog_private_wish_list_explanation, null, false, component);
    }

    @NonNull
    public static DialogPrivateWishListExplanationBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPrivateWishListExplanationBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Casts what ViewDataBinding.bind returns for this layout id, so view should be this
        // layout's root.
        return (DialogPrivateWishListExplanationBinding)bind(component, view, com.valrotec.module.message.R.layout.dialog_private_wish_list_explanation);
    }
}
