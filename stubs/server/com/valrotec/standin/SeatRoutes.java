/*
 * Stand-in back end, rooms part: the seats of the live rooms (ReferrerApi's /referrer/applySeat/*).
 * A viewer applies for a seat, the anchor puts an applicant on a free seat (a 1v1 room, roomType 4,
 * has seat1 only; the full-screen room seat1 to seat3) and takes a user down; a user leaving the room frees
 * the seat (LiveRoutes' quit). Each change is told to the room's users through the chat room's
 * key/values the rooms read (seat1.. as SeatBean JSON, applyCount,
 * applyInfo as ApplyKVBean JSON).
 */
package com.valrotec.standin;

import static com.valrotec.standin.LiveRoutes.intOf;
import static com.valrotec.standin.MainRoutes.text;
import static com.valrotec.standin.UserRoutes.byId;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.rong.imlib.chatroom.base.RongChatRoomClient;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SeatRoutes {

    private static final Map<StandInServer, SeatRoutes> PARTS = new ConcurrentHashMap<>();
    /** The answer's code when no seat is free. */
    public static final int SEATS_FULL = 2011;

    /** The user ids applying in each room, oldest first, by channel name. */
    public final Map<String, List<String>> applies = new ConcurrentHashMap<>();
    /** Each room's taken seats: seat key (seat1, seat2) to the user id, by channel name. */
    public final Map<String, Map<String, String>> seats = new ConcurrentHashMap<>();

    private final StandInServer s;
    private final LiveRoutes live;

    private SeatRoutes(StandInServer s) {
        this.s = s;
        this.live = LiveRoutes.of(s);
    }

    public static SeatRoutes of(StandInServer s) {
        return PARTS.get(s);
    }

    static void register(StandInServer s) {
        SeatRoutes part = new SeatRoutes(s);
        PARTS.put(s, part);

        s.route("/referrer/applySeat/addApply", request -> {
            JsonObject me = s.signedIn(request);
            JsonObject room = part.liveRoom(request.param("channelName"));
            String id = me.get("id").getAsString();
            if (id.equals(text(room, "userId"))) throw new StandInServer.ApiError(400, "the anchor does not apply");
            if (part.freeSeat(room) == null) throw new StandInServer.ApiError(SEATS_FULL, "麦位已满");
            List<String> applying = part.applies.computeIfAbsent(text(room, "channelName"), k -> new CopyOnWriteArrayList<>());
            if (!applying.contains(id)) applying.add(id);
            part.tellApplies(room);
            return part.apply(room, me, MainRoutes.intParam(request, "anonymous", 0));
        });
        s.route("/referrer/applySeat/getMyApplyByChannelName", request -> {
            JsonObject me = s.signedIn(request);
            JsonObject room = part.liveRoom(request.param("channelName"));
            boolean applying = part.applies.getOrDefault(text(room, "channelName"), List.of()).contains(me.get("id").getAsString());
            return applying ? part.apply(room, me, 0) : null;
        });
        // the anchor puts a user of the room on the first free seat
        s.route("/referrer/applySeat/onSeat", request -> {
            JsonObject room = part.roomOf(s.signedIn(request));
            String channel = text(room, "channelName");
            JsonObject user = byId(s, request.param("userIdOfSeat"));
            if (user == null || !part.live.online.getOrDefault(channel, java.util.Set.of()).contains(user.get("id").getAsString())) {
                throw new StandInServer.ApiError(400, "not in the room");
            }
            String seat = part.freeSeat(room);
            if (seat == null) throw new StandInServer.ApiError(SEATS_FULL, "麦位已满");
            String id = user.get("id").getAsString();
            part.seats.computeIfAbsent(channel, k -> new ConcurrentHashMap<>()).put(seat, id);
            part.applies.getOrDefault(channel, new CopyOnWriteArrayList<>()).remove(id);
            RongChatRoomClient.updateChatRoomKV(channel, Map.of(seat, seatBean(user).toString()));
            part.tellApplies(room);
            return null;
        });
        // the anchor takes a user down from a seat
        s.route("/referrer/applySeat/downSeat", request -> {
            JsonObject room = part.roomOf(s.signedIn(request));
            part.leave(room, request.param("userIdOfSeat"));
            return null;
        });
    }

    /** A user leaving a room leaves its seat and its apply list. */
    static void left(StandInServer s, JsonObject room, String userId) {
        SeatRoutes part = of(s);
        if (part == null) return;
        part.applies.getOrDefault(text(room, "channelName"), new CopyOnWriteArrayList<>()).remove(userId);
        part.leave(room, userId);
    }

    private void leave(JsonObject room, String userId) {
        String channel = text(room, "channelName");
        Map<String, String> taken = seats.getOrDefault(channel, Map.of());
        for (Map.Entry<String, String> seat : taken.entrySet()) {
            if (seat.getValue().equals(userId) && taken.remove(seat.getKey(), userId)) {
                RongChatRoomClient.removeChatRoomKV(channel, Map.of(seat.getKey(), ""));
            }
        }
    }

    private JsonObject liveRoom(String channel) throws StandInServer.ApiError {
        JsonObject room = live.room(channel);
        if (room == null || intOf(room, "status") != LiveRoutes.LIVE) throw new StandInServer.ApiError(LiveRoutes.LIVE_ENDED, "live ended");
        return room;
    }

    /** The anchor's live room. */
    private JsonObject roomOf(JsonObject anchor) throws StandInServer.ApiError {
        for (JsonObject room : MainRoutes.of(s).rooms) {
            if (room.has("channelName") && anchor.get("id").getAsString().equals(text(room, "userId"))
                    && intOf(room, "status") == LiveRoutes.LIVE) return room;
        }
        throw new StandInServer.ApiError(400, "no live room");
    }

    private String freeSeat(JsonObject room) {
        Map<String, String> taken = seats.getOrDefault(text(room, "channelName"), Map.of());
        for (String seat : intOf(room, "roomType") == 4 ? List.of("seat1") : List.of("seat1", "seat2", "seat3")) {
            if (!taken.containsKey(seat)) return seat;
        }
        return null;
    }

    /** The apply count and applicants' avatars, as the room's key/values (ApplyKVBean JSON). */
    private void tellApplies(JsonObject room) {
        String channel = text(room, "channelName");
        List<String> applying = applies.getOrDefault(channel, List.of());
        JsonObject info = new JsonObject();
        JsonArray avatars = new JsonArray();
        for (String id : applying) {
            JsonObject user = byId(s, id);
            if (user != null) avatars.add(text(user, "avatarImg"));
        }
        info.addProperty("applyCount", applying.size());
        info.addProperty("latestAvatar", avatars.isEmpty() ? "" : avatars.get(avatars.size() - 1).getAsString());
        info.add("currentAvatar", avatars);
        RongChatRoomClient.updateChatRoomKV(channel, Map.of("applyCount", String.valueOf(applying.size()), "applyInfo", info.toString()));
    }

    /** A user's apply (ApplyResultBean JSON). */
    private JsonObject apply(JsonObject room, JsonObject user, int anonymous) {
        JsonObject apply = new JsonObject();
        apply.addProperty("liaoMoney", 0);
        apply.addProperty("pay", 0);
        apply.add("referrerRoomId", room.get("id"));
        apply.addProperty("selfApply", 1);
        apply.addProperty("status", 0);
        apply.add("userId", user.get("id"));
        apply.add("nickname", user.get("nickname"));
        apply.addProperty("anonymous", anonymous);
        return apply;
    }

    /** The seat's key/value (SeatBean JSON). */
    private static JsonObject seatBean(JsonObject user) {
        JsonObject data = new JsonObject();
        data.addProperty("anonymousOfSeat", 0);
        data.add("agoraUid", user.get("agoraUid"));
        data.add("avatarImgOfSeat", user.get("avatarImg"));
        data.add("nicknameOfSeat", user.get("nickname"));
        data.add("photosOfSeat", new JsonArray());
        data.add("rcUserCode", user.get("rcUserCode"));
        data.add("userId", user.get("id"));
        JsonObject seat = new JsonObject();
        seat.add("agoraUid", user.get("agoraUid"));
        seat.add("data", data);
        seat.addProperty("dataType", "seat");
        seat.add("nickname", user.get("nickname"));
        seat.add("portraitUri", user.get("avatarImg"));
        seat.add("rcUserCode", user.get("rcUserCode"));
        seat.add("userId", user.get("id"));
        return seat;
    }
}
