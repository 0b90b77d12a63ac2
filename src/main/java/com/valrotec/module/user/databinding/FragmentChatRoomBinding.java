/*
 * Declares the typed binding for the fragment_chat_room layout: the refresh layout and the
 * RecyclerView as fields, plus a bindable ChatRoomViewModel slot. The static inflate and bind
 * methods all route to ViewDataBinding with this layout id and return the concrete binding.
 * Overloads without a component use DataBindingUtil's default component.
 */
package com.valrotec.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentChatRoomBinding extends ViewDataBinding {
    /**
     * Views are filled in by the subclass constructor from mapped binding slots, and are non-null
     * once construction finishes.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout idSmartRefreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Holds the view model, which is written by the subclass setter and read back by
     * getUserViewModel.
     */
    @Bindable
    protected com.valrotec.module.user.viewmodel.ChatRoomViewModel mUserViewModel;

    /**
     * The local field count tells the base class how many observables this binding can track.
     */
    protected FragmentChatRoomBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.scwang.smart.refresh.layout.SmartRefreshLayout idSmartRefreshLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idSmartRefreshLayout = idSmartRefreshLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * Implemented by the binding subclass, which decides whether setting the view model triggers a
     * rebind.
     */
    public abstract void setUserViewModel(@Nullable com.valrotec.module.user.viewmodel.ChatRoomViewModel UserViewModel);

    @Nullable
    public com.valrotec.module.user.viewmodel.ChatRoomViewModel getUserViewModel() {
        return mUserViewModel;
    }

    /**
     * Inflates with the default binding component; attachToRoot decides whether the new view is
     * added to root.
     */
    @NonNull
    public static FragmentChatRoomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChatRoomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_chat_room; root supplies layout params even when attachToRoot is
        // false.
        return androidx.databinding.ViewDataBinding.<FragmentChatRoomBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.fragment_chat_room, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChatRoomBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the view is never attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChatRoomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false inflates a detached view without parent layout params.
        return androidx.databinding.ViewDataBinding.<FragmentChatRoomBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.fragment_chat_room, null, false, component);
    }

    @NonNull
    public static FragmentChatRoomBinding bind(@NonNull android.view.View view) {
        // Binds a view that is already inflated from fragment_chat_room, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChatRoomBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The base bind looks up the binding class for the layout id; the cast assumes the view
        // came from fragment_chat_room.
        return (FragmentChatRoomBinding)bind(component, view, com.valrotec.module.user.R.layout.fragment_chat_room);
    }
}
