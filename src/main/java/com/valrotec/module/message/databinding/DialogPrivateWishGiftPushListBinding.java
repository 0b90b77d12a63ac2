/*
 * Declares typed handles for the dialog_private_wish_gift_push_list layout: an ImageView
 * ivExplanation, a RecyclerView rvGiftPushAudience, a SmartRefreshLayout srl and a TextView
 * tvTitle. The inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the component-taking overloads. Those
 * overloads pass this layout's resource id to inflateInternal or bind and cast the result to this
 * type. A concrete subclass locates the four views and passes them to the protected constructor,
 * which stores each in a final field for the life of the binding.
 */
package com.valrotec.module.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPrivateWishGiftPushListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivExplanation;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGiftPushAudience;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout srl;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The arguments are matched by position, so a subclass must supply them in this order. Each
     * has a different type, so a wrong order shows up as a failed cast where the subclass builds
     * them.
     */
    protected DialogPrivateWishGiftPushListBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.ImageView ivExplanation
        , androidx.recyclerview.widget.RecyclerView rvGiftPushAudience
        , com.scwang.smart.refresh.layout.SmartRefreshLayout srl
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivExplanation = ivExplanation;
        this.rvGiftPushAudience = rvGiftPushAudience;
        this.srl = srl;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogPrivateWishGiftPushListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPrivateWishGiftPushListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot controls whether the new view is added to root; when it is false, root only
        // lends layout parameters.
        return androidx.databinding.ViewDataBinding.<DialogPrivateWishGiftPushListBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.dialog_private_wish_gift_push_list, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPrivateWishGiftPushListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPrivateWishGiftPushListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to
        // its container.
        return androidx.databinding.ViewDataBinding.<DialogPrivateWishGiftPushListBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.dialog_private_wish_gift_push_list, null, false, component);
    }

    @NonNull
    public static DialogPrivateWishGiftPushListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPrivateWishGiftPushListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated view using the given component.
        return (DialogPrivateWishGiftPushListBinding)bind(component, view, com.valrotec.module.message.R.layout.dialog_private_wish_gift_push_list);
    }
}
