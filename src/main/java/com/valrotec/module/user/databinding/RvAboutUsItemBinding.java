/*
 * Declares the typed binding for an rv_about_us_item row: the name, description and copy label
 * TextViews, a right arrow ImageView, and a bindable AboutUsViewModel slot. Static inflate and
 * bind methods resolve the rv_about_us_item layout through ViewDataBinding; the variants without a
 * component use the default one. The concrete subclass fills in the view fields and implements the
 * setter.
 */
package com.valrotec.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RvAboutUsItemBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor from a mapped slot, so it is non-null
     * after construction.
     */
    @NonNull
    public final android.widget.ImageView ivRightArrow;
    @NonNull
    public final android.widget.TextView tvCopyLabel;
    @NonNull
    public final android.widget.TextView tvItemDesc;
    @NonNull
    public final android.widget.TextView tvItemName;

    /**
     * Written by the subclass setter and returned by getAboutUsViewModel; it is null until set.
     */
    @Bindable
    protected com.valrotec.module.user.viewmodel.AboutUsViewModel mAboutUsViewModel;

    /**
     * The subclass passes views in this exact order, so they must stay aligned with its slot
     * casts.
     */
    protected RvAboutUsItemBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.ImageView ivRightArrow
        , android.widget.TextView tvCopyLabel
        , android.widget.TextView tvItemDesc
        , android.widget.TextView tvItemName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRightArrow = ivRightArrow;
        this.tvCopyLabel = tvCopyLabel;
        this.tvItemDesc = tvItemDesc;
        this.tvItemName = tvItemName;
    }

    /**
     * The subclass decides whether setting the view model marks the binding dirty.
     */
    public abstract void setAboutUsViewModel(@Nullable com.valrotec.module.user.viewmodel.AboutUsViewModel AboutUsViewModel);

    @Nullable
    public com.valrotec.module.user.viewmodel.AboutUsViewModel getAboutUsViewModel() {
        return mAboutUsViewModel;
    }

    @NonNull
    public static RvAboutUsItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot controls whether the row is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvAboutUsItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // For list rows, root supplies layout params when attachToRoot is false.
        return androidx.databinding.ViewDataBinding.<RvAboutUsItemBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.rv_about_us_item, root, attachToRoot, component);
    }

    @NonNull
    public static RvAboutUsItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates a detached row with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvAboutUsItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The row has no parent, so parent layout params are not applied.
        return androidx.databinding.ViewDataBinding.<RvAboutUsItemBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.rv_about_us_item, null, false, component);
    }

    @NonNull
    public static RvAboutUsItemBinding bind(@NonNull android.view.View view) {
        // Binds a row view that is already inflated.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvAboutUsItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view came from rv_about_us_item.
        return (RvAboutUsItemBinding)bind(component, view, com.valrotec.module.user.R.layout.rv_about_us_item);
    }
}
