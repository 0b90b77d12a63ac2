/*
 * Gives typed access to the activity_create_referrer layout: a confirm button, a topic input,
 * close and cover images, a room-type list and four text views, plus a bindable
 * CreateReferrerViewModel slot. Callers obtain instances through the static inflate and bind
 * methods, which go through ViewDataBinding with the default DataBindingComponent unless they pass
 * one. A subclass supplies the views and the setter, and the view fields are final and set once in
 * the constructor.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCreateReferrerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnConfirm;
    @NonNull
    public final android.widget.EditText etTopic;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.ImageView ivCover;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRoomType;
    @NonNull
    public final android.widget.TextView tvAgeRange;
    @NonNull
    public final android.widget.TextView tvCity;
    @NonNull
    public final android.widget.TextView tvConstellation;
    @NonNull
    public final android.widget.TextView tvNickname;

    /**
     * Written by the subclass setter and returned by getCreateReferrerVM; it is null until one is
     * set.
     */
    @Bindable
    protected com.valrotec.module.liveroom.viewmodel.CreateReferrerViewModel mCreateReferrerVM;

    protected ActivityCreateReferrerBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.TextView btnConfirm
        , android.widget.EditText etTopic
        , android.widget.ImageView ivClose
        , android.widget.ImageView ivCover
        , androidx.recyclerview.widget.RecyclerView rvRoomType
        , android.widget.TextView tvAgeRange
        , android.widget.TextView tvCity
        , android.widget.TextView tvConstellation
        , android.widget.TextView tvNickname
    ) {
        // The superclass receives the component, the root and the number of observable fields to
        // track before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.etTopic = etTopic;
        this.ivClose = ivClose;
        this.ivCover = ivCover;
        this.rvRoomType = rvRoomType;
        this.tvAgeRange = tvAgeRange;
        this.tvCity = tvCity;
        this.tvConstellation = tvConstellation;
        this.tvNickname = tvNickname;
    }

    public abstract void setCreateReferrerVM(@Nullable com.valrotec.module.liveroom.viewmodel.CreateReferrerViewModel CreateReferrerVM);

    @Nullable
    public com.valrotec.module.liveroom.viewmodel.CreateReferrerViewModel getCreateReferrerVM() {
        return mCreateReferrerVM;
    }

    @NonNull
    public static ActivityCreateReferrerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component. When attachToRoot is true and root is non-null, the inflated
        // tree is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreateReferrerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_create_referrer and returns the binding created for its root view.
        return androidx.databinding.ViewDataBinding.<ActivityCreateReferrerBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.activity_create_referrer, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCreateReferrerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreateReferrerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the returned root to
        // a view tree.
        return androidx.databinding.ViewDataBinding.<ActivityCreateReferrerBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.activity_create_referrer, null, false, component);
    }

    @NonNull
    public static ActivityCreateReferrerBinding bind(@NonNull android.view.View view) {
        // Binds a view that is already inflated instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreateReferrerBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Delegates to ViewDataBinding's static bind with this layout id and casts the result to
        // this type.
        return (ActivityCreateReferrerBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.activity_create_referrer);
    }
}
