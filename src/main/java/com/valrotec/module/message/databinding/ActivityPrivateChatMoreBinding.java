/*
 * Declares typed handles for the private chat "more" layout: a portrait image, three constraint
 * rows, an included top bar binding, a linear layout, a list, a status bar view and five text
 * views. All of them are assigned once in the constructor. The view model is stored by a subclass
 * setter and returned by the getter. The static inflate and bind factories all use the same layout
 * resource. The overloads without a component argument fill in DataBindingUtil's default component
 * and delegate to the deprecated overloads.
 */
package com.valrotec.module.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPrivateChatMoreBinding extends ViewDataBinding {
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView civPortrait;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAccount;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSpeaking;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clUserInfo;
    /**
     * An included top bar exposed as its own binding, so its views are reached through this
     * object.
     */
    @NonNull
    public final com.valrotec.android.tl_common.databinding.IncludeTopBarBinding includePrivateChat;
    @NonNull
    public final android.widget.LinearLayout llAdmin;
    /**
     * Exposed as a plain RecyclerView; nothing in the binding sets its adapter or items.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;
    @NonNull
    public final android.view.View statusBarView;
    @NonNull
    public final android.widget.TextView tvAccount;
    @NonNull
    public final android.widget.TextView tvFollow;
    @NonNull
    public final android.widget.TextView tvNickname;
    @NonNull
    public final android.widget.TextView tvSpeaking;
    @NonNull
    public final android.widget.TextView tvUserInfo;

    /**
     * Null until setMoreViewModel stores a value.
     */
    @Bindable
    protected com.valrotec.module.message.viewmodel.PrivateChatMoreViewModel mMoreViewModel;

    /**
     * Parameters follow field-name order; the subclass must pass views in exactly this order,
     * since several share a type and a swap would not fail to compile.
     */
    protected ActivityPrivateChatMoreBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView civPortrait
        , androidx.constraintlayout.widget.ConstraintLayout clAccount
        , androidx.constraintlayout.widget.ConstraintLayout clSpeaking
        , androidx.constraintlayout.widget.ConstraintLayout clUserInfo
        , com.valrotec.android.tl_common.databinding.IncludeTopBarBinding includePrivateChat
        , android.widget.LinearLayout llAdmin
        , androidx.recyclerview.widget.RecyclerView rv
        , android.view.View statusBarView
        , android.widget.TextView tvAccount
        , android.widget.TextView tvFollow
        , android.widget.TextView tvNickname
        , android.widget.TextView tvSpeaking
        , android.widget.TextView tvUserInfo
    ) {
        // _localFieldCount is the number of observable fields the parent tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.civPortrait = civPortrait;
        this.clAccount = clAccount;
        this.clSpeaking = clSpeaking;
        this.clUserInfo = clUserInfo;
        this.includePrivateChat = includePrivateChat;
        this.llAdmin = llAdmin;
        this.rv = rv;
        this.statusBarView = statusBarView;
        this.tvAccount = tvAccount;
        this.tvFollow = tvFollow;
        this.tvNickname = tvNickname;
        this.tvSpeaking = tvSpeaking;
        this.tvUserInfo = tvUserInfo;
    }

    /**
     * Implementations decide whether a new view model schedules a rebind.
     */
    public abstract void setMoreViewModel(@Nullable com.valrotec.module.message.viewmodel.PrivateChatMoreViewModel MoreViewModel);

    @Nullable
    public com.valrotec.module.message.viewmodel.PrivateChatMoreViewModel getMoreViewModel() {
        // Returns the last value stored, or null if none was stored.
        return mMoreViewModel;
    }

    @NonNull
    public static ActivityPrivateChatMoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPrivateChatMoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the new tree is also added to root.
        return androidx.databinding.ViewDataBinding.<ActivityPrivateChatMoreBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.activity_private_chat_more, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPrivateChatMoreBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Fills in the default component and delegates to the deprecated two-argument overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPrivateChatMoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, per the null and false arguments.
        return androidx.databinding.ViewDataBinding.<ActivityPrivateChatMoreBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.activity_private_chat_more, null, false, component);
    }

    @NonNull
    public static ActivityPrivateChatMoreBinding bind(@NonNull android.view.View view) {
        // Fills in the default component and delegates to the deprecated overload below.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPrivateChatMoreBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this same layout.
        return (ActivityPrivateChatMoreBinding)bind(component, view, com.valrotec.module.message.R.layout.activity_private_chat_more);
    }
}
