/*
 * Stand-in back end, user part: the endpoints the mine tab and the user pages call (UserApi,
 * WalletApi, InviteCodeApi, FeedbackApi, QualificationApi, AboutApi): profile fill-in and edits,
 * fan and follow counts, tags, online status, teen mode, destroying an account, wallet, recharge
 * orders, bank cards, withdrawals, bills, privileges, real-name certification, invite codes and
 * feedback; the user pages' albums, visits ("who saw me"), labels, guard and WeChat look-ups, and
 * the system data, dictionary entries, texts and pictures those pages read. Answers are computed
 * from the server's users (their PersonInfoData JSON, the coin balance under "balance" and the
 * withdrawable income under "income") and what this part stores. Every account the login makes
 * has the default avatar picture on the file host (defaultAvatar), as a back end gives one at
 * registration.
 */
package com.valrotec.standin;

import static com.valrotec.standin.MainRoutes.page;
import static com.valrotec.standin.MainRoutes.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Register makes one part per server and stores it in PARTS, and every route it adds captures that
 * part, so of returns the same maps those handlers read and write, or null for a server that was
 * never registered. Handlers find the caller with signedIn and other users with byId, then change
 * those users' stored JSON in place (profile fields, teenPassword, balance, income, userPersonal).
 * As a result, later answers for the same account reflect the changes. Cards, withdrawals, bills,
 * orders and certify ids all draw numbers from one counter that starts at 90000; order numbers are
 * prefixed "R" and certify ids "C". An order is stored unpaid, and paid credits its package's
 * coins at most once and files the recharge bill that the privilege and label routes count.
 */
public final class UserRoutes {

    private static final Map<StandInServer, UserRoutes> PARTS = new ConcurrentHashMap<>();

    /** The code a teen-mode password check answers when no password is set. */
    static final int NO_TEEN_PASSWORD = 1010;
    /** The code another user's page is answered with when that user is gone. */
    static final int NO_USER = 409;

    /** Recharge packages (RechargeBean JSON: id, rechargeRmb, rechargeLiaoMoney, giveLiaoMoney). */
    public final List<JsonObject> rechargeSettings = new CopyOnWriteArrayList<>();
    /** Recharge orders by order number: {orderNo, userId, rechargeSettingId, paid}. */
    public final Map<String, JsonObject> orders = new ConcurrentHashMap<>();
    /** Banks a card can be added for (CardTypeBean JSON: id, name). */
    public final List<JsonObject> banks = new CopyOnWriteArrayList<>();
    /** Bank cards by user id (BankCardInfoBean JSON). */
    public final Map<String, List<JsonObject>> cards = new ConcurrentHashMap<>();
    /** Withdrawals by user id (WithdrawalDetailsBean JSON with id). */
    public final Map<String, List<JsonObject>> withdrawals = new ConcurrentHashMap<>();
    /** The withdrawal limits (WithdrawLimitBean JSON: minWithdrawal, maxWithdrawalDay, maxWithdrawalTimesDay). */
    public final JsonObject withdrawalLimit = new JsonObject();
    /** Bill kinds: a recharge and a withdrawal; other bills carry no kind. */
    public static final String RECHARGE = "recharge";
    public static final String WITHDRAWAL = "withdrawal";
    /** Wallet flow records by user id (BillBean JSON, with its kind). */
    public final Map<String, List<JsonObject>> bills = new ConcurrentHashMap<>();
    /** Tag categories the tag editor offers (UserTagBean JSON: userTagCategoryName, userTags). */
    public final List<JsonObject> tagTree = new CopyOnWriteArrayList<>();
    /** Feedback received, as sent, each with the sender's id. */
    public final List<JsonObject> feedback = new CopyOnWriteArrayList<>();
    /** Inviter ids by invitee id. */
    public final Map<String, String> inviters = new ConcurrentHashMap<>();
    /** Certifications asked for, by certify id: the CertifyBean sent, with the user's id. */
    public final Map<String, JsonObject> certifications = new ConcurrentHashMap<>();
    /** Ids of destroyed accounts, with the reason given. */
    public final Map<String, String> destroyed = new ConcurrentHashMap<>();
    /** The "about us" data (AboutResponseData JSON) and the business-qualification text. */
    public final JsonObject about = new JsonObject();
    public volatile String qualification;
    /** Cover pictures (albums) by user id (AvatarItem JSON: id, coverAvatarImg, sort). */
    public final Map<String, List<JsonObject>> coverAvatars = new ConcurrentHashMap<>();
    /** Visits to users' pages, oldest first: {lookerId, beLookedUserId, createTime, read}. */
    public final List<JsonObject> visits = new CopyOnWriteArrayList<>();
    /** Kinds of wallet flow the bill page filters by (BillTypeBean JSON: type, name). */
    public final List<JsonObject> billTypes = new CopyOnWriteArrayList<>();
    /** System data by code (SystemConfigDataBean JSON: code, title, content, paramValue). */
    public final Map<String, JsonObject> systemData = new ConcurrentHashMap<>();
    /** Texts a user may read out for an album (ContentVo JSON: id, content, onDemandId). */
    public final List<JsonObject> contents = new CopyOnWriteArrayList<>();
    /** Addresses of the pictures the moment list may head with (one a random pick). */
    public final List<String> guideImages = new CopyOnWriteArrayList<>();

