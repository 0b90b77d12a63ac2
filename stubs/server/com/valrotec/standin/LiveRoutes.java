/*
 * Stand-in back end, live-room part: the room endpoints the live-room jobs call (ReferrerApi).
 * A live room is kept in the same store as the group tab's chat rooms (MainRoutes.rooms), with its
 * channel name as its chat-room code; the room an anchor creates is the one the lists show, that
 * viewers join and leave, and whose totals the end pages show. Each join hands the joiner an RTC
 * token for the room's channel. An anchor is "in a room" (onlineStatus 3 of the profile) while a room
 * of theirs is live. A room ban a test sets (roomBans) refuses the room's joins and its anchor's new
 * lives with the room's ban and its time left.
 */
package com.valrotec.standin;

import static com.valrotec.standin.MainRoutes.intParam;
import static com.valrotec.standin.MainRoutes.page;
import static com.valrotec.standin.MainRoutes.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class LiveRoutes {

    private static final Map<StandInServer, LiveRoutes> PARTS = new ConcurrentHashMap<>();

    /** A room that is live. */
    public static final int LIVE = 1;
    /** A room whose live has ended. */
    public static final int ENDED = 2;
    /** The code a join is answered with when the room's live has ended. */
    public static final int LIVE_ENDED = 2010;
    /** The codes a grab is refused with: already grabbed by this user, and nothing left. */
    public static final int GRABBED = 1015;
    public static final int NONE_LEFT = 1016;
    /** The code a banned room's join (and its anchor's new live) is answered with. */
    public static final int ROOM_BANNED = 302;
    /** The status of a banned room. */
    public static final int BANNED = 4;

    /** The end of each banned room's ban, by channel name. */
    public final Map<String, java.time.Instant> roomBans = new ConcurrentHashMap<>();

    private final StandInServer s;
    private final MainRoutes main;
    private final AtomicInteger channels = new AtomicInteger(7000);
    /** The ids of the users in each room, by channel name. */
    public final Map<String, Set<String>> online = new ConcurrentHashMap<>();
    /** Every user who has been in each room, by channel name. */
    public final Map<String, Set<String>> visited = new ConcurrentHashMap<>();
    /** The ids of the users who gave gifts in each room, by channel name. */
    public final Map<String, Set<String>> giftSenders = new ConcurrentHashMap<>();
    /** Gifts given in rooms, oldest first: {channelName, senderId, receiverId, liaoMoney}, one a receiver. */
    public final List<JsonObject> roomGifts = new CopyOnWriteArrayList<>();
    /** The RTC token each join handed out, by channel name and user id. */
    public final Map<String, String> rtcTokens = new ConcurrentHashMap<>();
    /** "channel:userId" of each quit reported, oldest first. */
    public final List<String> quits = new CopyOnWriteArrayList<>();
    /** The red packets a sender may choose (ReferrerSendRedPacketItem JSON: liaoMoney, userNum). */
    public final List<JsonObject> redPacketTemplates = new CopyOnWriteArrayList<>();
    /** Red packets sent in rooms: id, channelName, userId, nickname, avatarImg, redPacketLiaoMoney, redPacketNum, anonymous. */
    public final List<JsonObject> redPackets = new CopyOnWriteArrayList<>();
    /** The ids of the users who grabbed each red packet, by red packet id. */
    public final Map<String, Set<String>> grabbed = new ConcurrentHashMap<>();
    /** The decorations users wear (DecorationBean JSON), by "userId:dictKey" (1 head frame, 2 entrance effect). */
    public final Map<String, JsonObject> worn = new ConcurrentHashMap<>();

    private LiveRoutes(StandInServer s) {
        this.s = s;
        this.main = MainRoutes.of(s);
    }

    /** The live part's data of a server. */
    public static LiveRoutes of(StandInServer s) {
        return PARTS.get(s);
    }

    /** The live room (ReferrerRoomResponse JSON) of a channel, or null. */
    public JsonObject room(String channelName) {
        for (JsonObject room : main.rooms) {
            if (channelName != null && channelName.equals(text(room, "channelName"))) return room;
        }
        return null;
    }

    /** Stores a live room of [anchor] and returns it; its channel is also its chat room. */
    public JsonObject open(JsonObject anchor, String theme, int objectType, int roomType) {
        String channel = "live" + channels.incrementAndGet();
        JsonObject room = new JsonObject();
        room.addProperty("id", channel);
        room.addProperty("rcCode", channel);
        room.addProperty("chatRoomName", theme);
        room.addProperty("topic", theme);
        room.addProperty("channelName", channel);
        room.addProperty("theme", theme);
        room.addProperty("objectType", objectType);
        room.addProperty("roomType", roomType);
        // the room interface of this app's rooms (a type-1 room of another version is refused)
        room.addProperty("versionOfInterface", 3);
        room.addProperty("status", LIVE);
        room.addProperty("userId", anchor.get("id").getAsString());
        room.add("nicknameOfRoom", anchor.get("nickname"));
        room.add("avatarImgOfRoom", anchor.get("avatarImg"));
        room.add("rcUserCodeOfRoom", anchor.get("rcUserCode"));
        room.add("agoraUidOfRoom", anchor.get("agoraUid") == null ? anchor.get("id") : anchor.get("agoraUid"));
        room.addProperty("startTime", now());
        room.addProperty("shengMoney", 0);
        main.rooms.add(room);
        // the profile shows the anchor in a room (a user page then enters it from the avatar)
        anchor.addProperty("onlineStatus", 3);
        return room;
    }

    static void register(StandInServer s) {
        LiveRoutes part = new LiveRoutes(s);
        PARTS.put(s, part);

        // the rooms that are live, paged
        s.route("/referrer/referrerRoom/v4.5/getPageOfHome", request -> {
            s.signedIn(request);
            List<JsonObject> live = new ArrayList<>();
            for (JsonObject room : part.main.rooms) {
                if (room.has("channelName") && intOf(room, "status") == LIVE) live.add(part.withCounts(room));
            }
            return page(live, request);
        });
        // live rooms of the anchors the user follows
        s.route("/referrer/textChatRoomUser/v4.5/getMyFollowPage", request -> {
            Set<String> followed = part.main.follows.getOrDefault(s.signedIn(request).get("id").getAsString(), Set.of());
            JsonArray list = new JsonArray();
            for (JsonObject room : part.main.rooms) {
                if (!room.has("channelName") || intOf(room, "status") != LIVE || !followed.contains(text(room, "userId"))) continue;
                JsonObject follow = new JsonObject();
                follow.add("avatar", room.get("avatarImgOfRoom"));
                follow.add("channelName", room.get("channelName"));
                follow.add("nickname", room.get("nicknameOfRoom"));
                follow.add("objectType", room.get("objectType"));
                follow.add("userId", room.get("userId"));
                follow.add("roomType", room.get("roomType"));
                list.add(follow);
            }
            return list;
        });
        // the signed-in user's own room, the latest one
        s.route("/referrer/referrerRoom/getMyRoom", request -> part.myRoom(s.signedIn(request)));
        // a user's live room, as a user page or a moment's avatar enters it
        s.route("/valrotec-referrer/textChatRoom/getRoomInfo", request -> {
            JsonObject live = null;
            for (JsonObject room : part.main.rooms) {
                if (room.has("channelName") && text(room, "userId").equals(request.param("userId")) && intOf(room, "status") == LIVE) live = room;
            }
            return live == null ? null : part.withCounts(live);
        });
        s.route("/referrer/referrerRoom/getRoomTypeList", request -> new JsonArray());
        // no job puts a user on a private-chat waiting seat
        s.route("/valrotec-user/user/privateChatWaitingSeat/getByUserId", request -> {
            s.signedIn(request);
            return null;
        });
        s.route("/referrer/referrerRoom/v4.5/create", request -> {
            JsonObject me = s.signedIn(request);
            String theme = request.param("theme");
            if (theme == null || theme.trim().isEmpty()) throw new StandInServer.ApiError(400, "theme is empty");
            String roomType = request.param("roomType");
            JsonObject mine = part.myRoom(me);
            if (mine != null && intOf(mine, "status") == BANNED) throw new StandInServer.ApiError(ROOM_BANNED, "直播间已被封禁", mine);
            if (mine != null && intOf(mine, "status") == LIVE) part.end(part.room(text(mine, "channelName")));
            JsonObject room = part.open(me, theme, 1, roomType == null ? 1 : Integer.parseInt(roomType));
            String cover = request.param("cover");
            if (cover != null) room.addProperty("cover", cover);
            return part.join(room, me);
        });
        StandInServer.Handler join = request -> {
            JsonObject me = s.signedIn(request);
            JsonObject room = part.room(request.param("channelName"));
            if (room == null || intOf(room, "status") != LIVE) throw new StandInServer.ApiError(LIVE_ENDED, "live ended");
            JsonObject banned = part.banned(room);
            if (banned != null) throw new StandInServer.ApiError(ROOM_BANNED, "直播间已被封禁", banned);
            return part.join(room, me);
        };
        s.route("/referrer/referrerRoom/joinRoom", join);
        s.route("/referrer/referrerRoom/previewRoom", join);
        s.route("/referrer/referrerRoom/retryJoinRoom", join);
        StandInServer.Handler quit = request -> {
            JsonObject me = s.signedIn(request);
            String channel = request.param("channelName");
            JsonObject room = part.room(channel);
            if (room == null) throw new StandInServer.ApiError(400, "no such room");
            String id = me.get("id").getAsString();
            Set<String> inRoom = part.online.get(channel);
            if (inRoom != null) inRoom.remove(id);
            part.quits.add(channel + ":" + id);
            SeatRoutes.left(s, room, id);
            // the anchor leaving ends the live
            if (id.equals(text(room, "userId"))) part.end(room);
            return part.withCounts(room);
        };
        s.route("/referrer/referrerRoom/exitRoom", quit);
        s.route("/referrer/referrerRoom/exitPreviewRoom", quit);
        s.route("/referrer/referrerRoom/getRtcToken", request -> {
            JsonObject me = s.signedIn(request);
            JsonObject room = part.room(request.param("channelName"));
            // a private call's channel is its users' too
            if (room == null) room = CallRoutes.channel(s, request.param("channelName"), me);
            if (room == null) throw new StandInServer.ApiError(400, "no such room");
            JsonObject token = new JsonObject();
            token.addProperty("rtcToken", part.token(room, me));
            return token;
        });
        s.route("/referrer/referrerRoom/getBaseInfo", request -> {
            JsonObject room = part.room(request.param("channelName"));
            if (room == null) throw new StandInServer.ApiError(400, "no such room");
            return part.withCounts(room);
        });
        // the decorations a user wears, of one kind
        s.route("/valrotec-user/decorationUserBind/listWearDecoration", request -> {
            JsonArray list = new JsonArray();
            JsonObject worn = part.worn.get(request.param("userId") + ":" + request.param("dictKey"));
            if (worn != null) list.add(worn);
            return list;
        });
        redPacketRoutes(s, part);
        anchorRoutes(s, part);
        enterRoutes(s, part);
    }

    /** What a room asks as it is entered, besides the join. */
    private static void enterRoutes(StandInServer s, LiveRoutes part) {
        // the anchor's settings of the room: none is kept, so none is set (the app reads a missing one as never set)
        s.route("/referrer/referrerRoomSetting/getSettingByChannelName", request -> {
            JsonObject room = part.room(request.param("channelName"));
            if (room == null) throw new StandInServer.ApiError(400, "no such room");
            JsonObject setting = new JsonObject();
            setting.add("userId", room.get("userId"));
            setting.add("channelName", room.get("channelName"));
            return setting;
        });
        s.route("/referrer/referrerRoom/getAgoraUid", request -> {
            JsonObject uid = new JsonObject();
            uid.add("agoraUid", s.signedIn(request).get("agoraUid"));
            return uid;
        });
        // the guard types a user holds over the anchor, or network-wide, that have not run out
        s.route("/valrotec-referrer/guardPayRecord/getUserGuardWearingInfo", request -> {
            JsonArray types = new JsonArray();
            for (JsonObject guard : SocialRoutes.of(s).guards) {
                boolean over = text(guard, "beGuardedUserId").isEmpty() || text(guard, "beGuardedUserId").equals(request.param("beGuardedUserId"));
                if (text(guard, "userId").equals(request.param("userId")) && over && SocialRoutes.left(guard) > 0) types.add(guard.get("guardType"));
            }
            return types;
        });
        // no apply prompts, wished gifts, activities or adverts are kept: an anchor's wish list is empty
        s.route("/referrer/referrerRoom/isNeedApplyModal", request -> null);
        s.route("/referrer/referrerRoomWishList/getWishListForAnchor", request -> {
            JsonObject wishes = new JsonObject();
            wishes.addProperty("totalLiaoMoney", 0);
            wishes.add("giftList", new JsonArray());
            return wishes;
        });
        s.route("/valrotec-system/system/activity/getAllActivityList", request -> new JsonArray());
        s.route("/valrotec-system/system/advert/getList", request -> new JsonArray());
        // the server's time is the answer's Date header
        s.route("/valrotec-system/system/setting/systemCheck", request -> null);
    }

    private static void redPacketRoutes(StandInServer s, LiveRoutes part) {
        s.route("/referrer/redPacketTemp/getList", request -> part.redPacketTemplates);
        // the sender pays the whole packet from the balance; it is then the room's to grab
        s.route("/referrer/referrerRoomRedPacket/add", request -> {
            JsonObject sender = s.signedIn(request);
            JsonObject room = part.room(request.param("channelName"));
            if (room == null || intOf(room, "status") != LIVE) throw new StandInServer.ApiError(LIVE_ENDED, "live ended");
            int money = Integer.parseInt(request.param("redPacketLiaoMoney"));
            int number = Integer.parseInt(request.param("redPacketTotalNumber"));
            synchronized (sender) {
                int balance = intOf(sender, "balance");
                if (balance < money) throw new StandInServer.ApiError(CommonUiRoutes.NO_MONEY, "余额不足");
                sender.addProperty("balance", balance - money);
            }
            JsonObject packet = new JsonObject();
            packet.addProperty("id", "rp" + part.channels.incrementAndGet());
            packet.add("channelName", room.get("channelName"));
            packet.add("userId", sender.get("id"));
            packet.add("nickname", sender.get("nickname"));
            packet.addProperty("avatarImg", text(sender, "avatarImg"));
            packet.addProperty("redPacketLiaoMoney", money);
            packet.addProperty("redPacketNum", number);
            packet.addProperty("redPacketType", request.param("redPacketType"));
            packet.addProperty("anonymous", 0);
            packet.addProperty("countdown", 0);
            packet.addProperty("status", 1);
            part.redPackets.add(packet);
            // the room's red-packet list changes in its chat-room status, which the rooms listen to
            io.rong.imlib.chatroom.base.RongChatRoomClient.updateChatRoomKV(text(room, "channelName"),
                    Map.of("redPacketList", text(packet, "id")));
            return null;
        });
        // the room's newest red packet that has shares left
        s.route("/referrer/referrerRoomRedPacket/getRedPacketInfo", request -> {
            s.signedIn(request);
            String channel = request.param("channelName");
            JsonObject found = null;
            for (JsonObject packet : part.redPackets) {
                if (text(packet, "channelName").equals(channel) && intOf(packet, "redPacketNum") > 0) found = packet;
            }
            return found;
        });
        // each user grabs a packet once; a share is the money left over the shares left
        s.route("/referrer/referrerRoomRedPacket/grab", request -> {
            JsonObject grabber = s.signedIn(request);
            String id = request.param("redPacketId");
            JsonObject packet = null;
            for (JsonObject p : part.redPackets) if (text(p, "id").equals(id)) packet = p;
            if (packet == null) throw new StandInServer.ApiError(400, "no such red packet");
            synchronized (packet) {
                Set<String> by = part.grabbed.computeIfAbsent(id, k -> ConcurrentHashMap.newKeySet());
                if (by.contains(grabber.get("id").getAsString())) throw new StandInServer.ApiError(GRABBED, "已经抢过了");
                int left = intOf(packet, "redPacketNum");
                if (left <= 0) throw new StandInServer.ApiError(NONE_LEFT, "红包已抢完");
                int share = intOf(packet, "redPacketLiaoMoney") / left;
                packet.addProperty("redPacketNum", left - 1);
                packet.addProperty("redPacketLiaoMoney", intOf(packet, "redPacketLiaoMoney") - share);
                by.add(grabber.get("id").getAsString());
                synchronized (grabber) {
                    grabber.addProperty("balance", intOf(grabber, "balance") + share);
                }
                JsonObject answer = packet.deepCopy();
                answer.addProperty("redPacketLiaoMoney", share);
                return answer;
            }
        });
    }

    private static void anchorRoutes(StandInServer s, LiveRoutes part) {
        // the signed-in anchor's totals over the rooms opened; the tab (day, week, month) is not told apart
        s.route("/referrer/referrerRoom/getStatisticsInfo", request -> {
            String me = s.signedIn(request).get("id").getAsString();
            int visitors = 0;
            int money = 0;
            int gifts = 0;
            for (JsonObject room : part.main.rooms) {
                if (!room.has("channelName") || !me.equals(text(room, "userId"))) continue;
                visitors += part.visited.getOrDefault(text(room, "channelName"), Set.of()).size();
                money += intOf(room, "shengMoney");
                gifts += part.giftSenders.getOrDefault(text(room, "channelName"), Set.of()).size();
            }
            JsonObject totals = new JsonObject();
            totals.addProperty("audienceNumText", String.valueOf(visitors));
            totals.addProperty("viewNumText", String.valueOf(visitors));
            totals.addProperty("shengMoneyText", String.valueOf(money));
            totals.addProperty("sendGiftUserNum", gifts);
            return totals;
        });
        // the signed-in anchor's rooms, newest first
        s.route("/referrer/referrerRoom/getRecentList", request -> {
            String me = s.signedIn(request).get("id").getAsString();
            JsonArray list = new JsonArray();
            for (JsonObject room : part.main.rooms) {
                if (!room.has("channelName") || !me.equals(text(room, "userId"))) continue;
                JsonObject item = part.withCounts(room);
                item.add("title", room.get("theme"));
                item.addProperty("shengMoneyText", String.valueOf(intOf(room, "shengMoney")));
                list.add(item);
            }
            JsonArray newestFirst = new JsonArray();
            for (int i = list.size() - 1; i >= 0; i--) newestFirst.add(list.get(i));
            return newestFirst;
        });
        // a gift given in a room, paid from the sender's balance and counted to the room
        s.route("/referrer/referrerRoomGift/giftGiving", request -> {
            JsonObject sender = s.signedIn(request);
            JsonObject body = request.json();
            JsonObject room = part.room(text(body, "channelName"));
            if (room == null) throw new StandInServer.ApiError(400, "no such room");
            JsonObject gift = null;
            for (JsonObject g : MomentRoutes.of(s).gifts) if (text(g, "id").equals(text(body, "giftId"))) gift = g;
            if (gift == null) throw new StandInServer.ApiError(400, "no such gift");
            int each = intOf(gift, "liaoMoney") * Math.max(1, intOf(body, "giftNum"));
            int cost = each * Math.max(1, body.getAsJsonArray("receiveUserId").size());
            synchronized (sender) {
                int balance = intOf(sender, "balance");
                if (balance < cost) throw new StandInServer.ApiError(CommonUiRoutes.NO_MONEY, "余额不足");
                sender.addProperty("balance", balance - cost);
            }
            part.giftSenders.computeIfAbsent(text(room, "channelName"), k -> ConcurrentHashMap.newKeySet())
                    .add(sender.get("id").getAsString());
            synchronized (room) {
                room.addProperty("shengMoney", intOf(room, "shengMoney") + cost);
                room.addProperty("shengMoneyGiftCurrent", intOf(room, "shengMoneyGiftCurrent") + cost);
            }
            for (JsonElement receiver : body.getAsJsonArray("receiveUserId")) {
                JsonObject given = new JsonObject();
                given.add("channelName", room.get("channelName"));
                given.add("senderId", sender.get("id"));
                given.addProperty("receiverId", receiver.getAsString());
                given.addProperty("liaoMoney", each);
                part.roomGifts.add(given);
            }
            return null;
        });
        // the user on a room's first seat and the avatars of those who gave them gifts there, the most given first
        s.route("/referrer/referrerRoomGift/getSeatSendGiftInfo", request -> {
            s.signedIn(request);
            String channel = request.param("channelName");
            String seated = SeatRoutes.of(s).seats.getOrDefault(channel, Map.of()).get("seat1");
            if (seated == null) return null;
            Map<String, Integer> given = new ConcurrentHashMap<>();
            for (JsonObject gift : part.roomGifts) {
                if (channel.equals(text(gift, "channelName")) && seated.equals(text(gift, "receiverId"))) {
                    given.merge(text(gift, "senderId"), intOf(gift, "liaoMoney"), Integer::sum);
                }
            }
            JsonArray avatars = new JsonArray();
            given.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed())
                    .map(e -> UserRoutes.byId(s, e.getKey())).filter(java.util.Objects::nonNull)
                    .forEach(user -> avatars.add(text(user, "avatarImg")));
            JsonObject info = new JsonObject();
            info.addProperty("userId", seated);
            info.add("avatarList", avatars);
            return info;
        });
    }

    void end(JsonObject room) {
        room.addProperty("status", ENDED);
        room.addProperty("endTime", now());
        JsonObject anchor = UserRoutes.byId(s, text(room, "userId"));
        if (anchor != null) anchor.remove("onlineStatus");
        // the room's chat-room status tells the users in it that the live has ended
        io.rong.imlib.chatroom.base.RongChatRoomClient.updateChatRoomKV(text(room, "channelName"), Map.of("status", String.valueOf(ENDED)));
    }

    private static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    private JsonObject myRoom(JsonObject me) {
        JsonObject mine = null;
        for (JsonObject room : main.rooms) {
            if (room.has("channelName") && me.get("id").getAsString().equals(text(room, "userId"))) mine = room;
        }
        if (mine == null) return null;
        JsonObject banned = banned(mine);
        return banned != null ? banned : withCounts(mine);
    }

    /** The room as a banned room is answered (status 4, the ban's time left), or null when it is not banned. */
    private JsonObject banned(JsonObject room) {
        java.time.Instant end = roomBans.get(text(room, "channelName"));
        long left = end == null ? 0 : java.time.Duration.between(java.time.Instant.now(), end).getSeconds();
        if (left <= 0) return null;
        JsonObject banned = withCounts(room);
        banned.addProperty("status", BANNED);
        // the time left, rounded up to days, hours or minutes
        banned.addProperty("banEndTimeText", left > 86_400 ? (left + 86_399) / 86_400 + "天"
                : left > 3_600 ? (left + 3_599) / 3_600 + "小时" : (left + 59) / 60 + "分钟");
        return banned;
    }

    /** [user] joins [room], as its join endpoint answers them. */
    public JsonObject join(JsonObject room, JsonObject user) {
        String channel = text(room, "channelName");
        String id = user.get("id").getAsString();
        online.computeIfAbsent(channel, k -> ConcurrentHashMap.newKeySet()).add(id);
        visited.computeIfAbsent(channel, k -> ConcurrentHashMap.newKeySet()).add(id);
        JsonObject answer = withCounts(room);
        // whether the user has given a gift in this room
        answer.addProperty("hadSendGift", giftSenders.getOrDefault(channel, Set.of()).contains(id) ? 1 : 0);
        answer.addProperty("rtcToken", token(room, user));
        return answer;
    }

    private String token(JsonObject room, JsonObject user) {
        return rtcTokens.computeIfAbsent(text(room, "channelName") + ":" + user.get("id").getAsString(),
                k -> UUID.randomUUID().toString());
    }

    /** A copy of the room with its viewer counts as the room pages read them. */
    JsonObject withCounts(JsonObject room) {
        JsonObject copy = room.deepCopy();
        String channel = text(room, "channelName");
        int now = online.getOrDefault(channel, Set.of()).size();
        int seen = visited.getOrDefault(channel, Set.of()).size();
        copy.addProperty("audienceNum", seen);
        copy.addProperty("audienceNumText", String.valueOf(seen));
        copy.addProperty("audienceNumCurrentText", String.valueOf(seen));
        copy.addProperty("onlineUserNum", now);
        copy.addProperty("viewNumCurrentText", String.valueOf(now));
        copy.addProperty("shengMoneyText", String.valueOf(intOf(room, "shengMoney")));
        copy.addProperty("handClapNumCurrentText", String.valueOf(intOf(room, "handClapNum")));
        copy.addProperty("sendGiftUserNum", giftSenders.getOrDefault(channel, Set.of()).size());
        return copy;
    }

    static int intOf(JsonObject room, String name) {
        JsonElement value = room.get(name);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }
}
