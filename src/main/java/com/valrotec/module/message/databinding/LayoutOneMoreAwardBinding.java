/*
 * Declares typed, public, final fields for the four named views of layout_one_more_award, plus
 * static factories that create a binding by inflating that layout or by binding a view already
 * inflated from it. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one. The fields are
 * set once in the protected constructor and never reassigned.
 */
package com.valrotec.module.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The concrete subclass supplies the views through the protected constructor, after it has looked
 * them up in the inflated tree.
 */
public abstract class LayoutOneMoreAwardBinding extends ViewDataBinding {
    /**
     * Field names follow the view ids in the layout, such as oneMoreAwardTitle for the id
     * oneMoreAwardTitle.
     */
    @NonNull
    public final android.widget.TextView oneMoreAwardTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout oneMoreAwardView;
    @NonNull
    public final android.widget.TextView tvOneMoreAwardDesc;
    @NonNull
    public final android.widget.ProgressBar waveProgressView;

    /**
     * Parameters arrive in field-name order, and _localFieldCount is passed on to ViewDataBinding
     * unchanged.
     */
    protected LayoutOneMoreAwardBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.TextView oneMoreAwardTitle
        , androidx.constraintlayout.widget.ConstraintLayout oneMoreAwardView
        , android.widget.TextView tvOneMoreAwardDesc
        , android.widget.ProgressBar waveProgressView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.oneMoreAwardTitle = oneMoreAwardTitle;
        this.oneMoreAwardView = oneMoreAwardView;
        this.tvOneMoreAwardDesc = tvOneMoreAwardDesc;
        this.waveProgressView = waveProgressView;
    }

    /**
     * When attachToRoot is true, the inflated views are added to root. The returned binding still
     * refers to the layout's own views.
     */
    @NonNull
    public static LayoutOneMoreAwardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutOneMoreAwardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_one_more_award through ViewDataBinding, which returns the binding tied
        // to that layout.
        return androidx.databinding.ViewDataBinding.<LayoutOneMoreAwardBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.layout_one_more_award, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so layout parameters on the layout's root element are not applied.
     */
    @NonNull
    public static LayoutOneMoreAwardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutOneMoreAwardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot set to false leaves the new view tree unattached.
        return androidx.databinding.ViewDataBinding.<LayoutOneMoreAwardBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.layout_one_more_award, null, false, component);
    }

    /**
     * Use on a view that was inflated from layout_one_more_award.
     */
    @NonNull
    public static LayoutOneMoreAwardBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutOneMoreAwardBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Passes the layout id so ViewDataBinding can match the view to this layout; the result is
        // cast to this type.
        return (LayoutOneMoreAwardBinding)bind(component, view, com.valrotec.module.message.R.layout.layout_one_more_award);
    }
}
