/*
 * Gives typed access to the gift ImageView and the two TextViews of the ringing unlock-tips
 * layout, so callers can set the image and texts directly. Static inflate methods inflate the
 * layout resource, and bind wraps a view already inflated from it. Methods without a component use
 * the library's default one and pass through to the deprecated overloads that take it explicitly.
 * The concrete subclass finds the three views and passes them to the constructor.
 */
package com.obmemex.module.callkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPartRingingUnlockTipsBinding extends ViewDataBinding {
    /**
     * Each field is final and non-null, set once from the views found during mapping.
     */
    @NonNull
    public final android.widget.ImageView ivGift;
    @NonNull
    public final android.widget.TextView tvGetLiaoMoneyTips;
    @NonNull
    public final android.widget.TextView tvLiaoMoney;

    /**
     * Parameter order is ivGift, tvGetLiaoMoneyTips, tvLiaoMoney; the subclass must supply its
     * slots in this order.
     */
    protected ActivityPartRingingUnlockTipsBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.ImageView ivGift
        , android.widget.TextView tvGetLiaoMoneyTips
        , android.widget.TextView tvLiaoMoney
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGift = ivGift;
        this.tvGetLiaoMoneyTips = tvGetLiaoMoneyTips;
        this.tvLiaoMoney = tvLiaoMoney;
    }

    @NonNull
    public static ActivityPartRingingUnlockTipsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, which is null unless one was set globally.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPartRingingUnlockTipsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root and attaches only when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<ActivityPartRingingUnlockTipsBinding>inflateInternal(inflater, com.obmemex.module.callkit.R.layout.activity_part_ringing_unlock_tips, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPartRingingUnlockTipsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPartRingingUnlockTipsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The root of the result has no parent; add getRoot() to a hierarchy to show it.
        return androidx.databinding.ViewDataBinding.<ActivityPartRingingUnlockTipsBinding>inflateInternal(inflater, com.obmemex.module.callkit.R.layout.activity_part_ringing_unlock_tips, null, false, component);
    }

    @NonNull
    public static ActivityPartRingingUnlockTipsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPartRingingUnlockTipsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view inflated from this layout, casting the general binding the base returns.
        return (ActivityPartRingingUnlockTipsBinding)bind(component, view, com.obmemex.module.callkit.R.layout.activity_part_ringing_unlock_tips);
    }
}
