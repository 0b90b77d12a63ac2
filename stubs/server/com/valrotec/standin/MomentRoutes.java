/*
 * Stand-in back end, moment part: the endpoints the home page's moment lists (recommend, newest,
 * followed) call, the author's, one user's and the liked lists, posting (the text-to-speech token,
 * the picture, voice and video upload certificates, whose uploads go to the file host of
 * CommonUiRoutes), likes, comments and replies, deleting, and the speech recognition credentials;
 * the publish page's topics and the ultra groups a post can go to, the details page's views, its
 * comments and gifts, the comment panel's gift summary, and the video player's credentials.
 * Answers are computed from the moments posted or stored by a test, the server's users (the
 * authors), the follows made through the main part, the gifts given through CommonUiRoutes and the
 * groups of MessageRoutes.
 */
package com.valrotec.standin;

import static com.valrotec.standin.MainRoutes.intParam;
import static com.valrotec.standin.MainRoutes.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class MomentRoutes {

    private static final Map<StandInServer, MomentRoutes> PARTS = new ConcurrentHashMap<>();

    /** Moments (MomentItemResponse JSON: id, userId, content, createTime "yyyy-MM-dd HH:mm:ss", likesNum). */
    public final List<JsonObject> moments = new CopyOnWriteArrayList<>();
    /** The topics a moment can be posted under (ChatCircleTagResponseBean JSON: id, topicName). */
    public final List<JsonObject> topics = new CopyOnWriteArrayList<>();
    /** The gifts a moment can be given (ChatCircleGiftResponse JSON: id, name, liaoMoney). */
    public final List<JsonObject> gifts = new CopyOnWriteArrayList<>();
    /** The moment ids each user has seen, by user id. */
    public final Map<String, Set<String>> read = new ConcurrentHashMap<>();
    /** The user ids that like each moment, by moment id. */
    public final Map<String, Set<String>> likes = new ConcurrentHashMap<>();
    /** Comments and replies (GetCommentResponse JSON: id, userDynamicId, userId, content, parentId, topParentId). */
    public final List<JsonObject> comments = new CopyOnWriteArrayList<>();
    /** The file-host path each issued voice or video upload goes to, by its video id. */
    public final Map<String, String> uploads = new ConcurrentHashMap<>();

    private final AtomicInteger ids = new AtomicInteger(90000);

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
        s.route("/dynamic/v4.0.0/listMyPersonalDynamicPage", request ->
                part.byAuthor(s, request, text(s.signedIn(request), "id")).get("userDynamicVOS"));
        s.route("/dynamic/v4.0.0/listOtherPersonalDynamicPage", request ->
                part.byAuthor(s, request, request.param("userId")).get("userDynamicVOS"));
        s.route("/dynamic/v4.0.0/listUserDynamicForMyLikePage", request -> {
            String me = text(s.signedIn(request), "id");
            List<JsonObject> found = new ArrayList<>(part.moments);
            found.removeIf(moment -> !part.likes.getOrDefault(text(moment, "id"), Set.of()).contains(me));
            found.sort(NEWEST);
            return list(s, found, request).get("userDynamicVOS");
        });
        s.route("/user/dynamic/addOrDelUserDynamicLikes", request -> {
            String me = text(s.signedIn(request), "id");
            JsonObject moment = part.moment(request.param("userDynamicId"));
            Set<String> likers = part.likes.computeIfAbsent(text(moment, "id"), k -> ConcurrentHashMap.newKeySet());
            synchronized (moment) {
                boolean wasLiked = likers.remove(me);
                if (!wasLiked) likers.add(me);
                int count = Math.max(0, number(moment, "likesNum") + (wasLiked ? -1 : 1));
                moment.addProperty("likesNum", count);
                moment.addProperty("likesNumText", String.valueOf(count));
            }
            JsonObject answer = new JsonObject();
            answer.add("id", moment.get("id"));
            answer.addProperty("likesStatus", likers.contains(me) ? 1 : 0);
            answer.add("likesNum", moment.get("likesNum"));
            answer.add("likesNumText", moment.get("likesNumText"));
            return answer;
        });
        // only the author deletes a moment
        s.route("/user/dynamic/delUserDynamic", request -> {
            JsonObject moment = part.moment(request.param("userDynamicId"));
            if (!text(moment, "userId").equals(text(s.signedIn(request), "id"))) {
                throw new StandInServer.ApiError(403, "not your moment");
            }
            part.moments.remove(moment);
            return moment;
        });
        s.route("/valrotec-dynamic/dynamic/v3.6.5/listUserDynamicCommentPage", request -> {
            List<JsonObject> top = new ArrayList<>();
            for (JsonObject comment : part.comments) {
                if (text(comment, "userDynamicId").equals(request.param("userDynamicId")) && number(comment, "parentId") == 0) {
                    JsonObject shown = part.shown(s, comment);
                    JsonArray replies = new JsonArray();
                    for (JsonObject reply : part.comments) {
                        if (text(reply, "topParentId").equals(text(comment, "id"))) replies.add(part.shown(s, reply));
                    }
                    shown.add("comments", replies);
                    shown.addProperty("commentNumOfUser", replies.size());
                    top.add(0, shown);
                }
            }
            JsonArray page = new JsonArray();
            for (JsonObject comment : MainRoutes.page(top, request)) page.add(comment);
            return page;
        });
        s.route("/user/dynamic/addUserDynamicComment", request -> {
            JsonObject moment = part.moment(request.param("userDynamicId"));
            return part.comment(s, request, moment, null);
        });
        s.route("/user/dynamic/v2/replyUserDynamicComment", request -> {
            JsonObject replied = null;
            for (JsonObject comment : part.comments) {
                if (text(comment, "id").equals(request.param("userDynamicCommentId"))) replied = comment;
            }
            if (replied == null) throw new StandInServer.ApiError(404, "comment not found");
            return part.shown(s, part.comment(s, request, part.moment(text(replied, "userDynamicId")), replied));
        });
        s.route("/user/aliyun/getAccessToken", request -> {
            s.signedIn(request);
            JsonObject token = new JsonObject();
            token.addProperty("token", UUID.randomUUID().toString());
            token.addProperty("expireTime", System.currentTimeMillis() / 1000 + 3600);
            JsonObject answer = new JsonObject();
            answer.add("accessToken", token);
            answer.addProperty("voiceName", "xiaoyun");
            return answer;
        });
        // temporary credentials of the speech recognition service
        s.route("/valrotec-system/system/tenCentCloud/getFederationToken", request -> {
            s.signedIn(request);
            JsonObject answer = new JsonObject();
            answer.addProperty("token", UUID.randomUUID().toString());
            answer.addProperty("tmpSecretId", "tmp" + part.ids.incrementAndGet());
            answer.addProperty("tmpSecretKey", UUID.randomUUID().toString());
            return answer;
        });
        s.route("/user/aliyun/getCertificateOfUploadImage", request -> {
            s.signedIn(request);
            return CommonUiRoutes.certificate("moment");
        });
        s.route("/user/aliyun/v4.0.0/getCertificateOfUploadAudio", request -> part.vodCertificate(s, request, "audio"));
        s.route("/user/aliyun/v4.0.0/getCertificateOfUploadVideo", request -> part.vodCertificate(s, request, "video"));
        // no transcoder here: once the video is stored, its cover and snapshot are the video itself
        s.route("/user/aliyun/getVideoImageInfo", request -> {
            String path = part.uploads.get(String.valueOf(request.param("videoId")));
            if (path == null || !CommonUiRoutes.files.containsKey(path)) return null;
            JsonObject images = new JsonObject();
            images.addProperty("coverPath", CommonUiRoutes.fileUrl(path));
            images.addProperty("snapshotPath", CommonUiRoutes.fileUrl(path));
            return images;
        });
        // a moment's voice or video must have reached the storage under the video id it was issued
        s.route("/valrotec-dynamic/dynamic/addUserDynamic", request -> {
            JsonObject author = s.signedIn(request);
            String content = request.param("content");
            if (content == null || content.trim().isEmpty()) throw new StandInServer.ApiError(400, "content is empty");
            String path = part.uploads.get(String.valueOf(request.param("onDemandId")));
            if (path == null || !CommonUiRoutes.files.containsKey(path)) throw new StandInServer.ApiError(400, "media not uploaded");
            JsonObject moment = new JsonObject();
            moment.addProperty("id", part.ids.incrementAndGet());
            moment.add("userId", author.get("id"));
            for (String field : new String[] {"content", "onDemandId", "address", "imgPath", "videoPath", "voicePath", "dynamicTopicId"}) {
                moment.addProperty(field, request.param(field));
            }
            moment.addProperty("imgPathWithSuffix", request.param("imgPath"));
            moment.addProperty("uploadType", intParam(request, "uploadType", 0));
            moment.addProperty("createTime", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            moment.addProperty("likesNum", 0);
            part.moments.add(moment);
            return list(s, List.of(moment), request).get("userDynamicVOS").getAsJsonArray().get(0);
        });
        // no publishing limit is kept: no data, which the publish page takes as none
        s.route("/dynamic/limit/getDetailForLoginUser", request -> {
            s.signedIn(request);
            return null;
        });
        s.route("/dynamic/v3.6.5/listUserDynamicTopic", request -> part.topics);
        // the ultra groups (MessageRoutes' groups) the signed-in user is a member of
        s.route("/ultragroup/listUltragroupJoinDynamic", request -> {
            String me = text(s.signedIn(request), "id");
            MessageRoutes groups = MessageRoutes.of(s);
            List<JsonObject> joined = new ArrayList<>();
            for (JsonObject group : groups.groups) {
                for (JsonObject member : groups.members) {
                    if (text(member, "groupId").equals(text(group, "id")) && text(member, "userId").equals(me)) joined.add(group);
                }
            }
            return joined;
        });
        // the player's temporary credentials, issued as the storage's upload ones are
        s.route("/user/aliyun/getStsInfo", request -> {
            s.signedIn(request);
            return CommonUiRoutes.certificate("vod").get("credentials");
        });
        // each view counts 10, as the pages add to what they show on a counted one (AddBrowseNumEvent)
        s.route("/user/dynamic/updateUserDynamicBrowseNum", request -> {
            s.signedIn(request);
            JsonObject moment = part.moment(request.param("userDynamicId"));
            synchronized (moment) {
                moment.addProperty("browseNum", number(moment, "browseNum") + 10);
                moment.addProperty("browseNumText", String.valueOf(number(moment, "browseNum")));
            }
            return null;
        });
        // the gifts given on a moment (CommonUiRoutes.givenGifts), in the order given
        s.route("/user/message/listGiftMessageForDynamicDetail", request -> part.messages(s, request.param("dynamicId"), false));
        // the comment panel's gift summary: who gave the moment gifts (each once), which ones, and its totals
        s.route("/dynamic/v3.6.5/getDynamicSendGiftInfo", request -> {
            JsonObject moment = part.moment(request.param("dynamicId"));
            Set<String> senders = new HashSet<>();
            JsonArray images = new JsonArray();
            JsonArray users = new JsonArray();
            for (JsonObject message : part.messages(s, text(moment, "id"), false)) {
                if (senders.add(text(message, "sendUserId"))) {
                    JsonObject user = new JsonObject();
                    user.add("nickname", message.get("sendNickname"));
                    users.add(user);
                }
                if (!text(message, "giftImg").isEmpty() && !images.contains(message.get("giftImg"))) images.add(message.get("giftImg"));
            }
            JsonObject info = new JsonObject();
            info.addProperty("sendGiftUserTotalNum", senders.size());
            info.add("giftImg", images);
            info.addProperty("giftReceivedNumText", text(moment, "giftReceivedNumText"));
            info.addProperty("shengMoneyText", text(moment, "shengMoneyText"));
            info.add("userInfoVOS", users);
            return info;
        });
        // the details page's messages: the moment's comments and replies (msgType 1), then its gifts (2)
        s.route("/user/dynamic/listUserDynamicDetailMessagePage", request ->
                MainRoutes.page(part.messages(s, request.param("userDynamicId"), true), request));
        // ids come joined as "12, 34"
        s.route("/valrotec-dynamic/dynamic/v3/readUserDynamicIds", request -> {
            String ids = request.param("ids");
            if (ids == null || ids.isEmpty()) throw new StandInServer.ApiError(400, "ids is empty");
            Set<String> seen = part.read.computeIfAbsent(s.signedIn(request).get("id").getAsString(), k -> ConcurrentHashMap.newKeySet());
            for (String id : ids.split(",")) seen.add(id.trim());
            return null;
        });
    }

    private JsonObject byAuthor(StandInServer s, StandInServer.Request request, String userId) throws StandInServer.ApiError {
        List<JsonObject> found = new ArrayList<>(moments);
        found.removeIf(moment -> !text(moment, "userId").equals(userId));
        found.sort(NEWEST);
        return list(s, found, request);
    }

    private JsonObject moment(String id) throws StandInServer.ApiError {
        for (JsonObject moment : moments) {
            if (text(moment, "id").equals(id)) return moment;
        }
        throw new StandInServer.ApiError(404, "moment not found");
    }

    /**
     * The messages of a moment (CommentGiftResponse JSON, which UserGiftMessageVoResponseData
     * reads too): its gifts, after its comments when [withComments]; userType 2 for its author's.
     */
    private List<JsonObject> messages(StandInServer s, String momentId, boolean withComments) throws StandInServer.ApiError {
        JsonObject moment = moment(momentId);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject comment : comments) {
            if (!withComments || !text(comment, "userDynamicId").equals(momentId)) continue;
            JsonObject message = message(s, moment, text(comment, "userId"),
                    comment.has("beRepliedUserId") ? text(comment, "beRepliedUserId") : text(moment, "userId"));
            message.addProperty("msgType", 1);
            message.add("content", comment.get("content"));
            message.add("createTime", comment.get("createTime"));
            found.add(message);
        }
        for (JsonObject given : CommonUiRoutes.givenGifts) {
            if (!text(given, "dynamicId").equals(momentId)) continue;
            JsonObject message = message(s, moment, text(given, "senderId"), text(given, "receiverId"));
            message.addProperty("id", CommonUiRoutes.givenGifts.indexOf(given) + 1);
            message.addProperty("msgType", 2);
            message.addProperty("content", "");
            message.add("giftNum", given.get("giftNum"));
            for (JsonObject gift : gifts) {
                if (text(gift, "id").equals(text(given, "giftId"))) {
                    message.add("giftName", gift.get("name"));
                    message.add("giftImg", gift.get("imgPath"));
                    message.add("liaoMoney", gift.get("liaoMoney"));
                }
            }
            found.add(message);
        }
        return found;
    }

    private static JsonObject message(StandInServer s, JsonObject moment, String senderId, String receiverId) {
        JsonObject sender = UserRoutes.byId(s, senderId);
        JsonObject receiver = UserRoutes.byId(s, receiverId);
        JsonObject message = new JsonObject();
        message.addProperty("sendUserId", Long.parseLong(senderId));
        message.addProperty("sendNickname", sender == null ? "" : text(sender, "nickname"));
        message.addProperty("sendAvatarImg", sender == null ? "" : text(sender, "avatarImg"));
        message.addProperty("receiveNickname", receiver != null ? text(receiver, "nickname")
                : receiverId.equals(text(moment, "userId")) ? text(moment, "nickname") : "");
        message.addProperty("userType", senderId.equals(text(moment, "userId")) ? 2 : 1);
        return message;
    }

    /** A comment on [moment] by the signed-in user, or a reply to [replied]; counted on the moment. */
    private JsonObject comment(StandInServer s, StandInServer.Request request, JsonObject moment, JsonObject replied) throws StandInServer.ApiError {
        JsonObject me = s.signedIn(request);
        String content = request.param("content");
        if (content == null || content.trim().isEmpty()) throw new StandInServer.ApiError(400, "content is empty");
        JsonObject comment = new JsonObject();
        comment.addProperty("id", ids.incrementAndGet());
        comment.add("userDynamicId", moment.get("id"));
        comment.add("dynamicUserId", moment.get("userId"));
        comment.add("userId", me.get("id"));
        comment.addProperty("content", content);
        comment.addProperty("parentId", replied == null ? 0 : replied.get("id").getAsLong());
        long top = replied == null ? 0 : number(replied, "topParentId") != 0 ? number(replied, "topParentId") : number(replied, "id");
        comment.addProperty("topParentId", top);
        if (replied != null) comment.add("beRepliedUserId", replied.get("userId"));
        comment.addProperty("createTime", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        comments.add(comment);
        synchronized (moment) {
            moment.addProperty("commentNumOfUser", number(moment, "commentNumOfUser") + 1);
            moment.addProperty("commentNumOfUserText", String.valueOf(number(moment, "commentNumOfUser")));
        }
        return comment;
    }

    /** A comment as the lists show it: with its author's name and avatar and whom it replies to. */
    JsonObject shown(StandInServer s, JsonObject comment) {
        JsonObject shown = comment.deepCopy();
        shown.add("userDynamicCommentId", comment.get("id"));
        for (JsonObject user : s.users.values()) {
            if (text(user, "id").equals(text(comment, "userId"))) {
                shown.add("nickname", user.get("nickname"));
                shown.add("avatarImg", user.get("avatarImg"));
            }
            if (text(user, "id").equals(text(comment, "beRepliedUserId"))) shown.add("beRepliedUserNickname", user.get("nickname"));
        }
        return shown;
    }

    /**
     * A VOD upload certificate (CertificationResponse JSON) for a file of the signed-in user: a new
     * video id, and as the VOD service issues them, the upload auth (base64 JSON of the storage
     * credentials) and address (base64 JSON: Endpoint, Bucket, FileName) on the file host.
     */
    private JsonObject vodCertificate(StandInServer s, StandInServer.Request request, String kind) throws StandInServer.ApiError {
        s.signedIn(request);
        String name = String.valueOf(request.param("fileName"));
        JsonObject storage = CommonUiRoutes.certificate("vod");
        JsonObject credential = storage.getAsJsonObject("credentials");
        String videoId = UUID.randomUUID().toString().replace("-", "");
        String object = kind + "/" + videoId + "/" + name.substring(name.lastIndexOf('/') + 1);
        JsonObject auth = new JsonObject();
        auth.add("AccessKeyId", credential.get("accessKeyId"));
        auth.add("AccessKeySecret", credential.get("accessKeySecret"));
        auth.add("SecurityToken", credential.get("securityToken"));
        auth.add("Expiration", credential.get("expiration"));
        JsonObject address = new JsonObject();
        address.add("Endpoint", storage.get("ossEndpoint"));
        address.addProperty("Bucket", "vod");
        address.addProperty("FileName", object);
        uploads.put(videoId, "/vod/" + object);
        JsonObject certificate = new JsonObject();
        certificate.addProperty("videoId", videoId);
        certificate.addProperty("uploadAuth", base64(auth));
        certificate.addProperty("uploadAddress", base64(address));
        certificate.addProperty("requestId", UUID.randomUUID().toString());
        JsonObject answer = new JsonObject();
        answer.addProperty("cateId", "1");
        answer.addProperty("region", "local");
        answer.add("certificate", certificate);
        return answer;
    }

    private static String base64(JsonObject json) {
        return java.util.Base64.getEncoder().encodeToString(json.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    private static int number(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }

    private static final Comparator<JsonObject> NEWEST =
            Comparator.comparing((JsonObject moment) -> text(moment, "createTime")).reversed();
    private static final Comparator<JsonObject> MOST_LIKED =
            Comparator.comparingInt((JsonObject moment) -> moment.has("likesNum") ? moment.get("likesNum").getAsInt() : 0).reversed()
                    .thenComparing(NEWEST);

    /**
     * A CCListResponse of one page (currentPage from 1, pageSize), each moment with its author's
     * name and avatar, and whether the signed-in user likes it.
     */
    private static JsonObject list(StandInServer s, List<JsonObject> all, StandInServer.Request request) throws StandInServer.ApiError {
        String me;
        try {
            me = text(s.signedIn(request), "id");
        } catch (StandInServer.ApiError notSignedIn) {
            me = "";
        }
        int page = intParam(request, "currentPage", 1);
        int size = intParam(request, "pageSize", 10);
        int from = Math.max(0, (page - 1) * size);
        JsonArray vos = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) {
            JsonObject vo = all.get(i).deepCopy();
            vo.addProperty("likesStatus", of(s).likes.getOrDefault(text(vo, "id"), Set.of()).contains(me) ? 1 : 0);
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
}
