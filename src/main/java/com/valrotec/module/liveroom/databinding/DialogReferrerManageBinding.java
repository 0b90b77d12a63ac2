/*
 * Gives typed access to the four TextViews of the dialog_referrer_manage layout. Inflation goes
 * through ViewDataBinding.inflateInternal with that layout id, and bind adopts a view tree that is
 * already inflated. In both cases the concrete subclass creates the instance and passes the
 * TextViews to the protected constructor in the order tvCancel, tvSetBlackList, tvSetManager,
 * tvSetNotSpeak. Overloads with no component argument use DataBindingUtil's default component.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogReferrerManageBinding extends ViewDataBinding {
    /**
     * These final references are assigned once in the constructor and are not refreshed
     * afterwards.
     */
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvSetBlackList;
    @NonNull
    public final android.widget.TextView tvSetManager;
    @NonNull
    public final android.widget.TextView tvSetNotSpeak;

    /**
     * The parent constructor runs before any field is set; _localFieldCount arrives as 0.
     */
    protected DialogReferrerManageBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.TextView tvCancel
        , android.widget.TextView tvSetBlackList
        , android.widget.TextView tvSetManager
        , android.widget.TextView tvSetNotSpeak
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvSetBlackList = tvSetBlackList;
        this.tvSetManager = tvSetManager;
        this.tvSetNotSpeak = tvSetNotSpeak;
    }

    /**
     * Root supplies layout parameters; the view is added to it only when attachToRoot is true.
     */
    @NonNull
    public static DialogReferrerManageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form that takes an explicit component; the three-argument inflate delegates here.
     */
    @NonNull
    @Deprecated
    public static DialogReferrerManageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogReferrerManageBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.dialog_referrer_manage, root, attachToRoot, component);
    }

    /**
     * Inflates detached, with no parent and no parent layout parameters.
     */
    @NonNull
    public static DialogReferrerManageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogReferrerManageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogReferrerManageBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.dialog_referrer_manage, null, false, component);
    }

    /**
     * Wraps existing views from this layout instead of inflating new ones.
     */
    @NonNull
    public static DialogReferrerManageBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogReferrerManageBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (DialogReferrerManageBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.dialog_referrer_manage);
    }
}