    /** The file host's path of the picture each account has until it picks its own. */
    static final String DEFAULT_AVATAR = "/avatar/default.png";

    private final AtomicLong ids = new AtomicLong(90_000);

    private UserRoutes() {
        withdrawalLimit.addProperty("minWithdrawal", 10);
        withdrawalLimit.addProperty("maxWithdrawalDay", 5000);
        withdrawalLimit.addProperty("maxWithdrawalTimesDay", 3);
    }

    /** The user part's data of a server. */
    public static UserRoutes of(StandInServer s) {
        return PARTS.get(s);
    }

    /**
     * The payment provider's notice that an order was paid: its coins (with any given on top) are
     * credited to the buyer once.
     */
    public void paid(StandInServer s, String orderNo) {
        JsonObject order = orders.get(orderNo);
        if (order.get("paid").getAsBoolean()) return;
        order.addProperty("paid", true);
        JsonObject buyer = byId(s, order.get("userId").getAsString());
        JsonObject setting = setting(order.get("rechargeSettingId").getAsString());
        double coins = decimal(setting, "rechargeLiaoMoney") + decimal(setting, "giveLiaoMoney");
        buyer.addProperty("balance", decimal(buyer, "balance") + coins);
        bill(buyer, RECHARGE, "充值", coins, 0, 1);
    }

    static void register(StandInServer s) {
        UserRoutes part = new UserRoutes();
        PARTS.put(s, part);
        part.profile(s);
        part.teenMode(s);
        part.wallet(s);
        part.others(s);
        part.pages(s);
    }

