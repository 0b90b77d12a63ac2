/*
 * Declares the typed handles for a dialog with a title text, a sliding tab strip and a ViewPager2,
 * plus the static factories that produce it. The four inflate overloads and two bind overloads all
 * converge on base calls with the dialog_referrer_guard_group layout. When no component is given,
 * they substitute the default binding component. No bindable variable exists, so callers drive the
 * views directly through the public fields.
 */
package com.valrotec.module.commom.business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogReferrerGuardGroupBinding extends ViewDataBinding {
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout tabLayout;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager2;

    /**
     * Handles are stored in the order tab strip, title, pager, and the subclass must pass its
     * arguments in that same order.
     */
    protected DialogReferrerGuardGroupBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.flyco.tablayout.SlidingTabLayout tabLayout
        , android.widget.TextView tvTitle
        , androidx.viewpager2.widget.ViewPager2 viewPager2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.tvTitle = tvTitle;
        this.viewPager2 = viewPager2;
    }

    @NonNull
    public static DialogReferrerGuardGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Example: passing a parent with attachToRoot false inflates with that parent's layout
        // parameters but leaves the view detached.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogReferrerGuardGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogReferrerGuardGroupBinding>inflateInternal(inflater, com.valrotec.module.commom.business.R.layout.dialog_referrer_guard_group, root, attachToRoot, component);
    }

    @NonNull
    public static DialogReferrerGuardGroupBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogReferrerGuardGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attachment.
        return androidx.databinding.ViewDataBinding.<DialogReferrerGuardGroupBinding>inflateInternal(inflater, com.valrotec.module.commom.business.R.layout.dialog_referrer_guard_group, null, false, component);
    }

    @NonNull
    public static DialogReferrerGuardGroupBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogReferrerGuardGroupBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up the binding for an inflated view by the layout id and casts it to this type.
        return (DialogReferrerGuardGroupBinding)bind(component, view, com.valrotec.module.commom.business.R.layout.dialog_referrer_guard_group);
    }
}
