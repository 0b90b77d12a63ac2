/*
 * Gives typed access to the two TextViews of the ringing-countdown tips layout, tvCountdown and
 * tvLiaoMoney, so callers can set their text without looking views up by id. The static inflate
 * and bind methods fill in the default binding component where none is given. They then pass
 * through to overloads that inflate the layout resource or wrap an existing view, and they return
 * this type. The concrete subclass finds the two views and hands them to the constructor.
 */
package com.obmemex.module.callkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPartRingingCountdownGetLiaoMoneyUnlockTipsBinding extends ViewDataBinding {
    /**
     * Final and non-null: set once in the constructor from the views found while mapping the
     * layout.
     */
    @NonNull
    public final android.widget.TextView tvCountdown;
    @NonNull
    public final android.widget.TextView tvLiaoMoney;

    /**
     * Views arrive in parameter order, tvCountdown before tvLiaoMoney, which need not match their
     * slot numbers in the subclass.
     */
    protected ActivityPartRingingCountdownGetLiaoMoneyUnlockTipsBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.TextView tvCountdown
        , android.widget.TextView tvLiaoMoney
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCountdown = tvCountdown;
        this.tvLiaoMoney = tvLiaoMoney;
    }

    @NonNull
    public static ActivityPartRingingCountdownGetLiaoMoneyUnlockTipsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, then defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPartRingingCountdownGetLiaoMoneyUnlockTipsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the resource into root and attaches it only when attachToRoot
        // is true.
        return androidx.databinding.ViewDataBinding.<ActivityPartRingingCountdownGetLiaoMoneyUnlockTipsBinding>inflateInternal(inflater, com.obmemex.module.callkit.R.layout.activity_part_ringing_countdown_get_liao_money_unlock_tips, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPartRingingCountdownGetLiaoMoneyUnlockTipsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPartRingingCountdownGetLiaoMoneyUnlockTipsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The returned root has no parent; the caller adds it to a hierarchy.
        return androidx.databinding.ViewDataBinding.<ActivityPartRingingCountdownGetLiaoMoneyUnlockTipsBinding>inflateInternal(inflater, com.obmemex.module.callkit.R.layout.activity_part_ringing_countdown_get_liao_money_unlock_tips, null, false, component);
    }

    @NonNull
    public static ActivityPartRingingCountdownGetLiaoMoneyUnlockTipsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPartRingingCountdownGetLiaoMoneyUnlockTipsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout; the cast narrows the general binding the
        // base returns.
        return (ActivityPartRingingCountdownGetLiaoMoneyUnlockTipsBinding)bind(component, view, com.obmemex.module.callkit.R.layout.activity_part_ringing_countdown_get_liao_money_unlock_tips);
    }
}
