package com.valrotec.module.liveroom.manager;

import android.util.Log;

import com.valrotec.module.liveroom.bean.SeatKVBean;

import java.util.HashMap;
import java.util.Map;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.chatroom.base.RongChatRoomClient;

/**
 * Seats of a live room, kept in the chat room's key/values (seat keys such as the referred seat,
 * the seat photo indexes and anchorLeaveStatus). {@link #init()} listens to the chat room KV
 * changes and hands each one to the single {@link SeatEvent} as a {@link SeatKVBean} (the full set
 * after joining through onSeatSync, changes through onSeatUpdate); the room's
 * view model filters them by room id. {@link #updateKv} writes one key.
 * <p>
 * Reached as {@code SeatManager.instance} or {@code SeatManager.getInstance()}.
 */
public class SeatManager {

    private static final String TAG = "SeatManager";

    public static final SeatManager instance = new SeatManager();

    public interface SeatEvent {
        /** Some keys changed (or were removed, then with empty values). */
        void onSeatUpdate(SeatKVBean seatKvBean);

        /** The room's whole key/value set, delivered once after joining: absent keys mean empty seats. */
        void onSeatSync(SeatKVBean seatKvBean);
    }

    private volatile SeatEvent seatEvent;
    private boolean listening;

    private final RongChatRoomClient.KVStatusListener kvStatusListener = new RongChatRoomClient.KVStatusListener() {
        @Override
        public void onChatRoomKVSync(String roomId) {
            // After joining, the room's whole KV set is delivered once.
            dispatch(roomId, RongChatRoomClient.getInstance().getAllChatRoomEntries(roomId), true);
        }

        @Override
        public void onChatRoomKVUpdate(String roomId, Map<String, String> chatRoomKvMap) {
            dispatch(roomId, chatRoomKvMap, false);
        }

        @Override
        public void onChatRoomKVRemove(String roomId, Map<String, String> chatRoomKvMap) {
            // A removed key is an emptied seat: it is delivered with an empty value, which the
            // seat parsers read as "nobody on this seat".
            Map<String, String> emptied = new HashMap<>();
            if (chatRoomKvMap != null) {
                for (String key : chatRoomKvMap.keySet()) {
                    emptied.put(key, "");
                }
            }
            dispatch(roomId, emptied, false);
        }
    };

    private SeatManager() {
    }

    public static SeatManager getInstance() {
        return instance;
    }

    /**
     * Starts listening to chat room KV changes; calling it again while listening does nothing.
     */
    public synchronized void init() {
        if (listening) {
            return;
        }
        RongChatRoomClient.getInstance().addKVStatusListener(kvStatusListener);
        listening = true;
    }

    /**
     * Stops listening and drops the seat event, as a room does when it is left.
     */
    public synchronized void destroy() {
        RongChatRoomClient.getInstance().removeKVStatusListener(kvStatusListener);
        listening = false;
        seatEvent = null;
    }

    /**
     * Replaces the seat event set before; there is only one.
     */
    public void setSeatEvent(SeatEvent seatEvent) {
        this.seatEvent = seatEvent;
    }

    /**
     * Writes key = value into the room's key/values; every member (this one included) then gets it
     * through {@link SeatEvent#onSeatUpdate}.
     */
    public void updateKv(String roomId, String key, int value) {
        RongChatRoomClient.getInstance().setChatRoomEntry(roomId, key, String.valueOf(value), false,
                false, "", new IRongCoreCallback.OperationCallback() {
                    @Override
                    public void onSuccess() {
                        Log.d(TAG, "updateKv " + roomId + " " + key + "=" + value);
                    }

                    @Override
                    public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
                        Log.d(TAG, "updateKv " + roomId + " " + key + " failed: " + coreErrorCode);
                    }
                });
    }

    private void dispatch(String roomId, Map<String, String> kv, boolean sync) {
        // Delivered on the IM callback's thread; the handlers post to LiveData.
        SeatEvent event = seatEvent;
        if (event != null) {
            SeatKVBean bean = new SeatKVBean(roomId, kv == null ? null : new HashMap<>(kv));
            if (sync) {
                event.onSeatSync(bean);
            } else {
                event.onSeatUpdate(bean);
            }
        }
    }
}
