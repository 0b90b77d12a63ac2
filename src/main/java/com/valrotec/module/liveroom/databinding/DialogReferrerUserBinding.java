/*
 * Holds typed references to the twenty-one views of dialog_referrer_user. Among them are a
 * CircleImageView, a ConstraintLayout, image views, several LinearLayouts with their text views, a
 * SlidingTabLayout and a ViewPager2. Static factories inflate that layout or wrap an existing
 * tree, and every path goes through ViewDataBinding, which creates the concrete binding for the
 * layout id and calls the protected constructor. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogReferrerUserBinding extends ViewDataBinding {
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ciAvatar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clScribe;
    @NonNull
    public final android.widget.ImageView ivReport;
    @NonNull
    public final android.widget.ImageView ivScribe;
    @NonNull
    public final android.widget.ImageView ivScribed;
    @NonNull
    public final android.widget.LinearLayout llAdmin;
    @NonNull
    public final android.widget.LinearLayout llBlack;
    @NonNull
    public final android.widget.LinearLayout llForbid;
    @NonNull
    public final android.widget.LinearLayout menuView;
    /**
     * tabLayout and vpList are held as separate views. Nothing here links them, so tabs and pages
     * must be connected by whoever uses this binding.
     */
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout tabLayout;
    @NonNull
    public final android.widget.TextView tvAdmin;
    @NonNull
    public final android.widget.TextView tvAtUser;
    @NonNull
    public final android.widget.TextView tvBlack;
    @NonNull
    public final android.widget.TextView tvForbid;
    @NonNull
    public final android.widget.TextView tvNickname;
    @NonNull
    public final android.widget.TextView tvNickname2;
    @NonNull
    public final android.widget.TextView tvPrivateCall;
    @NonNull
    public final android.widget.TextView tvPrivateChat;
    @NonNull
    public final android.widget.TextView tvUserInfo;
    @NonNull
    public final android.view.View vTop;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vpList;

    /**
     * All twenty-one references arrive in alphabetical field order and are assigned once. The
     * concrete binding translates its layout slot indexes into this order.
     */
    protected DialogReferrerUserBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView ciAvatar
        , androidx.constraintlayout.widget.ConstraintLayout clScribe
        , android.widget.ImageView ivReport
        , android.widget.ImageView ivScribe
        , android.widget.ImageView ivScribed
        , android.widget.LinearLayout llAdmin
        , android.widget.LinearLayout llBlack
        , android.widget.LinearLayout llForbid
        , android.widget.LinearLayout menuView
        , com.flyco.tablayout.SlidingTabLayout tabLayout
        , android.widget.TextView tvAdmin
        , android.widget.TextView tvAtUser
        , android.widget.TextView tvBlack
        , android.widget.TextView tvForbid
        , android.widget.TextView tvNickname
        , android.widget.TextView tvNickname2
        , android.widget.TextView tvPrivateCall
        , android.widget.TextView tvPrivateChat
        , android.widget.TextView tvUserInfo
        , android.view.View vTop
        , androidx.viewpager2.widget.ViewPager2 vpList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ciAvatar = ciAvatar;
        this.clScribe = clScribe;
        this.ivReport = ivReport;
        this.ivScribe = ivScribe;
        this.ivScribed = ivScribed;
        this.llAdmin = llAdmin;
        this.llBlack = llBlack;
        this.llForbid = llForbid;
        this.menuView = menuView;
        this.tabLayout = tabLayout;
        this.tvAdmin = tvAdmin;
        this.tvAtUser = tvAtUser;
        this.tvBlack = tvBlack;
        this.tvForbid = tvForbid;
        this.tvNickname = tvNickname;
        this.tvNickname2 = tvNickname2;
        this.tvPrivateCall = tvPrivateCall;
        this.tvPrivateChat = tvPrivateChat;
        this.tvUserInfo = tvUserInfo;
        this.vTop = vTop;
        this.vpList = vpList;
    }

    @NonNull
    public static DialogReferrerUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // true adds the inflated tree to root. false uses root only to build layout parameters,
        // and root may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogReferrerUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Marked @Deprecated along with the other component-taking overload. The plain overloads
        // reach both with DataBindingUtil's default component.
        return androidx.databinding.ViewDataBinding.<DialogReferrerUserBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.dialog_referrer_user, root, attachToRoot, component);
    }

    @NonNull
    public static DialogReferrerUserBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogReferrerUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root has no container-derived layout parameters until
        // the caller adds it.
        return androidx.databinding.ViewDataBinding.<DialogReferrerUserBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.dialog_referrer_user, null, false, component);
    }

    @NonNull
    public static DialogReferrerUserBinding bind(@NonNull android.view.View view) {
        // Wraps a view that was already inflated, without inflating again.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogReferrerUserBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds for a tree inflated from dialog_referrer_user, because the concrete
        // binding is chosen by this layout id.
        return (DialogReferrerUserBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.dialog_referrer_user);
    }
}
