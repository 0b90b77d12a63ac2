/*
 * Declares the binding shape for the knapsack fragment layout: a LinearLayout indicator, a
 * ViewPager2 and a bindable gift view model reference. Subclasses supply both views through the
 * constructor and implement the view model setter, which getMViewModel reads back. The static
 * inflate and bind methods create an instance for the fragment_knapsack layout or attach one to
 * it, filling in the default binding component when the caller gives none.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentKnapsackBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout indicator;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager2;

    @Bindable
    protected com.valrotec.module.liveroom.viewmodel.LiveRoomGiftViewModel mMViewModel;

    protected FragmentKnapsackBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.LinearLayout indicator
        , androidx.viewpager2.widget.ViewPager2 viewPager2
    ) {
        // _localFieldCount tells the base class how many observable fields to track; the subclass
        // shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.viewPager2 = viewPager2;
    }

    public abstract void setMViewModel(@Nullable com.valrotec.module.liveroom.viewmodel.LiveRoomGiftViewModel MViewModel);

    @Nullable
    public com.valrotec.module.liveroom.viewmodel.LiveRoomGiftViewModel getMViewModel() {
        return mMViewModel;
    }

    @NonNull
    public static FragmentKnapsackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters, and the caller must
        // add the returned root view itself.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentKnapsackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentKnapsackBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.fragment_knapsack, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentKnapsackBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Forwards with no parent, so the inflated root gets no layout parameters from a
        // container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentKnapsackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the result is a detached view
        // tree.
        return androidx.databinding.ViewDataBinding.<FragmentKnapsackBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.fragment_knapsack, null, false, component);
    }

    @NonNull
    public static FragmentKnapsackBinding bind(@NonNull android.view.View view) {
        // Wraps a view that is already inflated instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentKnapsackBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_knapsack, so that the binding found
        // for it has this type.
        return (FragmentKnapsackBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.fragment_knapsack);
    }
}
