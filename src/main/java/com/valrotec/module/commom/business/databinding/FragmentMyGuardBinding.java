/*
 * Declares the views of the fragment_my_guard layout: two radio buttons, their RadioGroup, and a
 * ViewPager2. It also provides the static methods that inflate or bind that layout. Every inflate
 * overload reaches ViewDataBinding.inflateInternal with R.layout.fragment_my_guard. Both bind
 * overloads reach ViewDataBinding.bind. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). A subclass finds the views and hands them in through the
 * protected constructor.
 */
package com.valrotec.module.commom.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valrotec.module.commom.business.R;

public abstract class FragmentMyGuardBinding extends ViewDataBinding {
    @NonNull
    public final com.noober.background.view.BLRadioButton rb01;
    @NonNull
    public final com.noober.background.view.BLRadioButton rb02;
    @NonNull
    public final RadioGroup rgType;
    @NonNull
    public final ViewPager2 viewPager2;
    /**
     * Only stores the views it is given. The parameter order is alphabetical by field name, and
     * the subclass must pass its cast slots in exactly that order.
     */
    protected FragmentMyGuardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.noober.background.view.BLRadioButton rb01
        , com.noober.background.view.BLRadioButton rb02
        , RadioGroup rgType
        , ViewPager2 viewPager2
    ) {
        // _localFieldCount is how many observable fields the subclass watches.
        // FragmentMyGuardBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.rb01 = rb01;
        this.rb02 = rb02;
        this.rgType = rgType;
        this.viewPager2 = viewPager2;
    }
    @NonNull
    public static FragmentMyGuardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyGuardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned unattached, and
    // LayoutInflater ignores its layout_ attributes.
    return ViewDataBinding.<FragmentMyGuardBinding>inflateInternal(inflater, R.layout.fragment_my_guard, null, false, component);
  }
  @NonNull
  public static FragmentMyGuardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component can be null, which the deprecated overload accepts since its component
    // parameter is @Nullable.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentMyGuardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyGuardBinding>inflateInternal(inflater, R.layout.fragment_my_guard, root, attachToRoot, component);
  }
  public static FragmentMyGuardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentMyGuardBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from R.layout.fragment_my_guard. The cast assumes the binding
    // created for that view is a FragmentMyGuardBinding.
    return (FragmentMyGuardBinding) ViewDataBinding.bind(component, view, R.layout.fragment_my_guard);
  }
}
