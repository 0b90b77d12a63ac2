/*
 * Typed holder for the rv_message_new_friend_item layout. It keeps final references to eleven
 * child views: three RelativeLayouts, five TextViews, one ImageView and two plain Views. Callers
 * read these as fields instead of looking them up by id. The inflate methods create the tree from
 * the layout, and bind wraps an existing root. Both paths return the concrete subclass, which
 * fills every field through the protected constructor. The short overloads supply the library's
 * default component.
 */
package com.valrotec.module.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RvMessageNewFriendItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout idItemAgeRl;
    @NonNull
    public final android.widget.TextView idItemAgeText;
    @NonNull
    public final android.widget.RelativeLayout idItemConstellationRl;
    @NonNull
    public final android.widget.TextView idItemConstellationText;
    @NonNull
    public final android.widget.RelativeLayout idItemLocationRl;
    @NonNull
    public final android.widget.TextView idLocation;
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.TextView tvChat;
    @NonNull
    public final android.widget.TextView tvNickname;
    /**
     * Held as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final android.view.View viewDot1;
    @NonNull
    public final android.view.View viewDot2;

    /**
     * The parameters follow field-name order: the three id_item groups first, then the remaining
     * fields. Each argument must be the view with the matching layout id. The subclass reorders
     * its mapped slots to fit this list, so adding a view means changing the fields, this list and
     * the subclass call together.
     */
    protected RvMessageNewFriendItemBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.RelativeLayout idItemAgeRl
        , android.widget.TextView idItemAgeText
        , android.widget.RelativeLayout idItemConstellationRl
        , android.widget.TextView idItemConstellationText
        , android.widget.RelativeLayout idItemLocationRl
        , android.widget.TextView idLocation
        , android.widget.ImageView ivAvatar
        , android.widget.TextView tvChat
        , android.widget.TextView tvNickname
        , android.view.View viewDot1
        , android.view.View viewDot2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idItemAgeRl = idItemAgeRl;
        this.idItemAgeText = idItemAgeText;
        this.idItemConstellationRl = idItemConstellationRl;
        this.idItemConstellationText = idItemConstellationText;
        this.idItemLocationRl = idItemLocationRl;
        this.idLocation = idLocation;
        this.ivAvatar = ivAvatar;
        this.tvChat = tvChat;
        this.tvNickname = tvNickname;
        this.viewDot1 = viewDot1;
        this.viewDot2 = viewDot2;
    }

    @NonNull
    public static RvMessageNewFriendItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvMessageNewFriendItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root. Otherwise root only provides layout
        // params for the layout's root element.
        return androidx.databinding.ViewDataBinding.<RvMessageNewFriendItemBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.rv_message_new_friend_item, root, attachToRoot, component);
    }

    @NonNull
    public static RvMessageNewFriendItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvMessageNewFriendItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false return a detached tree whose root layout params are
        // not resolved against any parent.
        return androidx.databinding.ViewDataBinding.<RvMessageNewFriendItemBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.rv_message_new_friend_item, null, false, component);
    }

    @NonNull
    public static RvMessageNewFriendItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvMessageNewFriendItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of a tree inflated from this layout. The result is cast to
        // this type.
        return (RvMessageNewFriendItemBinding)bind(component, view, com.valrotec.module.message.R.layout.rv_message_new_friend_item);
    }
}
