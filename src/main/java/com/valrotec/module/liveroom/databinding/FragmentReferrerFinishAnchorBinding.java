/*
 * Declares the typed binding for the anchor finish layout. It holds one final reference per
 * identified view and a bindable slot for a ReferrerFinishViewModel. Its static entry points
 * either inflate fragment_referrer_finish_anchor or attach to a view tree that is already
 * inflated. A subclass maps the views from the tree and hands them to the constructor, where each
 * is assigned once; the same subclass implements the view-model setter. Callers get an instance
 * from inflate or bind and then reach views directly through the public fields.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.liveroom.R;
import com.valrotec.module.liveroom.viewmodel.ReferrerFinishViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentReferrerFinishAnchorBinding extends ViewDataBinding {

    /**
     * The view fields are final and set once at construction, so they point at the views of this
     * one inflated tree for the binding's whole life.
     */
    public final View divider;

    public final ImageView ivAttend;

    public final CircleImageView ivAvatar;

    /**
     * Typed as AppCompatImageView here. The plain finish layout declares its ivBg as ImageView, so
     * code shared by both screens can rely only on the ImageView type.
     */
    public final AppCompatImageView ivBg;

    public final ImageView ivClose;

    @Bindable
    protected ReferrerFinishViewModel mReferrerFinishVM;

    public final ConstraintLayout rootView;

    public final TextView tvAudienceNumCurrentText;

    public final TextView tvAudienceNumOfFans;

    public final TextView tvDuration;

    public final TextView tvFansNum;

    public final TextView tvFinish;

    public final TextView tvHandClapNumCurrentText;

    public final TextView tvSendGiftUserNum;

    public final TextView tvShengMoneyText;

    public final TextView tvTitle;

    protected FragmentReferrerFinishAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View divider, ImageView ivAttend, CircleImageView ivAvatar, AppCompatImageView ivBg,
        ImageView ivClose, ConstraintLayout rootView, TextView tvAudienceNumCurrentText,
        TextView tvAudienceNumOfFans, TextView tvDuration, TextView tvFansNum, TextView tvFinish,
        TextView tvHandClapNumCurrentText, TextView tvSendGiftUserNum, TextView tvShengMoneyText,
        TextView tvTitle) {
        // _localFieldCount is the number of observable fields the subclass tracks;
        // FragmentReferrerFinishAnchorBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.ivAttend = ivAttend;
        this.ivAvatar = ivAvatar;
        this.ivBg = ivBg;
        this.ivClose = ivClose;
        this.rootView = rootView;
        this.tvAudienceNumCurrentText = tvAudienceNumCurrentText;
        this.tvAudienceNumOfFans = tvAudienceNumOfFans;
        this.tvDuration = tvDuration;
        this.tvFansNum = tvFansNum;
        this.tvFinish = tvFinish;
        this.tvHandClapNumCurrentText = tvHandClapNumCurrentText;
        this.tvSendGiftUserNum = tvSendGiftUserNum;
        this.tvShengMoneyText = tvShengMoneyText;
        this.tvTitle = tvTitle;
    }

    /**
     * Implemented by the subclass. The base class only exposes the stored value through the
     * getter.
     */
    public abstract void setReferrerFinishVM(@Nullable ReferrerFinishViewModel ReferrerFinishVM);

    @Nullable
    public ReferrerFinishViewModel getReferrerFinishVM() {
        // Returns whatever the last set call stored, or null if none has run.
        return mReferrerFinishVM;
    }

    @NonNull
    public static FragmentReferrerFinishAnchorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default DataBindingComponent, which is null unless one has
        // been installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentReferrerFinishAnchorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root, attaching it only when attachToRoot is
        // true, and returns the binding for the new tree.
        return ViewDataBinding.<FragmentReferrerFinishAnchorBinding>inflateInternal(inflater, R.layout.fragment_referrer_finish_anchor, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentReferrerFinishAnchorBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form creates the view with no parent, so the caller must add
        // getRoot() to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentReferrerFinishAnchorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The null parent and false mean the root gets no layout params from a parent.
        return ViewDataBinding.<FragmentReferrerFinishAnchorBinding>inflateInternal(inflater, R.layout.fragment_referrer_finish_anchor, null, false, component);
    }
    public static FragmentReferrerFinishAnchorBinding bind(@NonNull View view) {
        // Wraps a view tree that was already inflated from this layout instead of creating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentReferrerFinishAnchorBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view really comes from fragment_referrer_finish_anchor, the layout
        // id handed to the library lookup.
        return (FragmentReferrerFinishAnchorBinding)bind(component, view, R.layout.fragment_referrer_finish_anchor);
    }
}
