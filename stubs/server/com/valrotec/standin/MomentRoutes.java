/*
 * Stand-in back end, moment part: the endpoints the home page's moment lists (recommend, newest,
 * followed) call. Answers are computed from the moments a test stores, the server's users (the
 * authors) and the follows made through the main part.
 */
package com.valrotec.standin;

import static com.valrotec.standin.MainRoutes.intParam;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MomentRoutes {

    private static final Map<StandInServer, MomentRoutes> PARTS = new ConcurrentHashMap<>();

    /** Moments (MomentItemResponse JSON: id, userId, content, createTime "yyyy-MM-dd HH:mm:ss", likesNum). */
    public final List<JsonObject> moments = new CopyOnWriteArrayList<>();
    /** The gifts a moment can be given (ChatCircleGiftResponse JSON: id, name, liaoMoney). */
    public final List<JsonObject> gifts = new CopyOnWriteArrayList<>();
    /** The moment ids each user has seen, by user id. */
    public final Map<String, Set<String>> read = new ConcurrentHashMap<>();

    private MomentRoutes() {}

    /** The moment part's data of a server. */
    public static MomentRoutes of(StandInServer s) {
        return PARTS.get(s);
    }

    static void register(StandInServer s) {
        MomentRoutes part = new MomentRoutes();
        PARTS.put(s, part);

        s.route("/system/dynamicGift/v4.0.0/listGiftInfoOfDynamic", request -> {
            JsonArray list = new JsonArray();
            for (JsonObject gift : part.gifts) list.add(gift);
            return list;
        });
        // sort 2: every moment, newest first; 3: moments of the users the signed-in user follows;
        // 1: every moment, most liked first
        s.route("/dynamic/v4.0.0/listUserDynamicPage", request -> {
            String sort = request.param("sort");
            List<JsonObject> found = new ArrayList<>(part.moments);
            if ("3".equals(sort)) {
                Set<String> followed = MainRoutes.of(s).follows.getOrDefault(s.signedIn(request).get("id").getAsString(), Set.of());
                found.removeIf(moment -> !followed.contains(text(moment, "userId")));
            }
            found.sort("1".equals(sort) ? MOST_LIKED : NEWEST);
            return list(s, found, request);
        });
        s.route("/valrotec-dynamic/dynamic/v4.4.8/recommendPage", request -> {
            List<JsonObject> found = new ArrayList<>(part.moments);
            found.sort(MOST_LIKED);
            return list(s, found, request);
        });
        // ids come joined as "12, 34"
        s.route("/valrotec-dynamic/dynamic/v3/readUserDynamicIds", request -> {
            String ids = request.param("ids");
            if (ids == null || ids.isEmpty()) throw new StandInServer.ApiError(400, "ids is empty");
            Set<String> seen = part.read.computeIfAbsent(s.signedIn(request).get("id").getAsString(), k -> ConcurrentHashMap.newKeySet());
            for (String id : ids.split(",")) seen.add(id.trim());
            return null;
        });
    }

    private static final Comparator<JsonObject> NEWEST =
            Comparator.comparing((JsonObject moment) -> text(moment, "createTime")).reversed();
    private static final Comparator<JsonObject> MOST_LIKED =
            Comparator.comparingInt((JsonObject moment) -> moment.has("likesNum") ? moment.get("likesNum").getAsInt() : 0).reversed()
                    .thenComparing(NEWEST);

    /** A CCListResponse of one page (currentPage from 1, pageSize), each moment with its author's name and avatar. */
    private static JsonObject list(StandInServer s, List<JsonObject> all, StandInServer.Request request) {
        int page = intParam(request, "currentPage", 1);
        int size = intParam(request, "pageSize", 10);
        int from = Math.max(0, (page - 1) * size);
        JsonArray vos = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) {
            JsonObject vo = all.get(i).deepCopy();
            for (JsonObject user : s.users.values()) {
                if (user.get("id").getAsString().equals(text(vo, "userId"))) {
                    vo.add("nickname", user.get("nickname"));
                    vo.add("avatarImg", user.get("avatarImg"));
                    vo.add("rcCode", user.get("rcUserCode"));
                }
            }
            vos.add(vo);
        }
        JsonObject answer = new JsonObject();
        answer.add("userDynamicVOS", vos);
        return answer;
    }


    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
