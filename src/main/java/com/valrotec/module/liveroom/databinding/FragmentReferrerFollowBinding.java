/*
 * Declares the typed binding for the referrer follow layout. It holds final references to fifteen
 * views, from the follow card and like counter to project-specific widgets such as
 * RoundFollowView, CustomCircularProgressBar and WaveView. It also holds a bindable slot for a
 * ReferrerFollowViewModel. Static inflate methods build fragment_referrer_follow, and bind wraps a
 * tree already inflated from it. A subclass maps the views, passes them to the constructor in the
 * declared parameter order and implements the setter; callers then use the public fields directly.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.android.tl.common.view.WaveView;
import com.valrotec.module.liveroom.R;
import com.valrotec.module.liveroom.view.CustomCircularProgressBar;
import com.valrotec.module.liveroom.view.RoundFollowView;
import com.valrotec.module.liveroom.viewmodel.ReferrerFollowViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentReferrerFollowBinding extends ViewDataBinding {

    public final CardView cdFollow;

    /**
     * Unlike the finish bindings, this class has no rootView field; getRoot() is the way to reach
     * the top view.
     */
    public final ConstraintLayout conView;

    public final FrameLayout flGetOneDown;

    /**
     * Declared as LinearLayout despite the fl prefix; callers must use it with that type.
     */
    public final LinearLayout flSeatOffline;

    public final CircleImageView ivAvatar;

    public final ImageView ivMic;

    public final CustomCircularProgressBar likeProgressBar;

    public final RoundFollowView roundFollowView;

    /**
     * tvChat and tvLike hold ImageView instances, not TextView, so text APIs do not apply to them.
     */
    public final ImageView tvChat;

    public final TextView tvFollow;

    public final ImageView tvLike;

    public final TextView tvLikeCount;

    public final TextView tvNickname;

    public final TextView tvUserInfo;

    /**
     * WaveView comes from the shared common view package, not from this module.
     */
    public final WaveView waveSpeaking;

    @Bindable
    protected ReferrerFollowViewModel mReferrerFollowVM;

    protected FragmentReferrerFollowBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CardView cdFollow, ConstraintLayout conView,
        FrameLayout flGetOneDown, LinearLayout flSeatOffline, CircleImageView ivAvatar,
        ImageView ivMic, CustomCircularProgressBar likeProgressBar,
        RoundFollowView roundFollowView, ImageView tvChat, TextView tvFollow, ImageView tvLike,
        TextView tvLikeCount, TextView tvNickname, TextView tvUserInfo, WaveView waveSpeaking) {
        // _localFieldCount is the number of observable fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.cdFollow = cdFollow;
        this.conView = conView;
        this.flGetOneDown = flGetOneDown;
        this.flSeatOffline = flSeatOffline;
        this.ivAvatar = ivAvatar;
        this.ivMic = ivMic;
        this.likeProgressBar = likeProgressBar;
        this.roundFollowView = roundFollowView;
        this.tvChat = tvChat;
        this.tvFollow = tvFollow;
        this.tvLike = tvLike;
        this.tvLikeCount = tvLikeCount;
        this.tvNickname = tvNickname;
        this.tvUserInfo = tvUserInfo;
        this.waveSpeaking = waveSpeaking;
    }

    /**
     * Implemented by the subclass, which decides whether storing the value triggers a rebind.
     */
    public abstract void setReferrerFollowVM(@Nullable ReferrerFollowViewModel ReferrerFollowVM);

    @Nullable
    public ReferrerFollowViewModel getReferrerFollowVM() {
        // Returns the last stored view model, or null if none has been set.
        return mReferrerFollowVM;
    }

    @NonNull
    public static FragmentReferrerFollowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one has been installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentReferrerFollowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_referrer_follow and attaches it to root only when attachToRoot is
        // true.
        return ViewDataBinding.<FragmentReferrerFollowBinding>inflateInternal(inflater, R.layout.fragment_referrer_follow, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentReferrerFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentReferrerFollowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Creates the tree with no parent, so the caller must add getRoot() to a container.
        return ViewDataBinding.<FragmentReferrerFollowBinding>inflateInternal(inflater, R.layout.fragment_referrer_follow, null, false, component);
    }
    public static FragmentReferrerFollowBinding bind(@NonNull View view) {
        // Wraps an existing tree instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentReferrerFollowBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only when the view is the root of a fragment_referrer_follow tree.
        return (FragmentReferrerFollowBinding)bind(component, view, R.layout.fragment_referrer_follow);
    }
}
