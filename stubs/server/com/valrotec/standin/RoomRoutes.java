/*
 * Stand-in back end, rooms part: the text rooms' endpoints (TextChatRoomApi and the text-room
 * members of ReferrerApi). A text room is a live room of objectType 2 in LiveRoutes' store, entered,
 * previewed and left like the other rooms (its users in LiveRoutes.online); its likes, bans and
 * admins are kept here, by channel (the live rooms ask by anchor: the anchor's latest room). Its
 * messages go through the IM service; the history the back end keeps of them is what a test puts
 * there as the room's users. Also the rooms' gift lists (the stored gifts of MomentRoutes), the text
 * rooms' gifts (paid from the sender's balance, counted to the room) and gift walls, the gift panels'
 * knapsacks and limited-time gifts, following a user on a seat, and the follow counts a room shows
 * (from MainRoutes' follows; the relation is SocialRoutes'). The rooms' seats are SeatRoutes'.
 */
package com.valrotec.standin;

import static com.valrotec.standin.LiveRoutes.intOf;
import static com.valrotec.standin.MainRoutes.text;
import static com.valrotec.standin.UserRoutes.byId;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class RoomRoutes {

    private static final Map<StandInServer, RoomRoutes> PARTS = new ConcurrentHashMap<>();

    /** Each text room's message history (TextChatRoomMsgBean JSON), oldest first, by channel name. */
    public final Map<String, List<JsonObject>> history = new ConcurrentHashMap<>();
    /** Gifts given in text rooms, oldest first (GiftBean JSON: giftId, giftName, giftImg, giftNum, sendUserRcCode, receiveUserRcCode, belongToId). */
    public final List<JsonObject> textRoomGifts = new CopyOnWriteArrayList<>();
    /** The ids of the users banned from speaking in each room, by channel name. */
    public final Map<String, Set<String>> banned = new ConcurrentHashMap<>();
    /** The ids of each room's admins, by channel name. */
    public final Map<String, Set<String>> admins = new ConcurrentHashMap<>();
    /** The gifts in each user's knapsack (KnapsackResponse JSON: id, recordId, name, liaoMoney), by user id. */
    public final Map<String, List<JsonObject>> knapsacks = new ConcurrentHashMap<>();

    private final LiveRoutes live;

    private RoomRoutes(LiveRoutes live) {
        this.live = live;
    }

    /** The rooms part's data of a server. */
    public static RoomRoutes of(StandInServer s) {
        return PARTS.get(s);
    }

    static void register(StandInServer s) {
        RoomRoutes part = new RoomRoutes(LiveRoutes.of(s));
        PARTS.put(s, part);

        s.route("/referrer/textChatRoom/join", request -> {
            JsonObject me = s.signedIn(request);
            JsonObject room = part.liveRoom(request);
            part.live.join(room, me);
            return part.info(s, room, me);
        });
        s.route("/referrer/textChatRoom/preview", request -> {
            s.signedIn(request);
            part.liveRoom(request);
            return null;
        });
        StandInServer.Handler exit = request -> {
            JsonObject me = s.signedIn(request);
            String channel = request.param("channelName");
            JsonObject room = part.live.room(channel);
            if (room == null) throw new StandInServer.ApiError(400, "no such room");
            String id = me.get("id").getAsString();
            Set<String> inRoom = part.live.online.get(channel);
            if (inRoom != null) inRoom.remove(id);
            part.live.quits.add(channel + ":" + id);
            if (id.equals(text(room, "userId"))) part.live.end(room);
            return null;
        };
        s.route("/referrer/textChatRoom/exit", exit);
        s.route("/referrer/textChatRoom/exitPreview", exit);
        s.route("/referrer/textChatRoom/admin/isAdmin", request -> {
            s.signedIn(request);
            return flag(part.admins.getOrDefault(request.param("channelName"), Set.of()).contains(request.param("userId")));
        });
        // the live rooms ask by anchor: their latest room's admins and bans
        s.route("/referrer/referrerRoom/admin/isAdmin", request -> {
            s.signedIn(request);
            return flag(part.admins.getOrDefault(channelOf(s, request.param("anchorId")), Set.of()).contains(request.param("userId")));
        });
        s.route("/referrer/referrerRoom/userBanned/isBanned", request -> {
            s.signedIn(request);
            return part.bannedFlag(channelOf(s, request.param("anchorId")), request.param("userId"));
        });
        s.route("/referrer/textChatRoom/admin/listPage", request -> {
            JsonArray list = new JsonArray();
            for (String id : part.admins.getOrDefault(request.param("channelName"), Set.of())) {
                JsonObject user = byId(s, id);
                if (user != null) list.add(user);
            }
            return list;
        });
        s.route("/referrer/textChatRoom/userBanned/isBanned", request -> {
            s.signedIn(request);
            return part.bannedFlag(request.param("channelName"), request.param("userId"));
        });
        // the newest page first, older pages before the message whose sentTime is given
        s.route("/referrer/textChatRoom/message/getPage", request -> {
            s.signedIn(request);
            List<JsonObject> all = part.history.getOrDefault(request.param("channelName"), List.of());
            String before = request.param("sentTime");
            int size = MainRoutes.intParam(request, "pageSize", 20);
            JsonArray page = new JsonArray();
            for (int i = all.size() - 1; i >= 0 && page.size() < size; i--) {
                if (before != null && !before.isEmpty() && all.get(i).get("sentTime").getAsLong() >= Long.parseLong(before)) continue;
                page.add(all.get(i));
            }
            return page;
        });
        StandInServer.Handler topInfo = request -> {
            JsonObject counts = part.live.withCounts(part.liveRoom(request));
            counts.addProperty("watchingUserNum", intOf(counts, "onlineUserNum"));
            counts.addProperty("watchedUserNumText", text(counts, "audienceNumText"));
            counts.add("rankingUserAvatar", new JsonArray());
            return counts;
        };
        s.route("/referrer/textChatRoomUser/getRoomRightTopInfo", topInfo);
        s.route("/referrer/referrerRoomUser/getRoomRightTopInfo", topInfo);
        // a user's fans, and the room's likes when the user is its anchor (no one else's likes are kept)
        s.route("/referrer/referrerRoomUser/getLikeNumAndFollowNum", request -> {
            JsonObject room = part.liveRoom(request);
            String user = request.param("userId");
            JsonObject counts = new JsonObject();
            counts.addProperty("followNumText", String.valueOf(MainRoutes.of(s).fans(user)));
            counts.addProperty("likeNumText", String.valueOf(user.equals(text(room, "userId")) ? intOf(room, "handClapNum") : 0));
            counts.addProperty("interactUserId", user);
            return counts;
        });
        // whether the signed-in user follows the room's anchor
        s.route("/referrer/referrerRoomFollow/isFollow", request -> {
            JsonObject status = new JsonObject();
            status.addProperty("followStatus", follows(s, s.signedIn(request).get("id").getAsString(), request.param("userIdOfRoom")));
            return status;
        });
        // a user's card pictures: the avatar, when there is one
        s.route("/user/getUserCardOfImg", request -> {
            JsonObject user = byId(s, request.param("userId"));
            JsonArray pictures = new JsonArray();
            String avatar = user == null ? null : text(user, "avatarImg");
            if (avatar != null && !avatar.isEmpty()) {
                JsonObject picture = new JsonObject();
                picture.addProperty("imgPath", avatar);
                picture.addProperty("originalImgPath", avatar);
                picture.addProperty("uploadType", 0);
                picture.add("userId", user.get("id"));
                pictures.add(picture);
            }
            return pictures;
        });
        // following a room follows its anchor
        s.route("/referrer/referrerRoomFollow/add", request -> {
            String anchor = request.param("userIdOfRoom");
            if (anchor == null || anchor.isEmpty()) throw new StandInServer.ApiError(400, "userIdOfRoom is empty");
            MainRoutes.of(s).follows.computeIfAbsent(s.signedIn(request).get("id").getAsString(), k -> ConcurrentHashMap.newKeySet()).add(anchor);
            return null;
        });
        giftRoutes(s, part);
        // following a user on a room's seat
        s.route("/valrotec-referrer/user/follow/add", request -> {
            String user = request.param("userId");
            if (byId(s, user) == null) throw new StandInServer.ApiError(400, "no such user");
            MainRoutes.of(s).follows.computeIfAbsent(s.signedIn(request).get("id").getAsString(), k -> ConcurrentHashMap.newKeySet()).add(user);
            return null;
        });
        s.route("/referrer/textChatRoom/getLikeNum", request -> part.likes(part.liveRoom(request)));
        // a burst of claps counts to the room's likes
        s.route("/referrer/textChatRoom/like", request -> {
            s.signedIn(request);
            JsonObject room = part.liveRoom(request);
            synchronized (room) {
                room.addProperty("handClapNum", intOf(room, "handClapNum") + MainRoutes.intParam(request, "num", 0));
            }
            return part.likes(room);
        });
    }

    /** The gift panels: the stored gifts (MomentRoutes.gifts), a text room's gifts paid from the sender's balance, the knapsacks. */
    private static void giftRoutes(StandInServer s, RoomRoutes part) {
        // the role (anchor or seat) does not narrow the stored gifts
        s.route("/referrer/referrerRoomGift/listAllByRole", request -> MomentRoutes.of(s).gifts);
        s.route("/wallet/gift/getGiftList", request -> MomentRoutes.of(s).gifts);
        // the knapsack pages: the signed-in user's knapsack
        s.route("/valrotec-wallet/wallet/userActivityGiftRecord/list",
                request -> part.knapsacks.getOrDefault(s.signedIn(request).get("id").getAsString(), List.of()));
        // the private chat panel's limited-time tab: the private chat's gifts stored with limitedTime set
        s.route("/valrotec-system/system/userGift/getLimitedTimeGifts", request -> {
            List<JsonObject> limited = new java.util.ArrayList<>();
            for (JsonObject gift : MessageRoutes.of(s).gifts) if (intOf(gift, "limitedTime") == 1) limited.add(gift);
            return limited;
        });
        // a text room's gift (belongToId is the room's numeric id), counted to the room like a live room's
        s.route("/wallet/gift/presentGift", request -> {
            JsonObject sender = s.signedIn(request);
            JsonObject body = request.json();
            JsonObject room = null;
            for (JsonObject r : MainRoutes.of(s).rooms) {
                if (r.has("channelName") && text(r, "channelName").replaceAll("\\D", "").equals(text(body, "belongToId"))) room = r;
            }
            if (room == null) throw new StandInServer.ApiError(400, "no such room");
            JsonObject gift = null;
            for (JsonObject g : MomentRoutes.of(s).gifts) if (text(g, "id").equals(text(body, "giftId"))) gift = g;
            JsonObject receiver = byId(s, text(body, "toUserId"));
            if (gift == null || receiver == null) throw new StandInServer.ApiError(400, "no such gift or receiver");
            int num = Math.max(1, intOf(body, "giftNum"));
            int cost = intOf(gift, "liaoMoney") * num;
            MessageRoutes.pay(sender, cost);
            part.live.giftSenders.computeIfAbsent(text(room, "channelName"), k -> ConcurrentHashMap.newKeySet()).add(sender.get("id").getAsString());
            synchronized (room) {
                room.addProperty("shengMoney", intOf(room, "shengMoney") + cost);
            }
            JsonObject given = new JsonObject();
            given.addProperty("giftId", text(gift, "id"));
            given.addProperty("giftName", text(gift, "name"));
            given.addProperty("giftImg", text(gift, "imgPath"));
            given.addProperty("giftNum", num);
            given.addProperty("liaoMoney", intOf(gift, "liaoMoney"));
            given.addProperty("sendUserRcCode", text(sender, "rcUserCode"));
            given.addProperty("sendNickname", text(sender, "nickname"));
            given.addProperty("receiveUserRcCode", text(receiver, "rcUserCode"));
            given.addProperty("receiveNickname", text(receiver, "nickname"));
            given.addProperty("belongToId", text(body, "belongToId"));
            part.textRoomGifts.add(given);
            return null;
        });
        // a user's gift wall in the text rooms: the gifts they received, and those they gave
        s.route("/user/message/getGiftWallReceivePage", request -> part.giftWall(request, "receiveUserRcCode"));
        s.route("/user/message/getGiftWallSendPage", request -> part.giftWall(request, "sendUserRcCode"));
    }

    private List<JsonObject> giftWall(StandInServer.Request request, String side) {
        List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonObject gift : textRoomGifts) if (text(gift, side).equals(request.param("rcUserCode"))) list.add(gift);
        return MainRoutes.page(list, request);
    }

    /** The live room the request names; one that has ended is answered with LIVE_ENDED. */
    private JsonObject liveRoom(StandInServer.Request request) throws StandInServer.ApiError {
        JsonObject room = live.room(request.param("channelName"));
        if (room == null || intOf(room, "status") != LiveRoutes.LIVE) throw new StandInServer.ApiError(LiveRoutes.LIVE_ENDED, "live ended");
        return room;
    }

    /** The text room as its joiner gets it (TextChatRoomInfoBean JSON). */
    private JsonObject info(StandInServer s, JsonObject room, JsonObject me) {
        JsonObject info = new JsonObject();
        // the room's numeric id (the app reads it as a number)
        info.addProperty("id", text(room, "channelName").replaceAll("\\D", ""));
        info.add("channelName", room.get("channelName"));
        info.add("userId", room.get("userId"));
        info.add("agoraUidOfRoom", room.get("agoraUidOfRoom"));
        info.add("avatarImgOfRoom", room.get("avatarImgOfRoom"));
        info.addProperty("notice", text(room, "notice"));
        info.addProperty("isShowNotice", 0);
        boolean follows = MainRoutes.of(s).follows.getOrDefault(me.get("id").getAsString(), Set.of()).contains(text(room, "userId"));
        info.addProperty("followStatus", follows ? 2 : 0);
        info.add("like", likes(room));
        return info;
    }

    private JsonObject likes(JsonObject room) {
        JsonObject likes = new JsonObject();
        likes.addProperty("num", intOf(room, "handClapNum"));
        likes.addProperty("numText", String.valueOf(intOf(room, "handClapNum")));
        return likes;
    }

    /** Whether a user is banned from speaking in a room (FlagBean JSON). */
    private JsonObject bannedFlag(String channel, String userId) {
        boolean isBanned = banned.getOrDefault(channel, Set.of()).contains(userId);
        JsonObject flag = flag(isBanned);
        JsonObject data = new JsonObject();
        data.addProperty("channelName", channel);
        data.addProperty("isBanned", isBanned);
        flag.add("data", data);
        return flag;
    }

    /** The channel of an anchor's latest room, or "". */
    private static String channelOf(StandInServer s, String anchorId) {
        String channel = "";
        for (JsonObject room : MainRoutes.of(s).rooms) {
            if (room.has("channelName") && text(room, "userId").equals(anchorId)) channel = text(room, "channelName");
        }
        return channel;
    }

    private static boolean follows(StandInServer s, String who, String whom) {
        return MainRoutes.of(s).follows.getOrDefault(who, Set.of()).contains(whom);
    }

    private static JsonObject flag(boolean value) {
        JsonObject flag = new JsonObject();
        flag.addProperty("isFlag", value);
        return flag;
    }
}
