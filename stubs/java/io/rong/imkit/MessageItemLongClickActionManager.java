// Stand-in for RongCloud IMKit (io.rong.imkit.MessageItemLongClickActionManager), written from the
// app's callers: the shared list of long-click menu actions.
package io.rong.imkit;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.model.UiMessage;

public class MessageItemLongClickActionManager {
    private static final MessageItemLongClickActionManager INSTANCE = new MessageItemLongClickActionManager();
    private final List<MessageItemLongClickAction> actions = new ArrayList<>();

    public static MessageItemLongClickActionManager getInstance() {
        return INSTANCE;
    }

    public void addMessageItemLongClickAction(MessageItemLongClickAction action) {
        addMessageItemLongClickAction(action, -1);
    }

    public void addMessageItemLongClickAction(MessageItemLongClickAction action, int index) {
        if (action == null) {
            return;
        }
        actions.remove(action);
        if (index < 0 || index > actions.size()) {
            actions.add(action);
        } else {
            actions.add(index, action);
        }
    }

    public void removeMessageItemLongClickAction(MessageItemLongClickAction action) {
        actions.remove(action);
    }

    public List<MessageItemLongClickAction> getMessageItemLongClickActions() {
        return actions;
    }

    /** The actions whose filter accepts the message. */
    public List<MessageItemLongClickAction> getMessageItemLongClickActions(UiMessage message) {
        List<MessageItemLongClickAction> result = new ArrayList<>();
        for (MessageItemLongClickAction a : actions) {
            if (a.filter(message)) {
                result.add(a);
            }
        }
        return result;
    }
}
