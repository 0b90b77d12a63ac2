/*
 * Wraps the popup_window_notice layout, giving direct access to its two text views, tvClose and
 * tvNotice. Inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. A subclass stores
 * both views once in the final fields, and nothing here binds data to them.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PopupWindowNoticeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvClose;
    @NonNull
    public final android.widget.TextView tvNotice;

    /**
     * Both parameters are TextView, so swapping them still compiles; the subclass must pass the
     * close view first and the notice view second.
     */
    protected PopupWindowNoticeBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.TextView tvClose
        , android.widget.TextView tvNotice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvClose = tvClose;
        this.tvNotice = tvNotice;
    }

    /**
     * With attachToRoot true, the new view becomes a child of root; with false, root only provides
     * layout parameters.
     */
    @NonNull
    public static PopupWindowNoticeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupWindowNoticeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<PopupWindowNoticeBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.popup_window_notice, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so no container layout parameters apply until the caller attaches
     * the view.
     */
    @NonNull
    public static PopupWindowNoticeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupWindowNoticeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<PopupWindowNoticeBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.popup_window_notice, null, false, component);
    }

    /**
     * The view has to come from the popup_window_notice layout, whose id the two-argument form
     * passes on.
     */
    @NonNull
    public static PopupWindowNoticeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupWindowNoticeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (PopupWindowNoticeBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.popup_window_notice);
    }
}
