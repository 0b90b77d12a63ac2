/*
 * Declares the typed binding for the knapsack layout. It exposes four views (a LinearLayout, two
 * TextViews and a ViewPager2) and a bindable gift view model. The constructor stores the views in
 * a fixed parameter order that the subclass must follow, and setMViewModel is left for the
 * subclass to implement. Each static inflate or bind overload without a component argument adds
 * DataBindingUtil's default component and forwards to a deprecated overload. That overload calls
 * ViewDataBinding's helpers with the fragment_call_knapsack resource id.
 */
package com.obmemex.module.callkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCallKnapsackBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout indicator;
    @NonNull
    public final android.widget.TextView tvBalance;
    @NonNull
    public final android.widget.TextView tvRecharge;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager2;

    @Bindable
    protected com.valrotec.module.callkit.callkit.viewmodel.CallGiftViewModel mMViewModel;

    protected FragmentCallKnapsackBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.LinearLayout indicator
        , android.widget.TextView tvBalance
        , android.widget.TextView tvRecharge
        , androidx.viewpager2.widget.ViewPager2 viewPager2
    ) {
        // The local field count is handed to the base class unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        // Assignments follow parameter order: indicator, tvBalance, tvRecharge, then viewPager2;
        // the subclass must pass views in this order.
        this.indicator = indicator;
        this.tvBalance = tvBalance;
        this.tvRecharge = tvRecharge;
        this.viewPager2 = viewPager2;
    }

    public abstract void setMViewModel(@Nullable com.valrotec.module.callkit.callkit.viewmodel.CallGiftViewModel MViewModel);

    @Nullable
    public com.valrotec.module.callkit.callkit.viewmodel.CallGiftViewModel getMViewModel() {
        return mMViewModel;
    }

    @NonNull
    public static FragmentCallKnapsackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCallKnapsackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root. False only borrows root's layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<FragmentCallKnapsackBinding>inflateInternal(inflater, com.obmemex.module.callkit.R.layout.fragment_call_knapsack, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCallKnapsackBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCallKnapsackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller places the returned root.
        return androidx.databinding.ViewDataBinding.<FragmentCallKnapsackBinding>inflateInternal(inflater, com.obmemex.module.callkit.R.layout.fragment_call_knapsack, null, false, component);
    }

    @NonNull
    public static FragmentCallKnapsackBinding bind(@NonNull android.view.View view) {
        // Binds an existing view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCallKnapsackBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_call_knapsack.
        return (FragmentCallKnapsackBinding)bind(component, view, com.obmemex.module.callkit.R.layout.fragment_call_knapsack);
    }
}
