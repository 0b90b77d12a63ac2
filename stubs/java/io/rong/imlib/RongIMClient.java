// Stand-in for RongCloud IM (io.rong.imlib.RongIMClient), written from the app's callers: the
// IM client facade over the in-memory engine in RongCoreClient (see there for the rules: a token
// connects as the user the back end issued it for, no network, callbacks run synchronously).
//
// Test / back-end hooks: deliverIncomingMessage(...) plays a message from another user for the
// logged-in user; setBlockedByUser(...) makes a private target reject the current user;
// simulateConnectionStatus(...) reports a status change (e.g. CONN_USER_BLOCKED) to the listeners.
package io.rong.imlib;

import android.content.Context;

import java.util.List;

import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.ReceivedProfile;

public class RongIMClient {

    public enum ErrorCode {
        UNKNOWN(-1, "unknown"),
        REJECTED_BY_BLACKLIST(405, "rejected by blacklist"),
        NOT_IN_CHATROOM(23406, "not in chatroom"),
        RC_CHATROOM_NOT_EXIST(23410, "chatroom does not exist"),
        RC_NET_CHANNEL_INVALID(30001, "not connected"),
        RC_MSG_SIZE_OUT_OF_LIMIT(30016, "message too large"),
        PARAMETER_ERROR(33003, "parameter error"),
        RC_CONN_TOKEN_INCORRECT(31004, "token incorrect");

        public final int code;
        private final String msg;

        ErrorCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getValue() {
            return code;
        }

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return msg;
        }

        public static ErrorCode valueOf(int code) {
            for (ErrorCode c : values()) {
                if (c.code == code) {
                    return c;
                }
            }
            return UNKNOWN;
        }

