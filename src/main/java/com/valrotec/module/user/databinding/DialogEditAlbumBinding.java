/*
 * Gives typed access to the four text views of the dialog_edit_album layout. An instance is made
 * either by inflating that layout or by attaching to a view already inflated from it. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout's resource id, and the overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass looks up the views and passes them
 * to the protected constructor, so the public fields are set once and never reassigned.
 */
package com.valrotec.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogEditAlbumBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvDelete;
    @NonNull
    public final android.widget.TextView tvLook;
    @NonNull
    public final android.widget.TextView tvSetCover;

    /**
     * Receives views already found in the inflated tree, in the parameter order tvCancel,
     * tvDelete, tvLook, tvSetCover. _localFieldCount goes straight to ViewDataBinding and tells it
     * how many observable fields this binding tracks.
     */
    protected DialogEditAlbumBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.TextView tvCancel
        , android.widget.TextView tvDelete
        , android.widget.TextView tvLook
        , android.widget.TextView tvSetCover
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
        this.tvLook = tvLook;
        this.tvSetCover = tvSetCover;
    }

    @NonNull
    public static DialogEditAlbumBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Follows LayoutInflater rules: with a non-null root the top view gets layout params from
        // that parent, and attachToRoot true also adds it there. The binding is returned either
        // way.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogEditAlbumBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogEditAlbumBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.dialog_edit_album, root, attachToRoot, component);
    }

    @NonNull
    public static DialogEditAlbumBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogEditAlbumBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false explicitly, so the component argument is the only choice
        // left to the caller.
        return androidx.databinding.ViewDataBinding.<DialogEditAlbumBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.dialog_edit_album, null, false, component);
    }

    @NonNull
    public static DialogEditAlbumBinding bind(@NonNull android.view.View view) {
        // The view must be the root of a dialog_edit_album layout, because the lookup is keyed by
        // that layout id.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogEditAlbumBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the layout id selecting this class's binding. A view from another
        // layout does not yield a DialogEditAlbumBinding.
        return (DialogEditAlbumBinding)bind(component, view, com.valrotec.module.user.R.layout.dialog_edit_album);
    }
}
