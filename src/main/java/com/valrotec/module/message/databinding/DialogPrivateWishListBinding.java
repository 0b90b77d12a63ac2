/*
 * Declares typed handles for the dialog_private_wish_list layout: a CardView cardTab, an ImageView
 * ivTabIndicator, a RelativeLayout rlCard, a SlidingTabLayout tab, two TextViews tvCardName and
 * tvCardNum, and a ViewPager2 vp. The inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the component-taking overloads. Those
 * overloads pass this layout's resource id to inflateInternal or bind and cast the result to this
 * type. A subclass finds the seven views and passes them to the protected constructor, which keeps
 * each in a final field so callers can reach, for example, tab and vp directly.
 */
package com.valrotec.module.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPrivateWishListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardTab;
    @NonNull
    public final android.widget.ImageView ivTabIndicator;
    @NonNull
    public final android.widget.RelativeLayout rlCard;
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout tab;
    @NonNull
    public final android.widget.TextView tvCardName;
    @NonNull
    public final android.widget.TextView tvCardNum;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vp;

    /**
     * The arguments are matched by position. tvCardName and tvCardNum are both TextViews, so
     * swapping them would compile and run but leave each field pointing at the other view.
     */
    protected DialogPrivateWishListBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardTab
        , android.widget.ImageView ivTabIndicator
        , android.widget.RelativeLayout rlCard
        , com.flyco.tablayout.SlidingTabLayout tab
        , android.widget.TextView tvCardName
        , android.widget.TextView tvCardNum
        , androidx.viewpager2.widget.ViewPager2 vp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardTab = cardTab;
        this.ivTabIndicator = ivTabIndicator;
        this.rlCard = rlCard;
        this.tab = tab;
        this.tvCardName = tvCardName;
        this.tvCardNum = tvCardNum;
        this.vp = vp;
    }

    @NonNull
    public static DialogPrivateWishListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPrivateWishListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view joins root; with false, root only supplies
        // layout parameters, or none when it is null.
        return androidx.databinding.ViewDataBinding.<DialogPrivateWishListBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.dialog_private_wish_list, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPrivateWishListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPrivateWishListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the returned root is detached until the caller adds it
        // somewhere.
        return androidx.databinding.ViewDataBinding.<DialogPrivateWishListBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.dialog_private_wish_list, null, false, component);
    }

    @NonNull
    public static DialogPrivateWishListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPrivateWishListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an existing view against this layout's resource id with the given component,
        // without inflating.
        return (DialogPrivateWishListBinding)bind(component, view, com.valrotec.module.message.R.layout.dialog_private_wish_list);
    }
}
