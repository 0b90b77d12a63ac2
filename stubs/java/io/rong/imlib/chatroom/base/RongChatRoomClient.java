// Stand-in for RongCloud IM (io.rong.imlib.chatroom.base.RongChatRoomClient), written from the
// app's callers: joining/quitting chat rooms (kept in the in-memory engine, see RongCoreClient)
// and chat room key/value listeners. updateChatRoomKV / removeChatRoomKV play a server-side
// KV change to the listeners; after a join the listeners are told the room's KV is synced
// (onChatRoomKVSync), as the IM service does, and read it with getAllChatRoomEntries.
package io.rong.imlib.chatroom.base;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.JoinChatRoomResponse;

public class RongChatRoomClient {

    public interface KVStatusListener {
        void onChatRoomKVSync(String roomId);

        void onChatRoomKVUpdate(String roomId, Map<String, String> chatRoomKvMap);

        void onChatRoomKVRemove(String roomId, Map<String, String> chatRoomKvMap);
    }

    public interface ChatRoomAdvancedActionListener {
        void onJoining(String chatRoomId);

        void onJoined(String chatRoomId);

        void onReset(String chatRoomId);

        void onQuited(String chatRoomId);

        void onDestroyed(String chatRoomId, int type);

        void onError(String chatRoomId, IRongCoreEnum.CoreErrorCode code);
    }

    private static final RongChatRoomClient INSTANCE = new RongChatRoomClient();
    private static ChatRoomAdvancedActionListener advancedActionListener;

    private final List<KVStatusListener> kvListeners = new CopyOnWriteArrayList<>();
    private final Map<String, Map<String, String>> kvByRoom = new HashMap<>();

    protected RongChatRoomClient() {
    }

    public static RongChatRoomClient getInstance() {
        return INSTANCE;
    }

    public static void setChatRoomAdvancedActionListener(ChatRoomAdvancedActionListener listener) {
        advancedActionListener = listener;
    }

    private static IRongCoreEnum.CoreErrorCode join(String roomId) {
        ChatRoomAdvancedActionListener l = advancedActionListener;
        if (l != null) {
            l.onJoining(roomId);
        }
        IRongCoreEnum.CoreErrorCode error = RongCoreClient.getInstance().joinChatRoom(roomId);
        if (l != null) {
            if (error == null) {
                l.onJoined(roomId);
            } else {
                l.onError(roomId, error);
            }
        }
        return error;
    }

    public void joinChatRoom(String roomId, int defMessageCount, IRongCoreCallback.OperationCallback callback) {
        joinExistChatRoom(roomId, defMessageCount, callback);
    }

    public void joinExistChatRoom(String roomId, int defMessageCount, IRongCoreCallback.OperationCallback callback) {
        IRongCoreEnum.CoreErrorCode error = join(roomId);
        if (callback != null) {
            if (error == null) {
                callback.onSuccess();
            } else {
                callback.onError(error);
            }
        }
        synced(roomId, error);
    }

    public void joinExistChatRoom(String roomId, int defMessageCount,
                                  IRongCoreCallback.ResultCallback<JoinChatRoomResponse> callback) {
        IRongCoreEnum.CoreErrorCode error = join(roomId);
        if (callback != null) {
            if (error == null) {
                callback.onSuccess(new JoinChatRoomResponse(roomId, System.currentTimeMillis(), 1, false));
            } else {
                callback.onError(error);
            }
        }
        synced(roomId, error);
    }

    /** After a join the room's KV is synced to this client: the listeners are told so. */
    private void synced(String roomId, IRongCoreEnum.CoreErrorCode error) {
        if (error != null) {
            return;
        }
        for (KVStatusListener l : kvListeners) {
            l.onChatRoomKVSync(roomId);
        }
    }

    public void quitChatRoom(String roomId, IRongCoreCallback.OperationCallback callback) {
        // the room's key/values are the IM service's: they stay for the room's next joiners
        IRongCoreEnum.CoreErrorCode error = RongCoreClient.getInstance().quitChatRoom(roomId);
        if (error == null && advancedActionListener != null) {
            advancedActionListener.onQuited(roomId);
        }
        if (callback == null) {
            return;
        }
        if (error == null) {
            callback.onSuccess();
        } else {
            callback.onError(error);
        }
    }

    public void addKVStatusListener(KVStatusListener listener) {
        if (listener != null && !kvListeners.contains(listener)) {
            kvListeners.add(listener);
        }
    }

    public void removeKVStatusListener(KVStatusListener listener) {
        kvListeners.remove(listener);
    }

    /** The room's current key/values (a copy). */
    public Map<String, String> getAllChatRoomEntries(String roomId) {
        synchronized (kvByRoom) {
            Map<String, String> kv = kvByRoom.get(roomId);
            return kv == null ? new HashMap<>() : new HashMap<>(kv);
        }
    }

    /**
     * Sets one key of a joined room's key/values; the change reaches the KV listeners (this
     * client's included) as an update. A room this client has not joined refuses it.
     */
    public void setChatRoomEntry(String chatRoomId, String key, String value, boolean sendNotification,
                                 boolean autoDelete, String notificationExtra,
                                 IRongCoreCallback.OperationCallback callback) {
        if (chatRoomId == null || key == null || !RongCoreClient.getInstance().isInChatRoom(chatRoomId)) {
            if (callback != null) {
                callback.onError(IRongCoreEnum.CoreErrorCode.NOT_IN_CHATROOM);
            }
            return;
        }
        Map<String, String> changed = new HashMap<>();
        changed.put(key, value == null ? "" : value);
        updateChatRoomKV(chatRoomId, changed);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /** Plays a server-side KV update of a room to the listeners. */
    public static void updateChatRoomKV(String roomId, Map<String, String> changed) {
        synchronized (INSTANCE.kvByRoom) {
            Map<String, String> kv = INSTANCE.kvByRoom.get(roomId);
            if (kv == null) {
                kv = new HashMap<>();
                INSTANCE.kvByRoom.put(roomId, kv);
            }
            kv.putAll(changed);
        }
        for (KVStatusListener l : INSTANCE.kvListeners) {
            l.onChatRoomKVUpdate(roomId, new HashMap<>(changed));
        }
    }

    /** Plays a server-side KV removal of a room to the listeners. */
    public static void removeChatRoomKV(String roomId, Map<String, String> removed) {
        synchronized (INSTANCE.kvByRoom) {
            Map<String, String> kv = INSTANCE.kvByRoom.get(roomId);
            if (kv != null) {
                kv.keySet().removeAll(removed.keySet());
            }
        }
        for (KVStatusListener l : INSTANCE.kvListeners) {
            l.onChatRoomKVRemove(roomId, new HashMap<>(removed));
        }
    }
}
