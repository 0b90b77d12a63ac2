/*
 * Base type for the close-confirmation dialog layout, holding its three TextViews as public fields
 * and offering static ways to inflate the layout or attach to an inflated view. The three-argument
 * inflate, the one-argument inflate and the one-argument bind fill in DataBindingUtil's default
 * component. They forward to deprecated overloads that pass the layout id to ViewDataBinding,
 * which builds the concrete subclass.
 */
package com.valrotec.module.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPrivateWishListCloseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvCancal;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Subclasses pass views already cast from their mapped array, in the order tvCancal,
     * tvConfirm, tvTitle, whatever slots they came from.
     */
    protected DialogPrivateWishListCloseBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.TextView tvCancal
        , android.widget.TextView tvConfirm
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancal = tvCancal;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogPrivateWishListCloseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPrivateWishListCloseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the returned view is
        // not added to it.
        return androidx.databinding.ViewDataBinding.<DialogPrivateWishListCloseBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.dialog_private_wish_list_close, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPrivateWishListCloseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPrivateWishListCloseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the view comes back detached and without parent-supplied layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<DialogPrivateWishListCloseBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.dialog_private_wish_list_close, null, false, component);
    }

    @NonNull
    public static DialogPrivateWishListCloseBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPrivateWishListCloseBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of dialog_private_wish_list_close; the result is cast to this
        // type.
        return (DialogPrivateWishListCloseBinding)bind(component, view, com.valrotec.module.message.R.layout.dialog_private_wish_list_close);
    }
}
