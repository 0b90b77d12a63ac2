/*
 * Declares the 26 views of the fragment_referrer_guard_a layout, plus the static methods that
 * inflate or bind that layout into this type. The views include card containers, three
 * ConstraintLayout blocks, several image and text views, two SVGAImageView instances, a
 * RecyclerView and a plain View. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.fragment_referrer_guard_a. Each bind overload ends in ViewDataBinding.bind.
 * Overloads without a component substitute DataBindingUtil.getDefaultComponent(). A subclass
 * performs the lookup and casting, then passes the views in through the protected constructor.
 */
package com.valrotec.module.commom.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrotec.module.commom.business.R;

public abstract class FragmentReferrerGuardABinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnGuard;
    /**
     * Each of the three blocks is typed as ConstraintLayout, so callers can change visibility or
     * constraints on the whole group through one reference.
     */
    @NonNull
    public final ConstraintLayout clPrivilege1;
    @NonNull
    public final ConstraintLayout clPrivilege2;
    @NonNull
    public final ConstraintLayout clPrivilege3;
    @NonNull
    public final androidx.cardview.widget.CardView cvContent;
    @NonNull
    public final androidx.cardview.widget.CardView cvContent2;
    /**
     * Typed as the CircleImageView subclass rather than ImageView, so its own setters are
     * reachable without a cast.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivContentTips;
    @NonNull
    public final android.widget.ImageView ivGuard;
    @NonNull
    public final android.widget.ImageView ivGuardMedal;
    @NonNull
    public final android.widget.ImageView ivGuardStatus;
    @NonNull
    public final android.widget.ImageView ivGuardTips;
    @NonNull
    public final android.widget.ImageView ivJoin;
    @NonNull
    public final android.widget.ImageView ivJoinAvatar;
    @NonNull
    public final android.widget.ImageView ivMedal;
    @NonNull
    public final android.widget.ImageView ivMore;
    @NonNull
    public final android.widget.LinearLayout llMore;
    /**
     * Typed as RecyclerView, so an adapter and layout manager have to be set on it by the caller
     * before it shows items.
     */
    @NonNull
    public final RecyclerView rvGuardPay;
    /**
     * Typed as SVGAImageView from the svgaplayer library, so animation playback can be driven on
     * this field directly. svgaJoinAvatar below has the same type.
     */
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView svgaJoin;
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView svgaJoinAvatar;
    @NonNull
    public final android.widget.TextView tvGuardStatus;
    @NonNull
    public final android.widget.TextView tvMore;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvTips;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout vBottomBg;
    /**
     * Declared as a plain View, so only View methods are available without casting. The subclass
     * fills it from slot 1.
     */
    @NonNull
    public final View vTopBg;
    /**
     * Takes 26 views in alphabetical field order and only stores them. The mapping from layout ids
     * to these parameters lives in the subclass, which must keep the same order.
     */
    protected FragmentReferrerGuardABinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnGuard
        , ConstraintLayout clPrivilege1
        , ConstraintLayout clPrivilege2
        , ConstraintLayout clPrivilege3
        , androidx.cardview.widget.CardView cvContent
        , androidx.cardview.widget.CardView cvContent2
        , de.hdodenhof.circleimageview.CircleImageView ivAvatar
        , android.widget.ImageView ivContentTips
        , android.widget.ImageView ivGuard
        , android.widget.ImageView ivGuardMedal
        , android.widget.ImageView ivGuardStatus
        , android.widget.ImageView ivGuardTips
        , android.widget.ImageView ivJoin
        , android.widget.ImageView ivJoinAvatar
        , android.widget.ImageView ivMedal
        , android.widget.ImageView ivMore
        , android.widget.LinearLayout llMore
        , RecyclerView rvGuardPay
        , com.opensource.svgaplayer.SVGAImageView svgaJoin
        , com.opensource.svgaplayer.SVGAImageView svgaJoinAvatar
        , android.widget.TextView tvGuardStatus
        , android.widget.TextView tvMore
        , android.widget.TextView tvName
        , android.widget.TextView tvTips
        , androidx.constraintlayout.widget.ConstraintLayout vBottomBg
        , View vTopBg
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks.
        // FragmentReferrerGuardABindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGuard = btnGuard;
        this.clPrivilege1 = clPrivilege1;
        this.clPrivilege2 = clPrivilege2;
        this.clPrivilege3 = clPrivilege3;
        this.cvContent = cvContent;
        this.cvContent2 = cvContent2;
        this.ivAvatar = ivAvatar;
        this.ivContentTips = ivContentTips;
        this.ivGuard = ivGuard;
        this.ivGuardMedal = ivGuardMedal;
        this.ivGuardStatus = ivGuardStatus;
        this.ivGuardTips = ivGuardTips;
        this.ivJoin = ivJoin;
        this.ivJoinAvatar = ivJoinAvatar;
        this.ivMedal = ivMedal;
        this.ivMore = ivMore;
        this.llMore = llMore;
        this.rvGuardPay = rvGuardPay;
        this.svgaJoin = svgaJoin;
        this.svgaJoinAvatar = svgaJoinAvatar;
        this.tvGuardStatus = tvGuardStatus;
        this.tvMore = tvMore;
        this.tvName = tvName;
        this.tvTips = tvTips;
        this.vBottomBg = vBottomBg;
        this.vTopBg = vTopBg;
    }
    @NonNull
    public static FragmentReferrerGuardABinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the deprecated two-argument overload with the default component, which may
        // be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentReferrerGuardABinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes from the XML
    // are not applied.
    return ViewDataBinding.<FragmentReferrerGuardABinding>inflateInternal(inflater, R.layout.fragment_referrer_guard_a, null, false, component);
  }
  @NonNull
  public static FragmentReferrerGuardABinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged. When attachToRoot is true, the inflated tree
    // is added to root before the binding is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentReferrerGuardABinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReferrerGuardABinding>inflateInternal(inflater, R.layout.fragment_referrer_guard_a, root, attachToRoot, component);
  }
  public static FragmentReferrerGuardABinding bind(@NonNull View view) {
    // Same as the two-argument form with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentReferrerGuardABinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from R.layout.fragment_referrer_guard_a. The cast
    // relies on the binding found for that view being of this type.
    return (FragmentReferrerGuardABinding) ViewDataBinding.bind(component, view, R.layout.fragment_referrer_guard_a);
  }
}
