/*
 * Stand-in back end, message part: the endpoints private chat, the conversation list and the chat
 * settings call. Answers come from the server's users and what the message jobs sent and stored:
 * who an IM id is, each user's black list and remark names, the gifts of private chat, the giving
 * itself, paid from the sender's balance, the lists of gifts given to and by a user, the bans
 * private-chat operators give (speaking bans and closed accounts), flash chat groups with their
 * members (a group without a picture of its own has the default group picture on the file host),
 * the GIF types and GIFs of the emoji board, its paid emoticons (paid from the sender's
 * balance), each user's call do-not-disturb setting, the interactive messages' comments and
 * likes, read from the moment part's store, and the chat friends (the users a follow joins to the
 * signed-in user, from MainRoutes' follows, who are also the users a contact card is recommended
 * to), the chat's friend card, the official accounts (users marked with a userTag) and the system
 * data the main page reads by code.
 */
package com.valrotec.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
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
    /** Users banned from speaking by an operator, by user id: the UserBanReq sent. */
    public final Map<String, JsonObject> speakingBans = new ConcurrentHashMap<>();
    /** Flash chat groups (GroupInfoResponseBean JSON: id, rcGroupCode, groupName, userNum, effectiveTime, avatarImg). */
    public final List<JsonObject> groups = new CopyOnWriteArrayList<>();
    /** Group members in the order they joined (GroupUserInfoResponseBean JSON: groupId, userId, nickname, rcUserCode, createTime). */
    public final List<JsonObject> members = new CopyOnWriteArrayList<>();
    /** Gifts given in private chat: {giftId, fromUserCode, toUserCode}. */
    public final List<JsonObject> given = new CopyOnWriteArrayList<>();

    /** The emoji board's GIF types (GifResponseBean JSON: id, name). */
    public final List<JsonObject> gifTypes = new CopyOnWriteArrayList<>();
    /** The GIFs of those types (GifListResponseBean JSON: id, typeId, name, url). */
    public final List<JsonObject> gifs = new CopyOnWriteArrayList<>();
    /** The emoji board's paid emoticons (PrivateChatGifPayBean JSON: id, name, imgPath, svgPath, liaoMoney, specialEffects). */
    public final List<JsonObject> paidEmoticons = new CopyOnWriteArrayList<>();
    /** Paid emoticons given: the PrivateChatGifPayRequestBean sent (giftId, giftNum, receiveUserId) with the senderId. */
    public final List<JsonObject> emoticonsGiven = new CopyOnWriteArrayList<>();
    /** Users who turned call do-not-disturb on, by user id. */
    public final Set<String> doNotDisturb = ConcurrentHashMap.newKeySet();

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
            vo.add("userLabel", UserRoutes.of(s).userLabel(user));
            return vo;
        });
        // the chat's friend card: the profile with the user's tag names and the pictures of his moments
        s.route("/user/v4.0.0/getCardOfPrivateChat", request -> {
            JsonObject user = byRcUserCode(s, request.param("rcUserCode"));
            if (user == null) throw new StandInServer.ApiError(409, "user not found");
            JsonObject card = profile(user);
            JsonArray tags = new JsonArray();
            for (JsonElement tag : user.has("userInfoTagVOS") ? user.getAsJsonArray("userInfoTagVOS") : new JsonArray()) {
                tags.add(MainRoutes.text(tag.getAsJsonObject(), "name"));
            }
            card.add("tags", tags);
            JsonArray pictures = new JsonArray();
            for (JsonObject moment : MomentRoutes.of(s).moments) {
                if (!MainRoutes.text(moment, "userId").equals(MainRoutes.text(user, "id")) || MainRoutes.text(moment, "imgPath").isEmpty()) continue;
                JsonObject picture = new JsonObject();
                picture.add("uploadType", moment.get("uploadType"));
                picture.add("imgPath", moment.get("imgPath"));
                pictures.add(picture);
            }
            card.add("imgVOS", pictures);
            return card;
        });
        s.route("/user/officialUser/officialUserList", request -> {
            List<JsonObject> official = new ArrayList<>();
            for (JsonObject user : s.users.values()) {
                if (!user.has("userTag")) continue;
                JsonObject account = new JsonObject();
                for (String field : new String[] {"id", "rcUserCode", "userTag"}) account.add(field, user.get(field));
                account.add("code", user.has("code") ? user.get("code") : user.get("id"));
                official.add(account);
            }
            return official;
        });
        s.route("/valrotec-system/system/systemData/listSystemData", request -> {
            List<String> codes = List.of(String.valueOf(request.param("codes")).split(","));
            List<JsonObject> found = new ArrayList<>();
            for (String code : codes) {
                JsonObject data = UserRoutes.of(s).systemData.get(code);
                if (data != null) found.add(data);
            }
            return found;
        });
        // the gift panels' big gift pack is a system activity, of which the stand-in holds none
        s.route("/valrotec-system/system/activity/checkActivityInfoId", request -> null);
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
        s.route("/valrotec-system/system/userGift/selectGiftPage", request -> new StandInServer.Paged(MainRoutes.page(part.gifts, request),
                (part.gifts.size() + Math.max(1, MainRoutes.intParam(request, "pageSize", 20)) - 1) / Math.max(1, MainRoutes.intParam(request, "pageSize", 20))));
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
            pay(sender, gift.get("liaoMoney").getAsDouble());
            part.given.add(sent);
            JsonObject answer = new JsonObject();
            answer.addProperty("remark", "");
            return answer;
        });
        // private-chat operators (users marked privateChatOperator) ban others from speaking or close their accounts
        s.route("/user/isPrivateChatOperator", request -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("isPrivateChatOperator", isOperator(s.signedIn(request)));
            return answer;
        });
        s.route("/user/banned/isBanned", request -> banned(part.speakingBans.containsKey(String.valueOf(request.param("userId")))));
        s.route("/user/banAccount/isBanned", request -> {
            String phone = phoneOf(s, request.param("userId"));
            return banned(phone != null && s.bans.containsKey(phone));
        });
        s.route("/user/banned/add", request -> {
            JsonObject ban = part.operatorsRequest(s, request);
            String id = ban.get("userId").getAsString();
            if (ban.get("banned").getAsInt() == 1) part.speakingBans.put(id, ban);
            else part.speakingBans.remove(id);
            return null;
        });
        // a closed account is logged out and refused at its next login, with the operator's word
        s.route("/user/banAccount/add", request -> {
            JsonObject ban = part.operatorsRequest(s, request);
            String phone = phoneOf(s, ban.get("userId").getAsString());
            if (phone == null) throw new StandInServer.ApiError(400, "no such user");
            if (ban.get("banned").getAsInt() == 1) {
                JsonObject closed = new JsonObject();
                closed.addProperty("banRemark", ban.has("content") ? ban.get("content").getAsString() : "");
                closed.addProperty("startTime", java.time.LocalDate.now().toString());
                closed.addProperty("endTime", "");
                closed.addProperty("timeUnit", 0);
                s.bans.put(phone, closed);
                s.users.get(phone).remove("tlToken");
            } else {
                s.bans.remove(phone);
            }
            return null;
        });
        // flash chat groups: the first two members to join manage the group (as the member dialog shows them)
        s.route("/ultragroup/group/getGroupByRcGroupCode", request -> part.group(request.param("rcGroupCode")));
        s.route("/ultragroup/group/listGroupUserByRcGroupCode", request -> {
            JsonObject group = part.group(request.param("rcGroupCode"));
            return group == null ? new ArrayList<>() : part.membersOf(group.get("id").getAsString());
        });
        s.route("/ultragroup/group/removeOutGroup", request -> {
            String me = s.signedIn(request).get("id").getAsString();
            List<JsonObject> in = part.membersOf(request.param("groupId"));
            boolean manager = false;
            for (int i = 0; i < Math.min(2, in.size()); i++) manager |= in.get(i).get("userId").getAsString().equals(me);
            if (!manager) throw new StandInServer.ApiError(403, "only the group's managers remove members");
            part.members.removeIf(m -> m.get("groupId").getAsString().equals(request.param("groupId"))
                    && m.get("userId").getAsString().equals(request.param("userId")));
            return null;
        });
        s.route("/ultragroup/group/signOutGroup", request -> {
            String me = s.signedIn(request).get("id").getAsString();
            part.members.removeIf(m -> m.get("groupId").getAsString().equals(request.param("groupId"))
                    && m.get("userId").getAsString().equals(me));
            return null;
        });
        // the emoji board: its GIF types, and a type's GIFs page by page
        s.route("/valrotec-system/system/gif/getAllGifTypes", request -> part.gifTypes);
        s.route("/valrotec-system/system/gif/getGifList", request -> {
            List<JsonObject> ofType = new ArrayList<>();
            for (JsonObject gif : part.gifs) {
                if (gif.get("typeId").getAsString().equals(request.param("typeId"))) ofType.add(gif);
            }
            return MainRoutes.page(ofType, request);
        });
        // paid emoticons: giftNum of one to each receiver, paid from the sender's balance
        s.route("/valrotec-referrer/paidEmoticons/listAll", request -> part.paidEmoticons);
        s.route("/valrotec-referrer/paidEmoticons/giving", request -> {
            JsonObject sender = s.signedIn(request);
            JsonObject sent = request.json();
            JsonObject emoticon = null;
            for (JsonObject e : part.paidEmoticons) {
                if (e.get("id").getAsString().equals(MainRoutes.text(sent, "giftId"))) emoticon = e;
            }
            JsonArray receivers = sent.has("receiveUserId") ? sent.getAsJsonArray("receiveUserId") : new JsonArray();
            if (emoticon == null || receivers.isEmpty()) throw new StandInServer.ApiError(400, "no such emoticon or receiver");
            for (JsonElement receiver : receivers) {
                if (UserRoutes.byId(s, receiver.getAsString()) == null) throw new StandInServer.ApiError(400, "no such user");
            }
            pay(sender, emoticon.get("liaoMoney").getAsDouble() * sent.get("giftNum").getAsInt() * receivers.size());
            sent.add("senderId", sender.get("id"));
            part.emoticonsGiven.add(sent);
            return null;
        });
        // the interactive messages' comment tabs and like tab
        s.route("/valrotec-dynamic/dynamic/v3.6.5/listDynamicCommentPageForReplyMe", request -> commentPage(s, request, true));
        s.route("/valrotec-dynamic/dynamic/v3.6.5/listDynamicCommentPageForMyComment", request -> commentPage(s, request, false));
        s.route("/dynamic/selectPageToMyLike", request -> likePage(s, request));
        // chat friends: the users a follow joins to the signed-in user (followStatus: 1 they follow me, 2 I follow them, 3 both)
        s.route("/user/follow/getRelationshipFollow", request -> MainRoutes.page(related(s, request), request));
        s.route("/user/recommendUsers", request -> related(s, request));
        s.route("/valrotec-user/user/follow/addUserFollowBack", request -> {
            JsonObject me = s.signedIn(request);
            Set<String> followed = MainRoutes.of(s).follows.computeIfAbsent(MainRoutes.text(me, "id"), k -> ConcurrentHashMap.newKeySet());
            for (String id : String.valueOf(request.param("ids")).split(",")) {
                if (MainRoutes.of(s).follows.getOrDefault(id.trim(), Set.of()).contains(MainRoutes.text(me, "id"))) followed.add(id.trim());
            }
            return null;
        });
        // the same users by the first letter of their nickname ("#" when it is no letter)
        s.route("/user/follow/groupListFollowAndFans", request -> {
            List<JsonObject> grouped = new ArrayList<>();
            for (JsonObject friend : related(s, request)) {
                String name = MainRoutes.text(friend, "nickname");
                char first = name.isEmpty() ? '#' : Character.toUpperCase(name.charAt(0));
                friend.addProperty("firstLetter", first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#");
                grouped.add(friend);
            }
            grouped.sort(java.util.Comparator.comparing(friend -> MainRoutes.text(friend, "firstLetter")));
            return grouped;
        });
        // call settings: do-not-disturb (1 on, 0 off), read back with the user's call fee setting
        s.route("/valrotec-user/user/privateCallCharge/setDoNotDisturb", request -> {
            String me = s.signedIn(request).get("id").getAsString();
            if ("1".equals(request.param("doNotDisturb"))) part.doNotDisturb.add(me);
            else part.doNotDisturb.remove(me);
            return null;
        });
        s.route("/user/privateCallCharge/getSettingByUserId", request -> {
            JsonObject setting = new JsonObject();
            setting.addProperty("doNotDisturb", part.doNotDisturb.contains(request.param("userId")) ? 1 : 0);
            return setting;
        });
        // the interactive messages' gift lists: private chat gifts to and from the signed-in user
        s.route("/valrotec-user/user/message/v4.3.3/listUserGiftMessageReceivePage",
                request -> part.giftPage(s, request, "toUserCode"));
        s.route("/valrotec-user/user/message/v4.3.3/listUserGiftMessageSendPage",
                request -> part.giftPage(s, request, "fromUserCode"));
    }

    /**
     * One page of the comments of the moment part's store, newest first: those replying to the
     * signed-in user (others' comments on the user's moments and replies to the user) or the user's own.
     */
    private static List<JsonObject> commentPage(StandInServer s, StandInServer.Request request, boolean toMe) throws StandInServer.ApiError {
        String me = MainRoutes.text(s.signedIn(request), "id");
        MomentRoutes moments = MomentRoutes.of(s);
        List<JsonObject> found = new ArrayList<>();
        for (int i = moments.comments.size() - 1; i >= 0; i--) {
            JsonObject comment = moments.comments.get(i);
            boolean mine = MainRoutes.text(comment, "userId").equals(me);
            boolean onMine = MainRoutes.text(comment, "parentId").equals("0") && MainRoutes.text(comment, "dynamicUserId").equals(me);
            if (toMe ? mine || !(onMine || MainRoutes.text(comment, "beRepliedUserId").equals(me)) : !mine) continue;
            JsonObject shown = moments.shown(s, comment);
            for (JsonObject moment : moments.moments) {
                if (MainRoutes.text(moment, "id").equals(MainRoutes.text(comment, "userDynamicId"))) shown.addProperty("imgPath", MainRoutes.text(moment, "imgPath"));
            }
            found.add(shown);
        }
        return MainRoutes.page(found, request);
    }

    /** One page of the likes others gave the signed-in user's moments (LikeIReceivedItem JSON), newest moments first. */
    private static List<JsonObject> likePage(StandInServer s, StandInServer.Request request) throws StandInServer.ApiError {
        String me = MainRoutes.text(s.signedIn(request), "id");
        MomentRoutes moments = MomentRoutes.of(s);
        List<JsonObject> found = new ArrayList<>();
        for (int i = moments.moments.size() - 1; i >= 0; i--) {
            JsonObject moment = moments.moments.get(i);
            if (!MainRoutes.text(moment, "userId").equals(me)) continue;
            for (String liker : moments.likes.getOrDefault(MainRoutes.text(moment, "id"), Set.of())) {
                JsonObject user = UserRoutes.byId(s, liker);
                if (user == null || liker.equals(me)) continue;
                JsonObject like = new JsonObject();
                like.addProperty("id", MainRoutes.text(moment, "id") + ":" + liker);
                like.add("userDynamicId", moment.get("id"));
                like.addProperty("dynamicUserId", me);
                like.addProperty("userId", liker);
                like.addProperty("nickname", MainRoutes.text(user, "nickname"));
                like.addProperty("avatarImg", MainRoutes.text(user, "avatarImg"));
                for (String field : new String[] {"content", "imgPath", "uploadType", "createTime"}) {
                    if (moment.has(field)) like.add(field, moment.get(field));
                }
                found.add(like);
            }
        }
        return MainRoutes.page(found, request);
    }

    /** The users who follow the signed-in user or whom he follows (FriendListItemData JSON), by id. */
    private static List<JsonObject> related(StandInServer s, StandInServer.Request request) throws StandInServer.ApiError {
        String me = MainRoutes.text(s.signedIn(request), "id");
        Map<String, Set<String>> follows = MainRoutes.of(s).follows;
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject user : s.users.values()) {
            String id = MainRoutes.text(user, "id");
            int status = (follows.getOrDefault(me, Set.of()).contains(id) ? 2 : 0) + (follows.getOrDefault(id, Set.of()).contains(me) ? 1 : 0);
            if (!id.equals(me) && status > 0) found.add(SocialRoutes.item(user, status));
        }
        found.sort(java.util.Comparator.comparingLong(friend -> friend.get("id").getAsLong()));
        return found;
    }

    /** One page (currentPage, pageSize) of the gifts given whose [side] is the signed-in user, newest first, as GiftBean JSON. */
    private List<JsonObject> giftPage(StandInServer s, StandInServer.Request request, String side) throws StandInServer.ApiError {
        String me = s.signedIn(request).get("rcUserCode").getAsString();
        List<JsonObject> mine = new ArrayList<>();
        for (int i = given.size() - 1; i >= 0; i--) {
            JsonObject sent = given.get(i);
            if (!me.equals(sent.get(side).getAsString())) continue;
            JsonObject from = byRcUserCode(s, sent.get("fromUserCode").getAsString());
            JsonObject to = byRcUserCode(s, sent.get("toUserCode").getAsString());
            JsonObject bean = new JsonObject();
            for (JsonObject gift : gifts) {
                if (!gift.get("id").getAsString().equals(sent.get("giftId").getAsString())) continue;
                bean.addProperty("giftId", gift.get("id").getAsString());
                bean.add("giftName", gift.get("name"));
                bean.add("liaoMoney", gift.get("liaoMoney"));
            }
            bean.addProperty("giftNum", 1);
            bean.addProperty("belongTo", 3);
            bean.add("sendUserId", from.get("id"));
            bean.add("sendNickname", from.get("nickname"));
            bean.add("sendUserRcCode", from.get("rcUserCode"));
            bean.add("receiveUserId", to.get("id"));
            bean.add("receiveNickname", to.get("nickname"));
            bean.add("receiveUserRcCode", to.get("rcUserCode"));
            mine.add(bean);
        }
        int page = Integer.parseInt(request.param("currentPage"));
        int size = Integer.parseInt(request.param("pageSize"));
        return mine.subList(Math.min(mine.size(), (page - 1) * size), Math.min(mine.size(), page * size));
    }

    private JsonObject group(String rcGroupCode) {
        for (JsonObject group : groups) {
            if (!group.get("rcGroupCode").getAsString().equals(rcGroupCode)) continue;
            if (!group.has("avatarImg")) group.addProperty("avatarImg", UserRoutes.defaultAvatar());
            return group;
        }
        return null;
    }

    private List<JsonObject> membersOf(String groupId) {
        List<JsonObject> in = new ArrayList<>();
        for (JsonObject member : members) {
            if (member.get("groupId").getAsString().equals(groupId)) in.add(member);
        }
        return in;
    }

    /** The UserBanReq of a request, which only an operator may send. */
    private JsonObject operatorsRequest(StandInServer s, StandInServer.Request request) throws StandInServer.ApiError {
        if (!isOperator(s.signedIn(request))) throw new StandInServer.ApiError(403, "not an operator");
        return request.json();
    }

    private static boolean isOperator(JsonObject user) {
        return user.has("privateChatOperator") && user.get("privateChatOperator").getAsBoolean();
    }

    private static JsonObject banned(boolean banned) {
        JsonObject answer = new JsonObject();
        answer.addProperty("banned", banned);
        return answer;
    }

    /** The phone number the user with this id signs in with, or null. */
    private static String phoneOf(StandInServer s, String userId) {
        for (Map.Entry<String, JsonObject> user : s.users.entrySet()) {
            if (user.getValue().get("id").getAsString().equals(userId)) return user.getKey();
        }
        return null;
    }

    private Set<String> blackList(JsonObject user) {
        return blackLists.computeIfAbsent(user.get("id").getAsString(), k -> ConcurrentHashMap.newKeySet());
    }

    /** Takes cost from the user's balance, or refuses (NO_MONEY) when the balance does not cover it. */
    static void pay(JsonObject user, double cost) throws StandInServer.ApiError {
        synchronized (user) {
            if (balance(user) < cost) throw new StandInServer.ApiError(CommonUiRoutes.NO_MONEY, "余额不足");
            user.addProperty("balance", balance(user) - cost);
        }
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
        for (String field : new String[] {"id", "nickname", "rcUserCode", "sex", "ageRange"}) {
            if (user.has(field)) vo.add(field, user.get(field));
        }
        // the public number others know a user by: the id unless the user was given another
        vo.add("code", user.has("code") ? user.get("code") : user.get("id"));
        String avatar = user.has("avatarImg") ? user.get("avatarImg").getAsString() : "";
        vo.addProperty("avatarImg", avatar);
        vo.addProperty("originalAvatarImg", avatar);
        return vo;
    }
}
