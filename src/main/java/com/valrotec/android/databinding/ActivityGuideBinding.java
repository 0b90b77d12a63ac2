/*
 * Gives the activity_guide layout a typed handle on its ViewPager2 and one bindable CommentVM
 * slot. Static factories either inflate that layout or bind to an existing root of it. The view
 * model setter is abstract and supplied by the concrete binding the factories return, while the
 * getter reads the protected field directly. The viewPager reference is fixed at construction,
 * whereas the view model can be replaced at any time and may be null.
 */
package com.valrotec.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGuideBinding extends ViewDataBinding {
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Null until setMainViewModelTest runs; setVariable with the matching id also ends up writing
     * here.
     */
    @Bindable
    protected com.valrotec.android.tl.common.base.mvvm.CommentVM mMainViewModelTest;

    protected ActivityGuideBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
    }

    /**
     * Takes null, which clears the stored view model.
     */
    public abstract void setMainViewModelTest(@Nullable com.valrotec.android.tl.common.base.mvvm.CommentVM MainViewModelTest);

    @Nullable
    public com.valrotec.android.tl.common.base.mvvm.CommentVM getMainViewModelTest() {
        return mMainViewModelTest;
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGuideBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated activity_guide tree to root; otherwise root only
        // lends layout parameters.
        return androidx.databinding.ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, com.valrotec.android.R.layout.activity_guide, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGuideBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view is returned detached.
        return androidx.databinding.ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, com.valrotec.android.R.layout.activity_guide, null, false, component);
    }

    @NonNull
    public static ActivityGuideBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGuideBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // view must be the root of an activity_guide layout; the library builds the binding and
        // the cast narrows it.
        return (ActivityGuideBinding)bind(component, view, com.valrotec.android.R.layout.activity_guide);
    }
}
