// Stand-in for RongCloud IM (io.rong.imlib.RongCoreClient), written from the app's callers.
//
// This class is the whole in-memory IM engine behind the stand-ins (RongIMClient, IMCenter, RongIM
// and RongChatRoomClient all delegate here). There is no network and no server:
// - The back end issues each user's pair (IM user id, token) and tells this service through
//   registerToken; connect(token) makes that token's user current and refuses a token it was never
//   given with RC_CONN_TOKEN_INCORRECT, as the IM service does. Each user id has its own store of
//   conversations, black list and joined chat rooms, kept for the life of the process.
// - Sending stores the message in its conversation (when its MessageTag flag says persisted),
//   gives it a message id, a unique uId and the send time, and reports it SENT (every message sent,
//   stored or not, is kept in the sender's outbox, RongIMClient.sentMessages()). Sending fails with
//   RC_NET_CHANNEL_INVALID when not connected, REJECTED_BY_BLACKLIST when the private target has
//   blocked the current user (see RongIMClient.setBlockedByUser), NOT_IN_CHATROOM for a chat room
//   not joined.
// - RongIMClient.deliverIncomingMessage(...) plays a message "from another user": it is stored,
//   counted unread (MessageTag ISCOUNTED) and handed to the receive listeners.
// All callbacks run synchronously on the calling thread, but the store listeners are told later, on
// the main thread, as the IM SDK answers them (never inside the caller's call).
package io.rong.imlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.ReceivedProfile;

public class RongCoreClient {

    /** Told (later, on the main thread) whenever a stored message or a conversation of the current user changes. */
    public interface StoreListener {
        void onStoreChanged(Message changed);
    }

    /** Decides whether a received message is handed to the receive listeners (true = keep it back). */
    public interface ReceiveFilter {
        boolean intercept(Message message, int left, boolean hasPackage, boolean offline);
    }

    static final class ConversationEntry {
        final Conversation.ConversationType type;
        final String targetId;
        final List<Message> messages = new ArrayList<>();
        boolean listed;
        boolean top;
        int unread;
        String draft;
        Conversation.ConversationNotificationStatus notificationStatus = Conversation.ConversationNotificationStatus.NOTIFY;

        ConversationEntry(Conversation.ConversationType type, String targetId) {
            this.type = type;
            this.targetId = targetId;
        }
    }

    static final class UserStore {
        final Map<String, ConversationEntry> conversations = new LinkedHashMap<>();
        final Set<String> blacklist = new LinkedHashSet<>();
        final Set<String> blockedBy = new HashSet<>();
        final Set<String> joinedChatRooms = new LinkedHashSet<>();
        final List<Message> sent = new ArrayList<>();
    }

    private static RongCoreClient instance = new RongCoreClient();

    private Context context;
    private String appKey;
    private String currentUserId;
    private RongIMClient.ConnectionStatusListener.ConnectionStatus status =
            RongIMClient.ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    private final Map<String, UserStore> stores = new HashMap<>();
    private final Map<Integer, Message> messagesById = new HashMap<>();
    private int nextMessageId = 1;
    private final Map<String, Class<? extends MessageContent>> messageTypes = new LinkedHashMap<>();
    final List<OnReceiveMessageWrapperListener> receiveListeners = new CopyOnWriteArrayList<>();
    final List<RongIMClient.ConnectionStatusListener> connectionListeners = new CopyOnWriteArrayList<>();
    private final List<StoreListener> storeListeners = new CopyOnWriteArrayList<>();
    private ReceiveFilter receiveFilter;

    protected RongCoreClient() {
    }

    public static RongCoreClient getInstance() {
        return instance;
    }

    /** Forgets every user, message, listener and registration (for tests). */
    public static synchronized void reset() {
        instance = new RongCoreClient();
    }

    // ---------------------------------------------------------------- init / connection

    public synchronized void init(Context context, String appKey) {
        this.context = context == null ? null : context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.appKey = appKey;
    }

    public Context getContext() {
        return context;
    }

    public String getAppKey() {
        return appKey;
    }

