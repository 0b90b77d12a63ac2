/*
 * Declares the typed binding for the gift-send layout: a public RecyclerView field, a protected
 * bindable view model slot, and static factories that inflate or bind that layout. Each inflate or
 * bind overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component. Those twins call the ViewDataBinding helpers with this
 * layout's resource id. Subclasses fill the view field through the constructor and implement
 * setMViewModel, and getMViewModel only reads the shared field.
 */
package com.obmemex.module.callkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCallGiftSendBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @Bindable
    protected com.valrotec.module.callkit.callkit.viewmodel.CallDialogGiftSendFragmentViewModel mMViewModel;

    protected FragmentCallGiftSendBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        // The local field count tells the base class how many observable fields to track; this
        // constructor passes it through unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setMViewModel(@Nullable com.valrotec.module.callkit.callkit.viewmodel.CallDialogGiftSendFragmentViewModel MViewModel);

    @Nullable
    public com.valrotec.module.callkit.callkit.viewmodel.CallDialogGiftSendFragmentViewModel getMViewModel() {
        return mMViewModel;
    }

    @NonNull
    public static FragmentCallGiftSendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCallGiftSendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root. With false, root only
        // supplies layout parameters, and a null root leaves the view unattached.
        return androidx.databinding.ViewDataBinding.<FragmentCallGiftSendBinding>inflateInternal(inflater, com.obmemex.module.callkit.R.layout.fragment_call_gift_send, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCallGiftSendBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCallGiftSendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root has no parent layout parameters
        // until it is added to a container.
        return androidx.databinding.ViewDataBinding.<FragmentCallGiftSendBinding>inflateInternal(inflater, com.obmemex.module.callkit.R.layout.fragment_call_gift_send, null, false, component);
    }

    @NonNull
    public static FragmentCallGiftSendBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCallGiftSendBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout. The cast assumes the helper produced a
        // binding for fragment_call_gift_send.
        return (FragmentCallGiftSendBinding)bind(component, view, com.obmemex.module.callkit.R.layout.fragment_call_gift_send);
    }
}
