// Stand-in for RongCloud IMKit (io.rong.imkit.MessageItemLongClickAction), written from the app's
// callers: one entry of a message's long-click menu (title, when to show it, what it does).
package io.rong.imkit;

import android.content.Context;

import io.rong.imkit.model.UiMessage;

public class MessageItemLongClickAction {

    public interface MessageItemLongClickListener {
        boolean onMessageItemLongClick(Context context, UiMessage message);
    }

    public interface Filter {
        boolean filter(UiMessage message);
    }

    private int titleResId;
    private String title;
    private MessageItemLongClickListener listener;
    private Filter filter;
    private int priority;

    public String getTitle(Context context) {
        if (title != null) {
            return title;
        }
        return titleResId != 0 && context != null ? context.getString(titleResId) : "";
    }

    public boolean filter(UiMessage message) {
        return filter == null || filter.filter(message);
    }

    public MessageItemLongClickListener getListener() {
        return listener;
    }

    public int getPriority() {
        return priority;
    }

    public static class Builder {
        private final MessageItemLongClickAction action = new MessageItemLongClickAction();

        public Builder titleResId(int resId) {
            action.titleResId = resId;
            return this;
        }

        public Builder title(String title) {
            action.title = title;
            return this;
        }

        public Builder actionListener(MessageItemLongClickListener listener) {
            action.listener = listener;
            return this;
        }

        public Builder showFilter(Filter filter) {
            action.filter = filter;
            return this;
        }

        public Builder priority(int priority) {
            action.priority = priority;
            return this;
        }

        public MessageItemLongClickAction build() {
            return action;
        }
    }
}
