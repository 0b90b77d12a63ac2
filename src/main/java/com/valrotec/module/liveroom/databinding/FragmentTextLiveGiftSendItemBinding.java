/*
 * Gives typed access to the fragment_text_live_gift_send_item layout: one final field holds the
 * RecyclerView found in it, and one nullable slot holds a TextLiveFragmentDialogGiftSendItemVM.
 * The static inflate overloads and the bind overloads all resolve to ViewDataBinding with this
 * layout's id. That library call creates the concrete subclass, which passes the located
 * RecyclerView up through the protected constructor and implements the abstract setter.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTextLiveGiftSendItemBinding extends ViewDataBinding {
    /**
     * Final and set only in the constructor, so adapters or layout managers attached to it stay
     * with this binding's view for its whole life.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Null until the subclass setter stores a model. getMViewModel simply returns whatever is held
     * here.
     */
    @Bindable
    protected com.valrotec.module.liveroom.viewmodel.TextLiveFragmentDialogGiftSendItemVM mMViewModel;

    protected FragmentTextLiveGiftSendItemBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        // The superclass receives the component, the root and the observable-field count before
        // the RecyclerView reference is kept.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setMViewModel(@Nullable com.valrotec.module.liveroom.viewmodel.TextLiveFragmentDialogGiftSendItemVM MViewModel);

    @Nullable
    public com.valrotec.module.liveroom.viewmodel.TextLiveFragmentDialogGiftSendItemVM getMViewModel() {
        return mMViewModel;
    }

    @NonNull
    public static FragmentTextLiveGiftSendItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers need not touch the deprecated
        // four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTextLiveGiftSendItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true and root is non-null, the new views are added under root. The
        // binding still wraps this layout's top view, not root.
        return androidx.databinding.ViewDataBinding.<FragmentTextLiveGiftSendItemBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.fragment_text_live_gift_send_item, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTextLiveGiftSendItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTextLiveGiftSendItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached tree whose root layout_
        // attributes are not applied.
        return androidx.databinding.ViewDataBinding.<FragmentTextLiveGiftSendItemBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.fragment_text_live_gift_send_item, null, false, component);
    }

    @NonNull
    public static FragmentTextLiveGiftSendItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTextLiveGiftSendItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The library returns the binding registered for this layout id, and the cast narrows it
        // to this type for the caller.
        return (FragmentTextLiveGiftSendItemBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.fragment_text_live_gift_send_item);
    }
}
