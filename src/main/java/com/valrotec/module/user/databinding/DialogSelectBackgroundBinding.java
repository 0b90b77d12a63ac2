/*
 * Exposes the four TextViews of the dialog_select_background layout as final fields and provides
 * static factories that either inflate that layout or bind to an existing view from it. Each
 * overload without a component forwards to a deprecated overload together with DataBindingUtil's
 * default component. Those deprecated overloads then call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the dialog_select_background resource. A subclass resolves the views
 * and passes them in through the protected constructor.
 */
package com.valrotec.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSelectBackgroundBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvMaxSelect;
    @NonNull
    public final android.widget.TextView tvSelectFromAlbum;
    @NonNull
    public final android.widget.TextView tvTakePhoto;

    /**
     * The arguments are positional and must arrive in the order tvCancel, tvMaxSelect,
     * tvSelectFromAlbum, tvTakePhoto. Because every parameter is a TextView, a wrong order
     * compiles but assigns the wrong views.
     */
    protected DialogSelectBackgroundBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.TextView tvCancel
        , android.widget.TextView tvMaxSelect
        , android.widget.TextView tvSelectFromAlbum
        , android.widget.TextView tvTakePhoto
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvMaxSelect = tvMaxSelect;
        this.tvSelectFromAlbum = tvSelectFromAlbum;
        this.tvTakePhoto = tvTakePhoto;
    }

    @NonNull
    public static DialogSelectBackgroundBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root. When it is false, root
        // only contributes layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSelectBackgroundBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogSelectBackgroundBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.dialog_select_background, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSelectBackgroundBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSelectBackgroundBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root is returned unattached and no parent's layout parameters
        // are applied to it.
        return androidx.databinding.ViewDataBinding.<DialogSelectBackgroundBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.dialog_select_background, null, false, component);
    }

    @NonNull
    public static DialogSelectBackgroundBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSelectBackgroundBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Valid only for a view that is the root of a dialog_select_background layout, because of
        // the cast.
        return (DialogSelectBackgroundBinding)bind(component, view, com.valrotec.module.user.R.layout.dialog_select_background);
    }
}
