/*
 * Wraps the rv_home_chat_item_img_2 layout in a typed binding. Overloads lacking a component take
 * DataBindingUtil's default one before delegating. Each path ends in inflateInternal or
 * ViewDataBinding's bind with this layout id, which returns the concrete subclass as this type.
 */
package com.valrotec.module.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RvHomeChatItemImg2Binding extends ViewDataBinding {

    /**
     * Only subclasses call this, and every argument goes on to ViewDataBinding as is.
     */
    protected RvHomeChatItemImg2Binding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Accepts a null root, and attaches only when attachToRoot is true.
     */
    @NonNull
    public static RvHomeChatItemImg2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component may be null, and root and attachToRoot reach the inflater untouched.
     */
    @NonNull
    @Deprecated
    public static RvHomeChatItemImg2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<RvHomeChatItemImg2Binding>inflateInternal(inflater, com.valrotec.module.main.R.layout.rv_home_chat_item_img_2, root, attachToRoot, component);
    }

    /**
     * The result is not attached anywhere, so the caller adds its root view to a container.
     */
    @NonNull
    public static RvHomeChatItemImg2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with the given component, with root set to null and attachToRoot set to false.
     */
    @NonNull
    @Deprecated
    public static RvHomeChatItemImg2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<RvHomeChatItemImg2Binding>inflateInternal(inflater, com.valrotec.module.main.R.layout.rv_home_chat_item_img_2, null, false, component);
    }

    /**
     * Binds over an existing view of this layout without inflating.
     */
    @NonNull
    public static RvHomeChatItemImg2Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * ViewDataBinding uses the layout id to choose the class, and the cast gives this type.
     */
    @NonNull
    @Deprecated
    public static RvHomeChatItemImg2Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (RvHomeChatItemImg2Binding)bind(component, view, com.valrotec.module.main.R.layout.rv_home_chat_item_img_2);
    }
}
