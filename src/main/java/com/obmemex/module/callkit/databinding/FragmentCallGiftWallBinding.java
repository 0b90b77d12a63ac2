/*
 * Declares the typed binding for the gift-wall layout, which exposes two RecyclerViews and one
 * bindable gift-wall view model. The constructor stores the two lists in the order the subclass
 * passes them, and the subclass is expected to implement setGiftWallViewModel. Each static inflate
 * or bind overload without a component argument forwards to a deprecated overload with
 * DataBindingUtil's default component. Those overloads call ViewDataBinding's inflateInternal or
 * bind with the fragment_call_gift_wall resource id.
 */
package com.obmemex.module.callkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCallGiftWallBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGiftFromMe;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGiftToMe;

    @Bindable
    protected com.valrotec.module.callkit.callkit.viewmodel.ViewModelCallGiftWall mGiftWallViewModel;

    protected FragmentCallGiftWallBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvGiftFromMe
        , androidx.recyclerview.widget.RecyclerView rvGiftToMe
    ) {
        // The local field count is handed to the base class, which uses it to size its
        // observable-field tracking.
        super(_bindingComponent, _root, _localFieldCount);
        // Parameter order matters: the subclass passes the view for rvGiftFromMe first and
        // rvGiftToMe second.
        this.rvGiftFromMe = rvGiftFromMe;
        this.rvGiftToMe = rvGiftToMe;
    }

    public abstract void setGiftWallViewModel(@Nullable com.valrotec.module.callkit.callkit.viewmodel.ViewModelCallGiftWall GiftWallViewModel);

    @Nullable
    public com.valrotec.module.callkit.callkit.viewmodel.ViewModelCallGiftWall getGiftWallViewModel() {
        return mGiftWallViewModel;
    }

    @NonNull
    public static FragmentCallGiftWallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCallGiftWallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root. With false, root only
        // supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<FragmentCallGiftWallBinding>inflateInternal(inflater, com.obmemex.module.callkit.R.layout.fragment_call_gift_wall, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCallGiftWallBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCallGiftWallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root view to
        // a container.
        return androidx.databinding.ViewDataBinding.<FragmentCallGiftWallBinding>inflateInternal(inflater, com.obmemex.module.callkit.R.layout.fragment_call_gift_wall, null, false, component);
    }

    @NonNull
    public static FragmentCallGiftWallBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCallGiftWallBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from fragment_call_gift_wall.
        return (FragmentCallGiftWallBinding)bind(component, view, com.obmemex.module.callkit.R.layout.fragment_call_gift_wall);
    }
}
