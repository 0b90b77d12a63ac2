// Stand-in for RongCloud IMKit (io.rong.imkit.conversation.messgelist.provider
// .BaseMessageItemProvider), written from the app's callers: a message row made of the frame
// layout rc_item_message (portraits, nickname, content area rc_content) around the content view
// the subclass creates and binds.
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.List;

import io.rong.imkit.R;
import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

/**
 * On bind, sets portrait and nickname visibility from mConfig, places and wires the content, then
 * hands the inner content holder to the subclass. A tap goes first to the configured conversation
 * click listener, then to onItemClick, then to the adapter listener.
 */
public abstract class BaseMessageItemProvider<T extends MessageContent> implements IMessageProvider<T> {
    /** Click type reported for a click on the content. */
    public static final int CLICK_CONTENT = -9;
    /** Long-click type reported for a long click on the content. */
    public static final int LONG_CLICK_CONTENT = -4;

    protected MessageItemProviderConfig mConfig = new MessageItemProviderConfig();

    /** The frame holder, giving access to the content holder inside it. */
    public static class MessageViewHolder extends ViewHolder {
        private final ViewHolder messageContentViewHolder;

        public MessageViewHolder(Context context, View itemView, ViewHolder messageContentViewHolder) {
            super(context, itemView);
            this.messageContentViewHolder = messageContentViewHolder;
        }

        public ViewHolder getMessageContentViewHolder() {
            return messageContentViewHolder;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View frame = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_item_message, parent, false);
        ViewGroup content = frame.findViewById(R.id.rc_content);
        ViewHolder contentHolder = onCreateMessageContentViewHolder(content, viewType);
        if (contentHolder != null && contentHolder.itemView.getParent() == null) {
            content.addView(contentHolder.itemView);
        }
        return new MessageViewHolder(parent.getContext(), frame, contentHolder);
    }

    @Override
    public boolean isItemViewType(UiMessage item) {
        return item != null && isMessageViewType(item.getContent());
    }

    @Override
    public boolean isSummaryType(MessageContent content) {
        return isMessageViewType(content);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void bindViewHolder(ViewHolder holder, UiMessage uiMessage, int position, List<UiMessage> list,
                               IViewProviderListener<UiMessage> listener) {
        // Only showPortrait and centerInHorizontal are read here, and portraits get no image.
        // showWarning, showProgress, showReadState and showContentBubble have no effect, whereas
        // IMKit's provider uses them for the failure icon, send progress, read receipt and bubble
        // background.
        boolean isSender = uiMessage.getMessageDirection() == Message.MessageDirection.SEND;
        boolean side = mConfig.showPortrait && !mConfig.centerInHorizontal;
        holder.setHoldVisible(R.id.rc_left_portrait, side && !isSender);
        holder.setHoldVisible(R.id.rc_right_portrait, side && isSender);
        holder.setVisible(R.id.rc_left_portrait, side && !isSender);
        holder.setVisible(R.id.rc_right_portrait, side && isSender);
        holder.setText(R.id.rc_title, uiMessage.getNickname());
        holder.setVisible(R.id.rc_title, side && !isSender && uiMessage.getNickname() != null);
        initContent(holder, isSender, uiMessage, position, listener, list);
        ViewHolder contentHolder = holder instanceof MessageViewHolder
                ? ((MessageViewHolder) holder).getMessageContentViewHolder() : holder;
        bindMessageContentViewHolder(contentHolder, holder, (T) uiMessage.getContent(), uiMessage, position, list, listener);
    }

    /** Places the content (start/end/centre) and routes clicks on it. */
    protected void initContent(final ViewHolder holder, boolean isSender, final UiMessage uiMessage, final int position,
                               final IViewProviderListener<UiMessage> listener, final List<UiMessage> list) {
        View layout = holder.getView(R.id.rc_layout);
        if (layout instanceof LinearLayout) {
            ((LinearLayout) layout).setGravity(mConfig.centerInHorizontal ? Gravity.CENTER_HORIZONTAL
                    : (isSender ? Gravity.END : Gravity.START));
        }
        final ViewHolder contentHolder = holder instanceof MessageViewHolder
                ? ((MessageViewHolder) holder).getMessageContentViewHolder() : holder;
        holder.setOnClickListener(R.id.rc_content, v -> {
            ConversationClickListener click = RongConfigCenter.conversationConfig().getConversationClickListener();
            if (click != null && click.onMessageClick(holder.getContext(), v, uiMessage.getMessage())) {
                return;
            }
            @SuppressWarnings("unchecked") T content = (T) uiMessage.getContent();
            if (!onItemClick(contentHolder, content, uiMessage, position, list, listener) && listener != null) {
                listener.onViewClick(CLICK_CONTENT, uiMessage);
            }
        });
        holder.setOnLongClickListener(R.id.rc_content, v -> {
            ConversationClickListener click = RongConfigCenter.conversationConfig().getConversationClickListener();
            if (click != null && click.onMessageLongClick(holder.getContext(), v, uiMessage.getMessage())) {
                return true;
            }
            @SuppressWarnings("unchecked") T content = (T) uiMessage.getContent();
            if (onItemLongClick(contentHolder, content, uiMessage, position, list, listener)) {
                return true;
            }
            return listener != null && listener.onViewLongClick(LONG_CLICK_CONTENT, uiMessage);
        });
    }

    protected abstract ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType);

    protected abstract void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, T t,
                                                         UiMessage uiMessage, int position, List<UiMessage> list,
                                                         IViewProviderListener<UiMessage> listener);

    protected abstract boolean onItemClick(ViewHolder holder, T t, UiMessage uiMessage, int position,
                                           List<UiMessage> list, IViewProviderListener<UiMessage> listener);

    protected boolean onItemLongClick(ViewHolder holder, T t, UiMessage uiMessage, int position,
                                      List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        return false;
    }

    protected abstract boolean isMessageViewType(MessageContent messageContent);

    @Override
    public abstract Spannable getSummarySpannable(Context context, T t);
}
