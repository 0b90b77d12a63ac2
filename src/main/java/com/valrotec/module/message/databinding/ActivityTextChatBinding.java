/*
 * Declares the binding contract for the activity_text_chat layout. Thirty-five final fields hold
 * its buttons, edit text, image views, containers, recycler views, an SVGA animation view and two
 * nested gift-animation bindings, alongside a bindable TextChatViewModel that a subclass sets. The
 * protected constructor is the only place those fields are assigned, so a subclass must supply
 * every view in the constructor's parameter order. The static inflate and bind factories all
 * resolve to ViewDataBinding.inflateInternal or bind with R.layout.activity_text_chat, using
 * DataBindingUtil's default component when the caller gives none.
 */
package com.valrotec.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.valrotec.android.tl.common.view.RippleView;
import com.valrotec.android.tl_common.databinding.IncludeGiftAnimViewBinding;
import com.valrotec.module.message.R;
import com.valrotec.module.message.viewmodel.TextChatViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityTextChatBinding extends ViewDataBinding {

    /**
     * Every field is final and annotated NonNull, set once by the constructor and never
     * reassigned.
     */
    @NonNull
    public final Button btnCoinStart;

    @NonNull
    public final Button btnSendBusinessCard;

    @NonNull
    public final CircleImageView civOnlineStatus;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final FrameLayout flLastContactContainer;

    @NonNull
    public final FrameLayout flOneOnOneStatus;

    @NonNull
    public final FrameLayout flPrivateChatIncome;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final FrameLayout giftListContainer;

    @NonNull
    public final ConstraintLayout giftListDataContainer;

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View headContainer;

    /**
     * includeGiftAnimView1 and includeGiftAnimView2 are two separate bindings of the same included
     * layout type, each owning its own copy of that layout's views.
     */
    @NonNull
    public final IncludeGiftAnimViewBinding includeGiftAnimView1;

    @NonNull
    public final IncludeGiftAnimViewBinding includeGiftAnimView2;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivBigPaidEmoji;

    @NonNull
    public final ImageView ivCoin;

    @NonNull
    public final ImageView ivEmptyGiftListBg;

    @NonNull
    public final ImageView ivInviteToGroup;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView ivReceiveGift;

    @NonNull
    public final ImageView ivSendGift;

    @NonNull
    public final LinearLayout receiveGiftListContainer;

    @NonNull
    public final RecyclerView rvReceiveGift;

    @NonNull
    public final RecyclerView rvSendGift;

    /**
     * rvTest is a RippleView, not a RecyclerView like rvReceiveGift and rvSendGift, despite the
     * shared prefix.
     */
    @NonNull
    public final RippleView rvTest;

    @NonNull
    public final LinearLayout sendGiftListContainer;

    @NonNull
    public final View statusBarView;

    @NonNull
    public final SVGAImageView svgImageView;

    /**
     * Here topBar is a RelativeLayout view, unlike the nested top-bar binding used by the
     * system-notification layout.
     */
    @NonNull
    public final RelativeLayout topBar;

    @NonNull
    public final TextView tvEmptyGiftList;

    @NonNull
    public final TextView tvOnlineStatus;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTypingStatus;

    @NonNull
    public final ConstraintLayout userHeadContainer;

    /**
     * Only read by the getter here; the abstract setter in a subclass decides whether assigning it
     * marks bindings dirty.
     */
    @Bindable
    protected TextChatViewModel mTextChatViewModel;

    /**
     * Parameters run in alphabetical order of field name, and several neighbours share a type,
     * such as the nine ImageViews from ivBack to ivSendGift. Swapped arguments therefore compile
     * without error and silently mislabel views.
     */
    protected ActivityTextChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnCoinStart, Button btnSendBusinessCard, CircleImageView civOnlineStatus, EditText etContent,
        FrameLayout flLastContactContainer, FrameLayout flOneOnOneStatus, FrameLayout flPrivateChatIncome,
        FrameLayout fragmentContainer, FrameLayout giftListContainer, ConstraintLayout giftListDataContainer,
        View headContainer, IncludeGiftAnimViewBinding includeGiftAnimView1,
        IncludeGiftAnimViewBinding includeGiftAnimView2, ImageView ivBack, ImageView ivBg, ImageView ivBigPaidEmoji,
        ImageView ivCoin, ImageView ivEmptyGiftListBg, ImageView ivInviteToGroup, ImageView ivMore,
        ImageView ivReceiveGift, ImageView ivSendGift, LinearLayout receiveGiftListContainer,
        RecyclerView rvReceiveGift, RecyclerView rvSendGift, RippleView rvTest, LinearLayout sendGiftListContainer,
        View statusBarView, SVGAImageView svgImageView, RelativeLayout topBar, TextView tvEmptyGiftList,
        TextView tvOnlineStatus, TextView tvTitle, TextView tvTypingStatus, ConstraintLayout userHeadContainer) {
        // The local field count is passed straight through to size the base class's table of
        // observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCoinStart = btnCoinStart;
        this.btnSendBusinessCard = btnSendBusinessCard;
        this.civOnlineStatus = civOnlineStatus;
        this.etContent = etContent;
        this.flLastContactContainer = flLastContactContainer;
        this.flOneOnOneStatus = flOneOnOneStatus;
        this.flPrivateChatIncome = flPrivateChatIncome;
        this.fragmentContainer = fragmentContainer;
        this.giftListContainer = giftListContainer;
        this.giftListDataContainer = giftListDataContainer;
        this.headContainer = headContainer;
        this.includeGiftAnimView1 = includeGiftAnimView1;
        this.includeGiftAnimView2 = includeGiftAnimView2;
        this.ivBack = ivBack;
        this.ivBg = ivBg;
        this.ivBigPaidEmoji = ivBigPaidEmoji;
        this.ivCoin = ivCoin;
        this.ivEmptyGiftListBg = ivEmptyGiftListBg;
        this.ivInviteToGroup = ivInviteToGroup;
        this.ivMore = ivMore;
        this.ivReceiveGift = ivReceiveGift;
        this.ivSendGift = ivSendGift;
        this.receiveGiftListContainer = receiveGiftListContainer;
        this.rvReceiveGift = rvReceiveGift;
        this.rvSendGift = rvSendGift;
        this.rvTest = rvTest;
        this.sendGiftListContainer = sendGiftListContainer;
        this.statusBarView = statusBarView;
        this.svgImageView = svgImageView;
        this.topBar = topBar;
        this.tvEmptyGiftList = tvEmptyGiftList;
        this.tvOnlineStatus = tvOnlineStatus;
        this.tvTitle = tvTitle;
        this.tvTypingStatus = tvTypingStatus;
        this.userHeadContainer = userHeadContainer;
    }

    public abstract void setTextChatViewModel(@Nullable TextChatViewModel textChatViewModel);

    @Nullable
    public TextChatViewModel getTextChatViewModel() {
        return mTextChatViewModel;
    }

    @NonNull
    public static ActivityTextChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component; root may be null, in which case attachToRoot has
        // no parent to attach to.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTextChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_text_chat and builds the binding for it; component may be
        // null.
        return ViewDataBinding.<ActivityTextChatBinding>inflateInternal(inflater, R.layout.activity_text_chat, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTextChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and, through the overload below, inflates with no parent and
        // no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTextChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false attachToRoot mean layout params on the layout's root element are
        // not applied.
        return ViewDataBinding.<ActivityTextChatBinding>inflateInternal(inflater, R.layout.activity_text_chat, null, false, component);
    }

    public static ActivityTextChatBinding bind(@NonNull View view) {
        // Binds an already-inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTextChatBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast means the view must come from R.layout.activity_text_chat.
        return (ActivityTextChatBinding)bind(component, view, R.layout.activity_text_chat);
    }
}
