/*
 * Exposes a circular portrait image and two text views of the dialog_voice_call_unavailable layout
 * as final fields. Callers get an instance by inflating that layout or by binding a tree inflated
 * earlier. Each overload lacking a component argument passes DataBindingUtil's default component
 * to a deprecated overload, which gives the layout id to ViewDataBinding.
 */
package com.valrotec.module.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogVoiceCallUnavailableBinding extends ViewDataBinding {
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView civPortrait;
    @NonNull
    public final android.widget.TextView tvNickname;
    @NonNull
    public final android.widget.TextView tvStay;

    /**
     * Views are taken in civPortrait, tvNickname, tvStay order and stored once; the fields are
     * final, so a binding never points at other views later.
     */
    protected DialogVoiceCallUnavailableBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView civPortrait
        , android.widget.TextView tvNickname
        , android.widget.TextView tvStay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.civPortrait = civPortrait;
        this.tvNickname = tvNickname;
        this.tvStay = tvStay;
    }

    @NonNull
    public static DialogVoiceCallUnavailableBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogVoiceCallUnavailableBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new tree under root; false keeps it detached, using root only
        // for layout parameters.
        return androidx.databinding.ViewDataBinding.<DialogVoiceCallUnavailableBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.dialog_voice_call_unavailable, root, attachToRoot, component);
    }

    @NonNull
    public static DialogVoiceCallUnavailableBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogVoiceCallUnavailableBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogVoiceCallUnavailableBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.dialog_voice_call_unavailable, null, false, component);
    }

    @NonNull
    public static DialogVoiceCallUnavailableBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogVoiceCallUnavailableBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id decides which binding class is built for view, so the cast holds only for
        // a tree from this layout.
        return (DialogVoiceCallUnavailableBinding)bind(component, view, com.valrotec.module.message.R.layout.dialog_voice_call_unavailable);
    }
}
