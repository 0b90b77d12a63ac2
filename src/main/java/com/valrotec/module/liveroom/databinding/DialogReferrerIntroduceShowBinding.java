/*
 * Typed holder for the dialog_referrer_introduce_show layout, exposing a single EditText. Each
 * inflate overload passes that layout id to ViewDataBinding.inflateInternal, while bind wraps a
 * view tree that already exists. The concrete subclass then builds the instance and supplies the
 * EditText to the protected constructor. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogReferrerIntroduceShowBinding extends ViewDataBinding {
    /**
     * Final, so it always points at the EditText found when the binding was built.
     */
    @NonNull
    public final android.widget.EditText etInput;

    /**
     * The super call comes before the field assignment; the subclass passes 0 for the number of
     * observed fields.
     */
    protected DialogReferrerIntroduceShowBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.EditText etInput
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
    }

    /**
     * With attachToRoot false, root lends layout parameters but does not receive the view.
     */
    @NonNull
    public static DialogReferrerIntroduceShowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogReferrerIntroduceShowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogReferrerIntroduceShowBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.dialog_referrer_introduce_show, root, attachToRoot, component);
    }

    /**
     * Creates the view tree without a parent, so it starts detached.
     */
    @NonNull
    public static DialogReferrerIntroduceShowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogReferrerIntroduceShowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogReferrerIntroduceShowBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.dialog_referrer_introduce_show, null, false, component);
    }

    /**
     * Binds an existing view from this layout instead of inflating.
     */
    @NonNull
    public static DialogReferrerIntroduceShowBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogReferrerIntroduceShowBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (DialogReferrerIntroduceShowBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.dialog_referrer_introduce_show);
    }
}
