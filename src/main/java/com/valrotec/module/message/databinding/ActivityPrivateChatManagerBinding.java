/*
 * Declares the binding for the private chat manager layout, which exposes one view, a fragment
 * container, set once in the constructor. The view model field is written by the subclass setter
 * and read back by the getter. The inflate and bind factories all target the same layout resource.
 * The overloads without a component argument fill in DataBindingUtil's default component and then
 * delegate to the deprecated overloads.
 */
package com.valrotec.module.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPrivateChatManagerBinding extends ViewDataBinding {
    /**
     * The only view exposed by this binding; non-null and final once constructed.
     */
    @NonNull
    public final android.widget.FrameLayout fragmentContainer;

    @Bindable
    protected com.valrotec.module.message.viewmodel.PrivateChatActivityManagerViewModel mPrivateChatManagerViewModel;

    /**
     * The fragment container is stored exactly as the subclass passes it in.
     */
    protected ActivityPrivateChatManagerBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.FrameLayout fragmentContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }

    /**
     * Implementations decide whether storing the view model schedules a rebind.
     */
    public abstract void setPrivateChatManagerViewModel(@Nullable com.valrotec.module.message.viewmodel.PrivateChatActivityManagerViewModel PrivateChatManagerViewModel);

    @Nullable
    public com.valrotec.module.message.viewmodel.PrivateChatActivityManagerViewModel getPrivateChatManagerViewModel() {
        // Returns the last value stored by the setter, or null if it was never set.
        return mPrivateChatManagerViewModel;
    }

    @NonNull
    public static ActivityPrivateChatManagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the deprecated overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPrivateChatManagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root as well as bound.
        return androidx.databinding.ViewDataBinding.<ActivityPrivateChatManagerBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.activity_private_chat_manager, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPrivateChatManagerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPrivateChatManagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, as the null and false arguments show.
        return androidx.databinding.ViewDataBinding.<ActivityPrivateChatManagerBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.activity_private_chat_manager, null, false, component);
    }

    @NonNull
    public static ActivityPrivateChatManagerBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPrivateChatManagerBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this same layout.
        return (ActivityPrivateChatManagerBinding)bind(component, view, com.valrotec.module.message.R.layout.activity_private_chat_manager);
    }
}
