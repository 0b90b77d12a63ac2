/*
 * Declares the views of the fragment_guard_my layout: three radio buttons, the RadioGroup holding
 * them, and a ViewPager2. It also provides the static entry points that create the binding. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_guard_my, and
 * both bind overloads go through ViewDataBinding.bind. Overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent(). A subclass looks the views up and passes them in
 * through the protected constructor, so this class never searches the view tree itself.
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

public abstract class FragmentGuardMyBinding extends ViewDataBinding {
    @NonNull
    public final com.noober.background.view.BLRadioButton rb01;
    @NonNull
    public final com.noober.background.view.BLRadioButton rb02;
    @NonNull
    public final com.noober.background.view.BLRadioButton rb03;
    @NonNull
    public final RadioGroup rgType;
    @NonNull
    public final ViewPager2 viewPager2;
    /**
     * Only stores views the subclass has already found and cast. Parameters follow the
     * alphabetical order of the fields, and the subclass's argument order must match them one for
     * one.
     */
    protected FragmentGuardMyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.noober.background.view.BLRadioButton rb01
        , com.noober.background.view.BLRadioButton rb02
        , com.noober.background.view.BLRadioButton rb03
        , RadioGroup rgType
        , ViewPager2 viewPager2
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks for change
        // notifications. FragmentGuardMyBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.rb01 = rb01;
        this.rb02 = rb02;
        this.rb03 = rb03;
        this.rgType = rgType;
        this.viewPager2 = viewPager2;
    }
    @NonNull
    public static FragmentGuardMyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is returned detached. LayoutInflater then ignores
        // the root's layout_ attributes from the XML.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGuardMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuardMyBinding>inflateInternal(inflater, R.layout.fragment_guard_my, null, false, component);
  }
  @NonNull
  public static FragmentGuardMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. The binding for the new tree is
    // returned in both cases.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentGuardMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuardMyBinding>inflateInternal(inflater, R.layout.fragment_guard_my, root, attachToRoot, component);
  }
  public static FragmentGuardMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentGuardMyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from R.layout.fragment_guard_my. The cast to
    // FragmentGuardMyBinding relies on that view coming from this layout.
    return (FragmentGuardMyBinding) ViewDataBinding.bind(component, view, R.layout.fragment_guard_my);
  }
}
