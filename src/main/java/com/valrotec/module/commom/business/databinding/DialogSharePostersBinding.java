/*
 * Declares the typed handles for a share dialog, along with factories for the dialog_share_posters
 * layout. Its two tap targets, tvSave and tvShareWX, are LinearLayouts rather than text views. The
 * inflate and bind overloads without a component pass the default binding component, and the
 * others hand the layout id to the base inflation or lookup.
 */
package com.valrotec.module.commom.business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSharePostersBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout tvSave;
    @NonNull
    public final android.widget.LinearLayout tvShareWX;

    /**
     * The subclass passes the two layouts in the order save, then share.
     */
    protected DialogSharePostersBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.LinearLayout tvSave
        , android.widget.LinearLayout tvShareWX
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSave = tvSave;
        this.tvShareWX = tvShareWX;
    }

    @NonNull
    public static DialogSharePostersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflating against root supplies layout parameters; the view is added to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSharePostersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogSharePostersBinding>inflateInternal(inflater, com.valrotec.module.commom.business.R.layout.dialog_share_posters, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSharePostersBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses no parent and no attachment, so the caller adds the returned root.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSharePostersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogSharePostersBinding>inflateInternal(inflater, com.valrotec.module.commom.business.R.layout.dialog_share_posters, null, false, component);
    }

    @NonNull
    public static DialogSharePostersBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSharePostersBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up the binding for an inflated view by the layout id and casts it to this type.
        return (DialogSharePostersBinding)bind(component, view, com.valrotec.module.commom.business.R.layout.dialog_share_posters);
    }
}
