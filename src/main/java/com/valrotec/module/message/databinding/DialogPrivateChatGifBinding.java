/*
 * Gives typed access to the dialog_private_chat_gif layout through a Material TabLayout and a
 * ViewPager2. The protected constructor stores the two views it receives from the concrete
 * subclass. All inflate and bind overloads use the same layout id. Those without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one.
 */
package com.valrotec.module.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPrivateChatGifBinding extends ViewDataBinding {
    /**
     * Public so that callers can attach tabs; this class does not link it to vpGifList.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout tlGifType;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vpGifList;

    protected DialogPrivateChatGifBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tlGifType
        , androidx.viewpager2.widget.ViewPager2 vpGifList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tlGifType = tlGifType;
        this.vpGifList = vpGifList;
    }

    @NonNull
    public static DialogPrivateChatGifBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Defers to the overload that takes a component, passing the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPrivateChatGifBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is false, root only supplies layout params; if it is true, the view is
        // added to root.
        return androidx.databinding.ViewDataBinding.<DialogPrivateChatGifBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.dialog_private_chat_gif, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPrivateChatGifBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPrivateChatGifBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must add the returned root to a view hierarchy.
        return androidx.databinding.ViewDataBinding.<DialogPrivateChatGifBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.dialog_private_chat_gif, null, false, component);
    }

    @NonNull
    public static DialogPrivateChatGifBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPrivateChatGifBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Throws ClassCastException if view's binding is of another type.
        return (DialogPrivateChatGifBinding)bind(component, view, com.valrotec.module.message.R.layout.dialog_private_chat_gif);
    }
}
