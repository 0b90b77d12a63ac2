/*
 * Gives typed handles to the views of the fragment_new_message_friend layout, a SmartRefreshLayout
 * and the RecyclerView it wraps, plus a holder for a NewMessageFriendViewModel. Callers get an
 * instance from the static inflate or bind factories, and each factory passes this layout's
 * resource id to ViewDataBinding. FragmentNewMessageFriendBindingImpl fills the view fields and
 * implements the setter.
 */
package com.valrotec.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.message.viewmodel.NewMessageFriendViewModel;

public abstract class FragmentNewMessageFriendBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;
    /**
     * Marked bindable, so a BR.mViewModel id exists, and setVariable dispatches on that id to
     * reach setMViewModel.
     */
    @Bindable
    protected NewMessageFriendViewModel mMViewModel;

    /**
     * The views arrive already resolved from the inflated tree, so both fields are final and set
     * once. _localFieldCount goes to the base class, which sizes its observable tracking by it.
     */
    protected FragmentNewMessageFriendBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    public abstract void setMViewModel(@Nullable NewMessageFriendViewModel mViewModel);

    /**
     * Returns whatever setMViewModel last stored, or null before any call.
     */
    @Nullable
    public NewMessageFriendViewModel getMViewModel() {
        return mMViewModel;
    }

    /**
     * Supplies the default binding component so callers need none. With attachToRoot true, the
     * inflated tree is added to root.
     */
    @NonNull
    public static FragmentNewMessageFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewMessageFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {

        return ViewDataBinding.<FragmentNewMessageFriendBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.fragment_new_message_friend, root, attachToRoot, bindingComponent);

    }

    /**
     * Inflates with no parent, so the root's XML layout params are not applied until the view is
     * added to a container.
     */
    @NonNull
    public static FragmentNewMessageFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewMessageFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {

        return ViewDataBinding.<FragmentNewMessageFriendBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.fragment_new_message_friend, null, false, bindingComponent);

    }

    /**
     * view is expected to be the root of an inflated fragment_new_message_friend layout, because
     * the lookup is keyed by that layout id and the result is cast to this type.
     */
    @NonNull
    public static FragmentNewMessageFriendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewMessageFriendBinding bind(@NonNull View view, @Nullable Object bindingComponent) {

        return (FragmentNewMessageFriendBinding) ViewDataBinding.<FragmentNewMessageFriendBinding>bind(bindingComponent, view, com.valrotec.module.message.R.layout.fragment_new_message_friend);

    }
}
