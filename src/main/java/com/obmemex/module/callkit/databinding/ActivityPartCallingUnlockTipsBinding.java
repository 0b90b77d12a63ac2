/*
 * Inflates the unlock-tips call layout, or attaches to a view already inflated from it, and wraps
 * the result in a binding whose root is the layout's top view. This type exposes no child views or
 * variables. Each public entry point fills in the library's default binding component and passes
 * through to a deprecated overload that takes the component explicitly. That overload either
 * inflates the layout resource or binds the given view.
 */
package com.obmemex.module.callkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPartCallingUnlockTipsBinding extends ViewDataBinding {

    /**
     * The local field count is the number of observed fields the concrete subclass tracks; it goes
     * to the base unchanged.
     */
    protected ActivityPartCallingUnlockTipsBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityPartCallingUnlockTipsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil's default component is null unless the app has set one, so passing it
        // through changes nothing by default.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPartCallingUnlockTipsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource into root, attaches only when attachToRoot
        // is true, and returns the binding for the new view tree.
        return androidx.databinding.ViewDataBinding.<ActivityPartCallingUnlockTipsBinding>inflateInternal(inflater, com.obmemex.module.callkit.R.layout.activity_part_calling_unlock_tips, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPartCallingUnlockTipsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPartCallingUnlockTipsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the caller must add getRoot() to a hierarchy itself.
        return androidx.databinding.ViewDataBinding.<ActivityPartCallingUnlockTipsBinding>inflateInternal(inflater, com.obmemex.module.callkit.R.layout.activity_part_calling_unlock_tips, null, false, component);
    }

    @NonNull
    public static ActivityPartCallingUnlockTipsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPartCallingUnlockTipsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout; the base method looks it up by the
        // layout id and returns a general binding, hence the cast.
        return (ActivityPartCallingUnlockTipsBinding)bind(component, view, com.obmemex.module.callkit.R.layout.activity_part_calling_unlock_tips);
    }
}
