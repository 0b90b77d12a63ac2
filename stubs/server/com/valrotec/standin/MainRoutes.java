/*
 * Stand-in back end, main part: the endpoints the main page, its home page (recommended users to
 * follow) and the group tab (chat-room lists) call. Answers are computed from the server's users,
 * the follows made through it and the rooms a test stores.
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

public final class MainRoutes {

    private static final Map<StandInServer, MainRoutes> PARTS = new ConcurrentHashMap<>();

    /** Chat rooms (ChatGroupBean JSON: id, rcCode, chatRoomName, topic, type); type 0 = official, others general. */
    public final List<JsonObject> rooms = new CopyOnWriteArrayList<>();
    /** The ids each user follows, by the follower's id. */
    public final Map<String, Set<String>> follows = new ConcurrentHashMap<>();

    /** The survey option each user chose, by user id. */
    public final Map<String, String> surveyAnswers = new ConcurrentHashMap<>();
    /** Ids of the users the teen-mode prompt is to be shown to. */
    public final Set<String> teenModalUsers = ConcurrentHashMap.newKeySet();

    private MainRoutes() {}

    /** The main part's data of a server. */
    public static MainRoutes of(StandInServer s) {
        return PARTS.get(s);
    }

    static void register(StandInServer s) {
        MainRoutes part = new MainRoutes();
        PARTS.put(s, part);

        // users the signed-in user does not follow yet, himself excluded
        s.route("/valrotec-user/user/getRecommendUserList", request -> {
            JsonObject me = s.signedIn(request);
            String myId = me.get("id").getAsString();
            Set<String> followed = part.follows.getOrDefault(myId, Set.of());
            JsonArray vos = new JsonArray();
            for (JsonObject user : s.users.values()) {
                String id = user.get("id").getAsString();
                if (id.equals(myId) || followed.contains(id)) continue;
                JsonObject vo = new JsonObject();
                vo.addProperty("id", user.get("id").getAsLong());
                vo.add("nickname", user.get("nickname"));
                vo.add("avatarImg", user.get("avatarImg"));
                vo.add("title", user.get("title"));
                vo.add("rcUserCode", user.get("rcUserCode"));
                vos.add(vo);
            }
            JsonObject answer = new JsonObject();
            answer.add("userInfoVOS", vos);
            return answer;
        });
        s.route("/user/follow/addUserFollow", request -> {
            JsonObject me = s.signedIn(request);
            String ids = request.param("ids");
            if (ids == null || ids.isEmpty()) throw new StandInServer.ApiError(400, "ids is empty");
            Set<String> followed = part.follows.computeIfAbsent(me.get("id").getAsString(), k -> ConcurrentHashMap.newKeySet());
            for (String id : ids.split(",")) followed.add(id.trim());
            return null;
        });

        s.route("/valrotec-system/system/UserSurveyAnswer/addSelect", request -> {
            String surveyId = request.param("surveyId");
            if (surveyId == null || surveyId.isEmpty()) throw new StandInServer.ApiError(400, "surveyId is empty");
            part.surveyAnswers.put(s.signedIn(request).get("id").getAsString(), surveyId);
            return null;
        });
        s.route("/valrotec-user/user/detail/showTeenModelModal", request -> {
            if (!part.teenModalUsers.contains(s.signedIn(request).get("id").getAsString())) {
                throw new StandInServer.ApiError(400, "no teen-mode prompt");
            }
            return null;
        });

        s.route("/valrotec-chatroom/chatRoom/room/geOfficialChatRoomList", request -> {
            JsonArray list = new JsonArray();
            for (JsonObject room : part.rooms) if (type(room) == 0) list.add(room);
            return list;
        });
        // general rooms, paged (currentPage from 1, pageSize), searchContent matches the name or topic
        s.route("/valrotec-chatroom/chatRoom/room/V4_1/geGeneralChatRoomList", request -> {
            String search = request.param("searchContent");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject room : part.rooms) {
                if (type(room) == 0) continue;
                if (search != null && !search.isEmpty()
                        && !(text(room, "chatRoomName").contains(search) || text(room, "topic").contains(search))) continue;
                found.add(room);
            }
            return page(found, request);
        });
        // room codes of every room, paged
        s.route("/valrotec-chatroom/chatRoom/room/selectPageUpDownList", request -> {
            List<JsonObject> page = page(part.rooms, request);
            JsonArray codes = new JsonArray();
            for (JsonObject room : page) codes.add(room.get("rcCode"));
            return codes;
        });
    }

    static List<JsonObject> page(List<JsonObject> all, StandInServer.Request request) {
        int page = intParam(request, "currentPage", 1);
        int size = intParam(request, "pageSize", 20);
        int from = Math.max(0, (page - 1) * size);
        return from >= all.size() ? List.of() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static int intParam(StandInServer.Request request, String name, int fallback) {
        String value = request.param(name);
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** How many users follow the user [id]. */
    int fans(String id) {
        int fans = 0;
        for (Set<String> followed : follows.values()) if (followed.contains(id)) fans++;
        return fans;
    }

    private static int type(JsonObject room) {
        JsonElement type = room.get("type");
        return type == null || type.isJsonNull() ? 3 : type.getAsInt();
    }

    static String text(JsonObject room, String name) {
        JsonElement value = room.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
