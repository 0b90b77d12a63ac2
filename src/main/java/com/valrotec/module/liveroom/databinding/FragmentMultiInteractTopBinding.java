/*
 * Declares typed handles for the views of the multi-interact top layout, a slot for its view
 * model, and static factories that inflate the layout or attach to an existing view. Each inflate
 * and bind overload that takes no component fetches DataBindingUtil's default component. It then
 * forwards to the deprecated overload that takes a component, which calls ViewDataBinding with
 * this layout's resource id. A subclass passes the found views through the protected constructor
 * and implements the view model setter; the getter here just returns the stored field.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.base.view.AdViewFlipper;
import com.valrotec.module.base.view.WishedGiftPushEntranceView;
import com.valrotec.module.multiinteract.viewmodel.MultiInteractTopViewModel;

/**
 * Abstract because the view model setter is left to a subclass; callers get instances through the
 * inflate and bind factories below.
 */
public abstract class FragmentMultiInteractTopBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clRedPacketIn;
    @NonNull
    public final AppCompatImageView editTroduceView;
    @NonNull
    public final FrameLayout flAnchorSeat;
    @NonNull
    public final FrameLayout flReferredSeat;
    @NonNull
    public final FrameLayout flSeat2;
    @NonNull
    public final AdViewFlipper flipperAd;
    @NonNull
    public final AppCompatImageView ivIntroductionTips;
    @NonNull
    public final ImageView ivRedPacket;
    @NonNull
    public final LinearLayout llSeatContainer;
    @NonNull
    public final FrameLayout seat2;
    @NonNull
    public final FrameLayout seatPhotosContainer;
    @NonNull
    public final TextView tvIntroduction;
    @NonNull
    public final TextView tvIntroduction2;
    @NonNull
    public final TextView tvRedPacketCount;
    @NonNull
    public final TextView tvRedPacketTime;
    @NonNull
    public final WishedGiftPushEntranceView wishedGiftPushEntrance;
    /**
     * Holds the last view model passed to the setter. It stays null until one is set, and the
     * getter returns it as is.
     */
    @Bindable
    protected MultiInteractTopViewModel mMultiInteractTopViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding and tells it how many observable fields to track.
     * Each view argument is stored in the field of the same name, so callers must pass views in
     * this parameter order.
     */
    protected FragmentMultiInteractTopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clRedPacketIn, AppCompatImageView editTroduceView,
        FrameLayout flAnchorSeat, FrameLayout flReferredSeat, FrameLayout flSeat2,
        AdViewFlipper flipperAd, AppCompatImageView ivIntroductionTips, ImageView ivRedPacket,
        LinearLayout llSeatContainer, FrameLayout seat2, FrameLayout seatPhotosContainer,
        TextView tvIntroduction, TextView tvIntroduction2, TextView tvRedPacketCount,
        TextView tvRedPacketTime, WishedGiftPushEntranceView wishedGiftPushEntrance) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRedPacketIn = clRedPacketIn;
        this.editTroduceView = editTroduceView;
        this.flAnchorSeat = flAnchorSeat;
        this.flReferredSeat = flReferredSeat;
        this.flSeat2 = flSeat2;
        this.flipperAd = flipperAd;
        this.ivIntroductionTips = ivIntroductionTips;
        this.ivRedPacket = ivRedPacket;
        this.llSeatContainer = llSeatContainer;
        this.seat2 = seat2;
        this.seatPhotosContainer = seatPhotosContainer;
        this.tvIntroduction = tvIntroduction;
        this.tvIntroduction2 = tvIntroduction2;
        this.tvRedPacketCount = tvRedPacketCount;
        this.tvRedPacketTime = tvRedPacketTime;
        this.wishedGiftPushEntrance = wishedGiftPushEntrance;
    }

    /**
     * Implemented by a subclass, which decides what storing the model does to the views.
     */
    public abstract void setMultiInteractTopViewModel(@Nullable MultiInteractTopViewModel MultiInteractTopViewModel);

    @Nullable
    public MultiInteractTopViewModel getMultiInteractTopViewModel() {
        return mMultiInteractTopViewModel;
    }

    @NonNull
    public static FragmentMultiInteractTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMultiInteractTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                          @Nullable Object component) {
        // inflateInternal inflates fragment_multi_interact_top with the given component and
        // returns the binding typed as this class.
        return ViewDataBinding.<FragmentMultiInteractTopBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.fragment_multi_interact_top, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMultiInteractTopBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument overload, but with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMultiInteractTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the views are inflated detached and get no layout
        // params from a container.
        return ViewDataBinding.<FragmentMultiInteractTopBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.fragment_multi_interact_top, null, false, component);
    }

    @NonNull
    public static FragmentMultiInteractTopBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMultiInteractTopBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding returned for the view is cast to this type, so the view is expected to be
        // the root of a fragment_multi_interact_top layout.
        return (FragmentMultiInteractTopBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.fragment_multi_interact_top);
    }
}
