/*
 * Stand-in back end, message part: the endpoints private chat, the conversation list and the chat
 * settings call. Answers come from the server's users and what the message jobs sent and stored:
 * who an IM id is, each user's black list and remark names, the gifts of private chat and the
 * giving itself, paid from the sender's balance.
 */
package com.valrotec.standin;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MessageRoutes {

    private static final Map<StandInServer, MessageRoutes> PARTS = new ConcurrentHashMap<>();

    /** The ids each user has black-listed, by the user's id. */
    public final Map<String, Set<String>> blackLists = new ConcurrentHashMap<>();
    /** Remark names, by "<user id>:<noted user id>". */
    public final Map<String, String> remarks = new ConcurrentHashMap<>();
    /** The gifts of private chat (GiftResponseData JSON: id, name, liaoMoney). */
    public final List<JsonObject> gifts = new CopyOnWriteArrayList<>();
    /** Gifts given in private chat: {giftId, fromUserCode, toUserCode}. */
    public final List<JsonObject> given = new CopyOnWriteArrayList<>();

    private MessageRoutes() {}

    /** The message part's data of a server. */
    public static MessageRoutes of(StandInServer s) {
        return PARTS.get(s);
    }

    static void register(StandInServer s) {
        MessageRoutes part = new MessageRoutes();
        PARTS.put(s, part);

        // who an IM id is: the conversation rows and the chat page ask; 409 = no such user
        s.route("/user/getByRcUserCode", request -> {
            JsonObject user = byRcUserCode(s, request.param("rcUserCode"));
            if (user == null) throw new StandInServer.ApiError(409, "user not found");
            JsonObject vo = profile(user);
            String remark = part.remarks.get(s.signedIn(request).get("id").getAsString() + ":" + user.get("id").getAsString());
            if (remark != null) vo.addProperty("friendNotes", remark);
            return vo;
        });
        s.route("/valrotec-user/user/friendNotes/saveOrUpdate", request -> {
            String noted = request.param("notesUserId");
            if (noted == null || noted.isEmpty()) throw new StandInServer.ApiError(400, "notesUserId is empty");
            part.remarks.put(s.signedIn(request).get("id").getAsString() + ":" + noted, String.valueOf(request.param("remarks")));
            return null;
        });

        // the black list: answers carry the id while it is (or was just put) on the list
        s.route("/valrotec-user/user/blacklist/addUserBlackList", request -> {
            String id = request.param("blackUserId");
            if (id == null || id.isEmpty()) throw new StandInServer.ApiError(400, "blackUserId is empty");
            part.blackList(s.signedIn(request)).add(id);
            return id;
        });
        s.route("/valrotec-user/user/blacklist/delUserBlackList", request -> {
            String id = request.param("userBlackListId");
            return part.blackList(s.signedIn(request)).remove(id) ? id : null;
        });
        s.route("/valrotec-user/user/blacklist/checkUserBlackList", request -> {
            String id = request.param("userId");
            return part.blackList(s.signedIn(request)).contains(id) ? id : null;
        });

        // private chat gifts, paid from the sender's balance
        s.route("/valrotec-system/system/userGift/selectGiftPage", request -> part.gifts);
        s.route("/wallet/getLiaoBalance", request -> balance(s.signedIn(request)));
        s.route("/valrotec-user/gift/chat/presentGift", request -> {
            JsonObject sender = s.signedIn(request);
            JsonObject sent = request.json();
            JsonObject gift = null;
            for (JsonObject g : part.gifts) {
                if (g.get("id").getAsString().equals(sent.get("giftId").getAsString())) gift = g;
            }
            if (gift == null || byRcUserCode(s, sent.get("toUserCode").getAsString()) == null) {
                throw new StandInServer.ApiError(400, "no such gift or user");
            }
            double cost = gift.get("liaoMoney").getAsDouble();
            synchronized (sender) {
                if (balance(sender) < cost) throw new StandInServer.ApiError(CommonUiRoutes.NO_MONEY, "余额不足");
                sender.addProperty("balance", balance(sender) - cost);
            }
            part.given.add(sent);
            JsonObject answer = new JsonObject();
            answer.addProperty("remark", "");
            return answer;
        });
    }

    private Set<String> blackList(JsonObject user) {
        return blackLists.computeIfAbsent(user.get("id").getAsString(), k -> ConcurrentHashMap.newKeySet());
    }

    private static double balance(JsonObject user) {
        return user.has("balance") ? user.get("balance").getAsDouble() : 0;
    }

    /** The user whose IM id is rcUserCode, or null. */
    static JsonObject byRcUserCode(StandInServer s, String rcUserCode) {
        for (JsonObject user : s.users.values()) {
            if (user.has("rcUserCode") && user.get("rcUserCode").getAsString().equals(rcUserCode)) return user;
        }
        return null;
    }

    /** A user as others see him (UserInfoVosData): no tokens or password. */
    static JsonObject profile(JsonObject user) {
        JsonObject vo = new JsonObject();
        for (String field : new String[] {"id", "code", "nickname", "rcUserCode", "sex", "ageRange"}) {
            if (user.has(field)) vo.add(field, user.get(field));
        }
        String avatar = user.has("avatarImg") ? user.get("avatarImg").getAsString() : "";
        vo.addProperty("avatarImg", avatar);
        vo.addProperty("originalAvatarImg", avatar);
        return vo;
    }
}
