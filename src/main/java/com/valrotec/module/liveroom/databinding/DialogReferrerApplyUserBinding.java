/*
 * Holds typed references to the views of the dialog_referrer_apply_user layout, plus static
 * factories that produce such a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout id. Every bind overload ends in
 * ViewDataBinding.bind. The forms without a component argument fill in DataBindingUtil's default
 * component. A concrete subclass looks the views up and passes them to the protected constructor,
 * which stores each one once in a final field.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogReferrerApplyUserBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RadioButton cbFree;
    @NonNull
    public final android.widget.RadioButton cbPay;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final android.widget.TextView tvSet;
    @NonNull
    public final android.widget.TextView tvTitle;

    protected DialogReferrerApplyUserBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.RadioButton cbFree
        , android.widget.RadioButton cbPay
        , androidx.recyclerview.widget.RecyclerView mRecyclerView
        , android.widget.RadioGroup radioGroup
        , com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout
        , android.widget.TextView tvSet
        , android.widget.TextView tvTitle
    ) {
        // _localFieldCount is the number of observable fields the binding will watch; the subclass
        // passes 0, so nothing is registered for change callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        // Field assignments happen only after super returns, so the view fields are still null
        // while the base constructor runs.
        this.cbFree = cbFree;
        this.cbPay = cbPay;
        this.mRecyclerView = mRecyclerView;
        this.radioGroup = radioGroup;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvSet = tvSet;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogReferrerApplyUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, a non-null root only supplies layout parameters for the
        // inflated view; with true, the view is also added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogReferrerApplyUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, so a binding obtained through this class always describes
        // dialog_referrer_apply_user whatever component is given.
        return androidx.databinding.ViewDataBinding.<DialogReferrerApplyUserBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.dialog_referrer_apply_user, root, attachToRoot, component);
    }

    @NonNull
    public static DialogReferrerApplyUserBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is passed, so the returned root carries no layout parameters from a container
        // until the caller adds it to one.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogReferrerApplyUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Same path as the four-argument form, but root is null and attachToRoot is false.
        return androidx.databinding.ViewDataBinding.<DialogReferrerApplyUserBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.dialog_referrer_apply_user, null, false, component);
    }

    @NonNull
    public static DialogReferrerApplyUserBinding bind(@NonNull android.view.View view) {
        // Use this on a view that was already inflated from this layout; the default component may
        // be null if none was set.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogReferrerApplyUserBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The component's mapper picks the binding class for the layout id; the cast assumes the
        // view really came from dialog_referrer_apply_user.
        return (DialogReferrerApplyUserBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.dialog_referrer_apply_user);
    }
}
