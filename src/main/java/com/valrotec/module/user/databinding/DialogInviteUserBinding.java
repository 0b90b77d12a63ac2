/*
 * Offers typed references to the cancel and confirm text views, the avatar image view and the
 * message text view of the dialog_invite_user layout. A binding is created by inflating that
 * layout or by binding a view already inflated from it. All inflate and bind overloads route to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_invite_user, and
 * the overloads without a component pass DataBindingUtil.getDefaultComponent(). The concrete
 * subclass supplies the views through the protected constructor, which assigns the four final
 * fields exactly once.
 */
package com.valrotec.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogInviteUserBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnCancel;
    @NonNull
    public final android.widget.TextView btnConfirm;
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.TextView tvMessage;

    /**
     * Parameter order is btnCancel, btnConfirm, ivAvatar, tvMessage, and the subclass must match
     * it. _localFieldCount is handed to ViewDataBinding unchanged.
     */
    protected DialogInviteUserBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.TextView btnCancel
        , android.widget.TextView btnConfirm
        , android.widget.ImageView ivAvatar
        , android.widget.TextView tvMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.ivAvatar = ivAvatar;
        this.tvMessage = tvMessage;
    }

    @NonNull
    public static DialogInviteUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When root is non-null it supplies layout params, and attachToRoot true also adds the
        // inflated tree to it. The binding is returned in both cases.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogInviteUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogInviteUserBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.dialog_invite_user, root, attachToRoot, component);
    }

    @NonNull
    public static DialogInviteUserBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent and no attaching, so the caller must put getRoot() into a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogInviteUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Hard-wires a null root and false, leaving the component as the only input besides the
        // inflater.
        return androidx.databinding.ViewDataBinding.<DialogInviteUserBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.dialog_invite_user, null, false, component);
    }

    @NonNull
    public static DialogInviteUserBinding bind(@NonNull android.view.View view) {
        // The view has to be the root of a dialog_invite_user layout, since that layout id selects
        // the binding.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogInviteUserBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only because dialog_invite_user maps to this binding type.
        return (DialogInviteUserBinding)bind(component, view, com.valrotec.module.user.R.layout.dialog_invite_user);
    }
}