    public boolean isInitialized() {
        return context != null;
    }

    /** Tokens the back end issued, with the user id each stands for; kept across reset(). */
    private static final Map<String, String> issuedTokens = new java.util.concurrent.ConcurrentHashMap<>();

    /** The back end's side of issuing a pair: from now on [token] connects as [userId]. */
    public static void registerToken(String token, String userId) {
        issuedTokens.put(token, userId);
    }

    /** The user id a token stands for, or null for a token the back end never issued. */
    public static String userIdOfToken(String token) {
        return token == null ? null : issuedTokens.get(token);
    }

    /** Connects; returns the error (null on success). */
    RongIMClient.ConnectionErrorCode connect(String token) {
        String userId = userIdOfToken(token);
        if (TextUtils.isEmpty(userId)) {
            setStatus(RongIMClient.ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
            return RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT;
        }
        synchronized (this) {
            currentUserId = userId;
        }
        setStatus(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTING);
        setStatus(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
        return null;
    }

    /** Disconnects; the user's data stays for the next connect. */
    void disconnect(boolean signOut) {
        synchronized (this) {
            UserStore store = storeOrNull();
            if (store != null) {
                store.joinedChatRooms.clear();
            }
            if (signOut) {
                currentUserId = null;
            }
        }
        setStatus(signOut ? RongIMClient.ConnectionStatusListener.ConnectionStatus.SIGN_OUT
                : RongIMClient.ConnectionStatusListener.ConnectionStatus.UNCONNECTED);
    }

    void setStatus(RongIMClient.ConnectionStatusListener.ConnectionStatus newStatus) {
        synchronized (this) {
            status = newStatus;
        }
        for (RongIMClient.ConnectionStatusListener l : connectionListeners) {
            l.onChanged(newStatus);
        }
    }

    public synchronized String getCurrentUserId() {
        return currentUserId;
    }

    public synchronized RongIMClient.ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public synchronized boolean isConnected() {
        return status == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED;
    }

    // ---------------------------------------------------------------- listeners

    public void addStoreListener(StoreListener listener) {
        if (listener != null && !storeListeners.contains(listener)) {
            storeListeners.add(listener);
        }
    }

    public void removeStoreListener(StoreListener listener) {
        storeListeners.remove(listener);
    }

    public void setReceiveFilter(ReceiveFilter filter) {
        this.receiveFilter = filter;
    }

    private void storeChanged(Message m) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (StoreListener l : storeListeners) {
                l.onStoreChanged(m);
            }
        });
    }

    // ---------------------------------------------------------------- message types

    public synchronized void registerMessageType(Class<? extends MessageContent> cls) {
        if (cls == null) {
            return;
        }
        MessageTag tag = cls.getAnnotation(MessageTag.class);
        messageTypes.put(tag != null ? tag.value() : cls.getName(), cls);
    }

    public synchronized Map<String, Class<? extends MessageContent>> getRegisteredMessageTypes() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(messageTypes));
    }

    static int flagOf(MessageContent content) {
        if (content == null) {
            return 0;
        }
        MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
        return tag == null ? (MessageTag.ISPERSISTED | MessageTag.ISCOUNTED) : tag.flag();
    }

    static boolean isPersisted(MessageContent content) {
        return (flagOf(content) & (MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)) != 0;
    }

    static boolean isCounted(MessageContent content) {
        return (flagOf(content) & MessageTag.ISCOUNTED) != 0;
    }

    // ---------------------------------------------------------------- store helpers

    private UserStore storeOrNull() {
        return currentUserId == null ? null : stores.get(currentUserId);
    }

    private UserStore store() {
        String key = currentUserId == null ? "" : currentUserId;
        UserStore s = stores.get(key);
        if (s == null) {
            s = new UserStore();
            stores.put(key, s);
        }
        return s;
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return (type == null ? "NONE" : type.name()) + "|" + targetId;
    }

    private ConversationEntry entry(Conversation.ConversationType type, String targetId, boolean create) {
        UserStore s = store();
        String k = key(type, targetId);
        ConversationEntry e = s.conversations.get(k);
        if (e == null && create) {
            e = new ConversationEntry(type, targetId);
            s.conversations.put(k, e);
        }
        return e;
    }

    private void store(Message m, boolean counted) {
        ConversationEntry e = entry(m.getConversationType(), m.getTargetId(), true);
        if (m.getMessageId() <= 0) {
            m.setMessageId(nextMessageId++);
        }
        messagesById.put(m.getMessageId(), m);
        e.messages.add(m);
        e.listed = true;
        if (counted) {
            e.unread++;
        }
    }

    private Conversation snapshot(ConversationEntry e) {
        Conversation c = Conversation.obtain(e.type, e.targetId, null);
        c.setUnreadMessageCount(e.unread);
        c.setTop(e.top);
        c.setDraft(e.draft);
        c.setNotificationStatus(e.notificationStatus);
        if (!e.messages.isEmpty()) {
            Message last = e.messages.get(e.messages.size() - 1);
            c.setLatestMessage(last.getContent());
            c.setLatestMessageId(last.getMessageId());
            c.setLatestMessageUId(last.getUId());
            c.setLatestMessageDirection(last.getMessageDirection());
            c.setObjectName(last.getObjectName());
            c.setSenderUserId(last.getSenderUserId());
            c.setSentStatus(last.getSentStatus());
            c.setReceivedStatus(last.getReceivedStatus());
            c.setSentTime(last.getSentTime());
            c.setReceivedTime(last.getReceivedTime());
            c.setChannelId(last.getChannelId());
            if (last.getContent() != null && last.getContent().getUserInfo() != null) {
                c.setSenderUserName(last.getContent().getUserInfo().getName());
            }
        }
        return c;
    }

    private static long lastTime(ConversationEntry e) {
        return e.messages.isEmpty() ? 0 : e.messages.get(e.messages.size() - 1).getSentTime();
    }

    // ---------------------------------------------------------------- sending

    /** Sends a message; the error is null on success. Callbacks are the caller's business. */
    synchronized List<Message> sentMessages() {
        return new ArrayList<>(store().sent);
    }

    IRongCoreEnum.CoreErrorCode send(Message message, Runnable onAttached) {
        if (message == null || message.getContent() == null || message.getConversationType() == null
                || TextUtils.isEmpty(message.getTargetId())) {
            return IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR;
        }
        synchronized (this) {
            message.setMessageDirection(Message.MessageDirection.SEND);
            message.setSenderUserId(currentUserId);
            message.setSentTime(System.currentTimeMillis());
            message.setSentStatus(Message.SentStatus.SENDING);
            if (isPersisted(message.getContent())) {
                store(message, false);
            }
        }
        if (onAttached != null) {
            onAttached.run();
        }
        // The stub never checks message size, so RC_MSG_SIZE_OUT_OF_LIMIT never comes back from
        // here. The IM SDK, by contrast, refuses content over its size limit with that code.
        IRongCoreEnum.CoreErrorCode error = null;
        synchronized (this) {
            UserStore s = store();
            if (status != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                error = IRongCoreEnum.CoreErrorCode.RC_NET_CHANNEL_INVALID;
            } else if (message.getConversationType() == Conversation.ConversationType.PRIVATE
                    && s.blockedBy.contains(message.getTargetId())) {
                error = IRongCoreEnum.CoreErrorCode.REJECTED_BY_BLACKLIST;
            } else if (message.getConversationType() == Conversation.ConversationType.CHATROOM
                    && !s.joinedChatRooms.contains(message.getTargetId())) {
                error = IRongCoreEnum.CoreErrorCode.NOT_IN_CHATROOM;
            }
            if (error == null) {
                message.setSentStatus(Message.SentStatus.SENT);
                s.sent.add(message);
                // The uId is a random UUID made locally here, whereas the IM SDK takes a message's
                // uId from its server.
                message.setUId(UUID.randomUUID().toString());
                if (message.getContent() instanceof io.rong.imlib.model.MediaMessageContent) {
                    // No upload server: the local file's uri serves as the remote url.
                    io.rong.imlib.model.MediaMessageContent media = (io.rong.imlib.model.MediaMessageContent) message.getContent();
                    if (media.getMediaUrl() == null) {
                        media.setMediaUrl(media.getLocalPath());
                    }
                }
            } else {
                message.setSentStatus(Message.SentStatus.FAILED);
            }
        }
        storeChanged(message);
        return error;
    }

    public void sendMessage(Message message, String pushContent, String pushData,
                            final IRongCoreCallback.ISendMessageCallback callback) {
        final Message m = message;
        // pushContent and pushData are ignored in this stub. The IM SDK uses them for the push
        // notification sent to a recipient who is offline.
        IRongCoreEnum.CoreErrorCode error = send(m, callback == null ? null : () -> callback.onAttached(m));
        if (callback == null) {
            return;
        }
        if (error == null) {
            callback.onSuccess(m);
        } else {
            callback.onError(m, error);
        }
    }

    public void sendMessage(Conversation.ConversationType type, String targetId, MessageContent content,
                            String pushContent, String pushData, IRongCoreCallback.ISendMessageCallback callback) {
        sendMessage(Message.obtain(targetId, type, content), pushContent, pushData, callback);
    }

    public void sendMediaMessage(Message message, String pushContent, String pushData,
                                 final IRongCoreCallback.ISendMediaMessageCallback callback) {
        final Message m = message;
        IRongCoreEnum.CoreErrorCode error = send(m, callback == null ? null : () -> callback.onAttached(m));
        if (callback == null) {
            return;
        }
        if (error == null) {
            // Progress jumps straight to 100 in a single call here. The IM SDK instead calls
            // onProgress repeatedly while it uploads the media file.
            callback.onProgress(m, 100);
            callback.onSuccess(m);
        } else {
            callback.onError(m, error);
        }
    }

    // ---------------------------------------------------------------- receiving / inserting

    /** Stores a message from another user for the current user and hands it to the listeners. */
    Message deliver(Conversation.ConversationType type, String targetId, String senderUserId,
                    MessageContent content, long sentTime) {
        Message m = Message.obtain(targetId, type, content);
        synchronized (this) {
            if (currentUserId == null) {
                throw new IllegalStateException("no user is connected");
            }
            m.setMessageDirection(Message.MessageDirection.RECEIVE);
            m.setSenderUserId(senderUserId);
            m.setSentTime(sentTime > 0 ? sentTime : System.currentTimeMillis());
            m.setReceivedTime(System.currentTimeMillis());
            m.setSentStatus(Message.SentStatus.SENT);
            m.setReceivedStatus(new Message.ReceivedStatus(0));
            m.setUId(UUID.randomUUID().toString());
            if (isPersisted(content)) {
                store(m, isCounted(content) && type != Conversation.ConversationType.CHATROOM);
            }
        }
        storeChanged(m);
        ReceiveFilter filter = receiveFilter;
        if (filter != null && filter.intercept(m, 0, false, false)) {
            return m;
        }
        ReceivedProfile profile = new ReceivedProfile(0, false, false);
        for (OnReceiveMessageWrapperListener l : receiveListeners) {
            l.onReceivedMessage(m, profile);
        }
        return m;
    }

    public Message insertIncoming(Conversation.ConversationType type, String targetId, String senderUserId,
                                        Message.ReceivedStatus receivedStatus, MessageContent content, long sentTime) {
        Message m = Message.obtain(targetId, type, content);
        synchronized (this) {
            m.setMessageDirection(Message.MessageDirection.RECEIVE);
            m.setSenderUserId(senderUserId);
            m.setSentTime(sentTime > 0 ? sentTime : System.currentTimeMillis());
            m.setReceivedTime(System.currentTimeMillis());
            m.setSentStatus(Message.SentStatus.SENT);
            m.setReceivedStatus(receivedStatus == null ? new Message.ReceivedStatus(0) : receivedStatus);
            store(m, isCounted(content) && !m.getReceivedStatus().isRead());
        }
        storeChanged(m);
        return m;
    }

    public Message insertOutgoing(Conversation.ConversationType type, String targetId, Message.SentStatus sentStatus,
                                        MessageContent content, long sentTime) {
        Message m = Message.obtain(targetId, type, content);
        synchronized (this) {
            m.setMessageDirection(Message.MessageDirection.SEND);
            m.setSenderUserId(currentUserId);
            m.setSentTime(sentTime > 0 ? sentTime : System.currentTimeMillis());
            m.setSentStatus(sentStatus == null ? Message.SentStatus.SENT : sentStatus);
            store(m, false);
        }
        storeChanged(m);
        return m;
    }

    void notifyChanged(Message m) {
        storeChanged(m);
    }

    // ---------------------------------------------------------------- queries and updates

    public synchronized Message getMessage(int messageId) {
        return messagesById.get(messageId);
    }

    /** Up to count messages older than oldestMessageId (-1 or 0: from the latest), newest first. */
    public synchronized List<Message> getHistoryMessages(Conversation.ConversationType type, String targetId,
                                                         int oldestMessageId, int count) {
        List<Message> result = new ArrayList<>();
        ConversationEntry e = entry(type, targetId, false);
        if (e == null) {
            return result;
        }
        for (int i = e.messages.size() - 1; i >= 0 && result.size() < count; i--) {
            Message m = e.messages.get(i);
            if (oldestMessageId > 0 && m.getMessageId() >= oldestMessageId) {
                continue;
            }
            result.add(m);
        }
        return result;
    }

    /** Every stored message of a conversation, oldest first. */
    public synchronized List<Message> getMessages(Conversation.ConversationType type, String targetId) {
        ConversationEntry e = entry(type, targetId, false);
        return e == null ? new ArrayList<>() : new ArrayList<>(e.messages);
    }

    public synchronized int getUnreadCount(Conversation.ConversationType type, String targetId) {
        ConversationEntry e = entry(type, targetId, false);
        return e == null ? 0 : e.unread;
    }

    /** Unread messages of the listed conversations of the given types (none given, or NONE: all). */
    public synchronized int getTotalUnreadCount(Conversation.ConversationType... types) {
        int total = 0;
        for (ConversationEntry e : store().conversations.values()) {
            if (!e.listed) {
                continue;
            }
            if (types != null && types.length > 0) {
                boolean match = false;
                for (Conversation.ConversationType t : types) {
                    match |= t == e.type || t == Conversation.ConversationType.NONE;
                }
                if (!match) {
                    continue;
                }
            }
            total += e.unread;
        }
        return total;
    }

    public boolean clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId) {
        synchronized (this) {
            ConversationEntry e = entry(type, targetId, false);
            if (e == null || e.unread == 0) {
                return true;
            }
            e.unread = 0;
            for (Message m : e.messages) {
                if (m.getMessageDirection() == Message.MessageDirection.RECEIVE) {
                    m.getReceivedStatus().setRead();
                }
            }
        }
        storeChanged(null);
        return true;
    }

    public synchronized Conversation getConversation(Conversation.ConversationType type, String targetId) {
        ConversationEntry e = entry(type, targetId, false);
        return e == null || !e.listed ? null : snapshot(e);
    }

    /** Listed conversations (chat rooms excluded) of the given types (none given, or NONE: all): pinned first, then newest first. */
    public synchronized List<Conversation> getConversationList(Conversation.ConversationType... types) {
        List<ConversationEntry> entries = new ArrayList<>();
        for (ConversationEntry e : store().conversations.values()) {
            if (!e.listed || e.type == Conversation.ConversationType.CHATROOM) {
                continue;
            }
            if (types != null && types.length > 0) {
                boolean match = false;
                for (Conversation.ConversationType t : types) {
                    match |= t == e.type || t == Conversation.ConversationType.NONE;
                }
                if (!match) {
                    continue;
                }
            }
            entries.add(e);
        }
        Collections.sort(entries, (a, b) -> {
            if (a.top != b.top) {
                return a.top ? -1 : 1;
            }
            return Long.compare(lastTime(b), lastTime(a));
        });
        List<Conversation> result = new ArrayList<>();
        for (ConversationEntry e : entries) {
            result.add(snapshot(e));
        }
        return result;
    }

    public boolean removeConversation(Conversation.ConversationType type, String targetId) {
        synchronized (this) {
            ConversationEntry e = entry(type, targetId, false);
            if (e == null) {
                return true;
            }
            e.listed = false;
            e.unread = 0;
            e.top = false;
        }
        storeChanged(null);
        return true;
    }

    public boolean deleteMessages(Conversation.ConversationType type, String targetId) {
        synchronized (this) {
            ConversationEntry e = entry(type, targetId, false);
            if (e == null) {
                return true;
            }
            for (Message m : e.messages) {
                messagesById.remove(m.getMessageId());
            }
            e.messages.clear();
            e.unread = 0;
        }
        storeChanged(null);
        return true;
    }

    public boolean deleteMessages(int[] messageIds) {
        synchronized (this) {
            if (messageIds == null) {
                return false;
            }
            for (int id : messageIds) {
                Message m = messagesById.remove(id);
                if (m != null) {
                    ConversationEntry e = entry(m.getConversationType(), m.getTargetId(), false);
                    if (e != null) {
                        e.messages.remove(m);
                    }
                }
            }
        }
        storeChanged(null);
        return true;
    }

    public boolean setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop, boolean needCreate) {
        synchronized (this) {
            ConversationEntry e = entry(type, targetId, needCreate);
            if (e == null) {
                return false;
            }
            if (needCreate) {
                e.listed = true;
            }
            e.top = isTop;
        }
        storeChanged(null);
        return true;
    }

    public synchronized boolean setMessageExtra(int messageId, String extra) {
        Message m = messagesById.get(messageId);
        if (m == null) {
            return false;
        }
        m.setExtra(extra);
        return true;
    }

    public boolean setMessageSentStatus(Message message) {
        Message stored;
        synchronized (this) {
            stored = message == null ? null : messagesById.get(message.getMessageId());
            if (stored == null) {
                return false;
            }
            stored.setSentStatus(message.getSentStatus());
        }
        storeChanged(stored);
        return true;
    }

    // ---------------------------------------------------------------- black list

    public synchronized void addToBlacklist(String userId) {
        store().blacklist.add(userId);
    }

    public synchronized void removeFromBlacklist(String userId) {
        store().blacklist.remove(userId);
    }

    public synchronized boolean isInBlacklist(String userId) {
        return store().blacklist.contains(userId);
    }

    public synchronized List<String> getBlacklist() {
        return new ArrayList<>(store().blacklist);
    }

    synchronized void setBlockedBy(String userId, boolean blocked) {
        if (blocked) {
            store().blockedBy.add(userId);
        } else {
            store().blockedBy.remove(userId);
        }
    }

    // ---------------------------------------------------------------- chat rooms

    public synchronized IRongCoreEnum.CoreErrorCode joinChatRoom(String roomId) {
        if (TextUtils.isEmpty(roomId)) {
            return IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR;
        }
        if (status != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            return IRongCoreEnum.CoreErrorCode.RC_NET_CHANNEL_INVALID;
        }
        store().joinedChatRooms.add(roomId);
        return null;
    }

    public synchronized IRongCoreEnum.CoreErrorCode quitChatRoom(String roomId) {
        UserStore s = store();
        if (!s.joinedChatRooms.remove(roomId)) {
            return IRongCoreEnum.CoreErrorCode.NOT_IN_CHATROOM;
        }
        ConversationEntry e = s.conversations.remove(key(Conversation.ConversationType.CHATROOM, roomId));
        if (e != null) {
            for (Message m : e.messages) {
                messagesById.remove(m.getMessageId());
            }
        }
        return null;
    }

    public synchronized boolean isInChatRoom(String roomId) {
        return store().joinedChatRooms.contains(roomId);
    }
}
