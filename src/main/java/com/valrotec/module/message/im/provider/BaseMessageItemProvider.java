package com.valrotec.module.message.im.provider;

import android.content.Context;
import android.net.Uri;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrotec.module.message.R;

import java.util.List;
import java.util.Map;

import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

/**
 * The app's base of message rows, on top of IMKit's: after the frame and content are bound it
 * loads the sender's portrait ({@link #initUserInfo}), wires the portrait clicks
 * ({@link #handleClickPortrait}) and shows the message's warning text, if any
 * ({@link #onWarningMessage}). Conversation-list providers may let the message provider adjust a
 * conversation's summary through {@link #handleSummarySpannable}.
 */
public abstract class BaseMessageItemProvider<T extends MessageContent>
        extends io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider<T> {

    /** Key of the message expansion that carries a content warning for the receiver. */
    public static final String EXPANSION_WARNING_TIPS = "warningTips";

    /** The frame holder of the app's rows, giving access to the content holder inside it. */
    public static class MessageViewHolder
            extends io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider.MessageViewHolder {
        public MessageViewHolder(Context context, View itemView, ViewHolder messageContentViewHolder) {
            super(context, itemView, messageContentViewHolder);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder frame = super.onCreateViewHolder(parent, viewType);
        ViewHolder content = frame instanceof io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider.MessageViewHolder
                ? ((io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider.MessageViewHolder) frame).getMessageContentViewHolder()
                : null;
        return new MessageViewHolder(parent.getContext(), frame.itemView, content);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, UiMessage uiMessage, int position, List<UiMessage> list,
                               IViewProviderListener<UiMessage> listener) {
        super.bindViewHolder(holder, uiMessage, position, list, listener);
        boolean isSender = uiMessage.getMessageDirection() == Message.MessageDirection.SEND;
        if (mConfig.showPortrait) {
            initUserInfo(holder, uiMessage, position, listener, isSender, list);
        }
        if (mConfig.showWarning) {
            ViewHolder contentHolder = holder instanceof MessageViewHolder
                    ? ((MessageViewHolder) holder).getMessageContentViewHolder() : holder;
            if (contentHolder != null) {
                onWarningMessage(contentHolder, getWarningTips(uiMessage), isSender);
            }
        }
    }

    /** Binds nothing beyond the frame; rows that show content override this. */
    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, T t, UiMessage uiMessage,
                                                int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
    }

    /** Clicks are not consumed: they go to the conversation's listener. */
    @Override
    protected boolean onItemClick(ViewHolder holder, T t, UiMessage uiMessage, int position, List<UiMessage> list,
                                  IViewProviderListener<UiMessage> listener) {
        return false;
    }

    /** The warning text of a message: its {@value #EXPANSION_WARNING_TIPS} expansion, or null. */
    protected String getWarningTips(UiMessage uiMessage) {
        Message message = uiMessage.getMessage();
        if (message == null) {
            return null;
        }
        Map<String, String> expansion = message.getExpansion();
        return expansion == null ? null : expansion.get(EXPANSION_WARNING_TIPS);
    }

    /** Loads the sender's portrait into the side of the row the message is on. */
    protected void initUserInfo(ViewHolder holder, UiMessage uiMessage, int position,
                                IViewProviderListener<UiMessage> listener, boolean isSender, List<UiMessage> list) {
        UserInfo userInfo = uiMessage.getUserInfo();
        if (userInfo == null && uiMessage.getSenderUserId() != null) {
            userInfo = RongUserInfoManager.getInstance().getUserInfo(uiMessage.getSenderUserId());
        }
        if (userInfo == null && uiMessage.getContent() != null) {
            userInfo = uiMessage.getContent().getUserInfo();
        }
        View view = holder.getView(isSender ? io.rong.imkit.R.id.rc_right_portrait : io.rong.imkit.R.id.rc_left_portrait);
        if (view instanceof ImageView && userInfo != null) {
            Uri portrait = userInfo.getPortraitUri();
            if (portrait != null && !portrait.toString().isEmpty()) {
                RongConfigCenter.featureConfig().getKitImageEngine().loadConversationPortrait(
                        holder.getContext(), portrait.toString(), (ImageView) view, uiMessage.getMessage());
            }
        }
        handleClickPortrait(holder, uiMessage, listener);
    }

    /** Portrait clicks go to the conversation click listener with the sender's user info. */
    protected void handleClickPortrait(final ViewHolder holder, final UiMessage uiMessage,
                                       final IViewProviderListener<UiMessage> listener) {
        View.OnClickListener click = v -> {
            ConversationClickListener clickListener = RongConfigCenter.conversationConfig().getConversationClickListener();
            if (clickListener != null) {
                clickListener.onUserPortraitClick(holder.getContext(), uiMessage.getConversationType(),
                        senderInfo(uiMessage), uiMessage.getTargetId());
            }
        };
        View.OnLongClickListener longClick = v -> {
            ConversationClickListener clickListener = RongConfigCenter.conversationConfig().getConversationClickListener();
            return clickListener != null && clickListener.onUserPortraitLongClick(holder.getContext(),
                    uiMessage.getConversationType(), senderInfo(uiMessage), uiMessage.getTargetId());
        };
        holder.setOnClickListener(io.rong.imkit.R.id.rc_left_portrait, click);
        holder.setOnClickListener(io.rong.imkit.R.id.rc_right_portrait, click);
        holder.setOnLongClickListener(io.rong.imkit.R.id.rc_left_portrait, longClick);
        holder.setOnLongClickListener(io.rong.imkit.R.id.rc_right_portrait, longClick);
    }

    private static UserInfo senderInfo(UiMessage uiMessage) {
        UserInfo info = uiMessage.getUserInfo();
        if (info == null && uiMessage.getSenderUserId() != null) {
            info = RongUserInfoManager.getInstance().getUserInfo(uiMessage.getSenderUserId());
        }
        if (info == null && uiMessage.getSenderUserId() != null) {
            info = new UserInfo(uiMessage.getSenderUserId(), null, null);
        }
        return info;
    }

    /** Puts the warning text into the row's tvWarningTips (when it has one); subclasses style it. */
    protected void onWarningMessage(ViewHolder holder, String content, boolean isMyMessage) {
        View view = holder.getView(R.id.tvWarningTips);
        if (view instanceof TextView) {
            ((TextView) view).setText(content == null ? "" : content);
        }
    }

    /** Lets the provider of a conversation's latest message change its summary; unchanged here. */
    public Spannable handleSummarySpannable(Context context, BaseUiConversation conversation, Spannable summary) {
        return summary;
    }
}
