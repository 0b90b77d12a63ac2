/*
 * Stand-in back end, calls part: the endpoints a private voice or video call asks before and while
 * it rings (CallBusinessInterceptor, AddForAgoraInterceptor, UnLockCallPlugin). A call may be
 * placed unless one side black-lists the other (extraType 6) or the callee does not follow the
 * caller and the caller holds no private-call privilege (extraType 8). Each call placed is kept
 * with its RTC channel ("call" + its id), whose token only its two users are handed
 * (LiveRoutes' getRtcToken); a callee's rejection is kept on the call. A caller without the
 * privilege unlocks a call with a gift paid from the balance (grantAVCallAccess; 1002 when the
 * balance does not cover it); the callee is given its value as income once the call has run a
 * minute (fetchAudioVideoReward), and a call hung up, cancelled or rejected before that gives it
 * back to the caller (handleUserCallRejection).
 */
package com.valrotec.standin;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class CallRoutes {

    private static final Map<StandInServer, CallRoutes> PARTS = new ConcurrentHashMap<>();

    /** The extraType a refused call carries: a black list, and a callee who does not follow without privilege. */
    public static final int BLACKLIST = 6;
    public static final int TARGET_UNFOLLOW_YOU = 8;

    private final AtomicInteger ids = new AtomicInteger(500);
    /** The calls placed, by their channel (AgoraCallBean JSON: id, roomId, inviterUserId, inviteeUserId, callType, status). */
    public final Map<String, JsonObject> calls = new ConcurrentHashMap<>();
    /** Unlocks paid: {fromUserId, targetUserId, audioAndVideo, giftValue, state (paid, rewarded, refunded)}. */
    public final List<JsonObject> grants = new CopyOnWriteArrayList<>();

    public static CallRoutes of(StandInServer s) {
        return PARTS.get(s);
    }

    static void register(StandInServer s) {
        CallRoutes part = new CallRoutes();
        PARTS.put(s, part);

        s.route("/user/privateChatWaitingSeat/isPrivateChatAudioAndVideo", request -> {
            String me = s.signedIn(request).get("id").getAsString();
            String target = request.param("targetUserId");
            Map<String, Set<String>> black = MessageRoutes.of(s).blackLists;
            JsonObject answer = new JsonObject();
            int extraType = 0;
            if (black.getOrDefault(me, Set.of()).contains(target)) {
                extraType = BLACKLIST;
                answer.addProperty("targetType", 1);
            } else if (black.getOrDefault(target, Set.of()).contains(me)) {
                extraType = BLACKLIST;
                answer.addProperty("targetType", 2);
            } else if (!MainRoutes.of(s).follows.getOrDefault(target, Set.of()).contains(me) && !privileged(s.signedIn(request))) {
                extraType = TARGET_UNFOLLOW_YOU;
            }
            // pass 0: the call may go on (CallBusinessInterceptor)
            answer.addProperty("pass", extraType == 0 ? 0 : 1);
            answer.addProperty("extraType", extraType);
            return answer;
        });
        s.route("/valrotec-user/user/privateCallRecord/addForShengWang", request -> {
            JsonObject call = new JsonObject();
            int id = part.ids.incrementAndGet();
            call.addProperty("id", id);
            call.addProperty("roomId", "call" + id);
            call.addProperty("inviterUserId", s.signedIn(request).get("id").getAsLong());
            call.addProperty("inviteeUserId", Long.parseLong(request.param("inviteeUserId")));
            call.addProperty("callType", Integer.parseInt(request.param("callType")));
            call.addProperty("status", 1);
            part.calls.put("call" + id, call);
            return call;
        });
        s.route("/valrotec-user/user/privateCallRecord/handleUserCallRejection", request -> {
            JsonObject call = part.calls.get(String.valueOf(request.param("channelName")));
            if (call == null) throw new StandInServer.ApiError(400, "no such call");
            call.addProperty("rejected", true);
            JsonObject grant = part.grant(call.get("inviterUserId").getAsString(), call.get("inviteeUserId").getAsString(), null);
            if (grant != null) {
                JsonObject caller = UserRoutes.byId(s, grant.get("fromUserId").getAsString());
                synchronized (caller) {
                    caller.addProperty("balance", amount(caller, "balance") + grant.get("giftValue").getAsDouble());
                }
                grant.addProperty("state", "refunded");
            }
            return null;
        });
        s.route("/valrotec-user/user/avaPermissions/grantAVCallAccess", request -> {
            JsonObject me = s.signedIn(request);
            JsonObject target = UserRoutes.byId(s, request.param("targetUserId"));
            if (!me.get("id").getAsString().equals(request.param("fromUserId")) || target == null) {
                throw new StandInServer.ApiError(400, "no such users");
            }
            double value = Double.parseDouble(request.param("giftValue"));
            synchronized (me) {
                if (amount(me, "balance") < value) throw new StandInServer.ApiError(CommonUiRoutes.NO_MONEY, "余额不足");
                me.addProperty("balance", amount(me, "balance") - value);
            }
            JsonObject grant = new JsonObject();
            grant.addProperty("fromUserId", request.param("fromUserId"));
            grant.addProperty("targetUserId", request.param("targetUserId"));
            grant.addProperty("audioAndVideo", request.param("audioAndVideo"));
            grant.addProperty("giftValue", value);
            grant.addProperty("state", "paid");
            part.grants.add(grant);
            return null;
        });
        s.route("/valrotec-user/user/userAvaRewardRecords/fetchAudioVideoReward", request -> {
            JsonObject me = s.signedIn(request);
            JsonObject grant = me.get("id").getAsString().equals(request.param("targetUserId"))
                    ? part.grant(request.param("fromUserId"), request.param("targetUserId"), request.param("audioAndVideo")) : null;
            if (grant == null) throw new StandInServer.ApiError(400, "no reward");
            synchronized (me) {
                me.addProperty("income", amount(me, "income") + grant.get("giftValue").getAsDouble());
            }
            grant.addProperty("state", "rewarded");
            return null;
        });
    }

    /** The last unlock [from] paid to call [target] (of [type], any if null) that is neither rewarded nor refunded, or null. */
    private synchronized JsonObject grant(String from, String target, String type) {
        JsonObject found = null;
        for (JsonObject g : grants) {
            if (g.get("fromUserId").getAsString().equals(from) && g.get("targetUserId").getAsString().equals(target)
                    && (type == null || g.get("audioAndVideo").getAsString().equals(type)) && "paid".equals(g.get("state").getAsString())) {
                found = g;
            }
        }
        return found;
    }

    private static double amount(JsonObject user, String name) {
        return user.has(name) ? user.get(name).getAsDouble() : 0;
    }

    /** A call's channel as a room whose RTC token its users are handed, or null. */
    static JsonObject channel(StandInServer s, String channel, JsonObject user) {
        CallRoutes part = of(s);
        JsonObject call = part == null || channel == null ? null : part.calls.get(channel);
        String id = user.get("id").getAsString();
        if (call == null || !(id.equals(call.get("inviterUserId").getAsString()) || id.equals(call.get("inviteeUserId").getAsString()))) {
            return null;
        }
        JsonObject room = new JsonObject();
        room.addProperty("channelName", channel);
        return room;
    }

    /** Holds the private-call privilege until a date not past (UserRoutes' "privateCallUntil"). */
    static boolean privileged(JsonObject user) {
        String until = user.has("privateCallUntil") ? user.get("privateCallUntil").getAsString() : "";
        return !until.isEmpty() && !java.time.LocalDate.parse(until).isBefore(java.time.LocalDate.now());
    }
}
