/*
 * Exposes the nine views of the rv_call_fragment_item_knapsack_item layout as public final fields.
 * It also offers static factories that either inflate that layout or attach to a view already
 * inflated from it. Each inflate overload and the one-argument bind lead into the data binding
 * library with this layout's resource id; the shorter overloads pass DataBindingUtil's default
 * component. The constructor only stores the views it is handed, so the fields are set once and
 * keep those references. No bindable variables are declared, so the binding carries views only,
 * and nothing here changes which of the selected or unselected containers shows.
 */
package com.obmemex.module.callkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RvCallFragmentItemKnapsackItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSelectedView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clUnselectedView;
    /**
     * This is not the root view: getRoot() returns the outer container, while this field is the
     * child ConstraintLayout with the id itemView.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemView;
    @NonNull
    public final android.widget.ImageView ivGift;
    @NonNull
    public final android.widget.TextView tvGiftName;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvPriceSelected;
    @NonNull
    public final android.widget.TextView tvSend;
    @NonNull
    public final android.view.View vSelected;

    /**
     * The view arguments arrive in this declared order, which is not the order of their slots in
     * the subclass's view table, so each caller must pass them by position exactly as listed.
     */
    protected RvCallFragmentItemKnapsackItemBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clSelectedView
        , androidx.constraintlayout.widget.ConstraintLayout clUnselectedView
        , androidx.constraintlayout.widget.ConstraintLayout itemView
        , android.widget.ImageView ivGift
        , android.widget.TextView tvGiftName
        , android.widget.TextView tvPrice
        , android.widget.TextView tvPriceSelected
        , android.widget.TextView tvSend
        , android.view.View vSelected
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clSelectedView = clSelectedView;
        this.clUnselectedView = clUnselectedView;
        this.itemView = itemView;
        this.ivGift = ivGift;
        this.tvGiftName = tvGiftName;
        this.tvPrice = tvPrice;
        this.tvPriceSelected = tvPriceSelected;
        this.tvSend = tvSend;
        this.vSelected = vSelected;
    }

    @NonNull
    public static RvCallFragmentItemKnapsackItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true adds the inflated view to root; with false, root only lends
        // layout parameters and the view stays detached.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvCallFragmentItemKnapsackItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<RvCallFragmentItemKnapsackItemBinding>inflateInternal(inflater, com.obmemex.module.callkit.R.layout.rv_call_fragment_item_knapsack_item, root, attachToRoot, component);
    }

    @NonNull
    public static RvCallFragmentItemKnapsackItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvCallFragmentItemKnapsackItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout_ attributes are not resolved against any container
        // until the caller adds the view somewhere.
        return androidx.databinding.ViewDataBinding.<RvCallFragmentItemKnapsackItemBinding>inflateInternal(inflater, com.obmemex.module.callkit.R.layout.rv_call_fragment_item_knapsack_item, null, false, component);
    }

    @NonNull
    public static RvCallFragmentItemKnapsackItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvCallFragmentItemKnapsackItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // view must be the root of a layout inflated from this same resource; the library builds
        // the matching binding and the cast narrows it to this type.
        return (RvCallFragmentItemKnapsackItemBinding)bind(component, view, com.obmemex.module.callkit.R.layout.rv_call_fragment_item_knapsack_item);
    }
}
