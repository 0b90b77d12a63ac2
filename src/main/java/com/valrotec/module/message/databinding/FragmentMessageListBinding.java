/*
 * Holds typed references to the views of the message-list fragment layout (notice tips, fragment
 * container, notify bar and its close button, top chat tips views, status bar view, tvTips and
 * verticalDragView) and a nullable MessageListViewModel variable. Static factories inflate or bind
 * R.layout.fragment_message_list; each overload without a component forwards to its twin with
 * DataBindingUtil.getDefaultComponent(), which calls ViewDataBinding.inflateInternal or bind and
 * casts the result. A concrete subclass fills the final view fields through the protected
 * constructor and implements the view-model setter.
 */
package com.valrotec.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrotec.module.message.R;
import com.valrotec.module.message.viewmodel.MessageListViewModel;

/**
 * Abstract so that the subclass decides how the view model affects the views, while callers see
 * only the fields and the getter.
 */
public abstract class FragmentMessageListBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout clNoticeTips;

    @NonNull
    public final android.widget.FrameLayout fragmentContainer;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fragmentMsgNotifyBar;

    @NonNull
    public final android.widget.ImageView fragmentMsgNotifyClose;

    @NonNull
    public final android.widget.ImageView ivChatTopTipsPop;

    @NonNull
    public final android.widget.ImageView ivTopChapTipsClose;

    @NonNull
    public final android.view.View line1;

    @NonNull
    public final android.view.View statusBarView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topChatTis;

    @NonNull
    public final android.widget.TextView tvTips;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout verticalDragView;

    /**
     * Written only by the subclass setter, and the getter returns it directly, so it reads null
     * until a view model has been set.
     */
    @Bindable
    @Nullable
    protected MessageListViewModel mMessageListViewModel;

    /**
     * The views are stored as given, and _localFieldCount tells the base class how many observable
     * slots it must track.
     */
    protected FragmentMessageListBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull FrameLayout clNoticeTips, @NonNull FrameLayout fragmentContainer,
            @NonNull ConstraintLayout fragmentMsgNotifyBar, @NonNull ImageView fragmentMsgNotifyClose,
            @NonNull ImageView ivChatTopTipsPop, @NonNull ImageView ivTopChapTipsClose, @NonNull View line1,
            @NonNull View statusBarView, @NonNull ConstraintLayout topChatTis, @NonNull TextView tvTips,
            @NonNull SmartRefreshLayout verticalDragView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clNoticeTips = clNoticeTips;
        this.fragmentContainer = fragmentContainer;
        this.fragmentMsgNotifyBar = fragmentMsgNotifyBar;
        this.fragmentMsgNotifyClose = fragmentMsgNotifyClose;
        this.ivChatTopTipsPop = ivChatTopTipsPop;
        this.ivTopChapTipsClose = ivTopChapTipsClose;
        this.line1 = line1;
        this.statusBarView = statusBarView;
        this.topChatTis = topChatTis;
        this.tvTips = tvTips;
        this.verticalDragView = verticalDragView;
    }

    /**
     * The subclass implements this to store the view model.
     */
    public abstract void setMessageListViewModel(@Nullable MessageListViewModel messageListViewModel);

    @Nullable
    public MessageListViewModel getMessageListViewModel() {
        return mMessageListViewModel;
    }

    @NonNull
    public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component and returns a root that is not attached to a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the caller must add the returned root to
        // a container itself.
        return (FragmentMessageListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message_list,
                null, false, component);
    }

    @NonNull
    public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and only adds the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the inflated view is added to root;
        // otherwise root serves only as the inflation parent.
        return (FragmentMessageListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message_list,
                root, attachToRoot, component);
    }

    /**
     * For a view already inflated from this layout, wrapping it rather than inflating again.
     */
    public static FragmentMessageListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMessageListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Passes the layout id so the base class resolves the binding for this layout, then casts
        // to this type.
        return (FragmentMessageListBinding)bind(component, view, R.layout.fragment_message_list);
    }
}
