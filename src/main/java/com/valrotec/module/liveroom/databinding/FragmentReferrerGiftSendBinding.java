/*
 * Holds a typed reference to the single RecyclerView in fragment_referrer_gift_send and to a
 * ReferrerDialogGiftSendFragmentViewModel. Static inflate and bind factories produce the concrete
 * subclass registered for that layout. The subclass constructor supplies the found RecyclerView,
 * and this class keeps it in a final field. The view model goes in through the abstract setter and
 * comes back from the getter.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentReferrerGiftSendBinding extends ViewDataBinding {
    /**
     * Set once in the constructor and never reassigned. It is not null-checked, so its presence
     * rests on the layout.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Filled by the concrete setter; null until a view model has been set.
     */
    @Bindable
    protected com.valrotec.module.liveroom.viewmodel.ReferrerDialogGiftSendFragmentViewModel mReferrerDialogGiftSendViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The subclass casts recyclerView before
     * passing it in.
     */
    protected FragmentReferrerGiftSendBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * The concrete binding implements this and decides whether setting the view model triggers any
     * view update.
     */
    public abstract void setReferrerDialogGiftSendViewModel(@Nullable com.valrotec.module.liveroom.viewmodel.ReferrerDialogGiftSendFragmentViewModel ReferrerDialogGiftSendViewModel);

    /**
     * Returns the stored view model, or null if none was set.
     */
    @Nullable
    public com.valrotec.module.liveroom.viewmodel.ReferrerDialogGiftSendFragmentViewModel getReferrerDialogGiftSendViewModel() {
        return mReferrerDialogGiftSendViewModel;
    }

    /**
     * Fills in the default component from DataBindingUtil. attachToRoot true adds the inflated
     * layout to root, while false uses root only for layout parameters.
     */
    @NonNull
    public static FragmentReferrerGiftSendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.fragment_referrer_gift_send through inflateInternal, which returns the
     * binding registered for that layout cast to this type.
     */
    @NonNull
    @Deprecated
    public static FragmentReferrerGiftSendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentReferrerGiftSendBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.fragment_referrer_gift_send, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root's layout parameters are not resolved against a
     * container.
     */
    @NonNull
    public static FragmentReferrerGiftSendBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Equivalent to the four-argument form with root null and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static FragmentReferrerGiftSendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentReferrerGiftSendBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.fragment_referrer_gift_send, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout rather than inflating a new one.
     */
    @NonNull
    public static FragmentReferrerGiftSendBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id lets the base bind choose the matching binding class. The result is cast to
     * this type.
     */
    @NonNull
    @Deprecated
    public static FragmentReferrerGiftSendBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentReferrerGiftSendBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.fragment_referrer_gift_send);
    }
}
