/*
 * Declares the typed view holder for activity_referrer_ta: one final plain View reference, a
 * bindable TaViewModel slot with an abstract setter and a concrete getter, and static factories
 * that inflate or wrap the layout. The short overloads add DataBindingUtil's default component and
 * delegate to the forms that pass the layout id to ViewDataBinding.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityReferrerTaBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View viewClose;

    @Bindable
    protected com.valrotec.module.liveroom.viewmodel.TaViewModel mMViewModel;

    protected ActivityReferrerTaBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.view.View viewClose
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewClose = viewClose;
    }

    /**
     * Implementations must accept null, as the annotation allows.
     */
    public abstract void setMViewModel(@Nullable com.valrotec.module.liveroom.viewmodel.TaViewModel MViewModel);

    @Nullable
    public com.valrotec.module.liveroom.viewmodel.TaViewModel getMViewModel() {
        return mMViewModel;
    }

    @NonNull
    public static ActivityReferrerTaBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Adds the default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReferrerTaBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityReferrerTaBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.activity_referrer_ta, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityReferrerTaBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReferrerTaBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityReferrerTaBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.activity_referrer_ta, null, false, component);
    }

    @NonNull
    public static ActivityReferrerTaBinding bind(@NonNull android.view.View view) {
        // Wraps an existing view rather than inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReferrerTaBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of this layout, because the result is cast to this type.
        return (ActivityReferrerTaBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.activity_referrer_ta);
    }
}
