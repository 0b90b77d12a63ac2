/*
 * Wraps the popup_regist_red_pocket layout and exposes its two TextViews, tvConfirm and
 * tvMoneyMessage; it declares no model variable. The static factories either inflate that layout
 * or bind to a view already inflated from it, passing DataBindingUtil's default component when the
 * caller gives none. ViewDataBinding returns the concrete subclass, which calls the protected
 * constructor with the two views.
 */
package com.valrotec.module.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PopupRegistRedPocketBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvMoneyMessage;

    /**
     * The subclass must pass tvConfirm before tvMoneyMessage; since both are TextViews, swapping
     * them would compile and assign each view to the other field.
     */
    protected PopupRegistRedPocketBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.TextView tvConfirm
        , android.widget.TextView tvMoneyMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvConfirm = tvConfirm;
        this.tvMoneyMessage = tvMoneyMessage;
    }

    @NonNull
    public static PopupRegistRedPocketBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupRegistRedPocketBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<PopupRegistRedPocketBinding>inflateInternal(inflater, com.valrotec.module.main.R.layout.popup_regist_red_pocket, root, attachToRoot, component);
    }

    @NonNull
    public static PopupRegistRedPocketBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupRegistRedPocketBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With null root and attachToRoot false, the result stands alone until the caller adds it
        // somewhere.
        return androidx.databinding.ViewDataBinding.<PopupRegistRedPocketBinding>inflateInternal(inflater, com.valrotec.module.main.R.layout.popup_regist_red_pocket, null, false, component);
    }

    @NonNull
    public static PopupRegistRedPocketBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupRegistRedPocketBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (PopupRegistRedPocketBinding)bind(component, view, com.valrotec.module.main.R.layout.popup_regist_red_pocket);
    }
}
