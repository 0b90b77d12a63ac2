/*
 * Base binding for the last guide page. It exposes its ViewPager2 vp2 and the LinearLayout
 * llIndicator as final fields, plus a CommentVM slot under the name mainViewModelTest. Static
 * inflate and bind calls build or attach a binding for R.layout.fragment_guide_last. The overloads
 * without a component supply DataBindingUtil's default and delegate to the deprecated ones, and a
 * subclass provides the model setter.
 */
package com.valrotec.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentGuideLastBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llIndicator;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vp2;

    @Bindable
    protected com.valrotec.android.tl.common.base.mvvm.CommentVM mMainViewModelTest;

    /**
     * The views arrive in the order llIndicator, vp2, which is not the order of their slots in the
     * bindings array, so a subclass must pass them in this parameter order.
     */
    protected FragmentGuideLastBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.LinearLayout llIndicator
        , androidx.viewpager2.widget.ViewPager2 vp2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llIndicator = llIndicator;
        this.vp2 = vp2;
    }

    /**
     * This setter is abstract, so the subclass decides what setting the model does;
     * FragmentGuideLastBindingImpl only stores it.
     */
    public abstract void setMainViewModelTest(@Nullable com.valrotec.android.tl.common.base.mvvm.CommentVM MainViewModelTest);

    @Nullable
    public com.valrotec.android.tl.common.base.mvvm.CommentVM getMainViewModelTest() {
        return mMainViewModelTest;
    }

    @NonNull
    public static FragmentGuideLastBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGuideLastBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument makes inflateInternal return the result typed as this binding for
        // fragment_guide_last.
        return androidx.databinding.ViewDataBinding.<FragmentGuideLastBinding>inflateInternal(inflater, com.valrotec.android.R.layout.fragment_guide_last, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGuideLastBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGuideLastBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentGuideLastBinding>inflateInternal(inflater, com.valrotec.android.R.layout.fragment_guide_last, null, false, component);
    }

    @NonNull
    public static FragmentGuideLastBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGuideLastBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id selects the binding for the view, which is then cast to
        // FragmentGuideLastBinding.
        return (FragmentGuideLastBinding)bind(component, view, com.valrotec.android.R.layout.fragment_guide_last);
    }
}
