/*
 * Gives typed access to three views of the dialog_referrer_income_info layout: a close ImageView,
 * a title TextView and a WebView. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and bind wraps a view that is already inflated. On either path the concrete
 * subclass builds the object and fills the final fields through the protected constructor.
 * Overloads without a component argument use DataBindingUtil's default component.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogReferrerIncomeInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.webkit.WebView webView;

    /**
     * The super call must come first; the subclass passes 0 for _localFieldCount because it
     * observes no fields.
     */
    protected DialogReferrerIncomeInfoBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.ImageView ivClose
        , android.widget.TextView tvTitle
        , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    /**
     * With attachToRoot true the new views are added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static DialogReferrerIncomeInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated; works like the overload above but uses the caller's component.
     */
    @NonNull
    @Deprecated
    public static DialogReferrerIncomeInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogReferrerIncomeInfoBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.dialog_referrer_income_info, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the result is detached and the caller must add getRoot() to a
     * container.
     */
    @NonNull
    public static DialogReferrerIncomeInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogReferrerIncomeInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogReferrerIncomeInfoBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.dialog_referrer_income_info, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static DialogReferrerIncomeInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogReferrerIncomeInfoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (DialogReferrerIncomeInfoBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.dialog_referrer_income_info);
    }
}