    /** The address of the default avatar on the file host, stored there on first use. */
    static String defaultAvatar() {
        CommonUiRoutes.files.computeIfAbsent(DEFAULT_AVATAR, path -> {
            java.awt.image.BufferedImage picture = new java.awt.image.BufferedImage(96, 96, java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 96; x++) for (int y = 0; y < 96; y++) picture.setRGB(x, y, 0xC8C8C8);
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            try {
                javax.imageio.ImageIO.write(picture, "png", png);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            return png.toByteArray();
        });
        return CommonUiRoutes.fileUrl(DEFAULT_AVATAR);
    }

    /** A user's labels (UserPrivilegeResponseData JSON), as the label route and the IM id look-up answer them. */
    JsonObject userLabel(JsonObject user) {
        JsonObject label = new JsonObject();
        label.add("userId", user.get("id"));
        label.addProperty("privateCall", CallRoutes.privileged(user) ? 1 : 0);
        label.addProperty("recharge", billsOf(user, RECHARGE).isEmpty() ? 0 : 1);
        label.addProperty("expense", 0);
        label.addProperty("expenseLevel", 0);
        label.addProperty("expenseLiaoMoney", 0);
        label.addProperty("privateMember", 0);
        boolean certified = false;
        for (JsonObject order : orders.values()) {
            JsonObject setting = setting(order.get("rechargeSettingId").getAsString());
            certified |= order.get("paid").getAsBoolean() && text(order, "userId").equals(text(user, "id"))
                    && setting != null && "6".equals(text(setting, "rechargeLabel"));
        }
        label.addProperty("realPersonAuthentication", certified ? 1 : 0);
        return label;
    }

    private void profile(StandInServer s) {
        s.route("/valrotec-user/user/initializePersonalInformation", request -> {
            JsonObject me = s.signedIn(request);
            JsonObject sent = request.json();
            if (text(sent, "nickname").isBlank()) throw new StandInServer.ApiError(400, "昵称不能为空");
            if (number(sent, "sex") == 0) throw new StandInServer.ApiError(400, "请选择性别");
            copy(sent, me);
            return null;
        });
        s.route("/user/updateOneselfInfo", request -> {
            JsonObject me = s.signedIn(request);
            JsonObject sent = request.json();
            if (sent.has("nickname") && !sent.get("nickname").isJsonNull() && text(sent, "nickname").isBlank()) {
                throw new StandInServer.ApiError(400, "昵称不能为空");
            }
            copy(sent, me);
            return null;
        });
        s.route("/user/itUserInfo", request -> {
            s.signedIn(request);
            JsonObject user = byId(s, request.param("userId"));
            // the page reads 409 as "this user can't be shown"
            if (user == null || destroyed.containsKey(user.get("id").getAsString())) {
                throw new StandInServer.ApiError(NO_USER, "用户不存在");
            }
            JsonObject other = user.deepCopy();
            other.remove("tlToken");
            other.remove("teenPassword");
            return other;
        });
        s.route("/user/fansCount", request -> String.valueOf(MainRoutes.of(s).fans(request.param("userId"))));
        s.route("/user/followCount", request ->
                String.valueOf(MainRoutes.of(s).follows.getOrDefault(request.param("userId"), Set.of()).size()));
        s.route("/valrotec-user/user/hasImproveUserInfo", request -> {
            JsonObject me = s.signedIn(request);
            JsonObject answer = new JsonObject();
            answer.addProperty("hasImproveUserInfo", improved(me));
            return answer;
        });
        s.route("/valrotec-user/user/userTag/userTagTree", request -> tagTree);
        s.route("/valrotec-user/user/userTag/saveUserInfoTag", request -> {
            JsonObject me = s.signedIn(request);
            JsonArray chosen = JsonParser.parseString(request.body).getAsJsonArray();
            JsonArray tags = new JsonArray();
            for (JsonElement element : chosen) {
                String tagId = element.getAsJsonObject().get("userTagId").getAsString();
                JsonObject tag = tag(tagId);
                if (tag == null) throw new StandInServer.ApiError(400, "no such tag: " + tagId);
                tags.add(tag);
            }
            me.add("userInfoTagVOS", tags);
            return null;
        });
        s.route("/valrotec-user/user/userTag/listUserInfoTagByUserId", request -> {
            String userId = request.param("userId");
            // no user id: the signed-in user's own tags
            JsonObject user = userId == null || userId.isEmpty() ? s.signedIn(request) : byId(s, userId);
            return user == null || !user.has("userInfoTagVOS") ? new JsonArray() : user.get("userInfoTagVOS");
        });
        // online status: 0 shown, 1 hidden from everyone
        s.route("/valrotec-user/userStealth/getUserInvisibilityStatus", request -> stealthOf(s.signedIn(request)));
        s.route("/valrotec-user/userStealth/setUserStealth", request -> {
            JsonObject me = s.signedIn(request);
            String type = String.valueOf(request.param("userStealth"));
            if (!type.equals("0") && !type.equals("1")) throw new StandInServer.ApiError(400, "unknown online status");
            me.addProperty("userStealthType", Integer.parseInt(type));
            return stealthOf(me);
        });
        s.route("/user/destroy", request -> {
            JsonObject me = s.signedIn(request);
            destroyed.put(me.get("id").getAsString(), String.valueOf(request.param("reason")));
            return null;
        });
    }

    private void teenMode(StandInServer s) {
        s.route("/valrotec-user/user/detail/getTeenModelConfigInfo", request -> {
            JsonObject me = s.signedIn(request);
            JsonObject info = new JsonObject();
            info.addProperty("teenModelOpen", number(me, "teenModelOpen"));
            info.addProperty("canUseApp", 1);
            return info;
        });
        s.route("/valrotec-user/user/detail/getTeenModelPasswordIsSet", request -> {
            if (text(s.signedIn(request), "teenPassword").isEmpty()) {
                throw new StandInServer.ApiError(NO_TEEN_PASSWORD, "未设置密码");
            }
            return null;
        });
        // openFlag 1 turns teen mode on (a first password comes with its confirmation), any other
        // value turns it off; both check a password that is set
        s.route("/valrotec-user/user/detail/editTeenModel", request -> {
            JsonObject me = s.signedIn(request);
            String password = String.valueOf(request.param("password"));
            String stored = text(me, "teenPassword");
            boolean open = "1".equals(request.param("openFlag"));
            if (open && stored.isEmpty()) {
                if (!password.matches("\\d{4}") || !password.equals(request.param("confirmPassword"))) {
                    throw new StandInServer.ApiError(400, "两次输入的密码不一致");
                }
                me.addProperty("teenPassword", password);
            } else if (!password.equals(stored)) {
                throw new StandInServer.ApiError(400, "密码错误");
            }
            me.addProperty("teenModelOpen", open ? 1 : 0);
            return null;
        });
        s.route("/valrotec-user/user/detail/verifyTeenModelPassword", request -> {
            JsonObject me = s.signedIn(request);
            if (text(me, "teenPassword").isEmpty() || !text(me, "teenPassword").equals(request.param("password"))) {
                throw new StandInServer.ApiError(400, "密码错误");
            }
            return null;
        });
        s.route("/valrotec-user/user/detail/resetPasswordForTeenModel", request -> {
            JsonObject me = s.signedIn(request);
            JsonObject sent = request.json();
            String phone = text(sent, "phone");
            if (!phone.equals(text(me, "phone")) || !text(sent, "smsCode").equals(s.smsCodes.get(phone))) {
                throw new StandInServer.ApiError(400, "验证码错误");
            }
            String password = text(sent, "password");
            if (!password.matches("\\d{4}") || !password.equals(text(sent, "confirmPassword"))) {
                throw new StandInServer.ApiError(400, "两次输入的密码不一致");
            }
            s.smsCodes.remove(phone);
            me.addProperty("teenPassword", password);
            return null;
        });
    }

    private void wallet(StandInServer s) {
        s.route("/wallet/getUserWallet", request -> walletOf(s.signedIn(request)));
        s.route("/wallet/getLiaoBalance", request -> decimal(s.signedIn(request), "balance"));
        s.route("/valrotec-wallet/wallet/getUserIncome", request -> {
            JsonObject me = s.signedIn(request);
            JsonObject income = new JsonObject();
            income.addProperty("totalShengMoneyText", plain(decimal(me, "income")));
            income.addProperty("todayShengMoneyText", plain(decimal(me, "todayIncome")));
            income.addProperty("weekShengMoneyText", plain(decimal(me, "todayIncome")));
            return income;
        });
        // the packages of the asked rechargeLabel (0: coins, 6: private-message rights; a package
        // without a label is a coin package)
        s.route("/wallet/listRechargeSetting", request -> {
            String label = String.valueOf(request.param("rechargeLabel"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject setting : rechargeSettings) {
                if (label.equals(setting.has("rechargeLabel") ? text(setting, "rechargeLabel") : "0")) found.add(setting);
            }
            return found;
        });
        s.route("/wallet/aliPay", request -> order(s.signedIn(request), request).get("orderNo").getAsString());
        s.route("/wallet/wechatPay", request -> {
            JsonObject order = order(s.signedIn(request), request);
            JsonObject pay = new JsonObject();
            pay.addProperty("orderNo", order.get("orderNo").getAsString());
            pay.addProperty("prepayid", order.get("orderNo").getAsString());
            return pay;
        });
        StandInServer.Handler status = request -> {
            JsonObject me = s.signedIn(request);
            JsonObject order = orders.get(String.valueOf(request.param("orderNo")));
            if (order == null || !order.get("userId").getAsString().equals(me.get("id").getAsString())) {
                throw new StandInServer.ApiError(404, "order not found");
            }
            if (!order.get("paid").getAsBoolean()) throw new StandInServer.ApiError(400, "未支付");
            return null;
        };
        s.route("/wallet/queryAliPayStatus", status);
        s.route("/wallet/queryWechatPayStatus", status);

        // the private-call privilege lasts until the date a user holds under "privateCallUntil"
        s.route("/wallet/userPrivilege/getByUserId", request -> {
            JsonObject me = s.signedIn(request);
            String until = text(me, "privateCallUntil");
            JsonObject privilege = new JsonObject();
            privilege.addProperty("hasFirstCharge", !billsOf(me, RECHARGE).isEmpty());
            privilege.addProperty("privateCallPrivilege", !until.isEmpty());
            privilege.addProperty("privateCallPrivilegeExpire", !until.isEmpty() && java.time.LocalDate.parse(until).isBefore(java.time.LocalDate.now()));
            privilege.addProperty("privateCallPrivilegeExpireDate", until);
            return privilege;
        });
        s.route("/user/listBank", request -> banks);
        s.route("/user/listUserBank", request -> cardsOf(s.signedIn(request)));
        s.route("/user/v3.5/addUserBank", request -> {
            JsonObject me = s.signedIn(request);
            String phone = String.valueOf(request.param("phone"));
            if (!String.valueOf(request.param("smsCode")).equals(s.smsCodes.get(phone))) {
                throw new StandInServer.ApiError(400, "验证码错误");
            }
            String number = String.valueOf(request.param("bankCardNum"));
            if (!number.matches("\\d{12,19}")) throw new StandInServer.ApiError(400, "银行卡号有误");
            JsonObject bank = null;
            for (JsonObject b : banks) if (b.get("id").getAsString().equals(request.param("bankId"))) bank = b;
            if (bank == null) throw new StandInServer.ApiError(400, "请选择银行");
            JsonObject card = new JsonObject();
            card.addProperty("id", ids.incrementAndGet());
            card.addProperty("bankCardNum", number);
            card.addProperty("bankName", text(bank, "name"));
            s.smsCodes.remove(phone);
            cardsOf(me).add(card);
            return card;
        });
        s.route("/valrotec-user/user/unboundUserBank", request -> {
            String id = String.valueOf(request.param("userBankId"));
            if (!cardsOf(s.signedIn(request)).removeIf(card -> card.get("id").getAsString().equals(id))) {
                throw new StandInServer.ApiError(404, "card not found");
            }
            return null;
        });
        s.route("/wallet/getWithdrawalInitInfo", request -> {
            JsonObject me = s.signedIn(request);
            JsonObject info = new JsonObject();
            info.addProperty("canWithdrawalMoney", decimal(me, "income"));
            JsonArray list = new JsonArray();
            cardsOf(me).forEach(list::add);
            info.add("userBankList", list);
            info.add("withdrawalLimit", withdrawalLimit);
            return info;
        });
        // rmbMoney in yuan; more than the withdrawable income is refused
        s.route("/wallet/addWithdrawalRecord", request -> {
            JsonObject me = s.signedIn(request);
            double money = Double.parseDouble(String.valueOf(request.param("rmbMoney")));
            double income = decimal(me, "income");
            String cardId = String.valueOf(request.param("userBankId"));
            JsonObject card = null;
            for (JsonObject c : cardsOf(me)) if (c.get("id").getAsString().equals(cardId)) card = c;
            if (card == null) throw new StandInServer.ApiError(400, "请选择银行卡");
            if (money < decimal(withdrawalLimit, "minWithdrawal")) throw new StandInServer.ApiError(400, "不满足提现条件");
            if (money > income) throw new StandInServer.ApiError(400, "可提现金额不足");
            me.addProperty("income", income - money);
            JsonObject record = new JsonObject();
            record.addProperty("id", ids.incrementAndGet());
            record.addProperty("status", 0);
            record.addProperty("statusText", "审核中");
            record.addProperty("taxWhite", 0);
            record.addProperty("applyRmbMoney", money);
            record.addProperty("rmbMoney", money);
            record.addProperty("tax", 0);
            record.addProperty("balanceRmbMoney", income - money);
            record.addProperty("canWithdrawalMoney", income - money);
            record.addProperty("bankName", text(card, "bankName"));
            record.addProperty("remark", "");
            record.addProperty("createTime", now());
            record.addProperty("updateSystemTime", now());
            withdrawals.computeIfAbsent(me.get("id").getAsString(), k -> new CopyOnWriteArrayList<>()).add(0, record);
            bill(me, WITHDRAWAL, "提现", 0, money, 2);
            return record;
        });
        s.route("/wallet/listWithdrawalRecordPage", request ->
                page(withdrawals.getOrDefault(s.signedIn(request).get("id").getAsString(), List.of()), request));
        s.route("/wallet/getWithdrawalRecordDetail", request -> {
            for (JsonObject record : withdrawals.getOrDefault(s.signedIn(request).get("id").getAsString(), List.of())) {
                if (record.get("id").getAsString().equals(request.param("id"))) return record;
            }
            throw new StandInServer.ApiError(404, "record not found");
        });
        // flow records: all of a user's bills; order records: recharges; withdrawal details: withdrawals
        for (String path : new String[] {"listFlowRecordPage", "listDayFlowRecordPage", "listTotalFlowRecordPage"}) {
            s.route("/wallet/flowRecord/" + path, request -> page(billsOf(s.signedIn(request), null), request));
        }
        for (String path : new String[] {"listOrderRecordPage", "listOrderRecordTotalPage"}) {
            s.route("/wallet/flowRecord/" + path, request -> page(billsOf(s.signedIn(request), RECHARGE), request));
        }
        s.route("/wallet/flowRecord/listWithdrawalDetailPage", request -> page(billsOf(s.signedIn(request), WITHDRAWAL), request));
    }

    private void others(StandInServer s) {
        s.route("/valrotec-user/user/detail/getUserInfoDetail", request -> {
            JsonObject user = byId(s, request.param("userId"));
            if (user == null) throw new StandInServer.ApiError(404, "user not found");
            if (!user.has("inviteCode")) user.addProperty("inviteCode", "I" + user.get("id").getAsString());
            JsonObject detail = new JsonObject();
            detail.add("inviteCode", user.get("inviteCode"));
            return detail;
        });
        s.route("/user/invitationRelation/getInviterInfoByCode", request -> inviter(s, request));
        s.route("/user/invitationRelation/codeInvitation", request -> {
            JsonObject me = s.signedIn(request);
            JsonObject inviter = inviter(s, request);
            String myId = me.get("id").getAsString();
            if (inviters.containsKey(myId)) throw new StandInServer.ApiError(400, "已绑定过邀请人");
            inviters.put(myId, inviter.get("userId").getAsString());
            return inviter;
        });
        s.route("/system/setting/feedback", request -> {
            JsonObject me = s.signedIn(request);
            JsonObject sent = request.json();
            if (text(sent, "content").isBlank()) throw new StandInServer.ApiError(400, "请输入反馈意见");
            sent.addProperty("userId", me.get("id").getAsString());
            feedback.add(sent);
            return sent;
        });
        // real-name certification: a certify id for a name and ID number, then the face check's submit
        s.route("/valrotec-user/user/aliyun/getCertifyId", request -> {
            JsonObject me = s.signedIn(request);
            JsonObject sent = request.json();
            if (text(sent, "certName").isBlank() || text(sent, "certNo").isBlank() || text(sent, "metaInfo").isBlank()) {
                throw new StandInServer.ApiError(400, "认证信息不完整");
            }
            String certifyId = "C" + ids.incrementAndGet();
            sent.addProperty("userId", me.get("id").getAsString());
            certifications.put(certifyId, sent);
            return certifyId;
        });
        s.route("/valrotec-user/user/aliyun/submitFaceVerify", request -> {
            JsonObject me = s.signedIn(request);
            JsonObject asked = certifications.remove(String.valueOf(request.param("certifyId")));
            if (asked == null || !asked.get("userId").getAsString().equals(me.get("id").getAsString())) {
                throw new StandInServer.ApiError(400, "认证失败");
            }
            me.addProperty("userPersonal", 1);
            me.add("realName", asked.get("certName"));
            me.add("idCard", asked.get("certNo"));
            JsonObject data = new JsonObject();
            data.add("name", asked.get("certName"));
            data.add("idCardNumber", asked.get("certNo"));
            return data;
        });
        s.route("/valrotec-user/user/detail/getAuthInfo", request -> {
            JsonObject me = s.signedIn(request);
            JsonObject auth = new JsonObject();
            auth.addProperty("userPersonal", number(me, "userPersonal"));
            auth.add("realName", me.get("realName"));
            auth.add("idCard", me.get("idCard"));
            return auth;
        });
        s.route("/valrotec-user/user/aliyun/getCertificateOfUploadFeedbackImage", request -> CommonUiRoutes.certificate("feedback"));
        s.route("/system/setting/about", request -> about);
        s.route("/system/setting/getEnterpriseQualification", request -> qualification);
    }

    private void pages(StandInServer s) {
        s.route("/valrotec-user/user/coverAvatar/userCoverAvatarList", request -> {
            List<JsonObject> album = new ArrayList<>(coverAvatars.getOrDefault(String.valueOf(request.param("userId")), List.of()));
            album.sort((a, b) -> Integer.compare(number(a, "sort"), number(b, "sort")));
            return album;
        });
        // the stand-in has no IP geolocation: no location
        s.route("/valrotec-user/user/ipInfo/getUserIpInfo", request -> null);
        s.route("/valrotec-system/system/dict/getSystemDictByKey", request -> {
            String code = String.valueOf(request.param("code"));
            for (JsonObject entry : CommonUiRoutes.dicts.getOrDefault(code, List.of())) {
                if (text(entry, "dictKey").equals(request.param("dictKey"))) {
                    JsonObject value = entry.deepCopy();
                    value.addProperty("code", code);
                    return value;
                }
            }
            return null;
        });
        s.route("/system/systemData/getSystemDataByCode", request -> systemData.get(String.valueOf(request.param("code"))));
        s.route("/valrotec-system/system/content/random", request -> random(contents));
        s.route("/valrotec-system/system/userDynamicGuideImage/getUserDynamicGuideImageRandom", request -> {
            String path = random(guideImages);
            if (path == null) return null;
            JsonObject image = new JsonObject();
            image.addProperty("imgPath", path);
            return image;
        });
        s.route("/wallet/flowRecord/getFlowRecordTypeList", request -> {
            JsonObject types = new JsonObject();
            JsonArray list = new JsonArray();
            billTypes.forEach(list::add);
            types.add("flowRecordTypeList", list);
            return types;
        });
        // welfare red packets (sign-in and tasks): the stand-in keeps none
        s.route("/user/redPacket/v3.2/getRedPacketList", request -> {
            JsonObject welfare = new JsonObject();
            welfare.add("redPacketListOfSign", new JsonArray());
            welfare.add("redPacketListOfTask", new JsonArray());
            return welfare;
        });

        // visits: each opening of another user's page; "who saw me" lists each visitor once, latest first
        s.route("/user/lookMessage/addMyLookMessage", request -> {
            JsonObject me = s.signedIn(request);
            JsonObject looked = byId(s, request.param("beLookedUserId"));
            if (looked == null) throw new StandInServer.ApiError(NO_USER, "用户不存在");
            JsonObject visit = new JsonObject();
            visit.add("lookerId", me.get("id"));
            visit.add("beLookedUserId", looked.get("id"));
            visit.addProperty("createTime", now());
            visit.addProperty("read", false);
            visits.add(visit);
            return null;
        });
        s.route("/user/follow/getMyLookMessage", request -> {
            JsonObject me = s.signedIn(request);
            List<JsonObject> seen = new ArrayList<>();
            for (JsonObject visit : visitsTo(me)) {
                JsonObject looker = byId(s, text(visit, "lookerId"));
                if (looker == null || seen.stream().anyMatch(v -> v.get("id").equals(looker.get("id")))) continue;
                JsonObject item = SocialRoutes.item(looker, SocialRoutes.of(s).status(me, looker));
                item.add("createTime", visit.get("createTime"));
                seen.add(item);
            }
            return page(seen, request);
        });
        s.route("/valrotec-user/user/getMyHomePageNum", request -> {
            List<JsonObject> mine = visitsTo(s.signedIn(request));
            JsonObject counts = new JsonObject();
            counts.addProperty("myLookMessageNum", String.valueOf(mine.stream().map(v -> text(v, "lookerId")).distinct().count()));
            counts.addProperty("myLookMessageUnReadNum",
                    mine.stream().filter(v -> !v.get("read").getAsBoolean()).map(v -> text(v, "lookerId")).distinct().count());
            return counts;
        });
        s.route("/valrotec-user/user/lookMessage/clearUnReadNum", request -> {
            visitsTo(s.signedIn(request)).forEach(visit -> visit.addProperty("read", true));
            return null;
        });
        // another's album is locked to a viewer who has not filled in their own profile (as hasImproveUserInfo says)
        s.route("/user/lookMessage/checkLockPhoto", request -> {
            JsonObject lock = new JsonObject();
            lock.addProperty("lock", !improved(s.signedIn(request)));
            return lock;
        });

        // a user's labels: the private-call privilege, a recharge made, real-person certification
        // (a paid package of label 6); the stand-in keeps no record of spending
        s.route("/wallet/userLabel/getByUserId", request -> {
            JsonObject user = byId(s, request.param("userId"));
            if (user == null) throw new StandInServer.ApiError(NO_USER, "用户不存在");
            return userLabel(user);
        });
        // the highest live guard userId holds over beGuardedUserId (type 1 when there is one)
        s.route("/referrer/guardPayRecord/getUserBuyGuardMessage", request -> {
            int highest = 0;
            for (JsonObject guard : SocialRoutes.of(s).guards) {
                if (text(guard, "userId").equals(request.param("userId")) && text(guard, "beGuardedUserId").equals(request.param("beGuardedUserId"))
                        && SocialRoutes.left(guard) > 0) {
                    highest = Math.max(highest, guard.get("guardType").getAsInt());
                }
            }
            JsonObject bought = new JsonObject();
            bought.addProperty("guardType", highest);
            bought.addProperty("type", highest > 0 ? 1 : 0);
            return bought;
        });
        // the WeChat id a user shows on their page, and one's own ("wxCode" of the profile)
        for (String path : new String[] {"/valrotec-user/user/privacyInfo/getShowWx", "/valrotec-user/user/privacyInfo/getSingle"}) {
            s.route(path, request -> {
                JsonObject user = byId(s, request.param("userId"));
                if (user == null) throw new StandInServer.ApiError(NO_USER, "用户不存在");
                JsonObject wechat = new JsonObject();
                wechat.addProperty("wxCode", text(user, "wxCode"));
                return wechat;
            });
        }
    }

    // ---- helpers

    /** Whether a user has filled in the profile: an avatar, a signature and a birthday. */
    private static boolean improved(JsonObject user) {
        return !text(user, "avatarImg").isEmpty() && !text(user, "signature").isEmpty() && !text(user, "birthday").isEmpty();
    }

    /** The visits to a user's page, latest first. */
    private List<JsonObject> visitsTo(JsonObject user) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject visit : visits) if (text(visit, "beLookedUserId").equals(text(user, "id"))) found.add(0, visit);
        return found;
    }

