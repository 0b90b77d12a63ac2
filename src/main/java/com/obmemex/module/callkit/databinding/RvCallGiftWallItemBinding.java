/*
 * Binds the rv_call_gift_wall_item layout without exposing any child view: the constructor passes
 * only the component, root and observable-field count up, so callers reach the tree through
 * getRoot(). The static factories resolve to inflateInternal or bind with this layout's resource
 * id, and the shorter overloads fill in DataBindingUtil's default component.
 */
package com.obmemex.module.callkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RvCallGiftWallItemBinding extends ViewDataBinding {

    protected RvCallGiftWallItemBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RvCallGiftWallItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvCallGiftWallItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<RvCallGiftWallItemBinding>inflateInternal(inflater, com.obmemex.module.callkit.R.layout.rv_call_gift_wall_item, root, attachToRoot, component);
    }

    @NonNull
    public static RvCallGiftWallItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvCallGiftWallItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, leaving the view detached for the caller to place.
        return androidx.databinding.ViewDataBinding.<RvCallGiftWallItemBinding>inflateInternal(inflater, com.obmemex.module.callkit.R.layout.rv_call_gift_wall_item, null, false, component);
    }

    @NonNull
    public static RvCallGiftWallItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvCallGiftWallItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // view must be the root of a layout inflated from rv_call_gift_wall_item; the cast narrows
        // the library's result to this type.
        return (RvCallGiftWallItemBinding)bind(component, view, com.obmemex.module.callkit.R.layout.rv_call_gift_wall_item);
    }
}
