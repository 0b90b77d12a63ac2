/*
 * Stand-in back end, social part: the friend pages (FriendApi: searches, unfollowing, the follow,
 * fan, mutual and chat-friend lists, users to recommend, the follow state with one user) and the
 * guard groups (ReferrerApi's guard endpoints, GuardApi). Answers are computed from the server's users, the follows kept by
 * MainRoutes and the guard purchases made through this part, paid from the buyer's "balance".
 */
package com.valrotec.standin;

import static com.valrotec.standin.MainRoutes.page;
import static com.valrotec.standin.MainRoutes.text;
import static com.valrotec.standin.UserRoutes.byId;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class SocialRoutes {

    private static final Map<StandInServer, SocialRoutes> PARTS = new ConcurrentHashMap<>();

    /** Guard kinds by guardType (GuardTypeBean JSON: guardType, paySettings of GuardPayItem JSON
     * with id, guardType, name, liaoMoney, expirationDate in days). */
    public final Map<Integer, JsonObject> guardTypes = new ConcurrentHashMap<>();
    /** Guards bought: {userId (the guard), beGuardedUserId (empty for a network-wide one),
     * guardType, days, bought (epoch ms)}. */
    public final List<JsonObject> guards = new CopyOnWriteArrayList<>();
    /** Guards ordered through Alipay or WeChat, by order number, until the provider's notice. */
    public final Map<String, JsonObject> guardOrders = new ConcurrentHashMap<>();

    private final AtomicLong orderNumbers = new AtomicLong(70_000);

    private SocialRoutes() {}

    /** The payment provider's notice that a guard order was paid: the guard is given once. */
    public void guardPaid(String orderNo) {
        JsonObject guard = guardOrders.remove(orderNo);
        if (guard != null) guards.add(guard);
    }

    /** The social part's data of a server. */
    public static SocialRoutes of(StandInServer s) {
        return PARTS.get(s);
    }

    static void register(StandInServer s) {
        SocialRoutes part = new SocialRoutes();
        PARTS.put(s, part);
        part.friends(s);
        part.guards(s);
    }

    private void friends(StandInServer s) {
        follows = MainRoutes.of(s).follows;
        s.route("/user/follow/delUserFollow", request -> {
            String id = request.param("beFollowedUserId");
            Set<String> followed = follows.get(id(s.signedIn(request)));
            if (followed == null || !followed.remove(id)) throw new StandInServer.ApiError(400, "未关注该用户");
            return null;
        });
        s.route("/user/follow/getMyFollow", request -> list(s, request, (me, other) -> follows(me, other)));
        s.route("/user/follow/getMyFans", request -> list(s, request, (me, other) -> follows(other, me)));
        s.route("/user/follow/getMyFollowBothSides", request -> list(s, request, (me, other) -> follows(me, other) && follows(other, me)));
        // chat friends are the mutual follows; the page tag is the next page's number
        s.route("/user/follow/getMyChatFriends", request -> {
            JsonObject answer = new JsonObject();
            JsonArray friends = new JsonArray();
            list(s, request, (me, other) -> follows(me, other) && follows(other, me)).forEach(friends::add);
            answer.add("userInfoVos", friends);
            answer.addProperty("pageIndexTag", String.valueOf(MainRoutes.intParam(request, "currentPage", 1) + 1));
            return answer;
        });
        s.route("/user/follow/searchMyChatFriends", request -> {
            String text = String.valueOf(request.param("nickname"));
            return list(s, request, (me, other) -> follows(me, other) && follows(other, me) && matches(other, text));
        });
        // any user whose nickname holds the text or whose id or number is the text
        s.route("/valrotec-user/user/follow/v4_6/searchChatFriends", request -> {
            String text = String.valueOf(request.param("searchContent")).trim();
            return list(s, request, (me, other) -> matches(other, text));
        });
        // how the given user and the signed-in one follow each other (FollowStatus2); 0 for an unknown user
        for (String path : new String[] {"/user/follow/v3.2/relationship", "/user/follow/relationship"}) {
            s.route(path, request -> {
                JsonObject me = s.signedIn(request);
                JsonObject other = byId(s, String.valueOf(request.param("userId")));
                return other == null ? 0 : status(me, other);
            });
        }
        s.route("/user/follow/getRecommendFollowUser", request ->
                list(s, request, (me, other) -> !other.equals(me) && !follows(me, other)));
    }

    private void guards(StandInServer s) {
        s.route("/valrotec-referrer/guardSetting/getGuardSetting", request -> {
            JsonArray settings = new JsonArray();
            for (JsonObject kind : guardTypes.values()) {
                JsonObject setting = new JsonObject();
                setting.addProperty("id", kind.get("guardType").getAsString());
                setting.add("guardType", kind.get("guardType"));
                for (String name : new String[] {"decorationOfBubbleImg", "decorationOfEntryImg", "decorationOfEntryImgSvg",
                        "decorationOfHeadwearImg", "imgPathOfMedal", "imgPathOfMedalGrey", "imgPathOfNotice", "svgPathOfNotice"}) {
                    setting.addProperty(name, text(kind, name));
                }
                settings.add(setting);
            }
            return settings;
        });
        s.route("/valrotec-referrer/guardSetting/getByGuardType", request ->
                guardTypes.get(MainRoutes.intParam(request, "guardType", 0)));
        // paid from the balance (no orderPayType), or ordered through Alipay (1) or WeChat (2)
        s.route("/valrotec-referrer/guardSetting/payGuard", request -> {
            JsonObject me = s.signedIn(request);
            JsonObject item = payItem(String.valueOf(request.param("paySettingId")));
            if (item == null) throw new StandInServer.ApiError(400, "守护套餐不存在");
            JsonObject guard = new JsonObject();
            guard.addProperty("userId", id(me));
            String whom = request.param("beGuardedUserId");
            guard.addProperty("beGuardedUserId", whom == null ? "" : whom);
            guard.add("guardType", item.get("guardType"));
            guard.add("days", item.get("expirationDate"));
            guard.addProperty("bought", System.currentTimeMillis());
            String payType = request.param("orderPayType");
            String orderNo = "G" + orderNumbers.incrementAndGet();
            if (payType == null || payType.isEmpty()) {
                double balance = me.has("balance") ? me.get("balance").getAsDouble() : 0;
                double price = item.get("liaoMoney").getAsDouble();
                if (balance < price) throw new StandInServer.ApiError(1002, "余额不足");
                me.addProperty("balance", balance - price);
                guards.add(guard);
                JsonObject order = new JsonObject();
                order.addProperty("orderNo", orderNo);
                order.addProperty("amount", item.get("liaoMoney").getAsString());
                return order;
            }
            guardOrders.put(orderNo, guard);
            if ("1".equals(payType)) return "out_trade_no=" + orderNo;
            JsonObject wechat = new JsonObject();
            wechat.addProperty("orderNo", orderNo);
            wechat.addProperty("prepayid", orderNo);
            return wechat;
        });
        // the members of one user's guard group, longest-standing first
        s.route("/valrotec-referrer/guardPayRecord/getGuardList", request ->
                page(members(s, String.valueOf(request.param("beGuardedUserId")), 0), request));
        s.route("/valrotec-referrer/guardPayRecord/getGuardListTotal", request ->
                (long) members(s, String.valueOf(request.param("beGuardedUserId")), 0).size());
        // the one guard with the most time left
        s.route("/valrotec-referrer/guardPayRecord/grantExclusiveGuardship", request -> {
            JsonObject top = null;
            for (JsonObject member : members(s, String.valueOf(request.param("beGuardedUserId")), 0)) {
                if (top == null || member.get("remainingTime").getAsLong() > top.get("remainingTime").getAsLong()) top = member;
            }
            return top;
        });
        // who guards the given user, of one guard type
        s.route("/valrotec-referrer/guardPayRecord/getMyGuardList", request ->
                page(members(s, String.valueOf(request.param("beGuardedUserId")), MainRoutes.intParam(request, "listType", 0)), request));
        // the users the signed-in user guards, of one guard type
        s.route("/valrotec-referrer/guardPayRecord/ListMyGuardUser", request -> {
            String me = id(s.signedIn(request));
            int type = MainRoutes.intParam(request, "listType", 0);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject guard : guards) {
                JsonObject guarded = byId(s, text(guard, "beGuardedUserId"));
                if (text(guard, "userId").equals(me) && guard.get("guardType").getAsInt() == type && guarded != null && left(guard) > 0) {
                    found.add(member(guarded, guard));
                }
            }
            return page(found, request);
        });
        s.route("/valrotec-referrer/guardPayRecord/getUserGuardTimeInfo", request -> {
            String who = String.valueOf(request.param("userId"));
            String whom = request.param("beGuardedUserId") == null ? "" : request.param("beGuardedUserId");
            int type = MainRoutes.intParam(request, "guardType", 0);
            long left = 0;
            long days = 0;
            for (JsonObject guard : guards) {
                if (text(guard, "userId").equals(who) && text(guard, "beGuardedUserId").equals(whom)
                        && guard.get("guardType").getAsInt() == type && left(guard) > 0) {
                    left = Math.max(left, left(guard) / 24);
                    days = Math.max(days, (System.currentTimeMillis() - guard.get("bought").getAsLong()) / 86_400_000L + 1);
                }
            }
            JsonObject info = new JsonObject();
            info.addProperty("daysGuarded", days);
            info.addProperty("remainingDaysToExpire", left);
            info.addProperty("type", left > 0 ? 1 : 0);
            info.addProperty("timeTips", left > 0 ? "剩余" + left + "天" : "未开通");
            return info;
        });
    }

    private JsonObject payItem(String id) {
        for (JsonObject kind : guardTypes.values()) {
            for (JsonElement item : kind.getAsJsonArray("paySettings")) {
                if (text(item.getAsJsonObject(), "id").equals(id)) return item.getAsJsonObject();
            }
        }
        return null;
    }

    /** The live guards of a user (of one type, or any with 0), as GuardGroupUserInfoBean, oldest first. */
    private List<JsonObject> members(StandInServer s, String beGuardedUserId, int type) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject guard : guards) {
            JsonObject user = byId(s, text(guard, "userId"));
            if (text(guard, "beGuardedUserId").equals(beGuardedUserId) && (type == 0 || guard.get("guardType").getAsInt() == type)
                    && user != null && left(guard) > 0) {
                found.add(member(user, guard));
            }
        }
        return found;
    }

    /** Hours a guard has left. */
    static long left(JsonObject guard) {
        long end = guard.get("bought").getAsLong() + guard.get("days").getAsLong() * 86_400_000L;
        return Math.max(0, (end - System.currentTimeMillis()) / 3_600_000L);
    }

    private static JsonObject member(JsonObject user, JsonObject guard) {
        JsonObject member = new JsonObject();
        member.addProperty("avatar", text(user, "avatarImg"));
        member.addProperty("expenseLevel", 0);
        member.add("guardType", guard.get("guardType"));
        member.addProperty("nickname", text(user, "nickname"));
        member.addProperty("userId", id(user));
        member.addProperty("isHighlighted", 1);
        member.addProperty("remainingTime", left(guard));
        member.addProperty("timeTips", "剩余" + left(guard) / 24 + "天");
        member.addProperty("rcUserCode", text(user, "rcUserCode"));
        member.addProperty("channelName", "");
        return member;
    }

    private interface Filter {
        boolean keeps(JsonObject me, JsonObject other);
    }

    /** MainRoutes' follows: the ids each user follows, by the follower's id. */
    private Map<String, Set<String>> follows;

    /** The signed-in user's page of the users the filter keeps, as FriendListItemData. */
    private List<JsonObject> list(StandInServer s, StandInServer.Request request, Filter filter) throws StandInServer.ApiError {
        JsonObject me = s.signedIn(request);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject user : s.users.values()) {
            if (filter.keeps(me, user)) found.add(item(user, status(me, user)));
        }
        found.sort((a, b) -> Long.compare(a.get("id").getAsLong(), b.get("id").getAsLong()));
        return page(found, request);
    }

    private boolean follows(JsonObject who, JsonObject whom) {
        return !who.equals(whom) && follows.getOrDefault(id(who), Set.of()).contains(id(whom));
    }

    /** 0 none, 1 the other follows me, 2 I follow the other, 3 both (FollowStatus2). */
    int status(JsonObject me, JsonObject other) {
        return (follows(me, other) ? 2 : 0) + (follows(other, me) ? 1 : 0);
    }

    private static boolean matches(JsonObject user, String text) {
        return !text.isEmpty() && (text(user, "nickname").contains(text) || text.equals(id(user)) || text.equals(text(user, "code")));
    }

    static JsonObject item(JsonObject user, int followStatus) {
        JsonObject item = new JsonObject();
        for (String name : new String[] {"id", "nickname", "avatarImg", "rcUserCode", "code", "sex", "ageRange", "province", "city"}) {
            if (user.has(name)) item.add(name, user.get(name));
        }
        item.add("userId", user.get("id"));
        item.addProperty("followStatus", followStatus);
        return item;
    }

    static String id(JsonObject user) {
        return user.get("id").getAsString();
    }
}