    private static <T> T random(List<T> from) {
        return from.isEmpty() ? null : from.get(java.util.concurrent.ThreadLocalRandom.current().nextInt(from.size()));
    }

    private static JsonObject stealthOf(JsonObject me) {
        JsonObject status = new JsonObject();
        status.addProperty("userStealthType", number(me, "userStealthType"));
        status.addProperty("userStealthSize", 0);
        return status;
    }

    private JsonObject walletOf(JsonObject me) {
        double balance = decimal(me, "balance");
        double income = decimal(me, "income");
        JsonObject wallet = new JsonObject();
        wallet.add("userId", me.get("id"));
        wallet.addProperty("liaoMoney", balance);
        wallet.addProperty("totalLiaoMoney", balance);
        wallet.addProperty("totalLiaoMoneyText", plain(balance));
        wallet.addProperty("shengMoney", income);
        wallet.addProperty("shengMoneyText", plain(income));
        wallet.addProperty("totalShengMoney", income);
        wallet.addProperty("totalShengMoneyText", plain(income));
        wallet.addProperty("todayShengMoney", decimal(me, "todayIncome"));
        wallet.addProperty("todayShengMoneyText", plain(decimal(me, "todayIncome")));
        wallet.addProperty("canWithdrawalMoney", income);
        wallet.addProperty("canWithdrawal", income > 0 ? 1 : 0);
        wallet.addProperty("isGuildHost", 0);
        return wallet;
    }

