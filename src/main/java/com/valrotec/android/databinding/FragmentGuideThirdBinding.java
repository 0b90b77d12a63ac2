/*
 * Declares the abstract binding type for the third guide screen, exposing seven views from that
 * layout as public final fields along with a bindable view model reference. The static inflate and
 * bind methods resolve an instance for the fragment_guide_third layout through the data binding
 * runtime. The overloads without a component argument fill in the default component. The overloads
 * that take one are marked deprecated. Subclasses supply the view references through the
 * constructor and implement the abstract setter that stores the view model.
 */
package com.valrotec.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentGuideThirdBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView btnEnter;
    @NonNull
    public final android.widget.ImageView ivBg;
    @NonNull
    public final android.widget.ImageView ivPaper;
    @NonNull
    public final android.widget.TextView tvGuide1;
    @NonNull
    public final android.widget.TextView tvGuide2;
    @NonNull
    public final android.widget.TextView tvGuide3;
    @NonNull
    public final android.widget.TextView tvWarmTips;
    /**
     * Protected so that the implementing subclass's setter can write it, while callers read it
     * through getMViewModel.
     */
    @Bindable
    protected com.valrotec.android.tl.common.base.mvvm.CommentVM mMViewModel;

    protected FragmentGuideThirdBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.ImageView btnEnter
        , android.widget.ImageView ivBg
        , android.widget.ImageView ivPaper
        , android.widget.TextView tvGuide1
        , android.widget.TextView tvGuide2
        , android.widget.TextView tvGuide3
        , android.widget.TextView tvWarmTips
    ) {
        // The local field count tells the runtime how many observable fields to track for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEnter = btnEnter;
        this.ivBg = ivBg;
        this.ivPaper = ivPaper;
        this.tvGuide1 = tvGuide1;
        this.tvGuide2 = tvGuide2;
        this.tvGuide3 = tvGuide3;
        this.tvWarmTips = tvWarmTips;
    }
    /**
     * The subclass stores the value here; getMViewModel returns whatever was last stored, or null
     * if nothing was set.
     */
    public abstract void setMViewModel(@Nullable com.valrotec.android.tl.common.base.mvvm.CommentVM MViewModel);
    @Nullable
    public com.valrotec.android.tl.common.base.mvvm.CommentVM getMViewModel() {
        return mMViewModel;
    }
    @NonNull
    public static FragmentGuideThirdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot true the inflated view is added to
        // root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGuideThirdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding the runtime creates, so it must name the layout
        // these views come from.
        return androidx.databinding.ViewDataBinding.<FragmentGuideThirdBinding>inflateInternal(inflater, com.valrotec.android.R.layout.fragment_guide_third, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentGuideThirdBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGuideThirdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passing no parent means the inflated root gets no layout params from a container and is
        // not attached anywhere.
        return androidx.databinding.ViewDataBinding.<FragmentGuideThirdBinding>inflateInternal(inflater, com.valrotec.android.R.layout.fragment_guide_third, null, false, component);
    }
    @NonNull
    public static FragmentGuideThirdBinding bind(@NonNull android.view.View view) {
        // Wraps an already inflated view of this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGuideThirdBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The runtime returns the binding for the given layout id as a base ViewDataBinding, so
        // the result is cast down to this type.
        return (FragmentGuideThirdBinding)bind(component, view, com.valrotec.android.R.layout.fragment_guide_third);
    }
}
