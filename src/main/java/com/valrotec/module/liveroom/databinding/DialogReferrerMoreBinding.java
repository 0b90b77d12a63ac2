/*
 * Typed holder for the dialog_referrer_more layout, exposing its RecyclerView. The inflate
 * overloads pass that layout id to ViewDataBinding.inflateInternal, and bind wraps a view tree
 * that already exists. On either path the concrete subclass builds the object and hands the
 * RecyclerView to the protected constructor. Overloads without a component use DataBindingUtil's
 * default component.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogReferrerMoreBinding extends ViewDataBinding {
    /**
     * Final and set once; no adapter or layout manager is set on it here.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMore;

    /**
     * The super call must precede the assignment; the subclass passes 0 for _localFieldCount.
     */
    protected DialogReferrerMoreBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvMore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMore = rvMore;
    }

    /**
     * With attachToRoot false, root only provides layout parameters.
     */
    @NonNull
    public static DialogReferrerMoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogReferrerMoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogReferrerMoreBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.dialog_referrer_more, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the result stays detached until the caller adds it.
     */
    @NonNull
    public static DialogReferrerMoreBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogReferrerMoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogReferrerMoreBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.dialog_referrer_more, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout.
     */
    @NonNull
    public static DialogReferrerMoreBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogReferrerMoreBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (DialogReferrerMoreBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.dialog_referrer_more);
    }
}