    private JsonObject order(JsonObject me, StandInServer.Request request) throws StandInServer.ApiError {
        String settingId = String.valueOf(request.param("rechargeSettingId"));
        if (setting(settingId) == null) throw new StandInServer.ApiError(400, "no such recharge package");
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", "R" + ids.incrementAndGet());
        order.addProperty("userId", me.get("id").getAsString());
        order.addProperty("rechargeSettingId", settingId);
        order.addProperty("paid", false);
        orders.put(order.get("orderNo").getAsString(), order);
        return order;
    }

    private JsonObject setting(String id) {
        for (JsonObject setting : rechargeSettings) if (setting.get("id").getAsString().equals(id)) return setting;
        return null;
    }

    private void bill(JsonObject me, String kind, String name, double coins, double rmb, int incomeOrExpense) {
        JsonObject bill = new JsonObject();
        bill.addProperty("kind", kind);
        bill.addProperty("id", ids.incrementAndGet());
        bill.addProperty("flowName", name);
        bill.addProperty("flowTypeName", name);
        bill.addProperty("liaoMoney", plain(coins));
        bill.addProperty("rmbMoney", plain(rmb));
        bill.addProperty("incomeOrExpense", incomeOrExpense);
        bill.addProperty("createTime", now());
        bills.computeIfAbsent(me.get("id").getAsString(), k -> new CopyOnWriteArrayList<>()).add(0, bill);
    }

