/*
 * Carries typed references to the sixteen views of the dialog_referrer_gift layout and provides
 * static inflate and bind factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind. The overloads without a component fall back to DataBindingUtil's default.
 * The concrete subclass resolves the views and passes them to the protected constructor in the
 * same order as the fields are declared.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogReferrerGiftBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clUserLabel;
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.ImageView ivQuestion;
    @NonNull
    public final android.widget.ImageView ivRechargeBigGiftPack;
    @NonNull
    public final android.widget.ImageView ivUserLabel;
    @NonNull
    public final android.widget.TextView tvBalance;
    @NonNull
    public final android.widget.TextView tvGift;
    @NonNull
    public final android.widget.TextView tvGuardA;
    @NonNull
    public final android.widget.TextView tvGuardB;
    @NonNull
    public final android.widget.TextView tvGuardC;
    @NonNull
    public final android.widget.TextView tvKnapsack;
    @NonNull
    public final android.widget.TextView tvLevelDes;
    @NonNull
    public final android.widget.TextView tvRecharge;
    @NonNull
    public final android.view.View vProgress;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager2;

    protected DialogReferrerGiftBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clUserLabel
        , android.widget.ImageView ivAvatar
        , android.widget.ImageView ivClose
        , android.widget.ImageView ivQuestion
        , android.widget.ImageView ivRechargeBigGiftPack
        , android.widget.ImageView ivUserLabel
        , android.widget.TextView tvBalance
        , android.widget.TextView tvGift
        , android.widget.TextView tvGuardA
        , android.widget.TextView tvGuardB
        , android.widget.TextView tvGuardC
        , android.widget.TextView tvKnapsack
        , android.widget.TextView tvLevelDes
        , android.widget.TextView tvRecharge
        , android.view.View vProgress
        , androidx.viewpager2.widget.ViewPager2 viewPager2
    ) {
        // The subclass supplies 0, so this binding registers no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Sixteen assignments follow, in parameter order; the subclass must pass the views in
        // exactly this order, because several parameters share a type and a swap would still
        // compile.
        this.clUserLabel = clUserLabel;
        this.ivAvatar = ivAvatar;
        this.ivClose = ivClose;
        this.ivQuestion = ivQuestion;
        this.ivRechargeBigGiftPack = ivRechargeBigGiftPack;
        this.ivUserLabel = ivUserLabel;
        this.tvBalance = tvBalance;
        this.tvGift = tvGift;
        this.tvGuardA = tvGuardA;
        this.tvGuardB = tvGuardB;
        this.tvGuardC = tvGuardC;
        this.tvKnapsack = tvKnapsack;
        this.tvLevelDes = tvLevelDes;
        this.tvRecharge = tvRecharge;
        this.vProgress = vProgress;
        this.viewPager2 = viewPager2;
    }

    @NonNull
    public static DialogReferrerGiftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogReferrerGiftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Only the component varies here; the layout is always dialog_referrer_gift.
        return androidx.databinding.ViewDataBinding.<DialogReferrerGiftBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.dialog_referrer_gift, root, attachToRoot, component);
    }

    @NonNull
    public static DialogReferrerGiftBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogReferrerGiftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Behaves like the four-argument overload with a null root and attachToRoot false.
        return androidx.databinding.ViewDataBinding.<DialogReferrerGiftBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.dialog_referrer_gift, null, false, component);
    }

    @NonNull
    public static DialogReferrerGiftBinding bind(@NonNull android.view.View view) {
        // For a view tree already inflated from this layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogReferrerGiftBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Resolves the concrete class through the mapper; the cast assumes the view came from
        // dialog_referrer_gift.
        return (DialogReferrerGiftBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.dialog_referrer_gift);
    }
}
