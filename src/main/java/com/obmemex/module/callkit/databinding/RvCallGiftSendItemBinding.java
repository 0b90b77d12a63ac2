/*
 * Exposes the nine views of the rv_call_gift_send_item layout, including the clBg container, as
 * public final fields. It adds static factories that inflate that layout or bind to a root already
 * inflated from it. Each factory ends in the data binding library's inflateInternal or bind with
 * this layout's resource id; the shorter overloads fill in DataBindingUtil's default component and
 * the deprecated ones take an explicit component. The constructor just stores the views its
 * subclass locates, so the references are fixed for the binding's life. No bindable variables
 * exist, so all content and state changes on these views come from the code that holds the
 * binding.
 */
package com.obmemex.module.callkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RvCallGiftSendItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBg;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSelectedView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clUnselectedView;
    /**
     * Separate from the root returned by getRoot(): this is a child ConstraintLayout carrying the
     * id itemView.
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

    /**
     * Views must be passed in exactly this positional order; the subclass reads them from array
     * slots numbered differently, so a swapped argument would store the wrong view under a field
     * name.
     */
    protected RvCallGiftSendItemBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clBg
        , androidx.constraintlayout.widget.ConstraintLayout clSelectedView
        , androidx.constraintlayout.widget.ConstraintLayout clUnselectedView
        , androidx.constraintlayout.widget.ConstraintLayout itemView
        , android.widget.ImageView ivGift
        , android.widget.TextView tvGiftName
        , android.widget.TextView tvPrice
        , android.widget.TextView tvPriceSelected
        , android.widget.TextView tvSend
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBg = clBg;
        this.clSelectedView = clSelectedView;
        this.clUnselectedView = clUnselectedView;
        this.itemView = itemView;
        this.ivGift = ivGift;
        this.tvGiftName = tvGiftName;
        this.tvPrice = tvPrice;
        this.tvPriceSelected = tvPriceSelected;
        this.tvSend = tvSend;
    }

    @NonNull
    public static RvCallGiftSendItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root; false keeps it detached and uses root
        // only for layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvCallGiftSendItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<RvCallGiftSendItemBinding>inflateInternal(inflater, com.obmemex.module.callkit.R.layout.rv_call_gift_send_item, root, attachToRoot, component);
    }

    @NonNull
    public static RvCallGiftSendItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvCallGiftSendItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned view is detached and its layout_ attributes wait
        // until it is added to a container.
        return androidx.databinding.ViewDataBinding.<RvCallGiftSendItemBinding>inflateInternal(inflater, com.obmemex.module.callkit.R.layout.rv_call_gift_send_item, null, false, component);
    }

    @NonNull
    public static RvCallGiftSendItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvCallGiftSendItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // view must be the root of an rv_call_gift_send_item layout; the library returns the
        // matching binding, which the cast narrows.
        return (RvCallGiftSendItemBinding)bind(component, view, com.obmemex.module.callkit.R.layout.rv_call_gift_send_item);
    }
}
