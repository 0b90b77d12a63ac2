/*
 * Base binding for the second guide page. It holds three ImageViews (btnEnter, ivBackground,
 * ivBrand) and an UnderLineTextView tvContent as final fields, and a CommentVM slot read through
 * getMViewModel. Static inflate and bind methods create or attach a binding for
 * R.layout.fragment_guide_second, with the component-free overloads supplying DataBindingUtil's
 * default component and forwarding to the deprecated ones. A subclass must supply setMViewModel.
 */
package com.valrotec.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentGuideSecondBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView btnEnter;
    @NonNull
    public final android.widget.ImageView ivBackground;
    @NonNull
    public final android.widget.ImageView ivBrand;
    /**
     * This field is typed as UnderLineTextView from the user module, so callers get its methods
     * without a cast.
     */
    @NonNull
    public final com.valrotec.module.user.util.UnderLineTextView tvContent;

    @Bindable
    protected com.valrotec.android.tl.common.base.mvvm.CommentVM mMViewModel;

    /**
     * The four views come in the order btnEnter, ivBackground, ivBrand, tvContent, and a subclass
     * must pass them in exactly this order because the three ImageViews share a type and a mix-up
     * would not fail a cast.
     */
    protected FragmentGuideSecondBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.ImageView btnEnter
        , android.widget.ImageView ivBackground
        , android.widget.ImageView ivBrand
        , com.valrotec.module.user.util.UnderLineTextView tvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEnter = btnEnter;
        this.ivBackground = ivBackground;
        this.ivBrand = ivBrand;
        this.tvContent = tvContent;
    }

    /**
     * This setter is abstract, so the base class stores nothing by itself; mMViewModel changes
     * only through the subclass.
     */
    public abstract void setMViewModel(@Nullable com.valrotec.android.tl.common.base.mvvm.CommentVM MViewModel);

    @Nullable
    public com.valrotec.android.tl.common.base.mvvm.CommentVM getMViewModel() {
        return mMViewModel;
    }

    @NonNull
    public static FragmentGuideSecondBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGuideSecondBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentGuideSecondBinding>inflateInternal(inflater, com.valrotec.android.R.layout.fragment_guide_second, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGuideSecondBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGuideSecondBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false inflates without a parent, so the caller must add the binding's
        // root view to a container itself.
        return androidx.databinding.ViewDataBinding.<FragmentGuideSecondBinding>inflateInternal(inflater, com.valrotec.android.R.layout.fragment_guide_second, null, false, component);
    }

    @NonNull
    public static FragmentGuideSecondBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGuideSecondBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id decides which binding is built for the view, and the result is cast to
        // FragmentGuideSecondBinding.
        return (FragmentGuideSecondBinding)bind(component, view, com.valrotec.android.R.layout.fragment_guide_second);
    }
}
