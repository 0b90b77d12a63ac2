/*
 * Declares the typed binding for the plain finish layout. It holds final references to eight
 * views, including the root ConstraintLayout, and a bindable ReferrerFinishViewModel slot shared
 * in type with the anchor variant. Instances come from inflate, which builds
 * fragment_referrer_finish, or from bind, which wraps an existing tree. A subclass maps the views
 * and passes them to the constructor in a fixed parameter order; it also implements the setter.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.liveroom.R;
import com.valrotec.module.liveroom.viewmodel.ReferrerFinishViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentReferrerFinishBinding extends ViewDataBinding {

    public final ImageView ivAttend;

    public final CircleImageView ivAvatar;

    /**
     * A plain ImageView here, while the anchor layout uses AppCompatImageView for its ivBg.
     */
    public final ImageView ivBg;

    public final ImageView ivClose;

    @Bindable
    protected ReferrerFinishViewModel mReferrerFinishVM;

    public final ConstraintLayout rootView;

    public final TextView tvFinish;

    public final TextView tvNickname;

    public final TextView tvVisited;

    protected FragmentReferrerFinishBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivAttend, CircleImageView ivAvatar, ImageView ivBg,
        ImageView ivClose, ConstraintLayout rootView, TextView tvFinish, TextView tvNickname,
        TextView tvVisited) {
        // _localFieldCount tells the base how many observable fields to track;
        // FragmentReferrerFinishBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAttend = ivAttend;
        this.ivAvatar = ivAvatar;
        this.ivBg = ivBg;
        this.ivClose = ivClose;
        this.rootView = rootView;
        this.tvFinish = tvFinish;
        this.tvNickname = tvNickname;
        this.tvVisited = tvVisited;
    }

    /**
     * The subclass decides whether storing the value also triggers a rebind.
     */
    public abstract void setReferrerFinishVM(@Nullable ReferrerFinishViewModel ReferrerFinishVM);

    @Nullable
    public ReferrerFinishViewModel getReferrerFinishVM() {
        // Null until a view model has been set.
        return mReferrerFinishVM;
    }

    @NonNull
    public static FragmentReferrerFinishBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentReferrerFinishBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_referrer_finish under root and attaches it only when attachToRoot is
        // true.
        return ViewDataBinding.<FragmentReferrerFinishBinding>inflateInternal(inflater, R.layout.fragment_referrer_finish, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentReferrerFinishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentReferrerFinishBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attach, so the caller adds getRoot() to a container.
        return ViewDataBinding.<FragmentReferrerFinishBinding>inflateInternal(inflater, R.layout.fragment_referrer_finish, null, false, component);
    }
    public static FragmentReferrerFinishBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentReferrerFinishBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must be the root of a fragment_referrer_finish tree for the cast to hold.
        return (FragmentReferrerFinishBinding)bind(component, view, R.layout.fragment_referrer_finish);
    }
}
