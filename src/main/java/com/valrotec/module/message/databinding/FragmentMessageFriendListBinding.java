/*
 * Holds typed references to the views of the friend-list fragment layout and a nullable
 * MessageFriendListViewModel variable, and offers static factories that inflate or bind
 * R.layout.fragment_message_friend_list. Each factory without a component argument forwards to its
 * component-taking twin with DataBindingUtil.getDefaultComponent(), and that twin calls
 * ViewDataBinding.inflateInternal or bind with the layout id and casts the result. A concrete
 * subclass supplies the view-model setter and fills the final view fields once through the
 * protected constructor.
 */
package com.valrotec.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrotec.module.message.R;
import com.valrotec.module.message.viewmodel.MessageFriendListViewModel;

/**
 * Abstract so that the subclass owns the setter and all rebinding logic, while callers see only
 * the view fields and the getter.
 */
public abstract class FragmentMessageFriendListBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout eachFollowContainer;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fansContainer;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout parentSmartRefreshLayout;

    @NonNull
    public final android.widget.TextView tvEachFollowCount;

    @NonNull
    public final android.widget.TextView tvFansCount;

    @NonNull
    public final android.widget.TextView tvListCount;

    @NonNull
    public final android.widget.TextView tvListTitle;

    @NonNull
    public final android.widget.TextView tvTabAll;

    @NonNull
    public final android.widget.TextView tvTabEachFollow;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager2;

    /**
     * Written only by the subclass setter, and the getter hands it back directly, so it reads null
     * until a view model has been set.
     */
    @Bindable
    @Nullable
    protected MessageFriendListViewModel mMessageFriendListViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots to track, and the view
     * arguments are stored as given without checks.
     */
    protected FragmentMessageFriendListBinding(@Nullable Object _bindingComponent,
        @NonNull View _root, int _localFieldCount, @NonNull ConstraintLayout eachFollowContainer,
        @NonNull ConstraintLayout fansContainer,
        @NonNull SmartRefreshLayout parentSmartRefreshLayout,
        @NonNull TextView tvEachFollowCount,
        @NonNull TextView tvFansCount,
        @NonNull TextView tvListCount,
        @NonNull TextView tvListTitle,
        @NonNull TextView tvTabAll,
        @NonNull TextView tvTabEachFollow,
        @NonNull ViewPager2 viewPager2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eachFollowContainer = eachFollowContainer;
        this.fansContainer = fansContainer;
        this.parentSmartRefreshLayout = parentSmartRefreshLayout;
        this.tvEachFollowCount = tvEachFollowCount;
        this.tvFansCount = tvFansCount;
        this.tvListCount = tvListCount;
        this.tvListTitle = tvListTitle;
        this.tvTabAll = tvTabAll;
        this.tvTabEachFollow = tvTabEachFollow;
        this.viewPager2 = viewPager2;
    }

    /**
     * The subclass implements this to store the view model and schedule whatever rebinding its
     * layout needs.
     */
    public abstract void setMessageFriendListViewModel(@Nullable MessageFriendListViewModel messageFriendListViewModel);

    @Nullable
    public MessageFriendListViewModel getMessageFriendListViewModel() {
        return mMessageFriendListViewModel;
    }

    @NonNull
    public static FragmentMessageFriendListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component, and the inflated root is not attached to any parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMessageFriendListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned binding's root is a
        // detached view that the caller must add itself.
        return (FragmentMessageFriendListBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_message_friend_list, null, false, component);
    }

    @NonNull
    public static FragmentMessageFriendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and only fills in the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMessageFriendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the inflated layout is added to root; with
        // false, root is used only as the inflation parent.
        return (FragmentMessageFriendListBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_message_friend_list, root, attachToRoot, component);
    }

    /**
     * For a view already inflated from this layout, wrapping it instead of inflating anew.
     */
    public static FragmentMessageFriendListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMessageFriendListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells the base class which layout the view belongs to, and the result is
        // cast to this binding type.
        return (FragmentMessageFriendListBinding)bind(component, view, R.layout.fragment_message_friend_list);
    }
}
