/*
 * Publishes the seven views of the dialog_referrer_anchor_info layout as final fields set once by
 * the protected constructor: a CircleImageView, an ImageView, a LinearLayout and four text views.
 * Static factories create instances: inflate builds new views from this layout id, and bind
 * attaches to views already inflated. Both go through ViewDataBinding, which picks the concrete
 * subclass. The overloads without a component parameter pass DataBindingUtil's default component,
 * while the deprecated ones accept an explicit one.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogReferrerAnchorInfoBinding extends ViewDataBinding {
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView civAvatar;
    @NonNull
    public final android.widget.ImageView ivTips;
    @NonNull
    public final android.widget.LinearLayout llToSign;
    @NonNull
    public final android.widget.TextView tvDaShang;
    @NonNull
    public final android.widget.TextView tvJiangLi;
    @NonNull
    public final android.widget.TextView tvNickName;
    @NonNull
    public final android.widget.TextView tvShengLang;

    /**
     * The concrete subclass supplies the views in this parameter order. That order is alphabetical
     * by field name and unrelated to where the views sit in the layout.
     */
    protected DialogReferrerAnchorInfoBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView civAvatar
        , android.widget.ImageView ivTips
        , android.widget.LinearLayout llToSign
        , android.widget.TextView tvDaShang
        , android.widget.TextView tvJiangLi
        , android.widget.TextView tvNickName
        , android.widget.TextView tvShengLang
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.civAvatar = civAvatar;
        this.ivTips = ivTips;
        this.llToSign = llToSign;
        this.tvDaShang = tvDaShang;
        this.tvJiangLi = tvJiangLi;
        this.tvNickName = tvNickName;
        this.tvShengLang = tvShengLang;
    }

    @NonNull
    public static DialogReferrerAnchorInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root is optional; a non-null root with attachToRoot false only lends layout parameters
        // to the inflated view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogReferrerAnchorInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogReferrerAnchorInfoBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.dialog_referrer_anchor_info, root, attachToRoot, component);
    }

    @NonNull
    public static DialogReferrerAnchorInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogReferrerAnchorInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return androidx.databinding.ViewDataBinding.<DialogReferrerAnchorInfoBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.dialog_referrer_anchor_info, null, false, component);
    }

    @NonNull
    public static DialogReferrerAnchorInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogReferrerAnchorInfoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // view should be the root of this layout; the result is cast to this type.
        return (DialogReferrerAnchorInfoBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.dialog_referrer_anchor_info);
    }
}
