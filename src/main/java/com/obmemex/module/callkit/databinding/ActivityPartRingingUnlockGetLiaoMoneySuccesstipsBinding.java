/*
 * Exposes the close ImageView and the tips TextView of the unlock-success tips layout as typed,
 * final fields. The static methods inflate the layout resource or wrap an existing view. Where no
 * component is given they use the library's default one and pass through to the deprecated
 * overloads that take it explicitly. The concrete subclass locates both views during mapping and
 * passes them to the constructor.
 */
package com.obmemex.module.callkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPartRingingUnlockGetLiaoMoneySuccesstipsBinding extends ViewDataBinding {
    /**
     * Non-null and set once; the subclass takes it from the mapped layout.
     */
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.TextView tvGetLiaoMoneyTips;

    /**
     * Parameter order is ivClose then tvGetLiaoMoneyTips; the subclass passes its slots in that
     * order.
     */
    protected ActivityPartRingingUnlockGetLiaoMoneySuccesstipsBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.ImageView ivClose
        , android.widget.TextView tvGetLiaoMoneyTips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvGetLiaoMoneyTips = tvGetLiaoMoneyTips;
    }

    @NonNull
    public static ActivityPartRingingUnlockGetLiaoMoneySuccesstipsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent yields whatever component the app set globally, or null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPartRingingUnlockGetLiaoMoneySuccesstipsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the resource into root; the new view is attached only when attachToRoot is
        // true.
        return androidx.databinding.ViewDataBinding.<ActivityPartRingingUnlockGetLiaoMoneySuccesstipsBinding>inflateInternal(inflater, com.obmemex.module.callkit.R.layout.activity_part_ringing_unlock_get_liao_money_successtips, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPartRingingUnlockGetLiaoMoneySuccesstipsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPartRingingUnlockGetLiaoMoneySuccesstipsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the result is a detached view tree the caller must place.
        return androidx.databinding.ViewDataBinding.<ActivityPartRingingUnlockGetLiaoMoneySuccesstipsBinding>inflateInternal(inflater, com.obmemex.module.callkit.R.layout.activity_part_ringing_unlock_get_liao_money_successtips, null, false, component);
    }

    @NonNull
    public static ActivityPartRingingUnlockGetLiaoMoneySuccesstipsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPartRingingUnlockGetLiaoMoneySuccesstipsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // For a view already inflated from this layout; the base returns a general binding, which
        // is cast here.
        return (ActivityPartRingingUnlockGetLiaoMoneySuccesstipsBinding)bind(component, view, com.obmemex.module.callkit.R.layout.activity_part_ringing_unlock_get_liao_money_successtips);
    }
}
