/*
 * Gives typed access to the include_referrer_gift_anim layout through six final view references:
 * the ConstraintLayout named giftAnimView, a circular avatar, a gift image, and three TextViews
 * for the sender name, receiver name and gift count. No bindable variable is declared, so callers
 * write into these views directly. The static inflate and bind methods ask ViewDataBinding for
 * this layout by id, and the concrete subclass passes the located views up through the protected
 * constructor.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeReferrerGiftAnimBinding extends ViewDataBinding {
    /**
     * The ConstraintLayout holding the other views. It is final, so a caller can keep it to show,
     * hide or animate the whole group.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout giftAnimView;
    /**
     * Circular image view from the circleimageview library, assigned once from the second
     * constructor argument.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivGiftImg;
    /**
     * Paired with tvToNickname, and their order in the constructor decides which TextView lands in
     * which field. Swapping those arguments would swap the displayed names.
     */
    @NonNull
    public final android.widget.TextView tvFromNickname;
    /**
     * Written directly by callers, because no variable or expression feeds this layout.
     */
    @NonNull
    public final android.widget.TextView tvGiftCount;
    @NonNull
    public final android.widget.TextView tvToNickname;

    protected IncludeReferrerGiftAnimBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout giftAnimView
        , de.hdodenhof.circleimageview.CircleImageView ivAvatar
        , android.widget.ImageView ivGiftImg
        , android.widget.TextView tvFromNickname
        , android.widget.TextView tvGiftCount
        , android.widget.TextView tvToNickname
    ) {
        // The superclass takes the component, the root and the observable-field count before the
        // six references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.giftAnimView = giftAnimView;
        this.ivAvatar = ivAvatar;
        this.ivGiftImg = ivGiftImg;
        this.tvFromNickname = tvFromNickname;
        this.tvGiftCount = tvGiftCount;
        this.tvToNickname = tvToNickname;
    }

    @NonNull
    public static IncludeReferrerGiftAnimBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component instead of the deprecated overload that takes one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeReferrerGiftAnimBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true with a non-null root adds the views under root. The binding still
        // wraps this layout's own top view.
        return androidx.databinding.ViewDataBinding.<IncludeReferrerGiftAnimBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.include_referrer_gift_anim, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeReferrerGiftAnimBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeReferrerGiftAnimBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root's layout_ attributes are not resolved and the tree comes
        // back detached.
        return androidx.databinding.ViewDataBinding.<IncludeReferrerGiftAnimBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.include_referrer_gift_anim, null, false, component);
    }

    @NonNull
    public static IncludeReferrerGiftAnimBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeReferrerGiftAnimBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The library finds the binding registered for this layout id. The cast narrows the result
        // to this class.
        return (IncludeReferrerGiftAnimBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.include_referrer_gift_anim);
    }
}
