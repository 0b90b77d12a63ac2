/*
 * Holds the close icon, title and web view of the dialog_private_chat_income_rules layout as final
 * public fields, each set once in the constructor. Instances come from the static inflate and bind
 * methods, and all of them end in ViewDataBinding.inflateInternal or bind with that layout id. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 * DialogPrivateChatIncomeRulesBindingImpl builds the view array and passes the views up.
 */
package com.valrotec.module.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPrivateChatIncomeRulesBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.webkit.WebView webView;

    protected DialogPrivateChatIncomeRulesBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.ImageView ivClose
        , android.widget.TextView tvTitle
        , android.webkit.WebView webView
    ) {
        // The local field count goes to ViewDataBinding; the shown subclass passes 0 because it
        // watches no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    @NonNull
    public static DialogPrivateChatIncomeRulesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component. With attachToRoot true
        // the inflated tree is added to root; with false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPrivateChatIncomeRulesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates dialog_private_chat_income_rules and returns the binding typed as this class.
        return androidx.databinding.ViewDataBinding.<DialogPrivateChatIncomeRulesBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.dialog_private_chat_income_rules, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPrivateChatIncomeRulesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPrivateChatIncomeRulesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the inflated root is left detached and
        // gets no layout parameters from any parent.
        return androidx.databinding.ViewDataBinding.<DialogPrivateChatIncomeRulesBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.dialog_private_chat_income_rules, null, false, component);
    }

    @NonNull
    public static DialogPrivateChatIncomeRulesBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPrivateChatIncomeRulesBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view that has already been inflated, by this layout's id, and casts the result
        // to this type.
        return (DialogPrivateChatIncomeRulesBinding)bind(component, view, com.valrotec.module.message.R.layout.dialog_private_chat_income_rules);
    }
}
