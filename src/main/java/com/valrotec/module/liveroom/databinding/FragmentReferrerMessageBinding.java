/*
 * Holds typed references to a RecyclerView and a TextView in fragment_referrer_message, together
 * with a view model typed only as BaseViewModel. Static inflate and bind factories obtain the
 * concrete subclass registered for the layout. That subclass passes both views into the
 * constructor, which stores them in final fields. The view model is set through the abstract
 * setter and read back through the getter.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentReferrerMessageBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMessage;
    @NonNull
    public final android.widget.TextView tvNewMessage;

    /**
     * Declared as BaseViewModel, so any subclass of it can be stored. The field stays null until
     * one is set.
     */
    @Bindable
    protected com.valrotec.android.tl.common.base.mvvm.BaseViewModel mReferrerMessageViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding; rvMessage and tvNewMessage arrive already cast by
     * the subclass.
     */
    protected FragmentReferrerMessageBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvMessage
        , android.widget.TextView tvNewMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMessage = rvMessage;
        this.tvNewMessage = tvNewMessage;
    }

    /**
     * The concrete binding implements this and decides whether a new view model triggers any view
     * update.
     */
    public abstract void setReferrerMessageViewModel(@Nullable com.valrotec.android.tl.common.base.mvvm.BaseViewModel ReferrerMessageViewModel);

    /**
     * Returns the stored view model, or null if none was set.
     */
    @Nullable
    public com.valrotec.android.tl.common.base.mvvm.BaseViewModel getReferrerMessageViewModel() {
        return mReferrerMessageViewModel;
    }

    /**
     * Supplies the default component from DataBindingUtil. attachToRoot true adds the inflated
     * layout to root, while false uses root only for layout parameters.
     */
    @NonNull
    public static FragmentReferrerMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.fragment_referrer_message through inflateInternal, which returns the
     * binding registered for that layout cast to this type.
     */
    @NonNull
    @Deprecated
    public static FragmentReferrerMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentReferrerMessageBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.fragment_referrer_message, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root's layout parameters stay unresolved against any
     * container.
     */
    @NonNull
    public static FragmentReferrerMessageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the four-argument form with root null and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static FragmentReferrerMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentReferrerMessageBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.fragment_referrer_message, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static FragmentReferrerMessageBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id lets the base bind choose the right binding class. The result is cast to this
     * type.
     */
    @NonNull
    @Deprecated
    public static FragmentReferrerMessageBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentReferrerMessageBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.fragment_referrer_message);
    }
}
