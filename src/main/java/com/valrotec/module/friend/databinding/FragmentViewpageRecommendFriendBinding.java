/*
 * Exposes the views of the recommend-friend page layout and one view-model variable, and leaves
 * the binding behaviour to a concrete subclass. The static inflate and bind methods all lead to
 * ViewDataBinding's inflateInternal or bind with the fragment_viewpage_recommend_friend layout id,
 * and they fill in the default binding component when the caller gives none. Callers reach the
 * views through the public final fields, which the constructor sets once and nothing reassigns.
 */
package com.valrotec.module.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrotec.android.tl_common.databinding.IncludeTopBarBinding;
import com.valrotec.module.friend.R;
import com.valrotec.module.friend.viewmodel.FriendRecommendFriendViewModel;

public abstract class FragmentViewpageRecommendFriendBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final View statusBarView;

    /**
     * The included top bar is held as its own nested binding rather than as a plain view, so its
     * views are reached through this object.
     */
    public final IncludeTopBarBinding topBar;
    /**
     * Backing field for the view-model variable; it stays null until a subclass setter stores a
     * value, and the getter below returns it as stored.
     */
    @Bindable
    protected FriendRecommendFriendViewModel mFriendRecommendFriendViewModel;

    protected FragmentViewpageRecommendFriendBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView recyclerView, View statusBarView,
            IncludeTopBarBinding topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.statusBarView = statusBarView;
        this.topBar = topBar;
    }

    /**
     * Each concrete subclass decides what storing a new view model triggers, such as setting flags
     * or requesting a rebind.
     */
    public abstract void setFriendRecommendFriendViewModel(
            @Nullable FriendRecommendFriendViewModel friendRecommendFriendViewModel);

    @Nullable
    public FriendRecommendFriendViewModel getFriendRecommendFriendViewModel() {
        return mFriendRecommendFriendViewModel;
    }

    @NonNull
    public static FragmentViewpageRecommendFriendBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form, which inflates with no parent and without attaching,
        // so the caller must add the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentViewpageRecommendFriendBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentViewpageRecommendFriendBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root; when it is false, root
        // only supplies layout parameters and may be null.
        return ViewDataBinding.<FragmentViewpageRecommendFriendBinding>inflateInternal(inflater, R.layout.fragment_viewpage_recommend_friend, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentViewpageRecommendFriendBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ( FragmentViewpageRecommendFriendBinding) ViewDataBinding.<FragmentViewpageRecommendFriendBinding>inflateInternal(inflater, R.layout.fragment_viewpage_recommend_friend, null, false, component);
    }

    public static FragmentViewpageRecommendFriendBinding bind(@NonNull View view) {
        // Meant for a view already inflated from fragment_viewpage_recommend_friend, and uses the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentViewpageRecommendFriendBinding bind(@NonNull View view,
            @Nullable Object component) {
        return ( FragmentViewpageRecommendFriendBinding)bind(component, view, R.layout.fragment_viewpage_recommend_friend);
    }
}
