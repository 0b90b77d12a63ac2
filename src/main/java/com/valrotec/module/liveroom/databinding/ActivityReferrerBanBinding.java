/*
 * Declares the typed view holder for activity_referrer_ban: five final view references, a bindable
 * ReferrerBanViewModel slot, and static factories that inflate or wrap the layout. The setter is
 * abstract, so the implementing class decides how the view model is stored, while the getter reads
 * the protected field directly. The short factory overloads add DataBindingUtil's default
 * component and delegate to the long forms. Those pass the layout id to ViewDataBinding.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityReferrerBanBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.TextView tvBanTime;
    @NonNull
    public final android.widget.TextView tvFinish;
    @NonNull
    public final android.widget.TextView tvNickname;

    @Bindable
    protected com.valrotec.module.liveroom.viewmodel.ReferrerBanViewModel mMViewModel;

    /**
     * Parameters arrive in alphabetical field order, not layout order; the implementing class
     * supplies each one from its own array index.
     */
    protected ActivityReferrerBanBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.ImageView ivAvatar
        , android.widget.ImageView ivClose
        , android.widget.TextView tvBanTime
        , android.widget.TextView tvFinish
        , android.widget.TextView tvNickname
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivClose = ivClose;
        this.tvBanTime = tvBanTime;
        this.tvFinish = tvFinish;
        this.tvNickname = tvNickname;
    }

    /**
     * Implementations must accept null, as the annotation allows.
     */
    public abstract void setMViewModel(@Nullable com.valrotec.module.liveroom.viewmodel.ReferrerBanViewModel MViewModel);

    @Nullable
    public com.valrotec.module.liveroom.viewmodel.ReferrerBanViewModel getMViewModel() {
        // Returns whatever the last setter call stored, or null before any call.
        return mMViewModel;
    }

    @NonNull
    public static ActivityReferrerBanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Adds the default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReferrerBanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects which binding class ViewDataBinding builds for the inflated tree.
        return androidx.databinding.ViewDataBinding.<ActivityReferrerBanBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.activity_referrer_ban, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityReferrerBanBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the returned root is detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReferrerBanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false yield a detached root whose layout parameters are not resolved
        // against a container.
        return androidx.databinding.ViewDataBinding.<ActivityReferrerBanBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.activity_referrer_ban, null, false, component);
    }

    @NonNull
    public static ActivityReferrerBanBinding bind(@NonNull android.view.View view) {
        // Wraps an existing view instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReferrerBanBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of this layout, because the result is cast to this type.
        return (ActivityReferrerBanBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.activity_referrer_ban);
    }
}
