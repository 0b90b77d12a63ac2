// Stand-in for RongCloud IMKit (io.rong.imkit.IMCenter), written from the app's callers: the
// IMKit entry over the in-memory engine (io.rong.imlib.RongCoreClient). Sends go through the
// MessageInterceptor (interceptOnSendMessage true = not sent, interceptOnSentMessage after a
// successful send); received messages pass interceptReceivedMessage before the receive
// listeners. Also keeps two app flags (teen mode, "can click join or create").
package io.rong.imkit;

import android.app.Application;
import android.content.Context;

import java.util.List;

import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public class IMCenter {
    private static final IMCenter INSTANCE = new IMCenter();

    private MessageInterceptor messageInterceptor;
    private boolean teenModel;
    private boolean canClickJoinOrCreate = true;

    protected IMCenter() {
    }

    public static IMCenter getInstance() {
        return INSTANCE;
    }

    private static RongCoreClient core() {
        return RongCoreClient.getInstance();
    }

    public static void init(Application application, String appKey, boolean enablePush) {
        RongIMClient.init(application, appKey, enablePush);
    }

    public static void setConversationClickListener(ConversationClickListener listener) {
        RongConfigCenter.conversationConfig().setConversationClickListener(listener);
    }

    public void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.connect(token, callback);
    }

    public void disconnect() {
        RongIMClient.getInstance().disconnect();
    }

    public void logout() {
        RongIMClient.getInstance().logout();
    }

    public Context getContext() {
        return core().getContext();
    }

    public boolean isInitialized() {
        return core().isInitialized();
    }

    public RongIMClient.ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return core().getCurrentConnectionStatus();
    }

    public void addConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        RongIMClient.addConnectionStatusListener(listener);
    }

    public void removeConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        RongIMClient.removeConnectionStatusListener(listener);
    }

    public void addOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        RongIMClient.addOnReceiveMessageListener(listener);
    }

    public void removeOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        RongIMClient.removeOnReceiveMessageListener(listener);
    }

    public void setMessageInterceptor(MessageInterceptor interceptor) {
        this.messageInterceptor = interceptor;
        if (interceptor == null) {
            core().setReceiveFilter(null);
        } else {
            core().setReceiveFilter(interceptor::interceptReceivedMessage);
        }
    }

    public MessageInterceptor getMessageInterceptor() {
        return messageInterceptor;
    }

    // ---------------------------------------------------------------- sending

    public void sendMessage(Message message, String pushContent, String pushData,
                            final IRongCallback.ISendMessageCallback callback) {
        final MessageInterceptor interceptor = messageInterceptor;
        if (interceptor != null && interceptor.interceptOnSendMessage(message)) {
            return;
        }
        RongIMClient.getInstance().sendMessage(message, pushContent, pushData, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message m) {
                if (callback != null) {
                    callback.onAttached(m);
                }
            }

            @Override
            public void onSuccess(Message m) {
                if (interceptor != null) {
                    interceptor.interceptOnSentMessage(m);
                }
                if (callback != null) {
                    callback.onSuccess(m);
                }
            }

            @Override
            public void onError(Message m, RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onError(m, errorCode);
                }
            }
        });
    }

    public void sendMessage(Conversation.ConversationType type, String targetId, MessageContent content,
                            String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        sendMessage(Message.obtain(targetId, type, content), pushContent, pushData, callback);
    }

    public void sendMediaMessage(Message message, String pushContent, String pushData,
                                 IRongCallback.ISendMediaMessageCallback callback) {
        // This stub hands media messages to the plain sendMessage path, so nothing is uploaded and
        // the callback's progress and cancel methods are never called. RongCloud IMKit instead
        // uploads the media first and reports progress through ISendMediaMessageCallback.
        sendMessage(message, pushContent, pushData, callback);
    }

    // ---------------------------------------------------------------- local inserts and updates

    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderId,
                                      Message.ReceivedStatus receivedStatus, MessageContent content,
                                      RongIMClient.ResultCallback<Message> callback) {
        insertIncomingMessage(type, targetId, senderId, receivedStatus, content, System.currentTimeMillis(), callback);
    }

    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderId,
                                      Message.ReceivedStatus receivedStatus, MessageContent content, long sentTime,
                                      RongIMClient.ResultCallback<Message> callback) {
        // The callback's onSuccess is called at once on the caller's thread, and onError is never
        // called. RongCloud IMKit writes the message to its local store and can report a failure
        // through onError.
        Message m = core().insertIncoming(type, targetId, senderId, receivedStatus, content, sentTime);
        if (callback != null) {
            callback.onSuccess(m);
        }
    }

    public void insertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus sentStatus,
                                      MessageContent content, RongIMClient.ResultCallback<Message> callback) {
        insertOutgoingMessage(type, targetId, sentStatus, content, System.currentTimeMillis(), callback);
    }

    public void insertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus sentStatus,
                                      MessageContent content, long sentTime, RongIMClient.ResultCallback<Message> callback) {
        // As with incoming inserts, only onSuccess is ever called here, synchronously, whereas
        // RongCloud IMKit can fail the local write and call onError.
        Message m = core().insertOutgoing(type, targetId, sentStatus, content, sentTime);
        if (callback != null) {
            callback.onSuccess(m);
        }
    }

    public void setMessageSentStatus(Message message, RongIMClient.ResultCallback<Boolean> callback) {
        boolean ok = core().setMessageSentStatus(message);
        if (callback != null) {
            callback.onSuccess(ok);
        }
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().removeConversation(type, targetId, callback);
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().clearMessagesUnreadStatus(type, targetId, callback);
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop,
                                     boolean needCreate, RongIMClient.ResultCallback<Boolean> callback) {
        boolean ok = core().setConversationToTop(type, targetId, isTop, needCreate);
        if (callback != null) {
            callback.onSuccess(ok);
        }
    }

    public void deleteMessages(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().deleteMessages(type, targetId, callback);
    }

    public void getConversationList(RongIMClient.ResultCallback<List<Conversation>> callback) {
        RongIMClient.getInstance().getConversationList(callback);
    }

    // ---------------------------------------------------------------- app flags

    public boolean isTeenModel() {
        return teenModel;
    }

    public void setTeenModel(boolean teenModel) {
        this.teenModel = teenModel;
    }

    public boolean isCanClickJoinOrCreate() {
        return canClickJoinOrCreate;
    }

    public void setCanClickJoinOrCreate(boolean canClickJoinOrCreate) {
        this.canClickJoinOrCreate = canClickJoinOrCreate;
    }
}
