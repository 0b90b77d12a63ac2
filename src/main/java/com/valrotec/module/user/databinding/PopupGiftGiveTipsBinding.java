/*
 * Declares typed references to the views of popup_gift_give_tips, along with static entry points
 * that either inflate that layout or attach to an existing view tree. Each factory ends in
 * ViewDataBinding.inflateInternal or the inherited bind with the same layout id. Overloads without
 * a component pass DataBindingUtil.getDefaultComponent(). The fields are final and are set once in
 * the constructor from views that a concrete subclass looks up.
 */
package com.valrotec.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.user.R;

public abstract class PopupGiftGiveTipsBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tvNickName;

    /**
     * Receives the views the subclass has already found; _localFieldCount tells the base class how
     * many observable fields to track.
     */
    protected PopupGiftGiveTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnConfirm, ImageView ivAvatar, ConstraintLayout rootView, TextView tv1,
            TextView tvNickName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.ivAvatar = ivAvatar;
        this.rootView = rootView;
        this.tv1 = tv1;
        this.tvNickName = tvNickName;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the returned view is not
     * added to it.
     */
    @NonNull
    public static PopupGiftGiveTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupGiftGiveTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupGiftGiveTipsBinding>inflateInternal(inflater, R.layout.popup_gift_give_tips, root, attachToRoot, component);
    }

    /**
     * No parent is passed, so the layout is inflated detached and without parent layout
     * parameters.
     */
    @NonNull
    public static PopupGiftGiveTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupGiftGiveTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<PopupGiftGiveTipsBinding>inflateInternal(inflater, R.layout.popup_gift_give_tips, null, false, component);
    }

    /**
     * The view must be the root of a popup_gift_give_tips tree; the inherited bind result is cast
     * to this type.
     */
    @NonNull
    public static PopupGiftGiveTipsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupGiftGiveTipsBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopupGiftGiveTipsBinding)bind(component, view, R.layout.popup_gift_give_tips);
    }
}
