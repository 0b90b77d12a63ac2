/*
 * Gives typed access to the nineteen views of the include_referrer_top_layout layout through final
 * public fields. These are circular images for a portrait and three avatars, an avatar decoration
 * drawn both as an ImageView and as an SVGA player view, back and microphone icons, two
 * RelativeLayouts and a LinearLayout, a RoundFollowView, and seven TextViews. No bindable variable
 * is declared, so callers set text, images and visibility on these fields directly. The static
 * inflate and bind methods pass this layout's id to ViewDataBinding, which creates the concrete
 * subclass. That subclass passes every located view into the protected constructor in parameter
 * order.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeReferrerTopLayoutBinding extends ViewDataBinding {
    /**
     * Circular portrait image, separate from the three numbered avatars below.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView civPortrait;
    /**
     * ivAvatar0 through ivAvatar2 are three separate fields, so code that fills them one by one
     * must address each field by name.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivAvatar0;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivAvatar1;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivAvatar2;
    /**
     * Plain ImageView decoration. sIvAvatarDecoration is a second decoration view that plays SVGA,
     * so a caller can show either a static image or an animation.
     */
    @NonNull
    public final android.widget.ImageView ivAvatarDecoration;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivMicShow;
    /**
     * LinearLayout container. It is final, so a caller can keep it to add or hide items as a
     * group.
     */
    @NonNull
    public final android.widget.LinearLayout llTopRightUser;
    @NonNull
    public final android.widget.RelativeLayout relView;
    /**
     * RelativeLayout around the follow controls. Keeping it lets a caller hide them all at once.
     */
    @NonNull
    public final android.widget.RelativeLayout rlFollow;
    /**
     * View class from this module's view package, passed in like the others and assigned once.
     */
    @NonNull
    public final com.valrotec.module.liveroom.view.RoundFollowView roundFollowView;
    /**
     * SVGA player view. Its animation is started and stopped by callers, since no expression
     * drives it.
     */
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView sIvAvatarDecoration;
    @NonNull
    public final android.widget.TextView tvFollow;
    @NonNull
    public final android.widget.TextView tvIncome;
    @NonNull
    public final android.widget.TextView tvLike;
    @NonNull
    public final android.widget.TextView tvNickname;
    /**
     * tvOnRoomHistoryCount and tvOnRoomLineCount are adjacent TextView arguments, so their order
     * in the constructor call decides which field gets which view.
     */
    @NonNull
    public final android.widget.TextView tvOnRoomHistoryCount;
    @NonNull
    public final android.widget.TextView tvOnRoomLineCount;
    /**
     * Last TextView argument. Callers set its text directly.
     */
    @NonNull
    public final android.widget.TextView tvSheng;

    /**
     * The subclass must pass all nineteen views in exactly this parameter order. Two arguments of
     * the same type in the wrong order would compile but bind the wrong views.
     */
    protected IncludeReferrerTopLayoutBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView civPortrait
        , de.hdodenhof.circleimageview.CircleImageView ivAvatar0
        , de.hdodenhof.circleimageview.CircleImageView ivAvatar1
        , de.hdodenhof.circleimageview.CircleImageView ivAvatar2
        , android.widget.ImageView ivAvatarDecoration
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivMicShow
        , android.widget.LinearLayout llTopRightUser
        , android.widget.RelativeLayout relView
        , android.widget.RelativeLayout rlFollow
        , com.valrotec.module.liveroom.view.RoundFollowView roundFollowView
        , com.opensource.svgaplayer.SVGAImageView sIvAvatarDecoration
        , android.widget.TextView tvFollow
        , android.widget.TextView tvIncome
        , android.widget.TextView tvLike
        , android.widget.TextView tvNickname
        , android.widget.TextView tvOnRoomHistoryCount
        , android.widget.TextView tvOnRoomLineCount
        , android.widget.TextView tvSheng
    ) {
        // The superclass takes the component, the root and the observable-field count before the
        // nineteen references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.civPortrait = civPortrait;
        this.ivAvatar0 = ivAvatar0;
        this.ivAvatar1 = ivAvatar1;
        this.ivAvatar2 = ivAvatar2;
        this.ivAvatarDecoration = ivAvatarDecoration;
        this.ivBack = ivBack;
        this.ivMicShow = ivMicShow;
        this.llTopRightUser = llTopRightUser;
        this.relView = relView;
        this.rlFollow = rlFollow;
        this.roundFollowView = roundFollowView;
        this.sIvAvatarDecoration = sIvAvatarDecoration;
        this.tvFollow = tvFollow;
        this.tvIncome = tvIncome;
        this.tvLike = tvLike;
        this.tvNickname = tvNickname;
        this.tvOnRoomHistoryCount = tvOnRoomHistoryCount;
        this.tvOnRoomLineCount = tvOnRoomLineCount;
        this.tvSheng = tvSheng;
    }

    @NonNull
    public static IncludeReferrerTopLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers stay off the deprecated overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeReferrerTopLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the tree is added under root. The binding
        // still wraps this layout's own top view.
        return androidx.databinding.ViewDataBinding.<IncludeReferrerTopLayoutBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.include_referrer_top_layout, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeReferrerTopLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeReferrerTopLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent leaves the root's layout_ attributes unresolved, and the view comes back
        // detached.
        return androidx.databinding.ViewDataBinding.<IncludeReferrerTopLayoutBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.include_referrer_top_layout, null, false, component);
    }

    @NonNull
    public static IncludeReferrerTopLayoutBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeReferrerTopLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The library returns the binding registered for this layout id, and the cast narrows it
        // to this class.
        return (IncludeReferrerTopLayoutBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.include_referrer_top_layout);
    }
}
