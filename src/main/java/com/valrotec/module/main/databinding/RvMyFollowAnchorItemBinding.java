/*
 * Gives typed access to the three named views of the rv_my_follow_anchor_item layout: a
 * CircleImageView avatar, a LinearLayout container and a nickname TextView. The protected
 * constructor stores them in final fields, taking the views from a concrete subclass. Static
 * inflate overloads build the layout, and bind overloads wrap a view already inflated from it.
 * Each overload without a component supplies DataBindingUtil's default component and delegates to
 * a deprecated overload, which passes this layout id to ViewDataBinding.
 */
package com.valrotec.module.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RvMyFollowAnchorItemBinding extends ViewDataBinding {
    /**
     * Uses the CircleImageView widget from the de.hdodenhof library rather than a plain ImageView,
     * so any subclass mapping must cast to that type.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivAvatar;
    /**
     * Typed as LinearLayout, so callers can add or inspect its children without a cast.
     */
    @NonNull
    public final android.widget.LinearLayout moreContainer;
    @NonNull
    public final android.widget.TextView tvNickname;

    /**
     * The views are matched by position in the order avatar, container and nickname, and a
     * subclass must pass them in that order.
     */
    protected RvMyFollowAnchorItemBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView ivAvatar
        , android.widget.LinearLayout moreContainer
        , android.widget.TextView tvNickname
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.moreContainer = moreContainer;
        // All three fields are final, so a binding keeps the same views for its whole life.
        this.tvNickname = tvNickname;
    }

    @NonNull
    public static RvMyFollowAnchorItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvMyFollowAnchorItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, a non-null root supplies only layout params. With true, the row
        // is also added to root.
        return androidx.databinding.ViewDataBinding.<RvMyFollowAnchorItemBinding>inflateInternal(inflater, com.valrotec.module.main.R.layout.rv_my_follow_anchor_item, root, attachToRoot, component);
    }

    @NonNull
    public static RvMyFollowAnchorItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvMyFollowAnchorItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false: the row is inflated detached, with no parent layout params.
        return androidx.databinding.ViewDataBinding.<RvMyFollowAnchorItemBinding>inflateInternal(inflater, com.valrotec.module.main.R.layout.rv_my_follow_anchor_item, null, false, component);
    }

    @NonNull
    public static RvMyFollowAnchorItemBinding bind(@NonNull android.view.View view) {
        // Example: bind(view) becomes bind(view, defaultComponent), then
        // ViewDataBinding.bind(component, view, rv_my_follow_anchor_item id), and the result is
        // cast.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvMyFollowAnchorItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the library returning the binding type registered for this layout id.
        return (RvMyFollowAnchorItemBinding)bind(component, view, com.valrotec.module.main.R.layout.rv_my_follow_anchor_item);
    }
}
