/*
 * Gives typed access to the three text views of the dialog_userinfos_tips layout and the static
 * ways to get an instance. Each inflate overload ends in inflateInternal with that layout id, and
 * each bind overload ends in the base bind with the same id. The overloads lacking a component
 * argument just add DataBindingUtil.getDefaultComponent(). The fields are assigned once, in the
 * constructor a subclass calls.
 */
package com.valrotec.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogUserinfosTipsBinding extends ViewDataBinding {
    /**
     * The three views are final, and the constructor takes them in name order: tvCancel, tvGo,
     * tvTips.
     */
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvGo;
    @NonNull
    public final android.widget.TextView tvTips;

    protected DialogUserinfosTipsBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.TextView tvCancel
        , android.widget.TextView tvGo
        , android.widget.TextView tvTips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvGo = tvGo;
        this.tvTips = tvTips;
    }

    @NonNull
    public static DialogUserinfosTipsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUserinfosTipsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogUserinfosTipsBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.dialog_userinfos_tips, root, attachToRoot, component);
    }

    @NonNull
    public static DialogUserinfosTipsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the returned root is unattached and
     * takes no layout params from a parent; the three-argument form above lets the caller choose
     * both.
     */
    @NonNull
    @Deprecated
    public static DialogUserinfosTipsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogUserinfosTipsBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.dialog_userinfos_tips, null, false, component);
    }

    @NonNull
    public static DialogUserinfosTipsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUserinfosTipsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (DialogUserinfosTipsBinding)bind(component, view, com.valrotec.module.user.R.layout.dialog_userinfos_tips);
    }
}