        static ErrorCode of(IRongCoreEnum.CoreErrorCode core) {
            return core == null ? UNKNOWN : valueOf(core.code);
        }
    }

    public enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT(31004), RC_CONN_TOKEN_EXPIRE(31020), RC_CONN_USER_BLOCKED(31009), UNKNOWN(-1);

        private final int value;

        ConnectionErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS, DATABASE_OPEN_ERROR
    }

    public enum BlacklistStatus {
        IN_BLACK_LIST(0), NOT_IN_BLACK_LIST(1);

        private final int value;

        BlacklistStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            NETWORK_UNAVAILABLE(-1), CONNECTED(0), CONNECTING(1), UNCONNECTED(2),
            KICKED_OFFLINE_BY_OTHER_CLIENT(3), TOKEN_INCORRECT(4), CONN_USER_BLOCKED(6),
            SIGN_OUT(12), SUSPEND(13), TIMEOUT(14);

            private final int value;

            ConnectionStatus(int value) {
                this.value = value;
            }

            public int getValue() {
                return value;
            }
        }

        void onChanged(ConnectionStatus status);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode e);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode e);

        public void onDatabaseOpened(DatabaseOpenStatus code) {
        }
    }

    /** Receive listener in the (message, left, hasPackage, offline) form. */
    public abstract static class OnReceiveMessageWrapperListener extends io.rong.imlib.listener.OnReceiveMessageWrapperListener {
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);

        @Override
        public void onReceivedMessage(Message message, ReceivedProfile profile) {
            onReceived(message, profile == null ? 0 : profile.getLeft(),
                    profile != null && profile.hasPackage(), profile != null && profile.isOffline());
        }
    }

    private static final RongIMClient INSTANCE = new RongIMClient();

    protected RongIMClient() {
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    private static RongCoreClient core() {
        return RongCoreClient.getInstance();
    }

    // ---------------------------------------------------------------- static set-up

    public static void init(Context context, String appKey) {
        core().init(context, appKey);
    }

    public static void init(Context context, String appKey, boolean enablePush) {
        core().init(context, appKey);
    }

    public static void connect(String token, ConnectCallback callback) {
        ConnectionErrorCode error = core().connect(token);
        if (callback == null) {
            return;
        }
        if (error == null) {
            callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
            callback.onSuccess(core().getCurrentUserId());
        } else {
            callback.onError(error);
        }
    }

    public static void registerMessageType(Class<? extends MessageContent> cls) {
        core().registerMessageType(cls);
    }

    public static void registerMessageType(List<Class<? extends MessageContent>> classes) {
        if (classes == null) {
            return;
        }
        for (Class<? extends MessageContent> c : classes) {
            core().registerMessageType(c);
        }
    }

    public static boolean addOnReceiveMessageListener(io.rong.imlib.listener.OnReceiveMessageWrapperListener listener) {
        if (listener == null || core().receiveListeners.contains(listener)) {
            return false;
        }
        return core().receiveListeners.add(listener);
    }

    public static boolean removeOnReceiveMessageListener(io.rong.imlib.listener.OnReceiveMessageWrapperListener listener) {
        return core().receiveListeners.remove(listener);
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        addConnectionStatusListener(listener);
    }

    public static void addConnectionStatusListener(ConnectionStatusListener listener) {
        if (listener != null && !core().connectionListeners.contains(listener)) {
            core().connectionListeners.add(listener);
        }
    }

    public static void removeConnectionStatusListener(ConnectionStatusListener listener) {
        core().connectionListeners.remove(listener);
    }

    // ---------------------------------------------------------------- test / back-end hooks

    /**
     * Delivers a message from another user to the logged-in user: stored in the conversation
     * (type, targetId), counted unread when its MessageTag says ISCOUNTED, and handed to the
     * receive listeners. For a private chat the target id is the sender.
     */
    public static Message deliverIncomingMessage(Conversation.ConversationType type, String targetId,
                                                 String senderUserId, MessageContent content) {
        return core().deliver(type, targetId, senderUserId, content, System.currentTimeMillis());
    }

    /** Private message from senderUserId to the logged-in user. */
    public static Message deliverIncomingMessage(String senderUserId, MessageContent content) {
        return deliverIncomingMessage(Conversation.ConversationType.PRIVATE, senderUserId, senderUserId, content);
    }

    /** The messages the logged-in user has sent, oldest first, status messages (which no conversation keeps) too. */
    public static List<Message> sentMessages() {
        return core().sentMessages();
    }

    /** Makes userId reject (or accept again) private messages from the current user. */
    public static void setBlockedByUser(String userId, boolean blocked) {
        core().setBlockedBy(userId, blocked);
    }

    /** Sets the connection status and tells the listeners, as the server would (e.g. a ban). */
    public static void simulateConnectionStatus(ConnectionStatusListener.ConnectionStatus status) {
        core().setStatus(status);
    }

    // ---------------------------------------------------------------- connection

    public String getCurrentUserId() {
        return core().getCurrentUserId();
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return core().getCurrentConnectionStatus();
    }

    public void disconnect() {
        core().disconnect(false);
    }

    public void logout() {
        core().disconnect(true);
    }

    // ---------------------------------------------------------------- messages

    public void sendMessage(final Message message, String pushContent, String pushData,
                            final IRongCallback.ISendMessageCallback callback) {
        IRongCoreEnum.CoreErrorCode error = core().send(message,
                callback == null ? null : () -> callback.onAttached(message));
        if (callback == null) {
            return;
        }
        if (error == null) {
            if (callback instanceof IRongCallback.ISendMediaMessageCallback) {
                ((IRongCallback.ISendMediaMessageCallback) callback).onProgress(message, 100);
            }
            callback.onSuccess(message);
        } else {
            callback.onError(message, ErrorCode.of(error));
        }
    }

    public void sendMessage(Conversation.ConversationType type, String targetId, MessageContent content,
                            String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        sendMessage(Message.obtain(targetId, type, content), pushContent, pushData, callback);
    }

    public void sendMediaMessage(Message message, String pushContent, String pushData,
                                 IRongCallback.ISendMediaMessageCallback callback) {
        sendMessage(message, pushContent, pushData, callback);
    }

    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId,
                                   int count, ResultCallback<List<Message>> callback) {
        List<Message> list = core().getHistoryMessages(type, targetId, oldestMessageId, count);
        if (callback != null) {
            callback.onSuccess(list);
        }
    }

    public void getUnreadMentionedMessages(Conversation.ConversationType type, String targetId,
                                           ResultCallback<List<Message>> callback) {
        // Mentions are not tracked by the stand-in: there are never unread mentioned messages.
        if (callback != null) {
            callback.onSuccess(new java.util.ArrayList<>());
        }
    }

    public void getUnreadCount(Conversation.ConversationType type, String targetId, ResultCallback<Integer> callback) {
        int count = core().getUnreadCount(type, targetId);
        if (callback != null) {
            callback.onSuccess(count);
        }
    }

    public void getTotalUnreadCount(ResultCallback<Integer> callback) {
        int count = core().getTotalUnreadCount();
        if (callback != null) {
            callback.onSuccess(count);
        }
    }

    public void getUnreadCount(ResultCallback<Integer> callback, Conversation.ConversationType... types) {
        int count = core().getTotalUnreadCount(types);
        if (callback != null) {
            callback.onSuccess(count);
        }
    }

    public void setMessageExtra(int messageId, String extra, ResultCallback<Boolean> callback) {
        boolean ok = core().setMessageExtra(messageId, extra);
        if (callback != null) {
            callback.onSuccess(ok);
        }
    }

    public void getConversation(Conversation.ConversationType type, String targetId, ResultCallback<Conversation> callback) {
        Conversation c = core().getConversation(type, targetId);
        if (callback != null) {
            callback.onSuccess(c);
        }
    }

    public void getConversationList(ResultCallback<List<Conversation>> callback) {
        List<Conversation> list = core().getConversationList();
        if (callback != null) {
            callback.onSuccess(list);
        }
    }

    public void getConversationList(ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        List<Conversation> list = core().getConversationList(types);
        if (callback != null) {
            callback.onSuccess(list);
        }
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        boolean ok = core().clearMessagesUnreadStatus(type, targetId);
        if (callback != null) {
            callback.onSuccess(ok);
        }
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        boolean ok = core().removeConversation(type, targetId);
        if (callback != null) {
            callback.onSuccess(ok);
        }
    }

    public void deleteMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        boolean ok = core().deleteMessages(type, targetId);
        if (callback != null) {
            callback.onSuccess(ok);
        }
    }

    // ---------------------------------------------------------------- black list

    public void addToBlacklist(String userId, OperationCallback callback) {
        core().addToBlacklist(userId);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void removeFromBlacklist(String userId, OperationCallback callback) {
        core().removeFromBlacklist(userId);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void getBlacklistStatus(String userId, ResultCallback<BlacklistStatus> callback) {
        BlacklistStatus s = core().isInBlacklist(userId) ? BlacklistStatus.IN_BLACK_LIST : BlacklistStatus.NOT_IN_BLACK_LIST;
        if (callback != null) {
            callback.onSuccess(s);
        }
    }

    public void getBlacklist(ResultCallback<String[]> callback) {
        List<String> list = core().getBlacklist();
        if (callback != null) {
            callback.onSuccess(list.toArray(new String[0]));
        }
    }
}
