/*
 * Holds the friend screen's icon row: four tappable row containers with four icons and four number
 * texts, plus a container, a split line and one FriendViewModel variable. The static inflate and
 * bind methods pass the item_friend_icon_view_layout id to ViewDataBinding's inflateInternal or
 * bind, and they fill in the default binding component when none is given. The concrete subclass
 * sets every field once in its constructor and wires up the row clicks.
 */
package com.valrotec.module.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.friend.R;
import com.valrotec.module.friend.viewmodel.FriendViewModel;

public abstract class ItemFriendIconViewLayoutBinding extends ViewDataBinding {

    /**
     * The concrete subclass passes the layout's root view here, taken from binding slot 0.
     */
    public final RelativeLayout functionContainer;

    public final View icFriendSplitLineView;

    public final ImageView idFriendFollowImg;

    public final TextView idFriendFollowNumText;

    /**
     * This row and the other three RelativeLayout rows ending in Rl are the click targets; the
     * concrete subclass sets a listener on each in a binding pass that follows invalidateAll.
     */
    public final RelativeLayout idFriendFollowRl;

    public final TextView idFriendFriendNumText;

    public final ImageView idFriendMutualImg;

    public final TextView idFriendMutualNumText;

    public final RelativeLayout idFriendMutualRl;

    public final ImageView idFriendMyFriendImg;

    public final RelativeLayout idFriendMyFriendRl;

    public final ImageView idFriendWhoSeeMeImg;

    public final TextView idFriendWhoSeeMeNumText;

    public final RelativeLayout idFriendWhoSeeMeRl;
    /**
     * Stays null until a setter stores a model; the row clicks read this field at the moment they
     * happen, so with no model a tap does nothing.
     */
    @Bindable
    protected FriendViewModel mFriendViewModel;

    protected ItemFriendIconViewLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RelativeLayout functionContainer, View icFriendSplitLineView,
            ImageView idFriendFollowImg, TextView idFriendFollowNumText,
            RelativeLayout idFriendFollowRl, TextView idFriendFriendNumText,
            ImageView idFriendMutualImg, TextView idFriendMutualNumText,
            RelativeLayout idFriendMutualRl, ImageView idFriendMyFriendImg,
            RelativeLayout idFriendMyFriendRl, ImageView idFriendWhoSeeMeImg,
            TextView idFriendWhoSeeMeNumText, RelativeLayout idFriendWhoSeeMeRl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.functionContainer = functionContainer;
        this.icFriendSplitLineView = icFriendSplitLineView;
        this.idFriendFollowImg = idFriendFollowImg;
        this.idFriendFollowNumText = idFriendFollowNumText;
        this.idFriendFollowRl = idFriendFollowRl;
        this.idFriendFriendNumText = idFriendFriendNumText;
        this.idFriendMutualImg = idFriendMutualImg;
        this.idFriendMutualNumText = idFriendMutualNumText;
        this.idFriendMutualRl = idFriendMutualRl;
        this.idFriendMyFriendImg = idFriendMyFriendImg;
        this.idFriendMyFriendRl = idFriendMyFriendRl;
        this.idFriendWhoSeeMeImg = idFriendWhoSeeMeImg;
        this.idFriendWhoSeeMeNumText = idFriendWhoSeeMeNumText;
        this.idFriendWhoSeeMeRl = idFriendWhoSeeMeRl;
    }

    /**
     * The concrete subclass stores the model, notifies property observers and then requests a
     * rebind.
     */
    public abstract void setFriendViewModel(@Nullable FriendViewModel friendViewModel);

    @Nullable
    public FriendViewModel getFriendViewModel() {
        return mFriendViewModel;
    }

    @NonNull
    public static ItemFriendIconViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form, which inflates with no parent, does not attach, and
        // uses the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFriendIconViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFriendIconViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<ItemFriendIconViewLayoutBinding>inflateInternal(inflater, R.layout.item_friend_icon_view_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemFriendIconViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ( ItemFriendIconViewLayoutBinding) ViewDataBinding.<ItemFriendIconViewLayoutBinding>inflateInternal(inflater, R.layout.item_friend_icon_view_layout, null, false, component);
    }

    public static ItemFriendIconViewLayoutBinding bind(@NonNull View view) {
        // Meant for a view already inflated from item_friend_icon_view_layout, and uses the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFriendIconViewLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        return ( ItemFriendIconViewLayoutBinding)bind(component, view, R.layout.item_friend_icon_view_layout);
    }
}
