/*
 * Provides typed inflate and bind entry points for the activity_user_gift_list layout. The binding
 * exposes no named views and declares no variables, so it serves only to inflate or attach to that
 * layout. Overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUserGiftListBinding extends ViewDataBinding {

    /**
     * No view arguments follow _localFieldCount because this binding holds no view fields.
     */
    protected ActivityUserGiftListBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityUserGiftListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserGiftListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns the binding created for its
        // root; the root is attached only when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<ActivityUserGiftListBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.activity_user_gift_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUserGiftListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserGiftListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root, so the returned binding's root view has no parent until the caller
        // adds it.
        return androidx.databinding.ViewDataBinding.<ActivityUserGiftListBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.activity_user_gift_list, null, false, component);
    }

    @NonNull
    public static ActivityUserGiftListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserGiftListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only if the binding found for view was made from activity_user_gift_list.
        return (ActivityUserGiftListBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.activity_user_gift_list);
    }
}
