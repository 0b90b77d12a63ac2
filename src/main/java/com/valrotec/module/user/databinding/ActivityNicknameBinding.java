/*
 * Declares the typed handle for the activity_nickname layout: the public views btnSave,
 * idDeleteImg, idEdit and transView, plus static factories, with no bindable variable. The inflate
 * overloads end in inflateInternal with that layout id, and the bind overloads cast
 * ViewDataBinding.bind. The forms without a component use DataBindingUtil.getDefaultComponent().
 */
package com.valrotec.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNicknameBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnSave;
    @NonNull
    public final android.widget.ImageView idDeleteImg;
    @NonNull
    public final android.widget.EditText idEdit;
    @NonNull
    public final android.view.View transView;

    protected ActivityNicknameBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.TextView btnSave
        , android.widget.ImageView idDeleteImg
        , android.widget.EditText idEdit
        , android.view.View transView
    ) {
        // The views arrive already cast and are kept as final fields, so callers reach them
        // without findViewById and none can be reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.idDeleteImg = idDeleteImg;
        this.idEdit = idEdit;
        this.transView = transView;
    }

    @NonNull
    public static ActivityNicknameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the process-wide default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNicknameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; otherwise root only
        // provides layout parameters.
        return androidx.databinding.ViewDataBinding.<ActivityNicknameBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.activity_nickname, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNicknameBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNicknameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Same as above, with a null parent and no attachment.
        return androidx.databinding.ViewDataBinding.<ActivityNicknameBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.activity_nickname, null, false, component);
    }

    @NonNull
    public static ActivityNicknameBinding bind(@NonNull android.view.View view) {
        // Binds an already-inflated view instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNicknameBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Expects view to be the root of an activity_nickname layout; the result is cast to this
        // type.
        return (ActivityNicknameBinding)bind(component, view, com.valrotec.module.user.R.layout.activity_nickname);
    }
}
