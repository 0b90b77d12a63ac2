/*
 * Holds typed references to the ten id-bearing views of fragment_referrer_list and to a
 * TLReferrerListViewModel. Static factories either inflate that layout or wrap a root view that is
 * already inflated. Either way they obtain the concrete subclass that ViewDataBinding registered
 * for the layout. That subclass finds the views and passes them to the constructor, which stores
 * each one in a final field. Callers use the fields directly and provide the view model through
 * the abstract setter, while the getter returns what was stored.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentReferrerListBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View bottomView;
    @NonNull
    public final android.widget.LinearLayout llFollowView;
    @NonNull
    public final android.widget.LinearLayout llRefresh;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mFollowRecyclerView;
    @NonNull
    public final android.widget.RelativeLayout mRlFollowView;
    @NonNull
    public final android.widget.LinearLayout roomEmptyView;
    /**
     * Typed as the SmartRefreshLayout library class, so the layout must hold that class under
     * srlReferrerList for the subclass cast to succeed.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout srlReferrerList;
    @NonNull
    public final android.widget.TextView tvFollowRoom;
    @NonNull
    public final android.view.View vShowFollowNum;
    /**
     * A ViewPager2 from the AndroidX library, taken as it is from the layout.
     */
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vpChatroomPreview;

    /**
     * Set by the concrete setter and read by the getter; null until a view model is set.
     */
    @Bindable
    protected com.valrotec.module.liveroom.viewmodel.TLReferrerListViewModel mReferrerViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding. The ten views arrive already cast, in the order
     * the fields are assigned below.
     */
    protected FragmentReferrerListBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.view.View bottomView
        , android.widget.LinearLayout llFollowView
        , android.widget.LinearLayout llRefresh
        , androidx.recyclerview.widget.RecyclerView mFollowRecyclerView
        , android.widget.RelativeLayout mRlFollowView
        , android.widget.LinearLayout roomEmptyView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout srlReferrerList
        , android.widget.TextView tvFollowRoom
        , android.view.View vShowFollowNum
        , androidx.viewpager2.widget.ViewPager2 vpChatroomPreview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomView = bottomView;
        this.llFollowView = llFollowView;
        this.llRefresh = llRefresh;
        this.mFollowRecyclerView = mFollowRecyclerView;
        this.mRlFollowView = mRlFollowView;
        this.roomEmptyView = roomEmptyView;
        this.srlReferrerList = srlReferrerList;
        this.tvFollowRoom = tvFollowRoom;
        this.vShowFollowNum = vShowFollowNum;
        this.vpChatroomPreview = vpChatroomPreview;
    }

    /**
     * The concrete binding implements this and decides whether the views are refreshed when the
     * view model changes.
     */
    public abstract void setReferrerViewModel(@Nullable com.valrotec.module.liveroom.viewmodel.TLReferrerListViewModel ReferrerViewModel);

    /**
     * Returns the last view model the setter stored, or null if none was set.
     */
    @Nullable
    public com.valrotec.module.liveroom.viewmodel.TLReferrerListViewModel getReferrerViewModel() {
        return mReferrerViewModel;
    }

    /**
     * Supplies the default component and delegates. With attachToRoot true the inflated tree is
     * added to root; with false, root only provides layout parameters.
     */
    @NonNull
    public static FragmentReferrerListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates R.layout.fragment_referrer_list and returns the binding registered
     * for it, typed as this class.
     */
    @NonNull
    @Deprecated
    public static FragmentReferrerListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentReferrerListBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.fragment_referrer_list, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so no container resolves the root's layout parameters.
     */
    @NonNull
    public static FragmentReferrerListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the four-argument form with root null and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static FragmentReferrerListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentReferrerListBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.fragment_referrer_list, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_referrer_list instead of inflating a new one.
     */
    @NonNull
    public static FragmentReferrerListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id tells the base bind which binding class to build. The result is cast to this
     * type.
     */
    @NonNull
    @Deprecated
    public static FragmentReferrerListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentReferrerListBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.fragment_referrer_list);
    }
}
