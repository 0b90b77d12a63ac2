/*
 * Declares the binding type for the text live gift animation layout. It keeps final references to
 * a constraint-layout container, a circle image view, an image view and three text views. The
 * constructor stores these after the parent constructor runs. The inflate overloads create the
 * views from include_text_live_gift_anim_view, and the bind overloads attach to a view that is
 * already inflated. DataBindingUtil.getDefaultComponent() is filled in whenever no component is
 * given.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeTextLiveGiftAnimViewBinding extends ViewDataBinding {
    /**
     * giftAnimView is a child container; the layout's root is not exposed here and is held
     * privately by the subclass.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout giftAnimView;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivGiftImg;
    @NonNull
    public final android.widget.TextView tvFromNickname;
    @NonNull
    public final android.widget.TextView tvGiftCount;
    @NonNull
    public final android.widget.TextView tvToNickname;

    protected IncludeTextLiveGiftAnimViewBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout giftAnimView
        , de.hdodenhof.circleimageview.CircleImageView ivAvatar
        , android.widget.ImageView ivGiftImg
        , android.widget.TextView tvFromNickname
        , android.widget.TextView tvGiftCount
        , android.widget.TextView tvToNickname
    ) {
        // Fields take the alphabetical parameter order. tvFromNickname, tvGiftCount and
        // tvToNickname share a type, so a swapped argument would still compile and run while
        // pointing a field at the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.giftAnimView = giftAnimView;
        this.ivAvatar = ivAvatar;
        this.ivGiftImg = ivGiftImg;
        this.tvFromNickname = tvFromNickname;
        this.tvGiftCount = tvGiftCount;
        this.tvToNickname = tvToNickname;
    }

    @NonNull
    public static IncludeTextLiveGiftAnimViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Defaults the component; the four-argument overload it calls is deprecated but still does
        // the inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeTextLiveGiftAnimViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<IncludeTextLiveGiftAnimViewBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.include_text_live_gift_anim_view, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeTextLiveGiftAnimViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeTextLiveGiftAnimViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent; adding the root view to a hierarchy is left to the
        // caller.
        return androidx.databinding.ViewDataBinding.<IncludeTextLiveGiftAnimViewBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.include_text_live_gift_anim_view, null, false, component);
    }

    @NonNull
    public static IncludeTextLiveGiftAnimViewBinding bind(@NonNull android.view.View view) {
        // Wraps an existing view instead of inflating one, so the view must come from the
        // include_text_live_gift_anim_view layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeTextLiveGiftAnimViewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (IncludeTextLiveGiftAnimViewBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.include_text_live_gift_anim_view);
    }
}
