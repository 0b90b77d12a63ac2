/*
 * Declares the binding type for the wished gift push list layout, giving callers final references
 * to a LayerImageView and a text view. The constructor stores both after the parent constructor
 * runs. The static inflate overloads create the include_wished_gift_push_list layout, and the bind
 * overloads wrap an existing view. DataBindingUtil.getDefaultComponent() is used whenever the
 * caller passes no component.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeWishedGiftPushListBinding extends ViewDataBinding {
    /**
     * Both fields are assigned once in the constructor; the subclass fills them with the views
     * found in slots 1 and 2.
     */
    @NonNull
    public final com.valrotec.android.tl.common.view.LayerImageView livPortrait;
    @NonNull
    public final android.widget.TextView tvPushCount;

    protected IncludeWishedGiftPushListBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.valrotec.android.tl.common.view.LayerImageView livPortrait
        , android.widget.TextView tvPushCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.livPortrait = livPortrait;
        this.tvPushCount = tvPushCount;
    }

    @NonNull
    public static IncludeWishedGiftPushListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. root may be null, and then no layout parameters
        // come from a parent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeWishedGiftPushListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<IncludeWishedGiftPushListBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.include_wished_gift_push_list, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeWishedGiftPushListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeWishedGiftPushListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Creates the view with no parent and leaves it unattached.
        return androidx.databinding.ViewDataBinding.<IncludeWishedGiftPushListBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.include_wished_gift_push_list, null, false, component);
    }

    @NonNull
    public static IncludeWishedGiftPushListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeWishedGiftPushListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Casts the binding found for view, so view is expected to be the root of this layout.
        return (IncludeWishedGiftPushListBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.include_wished_gift_push_list);
    }
}
