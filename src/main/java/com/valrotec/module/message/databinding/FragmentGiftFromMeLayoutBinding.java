/*
 * Typed binding for fragment_gift_from_me_layout. It exposes three views by id (the gift player,
 * the RecyclerView and the refresh layout) and holds one bindable ViewModelGiftFromMe. The
 * subclass passes in the views when it is built, and they never change afterwards. The view model
 * is written only through the abstract setter, which the subclass implements, and read back
 * through the getter. The static inflate and bind overloads fill in DataBindingUtil's default
 * component and pass this layout's id to the library, so callers get a binding without calling the
 * constructor.
 */
package com.valrotec.module.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentGiftFromMeLayoutBinding extends ViewDataBinding {
    /**
     * Final and non-null: each view field is set once, from the mapped view that has the matching
     * id.
     */
    @NonNull
    public final com.valrotec.android.tl.common.giftplayer.GiftPlayerView giftPlayerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGiftFromMe;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout srlGift;

    /**
     * Stays null until setGiftFromMeViewModel or setVariable stores a value; the getter returns it
     * unchanged.
     */
    @Bindable
    protected com.valrotec.module.message.viewmodel.ViewModelGiftFromMe mGiftFromMeViewModel;

    /**
     * The views come in the order player, list, refresh layout;
     * FragmentGiftFromMeLayoutBindingImpl casts them from bindings slots 3, 2 and 1.
     */
    protected FragmentGiftFromMeLayoutBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.valrotec.android.tl.common.giftplayer.GiftPlayerView giftPlayerView
        , androidx.recyclerview.widget.RecyclerView rvGiftFromMe
        , com.scwang.smart.refresh.layout.SmartRefreshLayout srlGift
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The three assignments simply store references; the superclass constructor has already
        // recorded the root view.
        this.giftPlayerView = giftPlayerView;
        this.rvGiftFromMe = rvGiftFromMe;
        this.srlGift = srlGift;
    }

    /**
     * The subclass decides what assigning the view model does; FragmentGiftFromMeLayoutBindingImpl
     * only stores it.
     */
    public abstract void setGiftFromMeViewModel(@Nullable com.valrotec.module.message.viewmodel.ViewModelGiftFromMe GiftFromMeViewModel);

    @Nullable
    public com.valrotec.module.message.viewmodel.ViewModelGiftFromMe getGiftFromMeViewModel() {
        return mGiftFromMeViewModel;
    }

    @NonNull
    public static FragmentGiftFromMeLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGiftFromMeLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout by its id and returns its binding. When attachToRoot is false, root
        // only supplies layout params.
        return androidx.databinding.ViewDataBinding.<FragmentGiftFromMeLayoutBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.fragment_gift_from_me_layout, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGiftFromMeLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGiftFromMeLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false for attachToRoot, so the caller must add the returned root
        // view to a container.
        return androidx.databinding.ViewDataBinding.<FragmentGiftFromMeLayoutBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.fragment_gift_from_me_layout, null, false, component);
    }

    @NonNull
    public static FragmentGiftFromMeLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGiftFromMeLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated fragment_gift_from_me_layout.
        return (FragmentGiftFromMeLayoutBinding)bind(component, view, com.valrotec.module.message.R.layout.fragment_gift_from_me_layout);
    }
}
