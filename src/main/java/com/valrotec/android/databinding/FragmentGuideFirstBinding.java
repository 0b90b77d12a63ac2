/*
 * Base binding for the first guide page's layout. It exposes no views by id, only the CommentVM
 * model slot read through getMViewModel. The static methods inflate R.layout.fragment_guide_first
 * or bind an existing view. The overloads without a component fill in DataBindingUtil's default
 * one and forward to the deprecated versions, and a subclass supplies the model setter.
 */
package com.valrotec.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentGuideFirstBinding extends ViewDataBinding {

    /**
     * This field is set only through a subclass's setMViewModel and is null until then.
     */
    @Bindable
    protected com.valrotec.android.tl.common.base.mvvm.CommentVM mMViewModel;

    /**
     * No view fields follow the local field count, because this layout maps no child views.
     */
    protected FragmentGuideFirstBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setMViewModel(@Nullable com.valrotec.android.tl.common.base.mvvm.CommentVM MViewModel);

    @Nullable
    public com.valrotec.android.tl.common.base.mvvm.CommentVM getMViewModel() {
        return mMViewModel;
    }

    @NonNull
    public static FragmentGuideFirstBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGuideFirstBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentGuideFirstBinding>inflateInternal(inflater, com.valrotec.android.R.layout.fragment_guide_first, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGuideFirstBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGuideFirstBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentGuideFirstBinding>inflateInternal(inflater, com.valrotec.android.R.layout.fragment_guide_first, null, false, component);
    }

    @NonNull
    public static FragmentGuideFirstBinding bind(@NonNull android.view.View view) {
        // bind wraps a view already inflated from fragment_guide_first instead of inflating a new
        // one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGuideFirstBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentGuideFirstBinding)bind(component, view, com.valrotec.android.R.layout.fragment_guide_first);
    }
}
