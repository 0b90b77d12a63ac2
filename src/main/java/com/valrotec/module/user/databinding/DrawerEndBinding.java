/*
 * Gives typed access to the views of the drawer_end layout: fourteen LinearLayouts and two
 * TextViews, tvCode and tvCopyCode, plus static ways to get an instance. Every inflate overload
 * reaches inflateInternal with drawer_end, and every bind overload reaches the base bind with it.
 * Overloads without a component argument add DataBindingUtil.getDefaultComponent() and delegate.
 * All sixteen fields are public and final, and each is filled once by the constructor.
 */
package com.valrotec.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DrawerEndBinding extends ViewDataBinding {
    /**
     * Fields run in name order: the id fields first, then llCustomerService, then the two text
     * views. The constructor takes its sixteen parameters in exactly this order.
     */
    @NonNull
    public final android.widget.LinearLayout idAnchorCenter;
    @NonNull
    public final android.widget.LinearLayout idAnchorLy;
    @NonNull
    public final android.widget.LinearLayout idConvention;
    @NonNull
    public final android.widget.LinearLayout idInputInviteCodeLy;
    @NonNull
    public final android.widget.LinearLayout idInviteCodeLy;
    @NonNull
    public final android.widget.LinearLayout idLikeLy;
    @NonNull
    public final android.widget.LinearLayout idMoneyLy;
    @NonNull
    public final android.widget.LinearLayout idPersonInfoLy;
    @NonNull
    public final android.widget.LinearLayout idPrerogative;
    @NonNull
    public final android.widget.LinearLayout idPrivateChatManage;
    @NonNull
    public final android.widget.LinearLayout idSettingLy;
    @NonNull
    public final android.widget.LinearLayout idWelfare;
    @NonNull
    public final android.widget.LinearLayout idYoungMode;
    @NonNull
    public final android.widget.LinearLayout llCustomerService;
    @NonNull
    public final android.widget.TextView tvCode;
    @NonNull
    public final android.widget.TextView tvCopyCode;

    /**
     * Most of the sixteen parameters share one type, so the compiler cannot catch two
     * LinearLayouts passed in swapped positions. The subclass must match each argument to its
     * field by name.
     */
    protected DrawerEndBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.LinearLayout idAnchorCenter
        , android.widget.LinearLayout idAnchorLy
        , android.widget.LinearLayout idConvention
        , android.widget.LinearLayout idInputInviteCodeLy
        , android.widget.LinearLayout idInviteCodeLy
        , android.widget.LinearLayout idLikeLy
        , android.widget.LinearLayout idMoneyLy
        , android.widget.LinearLayout idPersonInfoLy
        , android.widget.LinearLayout idPrerogative
        , android.widget.LinearLayout idPrivateChatManage
        , android.widget.LinearLayout idSettingLy
        , android.widget.LinearLayout idWelfare
        , android.widget.LinearLayout idYoungMode
        , android.widget.LinearLayout llCustomerService
        , android.widget.TextView tvCode
        , android.widget.TextView tvCopyCode
    ) {
        // The base class receives only the component, the root and the field count; the views are
        // kept solely in these fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.idAnchorCenter = idAnchorCenter;
        this.idAnchorLy = idAnchorLy;
        this.idConvention = idConvention;
        this.idInputInviteCodeLy = idInputInviteCodeLy;
        this.idInviteCodeLy = idInviteCodeLy;
        this.idLikeLy = idLikeLy;
        this.idMoneyLy = idMoneyLy;
        this.idPersonInfoLy = idPersonInfoLy;
        this.idPrerogative = idPrerogative;
        this.idPrivateChatManage = idPrivateChatManage;
        this.idSettingLy = idSettingLy;
        this.idWelfare = idWelfare;
        this.idYoungMode = idYoungMode;
        this.llCustomerService = llCustomerService;
        this.tvCode = tvCode;
        this.tvCopyCode = tvCopyCode;
    }

    @NonNull
    public static DrawerEndBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form taking an explicit component; the three-argument overload above forwards
     * here with DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    @Deprecated
    public static DrawerEndBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DrawerEndBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.drawer_end, root, attachToRoot, component);
    }

    @NonNull
    public static DrawerEndBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and attachToRoot false, so the drawer root comes back unattached and
     * without layout params from a parent.
     */
    @NonNull
    @Deprecated
    public static DrawerEndBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DrawerEndBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.drawer_end, null, false, component);
    }

    @NonNull
    public static DrawerEndBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from drawer_end; the result of the base bind for that layout
     * id is cast to this type.
     */
    @NonNull
    @Deprecated
    public static DrawerEndBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (DrawerEndBinding)bind(component, view, com.valrotec.module.user.R.layout.drawer_end);
    }
}