    /** A user's bills of one kind ("recharge", "withdrawal"), or all of them for null. */
    private List<JsonObject> billsOf(JsonObject me, String kind) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject bill : bills.getOrDefault(me.get("id").getAsString(), List.of())) {
            if (kind == null || kind.equals(text(bill, "kind"))) found.add(bill);
        }
        return found;
    }

    private List<JsonObject> cardsOf(JsonObject me) {
        return cards.computeIfAbsent(me.get("id").getAsString(), k -> new CopyOnWriteArrayList<>());
    }

    private JsonObject tag(String tagId) {
        for (JsonObject category : tagTree) {
            for (JsonElement tag : category.getAsJsonArray("userTags")) {
                if (tag.getAsJsonObject().get("id").getAsString().equals(tagId)) {
                    JsonObject chosen = tag.getAsJsonObject().deepCopy();
                    chosen.addProperty("userTagId", tagId);
                    return chosen;
                }
            }
        }
        return null;
    }

    private static JsonObject inviter(StandInServer s, StandInServer.Request request) throws StandInServer.ApiError {
        String code = String.valueOf(request.param("code"));
        for (JsonObject user : s.users.values()) {
            if (code.equals(text(user, "inviteCode"))) {
                JsonObject inviter = new JsonObject();
                inviter.add("userId", user.get("id"));
                inviter.add("nickname", user.get("nickname"));
                inviter.add("avatarImg", user.get("avatarImg"));
                inviter.add("rcUserCode", user.get("rcUserCode"));
                inviter.addProperty("code", code);
                return inviter;
            }
        }
        throw new StandInServer.ApiError(400, "邀请码不存在");
    }

    static JsonObject byId(StandInServer s, String id) {
        for (JsonObject user : s.users.values()) if (user.get("id").getAsString().equals(id)) return user;
        return null;
    }

    /** The sent fields that are set overwrite the stored ones. */
    private static void copy(JsonObject sent, JsonObject stored) {
        for (Map.Entry<String, JsonElement> field : sent.entrySet()) {
            if (!field.getValue().isJsonNull() && !field.getKey().equals("id") && !field.getKey().equals("tlToken")) {
                stored.add(field.getKey(), field.getValue());
            }
        }
    }

    private static int number(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }

    private static double decimal(JsonObject object, String name) {
        JsonElement value = object == null ? null : object.get(name);
        return value == null || value.isJsonNull() ? 0 : value.getAsDouble();
    }

    private static String now() {
        return java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ');
    }

    private static String plain(double value) {
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }
}
