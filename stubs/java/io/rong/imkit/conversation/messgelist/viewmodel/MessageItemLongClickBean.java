// Stand-in for RongCloud IMKit (io.rong.imkit.conversation.messgelist.viewmodel
// .MessageItemLongClickBean), written from the app's callers: the menu actions for one message.
package io.rong.imkit.conversation.messgelist.viewmodel;

import java.util.List;

import io.rong.imkit.MessageItemLongClickAction;
import io.rong.imkit.model.UiMessage;

public class MessageItemLongClickBean {
    private final List<MessageItemLongClickAction> messageItemLongClickActions;
    private final UiMessage uiMessage;

    public MessageItemLongClickBean(List<MessageItemLongClickAction> actions, UiMessage uiMessage) {
        this.messageItemLongClickActions = actions;
        this.uiMessage = uiMessage;
    }

    public List<MessageItemLongClickAction> getMessageItemLongClickActions() {
        return messageItemLongClickActions;
    }

    public UiMessage getUiMessage() {
        return uiMessage;
    }
}
