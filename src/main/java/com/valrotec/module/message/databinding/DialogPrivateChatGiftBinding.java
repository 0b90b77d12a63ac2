/*
 * Gives typed access to the dialog_private_chat_gift layout through ten final view fields of mixed
 * types, including a SlidingTabLayout from com.flyco.tablayout and a ViewPager2. The protected
 * constructor takes the views in field order and stores each one unchanged; the concrete subclass
 * decides which array slot feeds which parameter. Every inflate and bind overload targets the same
 * layout id. The overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.valrotec.module.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPrivateChatGiftBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clUserLabel;
    @NonNull
    public final android.widget.ImageView ivQuestion;
    @NonNull
    public final android.widget.ImageView ivRechargeBigGiftPack;
    @NonNull
    public final android.widget.ImageView ivUserLabel;
    @NonNull
    public final android.widget.LinearLayout llContent;
    /**
     * A com.flyco.tablayout widget, not the Material TabLayout; this class does not connect it to
     * vpList.
     */
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout tabLayout;
    @NonNull
    public final android.widget.TextView tvKnapsack;
    @NonNull
    public final android.widget.TextView tvLevelDes;
    /**
     * Typed as a plain View, so callers get only View methods unless they cast.
     */
    @NonNull
    public final android.view.View vProgress;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vpList;

    /**
     * Parameters follow field order, which is alphabetical here, while slots follow the id table
     * in the subclass, so the two orders differ.
     */
    protected DialogPrivateChatGiftBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clUserLabel
        , android.widget.ImageView ivQuestion
        , android.widget.ImageView ivRechargeBigGiftPack
        , android.widget.ImageView ivUserLabel
        , android.widget.LinearLayout llContent
        , com.flyco.tablayout.SlidingTabLayout tabLayout
        , android.widget.TextView tvKnapsack
        , android.widget.TextView tvLevelDes
        , android.view.View vProgress
        , androidx.viewpager2.widget.ViewPager2 vpList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clUserLabel = clUserLabel;
        this.ivQuestion = ivQuestion;
        this.ivRechargeBigGiftPack = ivRechargeBigGiftPack;
        this.ivUserLabel = ivUserLabel;
        this.llContent = llContent;
        this.tabLayout = tabLayout;
        this.tvKnapsack = tvKnapsack;
        this.tvLevelDes = tvLevelDes;
        this.vProgress = vProgress;
        this.vpList = vpList;
    }

    @NonNull
    public static DialogPrivateChatGiftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPrivateChatGiftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogPrivateChatGiftBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.dialog_private_chat_gift, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPrivateChatGiftBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPrivateChatGiftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so no layout params are taken from a parent.
        return androidx.databinding.ViewDataBinding.<DialogPrivateChatGiftBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.dialog_private_chat_gift, null, false, component);
    }

    @NonNull
    public static DialogPrivateChatGiftBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPrivateChatGiftBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Throws ClassCastException if view is bound to another binding type.
        return (DialogPrivateChatGiftBinding)bind(component, view, com.valrotec.module.message.R.layout.dialog_private_chat_gift);
    }
}
