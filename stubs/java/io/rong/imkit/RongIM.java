// Stand-in for RongCloud IMKit (io.rong.imkit.RongIM), written from the app's callers: the older
// IMKit entry; every call goes to IMCenter / RongIMClient.
package io.rong.imkit;

import android.app.Application;

import java.util.List;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();

    protected RongIM() {
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static void init(Application application, String appKey, boolean enablePush) {
        IMCenter.init(application, appKey, enablePush);
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.connect(token, callback);
    }

    public static boolean addOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        return RongIMClient.addOnReceiveMessageListener(listener);
    }

    public static boolean removeOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        return RongIMClient.removeOnReceiveMessageListener(listener);
    }

    public void logout() {
        IMCenter.getInstance().logout();
    }

    public void disconnect() {
        IMCenter.getInstance().disconnect();
    }

    public void deleteMessages(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        IMCenter.getInstance().deleteMessages(type, targetId, callback);
    }

    public void getConversationList(RongIMClient.ResultCallback<List<Conversation>> callback) {
        IMCenter.getInstance().getConversationList(callback);
    }

    public void getConversationList(RongIMClient.ResultCallback<List<Conversation>> callback,
                                    Conversation.ConversationType... types) {
        RongIMClient.getInstance().getConversationList(callback, types);
    }

    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderId,
                                      Message.ReceivedStatus receivedStatus, MessageContent content, long sentTime,
                                      RongIMClient.ResultCallback<Message> callback) {
        IMCenter.getInstance().insertIncomingMessage(type, targetId, senderId, receivedStatus, content, sentTime, callback);
    }
}
