/*
 * Holds the views of the recommend section layout: two text views, an image view and a recycler
 * view, with no bindable variable. The static inflate and bind methods pass the view_recommend
 * layout id to ViewDataBinding's inflateInternal or bind, and they supply the default binding
 * component when none is given. The concrete subclass fills the public final fields once in its
 * constructor, and nothing reassigns them afterwards.
 */
package com.valrotec.module.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrotec.module.friend.R;

public abstract class ViewRecommendBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final TextView myFriendMoreRecommend;

    public final RecyclerView recommendRecyclerView;

    public final TextView textView2;

    protected ViewRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView, TextView myFriendMoreRecommend, RecyclerView recommendRecyclerView,
            TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.myFriendMoreRecommend = myFriendMoreRecommend;
        this.recommendRecyclerView = recommendRecyclerView;
        this.textView2 = textView2;
    }

    @NonNull
    public static ViewRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form, which inflates with no parent and no attachment, so
        // the caller adds the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root; otherwise root only
        // supplies layout parameters and may be null.
        return ViewDataBinding.<ViewRecommendBinding>inflateInternal(inflater, R.layout.view_recommend, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ( ViewRecommendBinding) ViewDataBinding.<ViewRecommendBinding>inflateInternal(inflater, R.layout.view_recommend, null, false, component);
    }

    public static ViewRecommendBinding bind(@NonNull View view) {
        // Meant for a view already inflated from view_recommend, and uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewRecommendBinding bind(@NonNull View view,
            @Nullable Object component) {
        return ( ViewRecommendBinding)bind(component, view, R.layout.view_recommend);
    }
}
