/*
 * Typed holder for the rv_like_received_video_item layout. It keeps final references to six child
 * views, four ImageViews and two TextViews. One of these is ivMomentVideo, held as a plain
 * ImageView rather than a player view. The inflate methods create the tree from the layout, and
 * bind wraps an existing root. Both return the concrete subclass, which fills the fields through
 * the protected constructor. The short overloads pass the library's default component to the
 * deprecated ones.
 */
package com.valrotec.module.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RvLikeReceivedVideoItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivChatting;
    @NonNull
    public final android.widget.ImageView ivHead;
    @NonNull
    public final android.widget.ImageView ivMomentVideo;
    @NonNull
    public final android.widget.ImageView ivOnlineStatus;
    @NonNull
    public final android.widget.TextView tvDateTime;
    @NonNull
    public final android.widget.TextView tvNickname;

    /**
     * The parameters follow field-name order. Each must be the view with the matching id, and the
     * subclass reorders its mapped slots to fit. Adding a view means changing this list, the
     * fields and the subclass call together.
     */
    protected RvLikeReceivedVideoItemBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.ImageView ivChatting
        , android.widget.ImageView ivHead
        , android.widget.ImageView ivMomentVideo
        , android.widget.ImageView ivOnlineStatus
        , android.widget.TextView tvDateTime
        , android.widget.TextView tvNickname
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivChatting = ivChatting;
        this.ivHead = ivHead;
        this.ivMomentVideo = ivMomentVideo;
        this.ivOnlineStatus = ivOnlineStatus;
        this.tvDateTime = tvDateTime;
        this.tvNickname = tvNickname;
    }

    @NonNull
    public static RvLikeReceivedVideoItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvLikeReceivedVideoItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root. Otherwise root only provides layout
        // params for the layout's root element.
        return androidx.databinding.ViewDataBinding.<RvLikeReceivedVideoItemBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.rv_like_received_video_item, root, attachToRoot, component);
    }

    @NonNull
    public static RvLikeReceivedVideoItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvLikeReceivedVideoItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false return a detached tree whose root layout params are
        // not resolved against any parent.
        return androidx.databinding.ViewDataBinding.<RvLikeReceivedVideoItemBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.rv_like_received_video_item, null, false, component);
    }

    @NonNull
    public static RvLikeReceivedVideoItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvLikeReceivedVideoItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of a tree inflated from this layout. The library's result is
        // cast to this type.
        return (RvLikeReceivedVideoItemBinding)bind(component, view, com.valrotec.module.message.R.layout.rv_like_received_video_item);
    }
}
