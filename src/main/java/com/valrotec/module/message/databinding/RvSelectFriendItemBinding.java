/*
 * Gives typed access to the avatar image, selection image and nickname text in the
 * rv_select_friend_item layout and creates bindings for that layout. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind. The short forms fill in DataBindingUtil's default component. A concrete
 * subclass supplies the three views through the constructor once the tree is mapped.
 */
package com.valrotec.module.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RvSelectFriendItemBinding extends ViewDataBinding {
    /**
     * Each field is assigned once, in the constructor, from the view with the matching id in the
     * inflated tree.
     */
    @NonNull
    public final android.widget.ImageView ivAvatar;
    /**
     * A separate image from the avatar; any selected look is set by callers, because this binding
     * holds no state.
     */
    @NonNull
    public final android.widget.ImageView ivSelect;
    @NonNull
    public final android.widget.TextView tvNickname;

    /**
     * The parameters are in alphabetical order, and a subclass must pass the views in exactly this
     * order.
     */
    protected RvSelectFriendItemBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.ImageView ivAvatar
        , android.widget.ImageView ivSelect
        , android.widget.TextView tvNickname
    ) {
        // The local field count is forwarded to ViewDataBinding, which sizes its observable
        // listener table from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivSelect = ivSelect;
        this.tvNickname = tvNickname;
    }

    /**
     * With attachToRoot true the row is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static RvSelectFriendItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing this layout id makes inflateInternal build the matching binding before the cast.
     */
    @NonNull
    @Deprecated
    public static RvSelectFriendItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<RvSelectFriendItemBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.rv_select_friend_item, root, attachToRoot, component);
    }

    @NonNull
    public static RvSelectFriendItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root element's layout parameters are not resolved against a
     * container.
     */
    @NonNull
    @Deprecated
    public static RvSelectFriendItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<RvSelectFriendItemBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.rv_select_friend_item, null, false, component);
    }

    /**
     * The view must be the root of a tree inflated from this layout, because the layout id selects
     * the binding class.
     */
    @NonNull
    public static RvSelectFriendItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the base bind result to this type, using the given component instead of the default.
     */
    @NonNull
    @Deprecated
    public static RvSelectFriendItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (RvSelectFriendItemBinding)bind(component, view, com.valrotec.module.message.R.layout.rv_select_friend_item);
    }
}
