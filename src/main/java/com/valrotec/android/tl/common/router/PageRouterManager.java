/*
 * Routes the app between pages through ARouter: each public jump, go or new method clears one
 * shared extras map, fills it with named values for a fixed route path, and hands it to navigate,
 * which turns every non-null value into a typed Postcard extra and starts the route from the
 * application context. One instance is created in a holder class and exposed both by getIns and by
 * the static ins field. init must run before any navigation, because every path starts from
 * ARouter.getInstance. Fragment routes hand the created object back to the caller, while activity
 * routes are started and only logged.
 */
package com.valrotec.android.tl.common.router;

import android.app.Activity;
import android.app.Application;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valrotec.android.tl.common.App;
import com.valrotec.android.tl.common.GlobalObj;
import com.valrotec.android.tl.common.bean.playlet.PlayLetResponse;
import com.valrotec.android.tl.common.bean.playlet.PlayRecordBean;
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse;
import com.valrotec.android.tl.common.datastore.ConfigManager;
import com.valrotec.android.tl.common.datastore.internal.MMKVStore;
import com.valrotec.android.tl.common.http.response.PersonInfoData;
import com.valrotec.android.tl.common.statistic.UserCenterStatistic;
import com.valrotec.android.tl.common.util.ExecutorHelper;
import com.valrotec.android.tl.common.util.LogUtils;

import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class PageRouterManager {

    private static final String TAG = "PageRouterManager";
    /**
     * Scratch extras map shared by the jump methods: each one clears it, puts its own keys and
     * passes it to navigate within the same call, so keys from the previous jump do not carry into
     * the next route. Because it is a single instance field, its contents only mean something
     * during that call.
     */
    private final Map<String, Object> mExtraParams = new HashMap<>();

    /**
     * The same instance as getIns(), for Kotlin callers that read it as PageRouterManager.ins.
     */
    public static final PageRouterManager ins = getIns();

    private PageRouterManager() {}

    /**
     * Returns the Holder's instance; the JVM initializes Holder once, so every caller and the ins
     * field get the same object.
     */
    public static PageRouterManager getIns() {
        return Holder.INS;
    }

    /**
     * Must run once with the Application before any navigate or jump call, since each of them
     * starts from ARouter.getInstance().
     */
    public void init(Application context) {
        ARouter.init(context);
    }

    /**
     * Navigates to a route path with no extras, starting from App.context. The result is what
     * ARouter's navigation returns: the new instance for fragment routes, or null for activity
     * routes and for lost or interrupted paths. The callback only logs, so a missing route never
     * reaches the caller as an exception.
     */
    public Object navigate(String page) {
        return ARouter.getInstance().build(page).navigation(App.context, new NavigationCallback() {
            @Override
            public void onFound(Postcard postcard) {
                LogUtils.debugLogD(TAG, "onFound" + postcard.toString());
            }

            @Override
            public void onLost(Postcard postcard) {
                LogUtils.debugLogE(TAG, "onLost" + postcard.toString());
            }

            @Override
            public void onArrival(Postcard postcard) {
                LogUtils.debugLogD(TAG, "onArrival" + postcard.toString());
            }

            @Override
            public void onInterrupt(Postcard postcard) {
                LogUtils.debugLogE(TAG, "onInterrupt" + postcard.toString());
            }
        });
    }

    /**
     * Builds a Postcard for the path, copies every entry of param into it as a typed extra, then
     * navigates from App.context with the same logging callback as the one-argument form. Each
     * entry goes under its own key, so the map's iteration order does not change the result. The
     * return value follows the same rules: a fragment instance or null.
     */
    public Object navigate(String page, Map<String, Object> param) {
        Postcard postcard = ARouter.getInstance().build(page);
        for (Map.Entry<String, Object> item : param.entrySet()) {
            String name = item.getKey();
            Object value = item.getValue();
            // Null values are skipped, so the target sees the key as absent; for example a null
            // Boolean isFromChatCircle is never sent.
            if (value == null) {
                continue;
            }
            // The checks run in a fixed order and the first match wins: String before Parcelable,
            // Enum before the numeric wrappers, and the numeric wrappers only by exact boxed type,
            // so a Short or Byte falls through to withObject.
            if (value instanceof String) {
                postcard.withString(name, (String) value);
            } else if (value instanceof Parcelable) {
                postcard.withParcelable(name, (Parcelable) value);
            } else if (value instanceof Boolean) {
                postcard.withBoolean(name, (Boolean) value);
            } else if (value instanceof Enum) {
                postcard.withObject(name, value);
            } else if (value instanceof Integer) {
                postcard.withInt(name, (Integer) value);
            } else if (value instanceof Long) {
                postcard.withLong(name, (Long) value);
            } else if (value instanceof Double) {
                postcard.withDouble(name, (Double) value);
            } else if (value instanceof Float) {
                postcard.withFloat(name, (Float) value);
            } else if (value instanceof ArrayList &&
                !((ArrayList<?>) value).isEmpty() &&
                ((ArrayList<?>) value).get(0) instanceof String) {
                // Only a non-empty ArrayList whose first element is a String becomes a string list
                // extra, and only that first element is checked. For example ["a", "b"] is sent
                // with withStringArrayList, while an empty list, a list starting with another
                // type, or any other List implementation reaches withObject below.
                postcard.withStringArrayList(name, (ArrayList<String>) value);
            } else {
                // Every type not matched above lands here, such as Short, Character, empty lists
                // and plain beans that are not Parcelable.
                postcard.withObject(name, value);
            }
        }
        // Starts the route from the application context rather than a caller Activity, so this
        // overload cannot deliver a result back; navigateForResult covers that case.
        return postcard.navigation(App.context, new NavigationCallback() {
            @Override
            public void onFound(Postcard postcard) {
                LogUtils.debugLogD(TAG, "onFound" + postcard.toString());
            }

            @Override
            public void onLost(Postcard postcard) {
                LogUtils.debugLogE(TAG, "onLost" + postcard.toString());
            }

            @Override
            public void onArrival(Postcard postcard) {
                LogUtils.debugLogD(TAG, "onArrival" + postcard.toString());
            }

            @Override
            public void onInterrupt(Postcard postcard) {
                LogUtils.debugLogE(TAG, "onInterrupt" + postcard.toString());
            }
        });
    }

    /**
     * Same extra mapping as navigate(String, Map), but it navigates from the given Activity with
     * requestCode so that the target's result comes back to that Activity's onActivityResult.
     * Nothing is returned, so this form suits activity routes.
     */
    public void navigateForResult(String page, Map<String, Object> param, int requestCode, Activity context) {
        Postcard postcard = ARouter.getInstance().build(page);
        for (Map.Entry<String, Object> item : param.entrySet()) {
            String name = item.getKey();
            Object value = item.getValue();
            if (value == null) {
                continue;
            }
            if (value instanceof String) {
                postcard.withString(name, (String) value);
            } else if (value instanceof Parcelable) {
                postcard.withParcelable(name, (Parcelable) value);
            } else if (value instanceof Boolean) {
                postcard.withBoolean(name, (Boolean) value);
            } else if (value instanceof Enum) {
                postcard.withObject(name, value);
            } else if (value instanceof Integer) {
                postcard.withInt(name, (Integer) value);
            } else if (value instanceof Long) {
                postcard.withLong(name, (Long) value);
            } else if (value instanceof Double) {
                postcard.withDouble(name, (Double) value);
            } else if (value instanceof Float) {
                postcard.withFloat(name, (Float) value);
            } else if (value instanceof ArrayList &&
                !((ArrayList<?>) value).isEmpty() &&
                ((ArrayList<?>) value).get(0) instanceof String) {
                postcard.withStringArrayList(name, (ArrayList<String>) value);
            } else {
                postcard.withObject(name, value);
            }
        }
        // Starting from an Activity is what lets Android send the result back; the application
        // context used by navigate has no result channel.
        postcard.navigation(context, requestCode, new NavigationCallback() {
            @Override
            public void onFound(Postcard postcard) {
                LogUtils.debugLogD(TAG, "onFound" + postcard.toString());
            }

            @Override
            public void onLost(Postcard postcard) {
                LogUtils.debugLogE(TAG, "onLost" + postcard.toString());
            }

            @Override
            public void onArrival(Postcard postcard) {
                LogUtils.debugLogD(TAG, "onArrival" + postcard.toString());
            }

            @Override
            public void onInterrupt(Postcard postcard) {
                LogUtils.debugLogE(TAG, "onInterrupt" + postcard.toString());
            }
        });
    }

    /**
     * Chooses the page after entry: the main screen when the current user has already passed the
     * recommend step, otherwise the recommend-user screen.
     */
    public void jumpMain() {
        // The flag is stored per user id
        boolean isClickRecommend = MMKVStore.INSTANCE.getBoolean("isClickRecommend" + ConfigManager.INSTANCE.getUserId(), false);

        // The key is the literal prefix joined with the user id, so user id 1024 reads
        // isClickRecommend1024; a missing key reads false, which sends a user with no stored flag
        // to RecommendUserActivity.
        if (isClickRecommend){
            // Passes the push bean read from ConfigManager under key_push, exactly as jumpToMain
            // does; these builder calls use ARouter's default navigation with no context argument
            // and no logging callback.
            ARouter.getInstance().build("/main/MainActivity")
                .withParcelable("key_push", ConfigManager.INSTANCE.getRcPushBean())
                .navigation();
        }
        else {
            //Recommend
            ARouter.getInstance().build("/user/RecommendUserActivity")
                .navigation();
        }
    }

    /**
     * Opens the main screen unconditionally, skipping jumpMain's recommend check, with the push
     * bean from ConfigManager attached under key_push.
     */
    public void jumpToMain() {
        ARouter.getInstance().build("/main/MainActivity")
            .withParcelable("key_push", ConfigManager.INSTANCE.getRcPushBean())
            .navigation();
    }

    /**
     * Sends the id to UserInfoActivity only when it differs from the logged-in user's id,
     * otherwise opens the own page through jumpMinePage. TextUtils.equals also treats two nulls as
     * equal, so a null id with a null current id goes to jumpMinePage.
     */
    @Deprecated
    public void jumpUserCenter(String userId, Boolean isFromChatCircle) {
        if (!TextUtils.equals(userId, ConfigManager.INSTANCE.getUserId())) {
            mExtraParams.clear();
            mExtraParams.put("USER_USER_INFO_USER_ID", userId);
            mExtraParams.put("IS_FROM_CHAT_CIRCLE", isFromChatCircle);
            getIns().navigate("/user/UserInfoActivity", mExtraParams);
        } else {
            getIns().jumpMinePage();
        }
    }

    /**
     * Jump to the user information page
     *
     * @param userId        user id
     * @param isLastest     whether to show the referrer
     * @param roomType      room type
     */
    public void jumpTaUserCenter(String userId, boolean isLastest, int roomType) {
        // A null or empty id returns without navigating, so the page never opens without a user.
        if (TextUtils.isEmpty(userId)) {
            return;
        }

        mExtraParams.clear();

        // REFERRER_IS_FROM_REFERRER and IS_FROM_CHAT_CIRCLE are fixed here; only the show flag,
        // the id and the room type come from the caller.
        mExtraParams.put("REFERRER_IS_FROM_REFERRER", true);
        mExtraParams.put("REFERRER_IS_SHOW_REFERRER", isLastest);
        mExtraParams.put("IS_FROM_CHAT_CIRCLE", false);
        mExtraParams.put("USER_USER_INFO_USER_ID", userId);
        mExtraParams.put("REFERRER_ROOM_TYPE", roomType);

        getIns().navigate("/referrer/ReferrerTaActivity", mExtraParams);
    }

    public void jumpMediaRecord() {
        getIns().navigate("/media/MediaRecordListActivity");
    }

    /**
     * item must not be null, since its getters are called before any check.
     */
    public void jumpMediaRecordDetail(PlayRecordBean item) {
        mExtraParams.clear();

        mExtraParams.put("videoId", item.getVideoId());
        mExtraParams.put("onDemandId", item.getOnDemandId());

        // Fall back to the poster when there is no cover
        String cover = item.getCover();
        // Worked case: a record with an empty cover and a poster URL sends the poster as cover. If
        // both are empty, the empty poster value is sent as is, and a null poster is dropped by
        // navigate.
        if (TextUtils.isEmpty(cover)) {
            cover = item.getPoster();
        }
        mExtraParams.put("cover", cover);
        mExtraParams.put("playStatus", item.getPlayStatus());
        mExtraParams.put("progress", item.getProgress());

        getIns().navigate("/media/MediaRecordDetailActivity", mExtraParams);
    }

    /**
     * Jump to the individual home page
     *
     * @param userId            user id
     * @param isFromChatCircle  whether opened from the chat circle
     * @param fromView          tracking parameter
     * @param fromId            request source
     */
    public void jumpUserCenter(String userId, Boolean isFromChatCircle, String fromView, String fromId, String... resources) {
        // Delegates the whole jump, tracking included, to UserCenterStatistic; the varargs arrive
        // as an array, which is empty when the caller passes no resources.
        UserCenterStatistic.INSTANCE.jumpUserCenter(userId, isFromChatCircle,fromView, fromId, resources);
    }


    /**
     * The caller's map goes straight to navigate, so its entries pass through the same type
     * mapping as the built-in extras.
     */
    public void jumpReferrerAnchorInfoDetail(Map<String, Object> param) {
        mExtraParams.clear();
        getIns().navigate("/referrer/ReferrerAnchorInfoDetailDActivity", param);
    }

    /**
     * Jump to login  (Code)
     */
    public void jumpLoginByCode(boolean checked) {
        // The privacy-consent state travels as a boolean extra; jumpLoginByPwd sends the same key
        // to the password login page.
        mExtraParams.clear();
        mExtraParams.put("LOGIN_CHECKED_PRIVACY", checked);
        getIns().navigate("/login/LoginByCodeActivity", mExtraParams);
    }

    /**
     * Jump to login  (Password)
     */
    public void jumpLoginByPwd(boolean checked) {
        mExtraParams.clear();
        mExtraParams.put("LOGIN_CHECKED_PRIVACY", checked);
        getIns().navigate("/login/LoginByPwdActivity", mExtraParams);
    }

    /**
     * The moment fragment overloads differ only in which of MOMENT_POST_BY, fromView and topMargin
     * they set, and keys an overload does not set are absent from the route. Each returns the
     * object navigate produces, which callers cast themselves.
     */
    public Object newMomentFragment(int postBy) {
        mExtraParams.clear();
        mExtraParams.put("MOMENT_POST_BY", postBy);
        return getIns().navigate("/moment/MomentFragment", mExtraParams);
    }
    public Object newMomentFragment(int postBy, String from) {
        mExtraParams.clear();
        mExtraParams.put("MOMENT_POST_BY", postBy);
        mExtraParams.put("fromView", from);
        return getIns().navigate("/moment/MomentFragment", mExtraParams);
    }
    /**
     * Same extras as newMomentFragment(int, String), but sent to the recommend moment list route.
     */
    public Object newRecommendMomentFragment(int postBy, String from) {
        mExtraParams.clear();
        mExtraParams.put("MOMENT_POST_BY", postBy);
        mExtraParams.put("fromView", from);
        return getIns().navigate("/moment/RecommendMomentListFragment", mExtraParams);
    }
    public Object newMomentFragment(int postBy, int topMargin) {
        mExtraParams.clear();
        mExtraParams.put("MOMENT_POST_BY", postBy);
        mExtraParams.put("topMargin", topMargin);
        return getIns().navigate("/moment/MomentFragment", mExtraParams);
    }
    public Object newMomentFragment(int postBy, int topMargin, String from) {
        mExtraParams.clear();
        mExtraParams.put("MOMENT_POST_BY", postBy);
        mExtraParams.put("topMargin", topMargin);
        mExtraParams.put("fromView", from);
        return getIns().navigate("/moment/MomentFragment", mExtraParams);
    }


    /**
     * Six-argument form: forwards everything with showDialog set to false.
     */
    public void jumpVoiceRoomWithRequestPermission(ArrayList<String> imIds, int chatType, boolean isOpenMicphone, boolean isOpenCamera,boolean mRequestPermission,int sceneType) {
        jumpVoiceRoomWithRequestPermission(imIds,chatType,isOpenMicphone,isOpenCamera,mRequestPermission,sceneType,false);
    }

    /**
     * @param imIds         rc_user_code list
     * @param chatType      chat room type
     * @param isOpenMicphone    isOpenMicpone
     * @param isOpenCamera  isOpenCamera
     */
    public void jumpVoiceRoom(ArrayList<String> imIds, int chatType, boolean isOpenMicphone, boolean isOpenCamera, boolean mRequestPermission) {
        // Note the argument shift: this overload fixes mRequestPermission to true and sceneType to
        // 1, and its own mRequestPermission parameter lands in the showDialog slot of the
        // seven-argument method.
        jumpVoiceRoomWithRequestPermission(imIds,chatType,isOpenMicphone,isOpenCamera,true,1,mRequestPermission);
    }

    /**
     * Same fixed values with showDialog false; for example jumpVoiceRoom(ids, 2, true, false)
     * calls the seven-argument method with (ids, 2, true, false, true, 1, false).
     */
    public void jumpVoiceRoom(ArrayList<String> imIds, int chatType, boolean isOpenMicphone, boolean isOpenCamera) {
        jumpVoiceRoomWithRequestPermission(imIds,chatType,isOpenMicphone,isOpenCamera,true,1,false);
    }

    /**
     * The official account id is matched literally; every other target goes to
     * PrivateMessageRouter with an empty fromId.
     */
    @Deprecated
    public void jumpPrivateChat(String userId, String targetId, String nickname, int gender) {
        if (TextUtils.equals(targetId, "xiaotiantian")) {
            jumpOfficialPrivateChat(userId, targetId, nickname, gender);
        } else {
            PrivateMessageRouter.INSTANCE.goPrivateMessage(userId, targetId, nickname, gender, "");
        }
    }

    /**
     * Fills mExtraParams with the private-chat keys plus the SVGA path, then opens the chat
     * through PrivateMessageRouter, which receives the explicit arguments and an empty fromId.
     */
    @Deprecated
    public void jumpPrivateChat(String userId, String targetId, String nickname, int gender,String svgaPath) {
        wrapPrivateChatParams(userId, targetId, nickname, gender, Conversation.ConversationType.PRIVATE.getName().toLowerCase());
        mExtraParams.put("MESSAGE_TEXT_CHAT_SVGA_PATH", svgaPath);
        PrivateMessageRouter.INSTANCE.goPrivateMessage(userId, targetId, nickname, gender, "");
    }

    //Private chat jump
    //fromId  source key
    @Deprecated
    public void jumpPrivateChatByFromPage(String userId, String targetId, String nickname, int gender, String fromId) {
        // An official target goes to jumpOfficialPrivateChat without fromId; other targets get the
        // params with the real-auth dialog flag forced to true, and fromId is passed on to
        // PrivateMessageRouter.
        if (TextUtils.equals(targetId, "xiaotiantian")) {
            jumpOfficialPrivateChat(userId, targetId, nickname, gender);
        } else {
            wrapPrivateChatParamsByFromPage(userId, targetId, nickname, gender, Conversation.ConversationType.PRIVATE.getName().toLowerCase(), fromId, true);
            PrivateMessageRouter.INSTANCE.goPrivateMessage(userId, targetId, nickname, gender, fromId);
        }
    }

    /**
     * Resets mExtraParams to the five private-chat keys. A null or empty userId is sent as the
     * string "0", and the gender argument is stored under MESSAGE_TEXT_CHAT_AGE_RANGE_ID.
     */
    @Deprecated
    private void wrapPrivateChatParams(String userId, String targetId, String nickname, int gender, String conversationType) {
        if (TextUtils.isEmpty(userId)) {
            userId = "0";
        }

        mExtraParams.clear();
        mExtraParams.put("ConversationType", conversationType);
        mExtraParams.put("targetId", targetId);
        mExtraParams.put("MESSAGE_TEXT_CHAT_NICKNAME", nickname);
        mExtraParams.put("MESSAGE_TEXT_CHAT_USER_ID", userId);
        mExtraParams.put("MESSAGE_TEXT_CHAT_AGE_RANGE_ID", gender);
    }

    /**
     * Like wrapPrivateChatParams plus fromId and the dialog flag, but userId is stored as given,
     * with no "0" substitution.
     */
    @Deprecated
    private void wrapPrivateChatParamsByFromPage(String userId, String targetId, String nickname, int gender, String conversationType, String fromId, boolean showRealDialog) {
        mExtraParams.clear();
        mExtraParams.put("ConversationType", conversationType);
        mExtraParams.put("targetId", targetId);
        mExtraParams.put("MESSAGE_TEXT_CHAT_NICKNAME", nickname);
        mExtraParams.put("MESSAGE_TEXT_CHAT_USER_ID", userId);
        mExtraParams.put("MESSAGE_TEXT_CHAT_AGE_RANGE_ID", gender);
        mExtraParams.put("MESSAGE_TEXT_CHAT_FROM_ID", fromId);
        mExtraParams.put("TEXT_CHAT_SHOW_REAL_AUTH_DIALOG", showRealDialog);
    }

    /**
     * Fills the params with the SYSTEM conversation type in lower case, then opens the official
     * chat by target id alone.
     */
    @Deprecated
    public void jumpOfficialPrivateChat(String userId, String targetId, String nickname, int gender) {
        wrapPrivateChatParams(userId, targetId, nickname, gender, Conversation.ConversationType.SYSTEM.getName().toLowerCase());
        PrivateMessageRouter.INSTANCE.goXiaoTian(targetId);
    }

    /**
     * Same param setup as jumpOfficialPrivateChat, routed to goXiaoMei instead.
     */
    @Deprecated
    public void jumpXiaoMeiPrivateChat(String userId, String targetId, String nickname, int gender) {
        wrapPrivateChatParams(userId, targetId, nickname, gender, Conversation.ConversationType.SYSTEM.getName().toLowerCase());
        PrivateMessageRouter.INSTANCE.goXiaoMei(targetId);
    }

    /**
     * Runs the profile update on a background executor and navigates right away on the calling
     * thread. Navigation does not wait for that task, so InitUserInfoActivity can start before the
     * WeChat nickname and avatar are written to ConfigManager.
     */
    public void jumpRegisterNextPage(boolean isWxRegister,String wxNickName,String wxAvatar,String loginType,boolean isFromLogin,boolean isFromSpash) {

        ExecutorHelper.INSTANCE.getSingleExecutor().execute(new Runnable() {
            @Override
            public void run() {
                ConfigManager.INSTANCE.setWxRegister(isWxRegister);
                // The stored profile is overwritten only for a WeChat registration with both a
                // nickname and an avatar and an existing stored profile; otherwise only the WeChat
                // flag is saved.
                if (isWxRegister && !TextUtils.isEmpty(wxNickName) && !TextUtils.isEmpty(wxAvatar)) {
                    PersonInfoData personInfoData = ConfigManager.INSTANCE.getUserInfo();
                    if (personInfoData != null) {
                        personInfoData.setNickname(wxNickName);
                        personInfoData.setAvatarImg(wxAvatar);
                        ConfigManager.INSTANCE.updateUserInfo(personInfoData);
                    }
                }

            }
        });

        mExtraParams.clear();
        // The login type travels as a String, and a null loginType is dropped by navigate.
        mExtraParams.put("INIT_USER_INFO_IS_FROM_LOGIN",isFromLogin);
        mExtraParams.put("INIT_USER_INFO_IS_FROM_SPLASH",isFromSpash);
        mExtraParams.put("INIT_USER_INFO_LOGIN_TYPE",loginType);

        getIns().navigate("/user/InitUserInfoActivity",mExtraParams);
    }


    /**
     * Returns the object from the userFragmentPage route with the main-screen flag under the key
     * spelled as shown; jumpMinePage uses the different path /user/userFragment and sends no
     * extras.
     */
    public Object jumpMineFragment(boolean fromMain) {
        mExtraParams.clear();
        mExtraParams.put("USER_INF0_FROM_MAIN", fromMain);
        return getIns().navigate("/user/userFragmentPage", mExtraParams);
    }

    public void jumpMinePage() {
        getIns().navigate("/user/userFragment");
    }

    /**
     * Builds the relationship list fragment. The cast succeeds for a Fragment or for null, and a
     * route that resolves to anything else throws ClassCastException here.
     */
    public Fragment navi2RelationshipFragment(String type, boolean enableRefresh, boolean enableLoadMore, boolean showPrivateChat, String fromView) {
        mExtraParams.clear();
        mExtraParams.put("type", type);
        mExtraParams.put("ENABLE_REFRESH", enableRefresh);
        mExtraParams.put("fromView", fromView);
        mExtraParams.put("ENABLE_LOAD_MORE", enableLoadMore);
        mExtraParams.put("USER_RELATION_SHIP_LIST_SHOW_PRIVATE_CHAT", showPrivateChat);
        return (Fragment) getIns().navigate("/friend/RelationshipFragment", mExtraParams);
    }

    /**
     * Opens the category screen for one relationship type, using the same type key as the fragment
     * above.
     */
    public void jumpRelationShip(String fragmentType) {
        mExtraParams.clear();
        mExtraParams.put("type", fragmentType);
        getIns().navigate("/friend/FriendCategoryActivity", mExtraParams);
    }

    /**
     * All four values are strings, and null ones are dropped.
     */
    public void jumpReportActivity(String friendRcUserCode, String friendUserId, String nickName, String remark) {
        mExtraParams.clear();
        mExtraParams.put("friendRcUserCode", friendRcUserCode);
        mExtraParams.put("friendUserId", friendUserId);
        mExtraParams.put("nickName", nickName);
        mExtraParams.put("remark", remark);
        getIns().navigate("/message/ReportUserActivity", mExtraParams);
    }

    /**
     * Unlike goReport, the id is a long and the type an int, so navigate sends them with withLong
     * and withInt under the same key names that goReport fills with Strings.
     */
    public void goCommonReport(int source, long beReportId, int beReportType) {
        mExtraParams.clear();
        mExtraParams.put("BE_REPORT_ID", beReportId);
        mExtraParams.put("BE_REPORT_TYPE", beReportType);
        mExtraParams.put("REPORT_BE_REPORT_SOURCE", source);
        getIns().navigate("/common/CommonReportActivity", mExtraParams);
    }

    public void jumpInteractiveMessageList(String type) {
        mExtraParams.clear();
        mExtraParams.put("MESSAGE_INTERACTIVE_LIST_TYPE", type);
        getIns().navigate("/message/InteractiveMessageActivity", mExtraParams);
    }

    /**
     * Sends the current balance as restChatCoin, 0 when no user info is stored; as a float it goes
     * through withFloat.
     */
    public void jumpChargePage() {
        mExtraParams.clear();
        float restCoin = 0;
        PersonInfoData userInfo = ConfigManager.INSTANCE.getUserInfo();
        if (userInfo != null) {
            restCoin = userInfo.getBalance();
        }
        mExtraParams.put("restChatCoin", restCoin);
        getIns().navigate("/user/RechargeCoinActivity", mExtraParams);
    }

    /**
     * Same balance lookup as above, plus the isNeedShowTips flag.
     */
    public void jumpChargePage(boolean isNeedShowTips) {
        mExtraParams.clear();
        float restCoin = 0;
        PersonInfoData userInfo = ConfigManager.INSTANCE.getUserInfo();
        if (userInfo != null) {
            restCoin = userInfo.getBalance();
        }
        mExtraParams.put("restChatCoin", restCoin);
        mExtraParams.put("isNeedShowTips", isNeedShowTips);
        getIns().navigate("/user/RechargeCoinActivity", mExtraParams);
    }

    /**
     * Anchor-scene overload: sends the anchor id, scene source and tips flag but no restChatCoin,
     * so this route gets no balance from here.
     */
    public void jumpChargePage(String userId, int source, boolean isNeedShowTips) {
        mExtraParams.clear();
        mExtraParams.put("anchorUserId", userId);
        mExtraParams.put("sceneSourceType", source);
        mExtraParams.put("isNeedShowTips", isNeedShowTips);
        getIns().navigate("/user/RechargeCoinActivity", mExtraParams);
    }

    /**
     * Like the three-argument form without isNeedShowTips; a null anchorUserId is dropped.
     */
    public void jumpChargePage(String anchorUserId, int sceneSourceType) {
        mExtraParams.clear();
        mExtraParams.put("anchorUserId", anchorUserId);
        mExtraParams.put("sceneSourceType", sceneSourceType);
        getIns().navigate("/user/RechargeCoinActivity", mExtraParams);
    }

    /**
     * Boxed Long group ids: a null id is skipped and a non-null one is sent with withLong; the
     * admin and forbid jumps below follow the same pattern with their own keys.
     */
    public void jumpUltraGroupMoreActivity(Long groupId, String groupCode) {
        mExtraParams.clear();
        mExtraParams.put("UltraGroup_More_Group_Id", groupId);
        mExtraParams.put("UltraGroup_More_Group_Code", groupCode);
        getIns().navigate("/group/GroupMoreActivity", mExtraParams);
    }

    public void jumpUltraGroupAdminActivity(Long groupId, String groupCode) {
        mExtraParams.clear();
        mExtraParams.put("UltraGroup_Admin_Group_Id", groupId);
        mExtraParams.put("UltraGroup_Admin_Group_Code", groupCode);
        getIns().navigate("/group/GroupAdminActivity", mExtraParams);
    }

    public void jumpUltraGroupForbidActivity(Long groupId, String groupCode) {
        mExtraParams.clear();
        mExtraParams.put("UltraGroup_Forbid_Group_Id", groupId);
        mExtraParams.put("UltraGroup_Forbid_Group_Code", groupCode);
        getIns().navigate("/group/GroupForbidActivity", mExtraParams);
    }

    public void jumpPreViewVideoActivity(String videoPath, String coverPath) {
        mExtraParams.clear();
        mExtraParams.put("Common_Preview_Video", videoPath);
        mExtraParams.put("Common_Preview_Video_Cover", coverPath);
        getIns().navigate("/common/PreviewVideoActivity", mExtraParams);
    }

    /**
     * Adds the message uid; without this overload the key is absent.
     */
    public void jumpPreViewVideoActivity(String videoPath, String coverPath, String rongMsgUid) {
        mExtraParams.clear();
        mExtraParams.put("Common_Preview_Video", videoPath);
        mExtraParams.put("Common_Preview_Video_Cover", coverPath);
        mExtraParams.put("rongMsgUid", rongMsgUid);
        getIns().navigate("/common/PreviewVideoActivity", mExtraParams);
    }

    /**
     * Type and id are Strings here; jumpReportPage builds identical extras for the same route.
     */
    public void goReport(String beReportType, String beReportId) {
        mExtraParams.clear();
        mExtraParams.put("BE_REPORT_TYPE", beReportType);
        mExtraParams.put("BE_REPORT_ID", beReportId);
        getIns().navigate("/moment/ReportActivity", mExtraParams);
    }

    /**
     * Marks the flash chat as a GROUP conversation, lower-cased with Locale.ROOT; a null groupId
     * is skipped.
     */
    public void jumpFlashChatActivity(Long groupId) {
        mExtraParams.clear();
        mExtraParams.put("FLASH_CHAT_EXTRA_GROUP_ID", groupId);
        mExtraParams.put("ConversationType", Conversation.ConversationType.GROUP.getName().toLowerCase(Locale.ROOT));
        getIns().navigate("/message/FlashChatActivity", mExtraParams);
    }

    /**
     * Select Friend
     *
     */
    public void jumpSelectFriend(int requestCode, boolean supportMulti, int maxCount, ArrayList<String> excludeRcUserCodeList) {
        // requestCode goes in as an ordinary int extra, and this call uses navigate rather than
        // navigateForResult, so no Activity result channel is set up. supportMulti is stored under
        // the select-mode key. A null exclude list leaves its key out; a non-empty String list is
        // sent with withStringArrayList and an empty one through withObject.
        mExtraParams.clear();
        mExtraParams.put("SELECT_FRIEND_REQUEST_CODE", requestCode);
        mExtraParams.put("SELECT_FRIEND_SELECT_FRIEND_MODE", supportMulti);
        mExtraParams.put("SELECT_FRIEND_MAX_COUNT", maxCount);
        if (excludeRcUserCodeList != null) {
            mExtraParams.put("SELECT_FRIEND_EXCLUDE_RC_USER_CODE_LIST", excludeRcUserCodeList);
        }
        getIns().navigate("/message/SelectFriendsActivity", mExtraParams);
    }

    /**
     * banSpeaking and freezeAccount send the same USER_ID_BE_BAN long key to different screens.
     */
    public void banSpeaking(long toUserId) {
        mExtraParams.clear();
        mExtraParams.put("USER_ID_BE_BAN", toUserId);
        getIns().navigate("/message/BanSpeakingActivity", mExtraParams);
    }

    public void jumpJujubePage(String userId) {
        mExtraParams.clear();
        mExtraParams.put("JUJUBE_USER_ID", userId);
        getIns().navigate("/group/JujubeDetailsActivity", mExtraParams);
    }
    public void jumpEditTagPage(int userTagModel) {
        mExtraParams.clear();
        mExtraParams.put("userTagModel", userTagModel);
        getIns().navigate("/user/EditTagActivity", mExtraParams);
    }

    public void freezeAccount(long toUserId) {
        mExtraParams.clear();
        mExtraParams.put("USER_ID_BE_BAN", toUserId);
        getIns().navigate("/message/CloseAccountActivity", mExtraParams);
    }

    public void jumpPublishJujubePage(boolean isEdit) {
        mExtraParams.clear();
        mExtraParams.put("isEdit", isEdit);
        getIns().navigate("/group/JujubePublishActivity", mExtraParams);
    }

    public void jumpReportPage(String beReportType, String beReportId) {
        mExtraParams.clear();
        mExtraParams.put("BE_REPORT_TYPE", beReportType);
        mExtraParams.put("BE_REPORT_ID", beReportId);
        getIns().navigate("/moment/ReportActivity", mExtraParams);
    }

    /**
     * The caller's isEdit flag is sent under UPDATE_ALBUM_IMMEDIATELY.
     */
    public void jumpPersonInfoPage(boolean isEdit) {
        mExtraParams.clear();
        mExtraParams.put("UPDATE_ALBUM_IMMEDIATELY", isEdit);
        getIns().navigate("/user/PersonInfoActivity", mExtraParams);
    }

    /**
     * The response object goes through navigate's type mapping: withParcelable if it implements
     * Parcelable, otherwise withObject.
     */
    public Object goAddActivity(ReferrerRoomResponse response) {
        mExtraParams.clear();
        mExtraParams.put("REFERRER_DETAIL_CURRENT_RESPONSE", response);
        return getIns().navigate("/referrer/MainAddActivity", mExtraParams);
    }

    /**
     * Defaults fromView to "routine".
     */
    public Object goReferrerPage(boolean isPreview, String channelName, ReferrerRoomResponse response, int position, boolean enableOnScroll) {
        return goReferrerPage(isPreview,channelName,response,position,enableOnScroll,"routine");
    }
    /**
     * Raises the global launch flag before navigating, as goReferrerPage does; a null or empty
     * fromView becomes "routine".
     */
    public void goWaitForYouChatRoom(ReferrerRoomResponse response, String fromView) {
        GlobalObj.INSTANCE.setLaunchLive(true);
        mExtraParams.clear();
        if (TextUtils.isEmpty(fromView)) {
            fromView = "routine";
        }
        mExtraParams.put("fromView", fromView);
        mExtraParams.put("REFERRER_DETAIL_CURRENT_RESPONSE", response);
        getIns().navigate("/referrer/WaitForYouChatRoomActivity", mExtraParams);
    }

    /**
     * Go to the chat room
     */
    public Object goReferrerPage(boolean isPreview, String channelName, ReferrerRoomResponse response, int position, boolean enableOnScroll, String fromView) {
        // The launch flag is set before the route starts, so it already reads true by the time the
        // room screen is created.
        GlobalObj.INSTANCE.setLaunchLive(true);
        mExtraParams.clear();
        mExtraParams.put("REFERRER_CHANNEL_NAME", channelName);
        mExtraParams.put("preview", isPreview);
        mExtraParams.put("fromView", fromView);
        mExtraParams.put("REFERRER_DETAIL_CURRENT_RESPONSE", response);
        mExtraParams.put("REFERRER_LIST_ENABLE_SCROLL", enableOnScroll);
        mExtraParams.put("REFERRER_DETAIL_CURRENT_POSITION", position);
        return getIns().navigate("/referrer/AgoraActivity", mExtraParams);
    }

    /**
     * Same extras as goReferrerPage minus fromView, and it leaves the global launch flag
     * untouched.
     */
    public Object goTextChatReferrerPage(boolean isPreview, String channelName, ReferrerRoomResponse response, int position, boolean enableOnScroll) {
        mExtraParams.clear();
        mExtraParams.put("REFERRER_CHANNEL_NAME", channelName);
        mExtraParams.put("preview", isPreview);
        mExtraParams.put("REFERRER_DETAIL_CURRENT_RESPONSE", response);
        mExtraParams.put("REFERRER_LIST_ENABLE_SCROLL", enableOnScroll);
        mExtraParams.put("REFERRER_DETAIL_CURRENT_POSITION", position);
        return getIns().navigate("/referrer/TextChatRoomReferrer", mExtraParams);
    }

    public void goBanReferrerPage(String channelName, String nickname, String avatar, String userId, String time) {
        mExtraParams.clear();
        mExtraParams.put("REFERRER_CHANNEL_NAME", channelName);
        mExtraParams.put("REFERRER_ROOM_NICKNAME", nickname);
        mExtraParams.put("REFERRER_ROOM_AVATAR", avatar);
        mExtraParams.put("REFERRER_ROOM_USERID", userId);
        mExtraParams.put("REFERRER_BAN_TIME", time);
        // Calls navigate on this instance directly, which matches getIns().navigate because the
        // private constructor and Holder allow only one instance; the ban time is sent as a
        // String.
        navigate("/referrer/ReferrerActivity", mExtraParams);
    }

    public void goGiftRecordPage(String channelName, int objectType) {
        mExtraParams.clear();
        mExtraParams.put("REFERRER_CHANNEL_NAME", channelName);
        mExtraParams.put("REFERRER_OBJECT_TYPE", objectType);
        navigate("/referrer/UserGiftListActivity", mExtraParams);
    }

    /**
     * response.getId() must be non-null because it is turned into a String for dramaId; the other
     * fields pass through navigate's type mapping, and null ones are dropped.
     */
    public void jumpMediaGrid(PlayLetResponse response) {
        mExtraParams.clear();
        mExtraParams.put("VIDEO_TITLE", response.getTitle());
        mExtraParams.put("updateNumber", response.getUpdateNumber());
        mExtraParams.put("totalNumber", response.getTotalNumber());
        mExtraParams.put("dramaId", response.getId().toString());
        mExtraParams.put("originalPagePath", response.getOriginalPagePath());
        mExtraParams.put("originalId", response.getOriginalId());
        mExtraParams.put("jumpTarget", response.getJumpTarget());
        navigate("/media/MediaGridActivity", mExtraParams);
    }
    /**
     * Same extras as jumpMediaGrid, but started from the given Activity with requestCode so the
     * grid's result returns to it.
     */
    public void jumpMediaGridForResult(PlayLetResponse response, int requestCode, Activity context) {
        mExtraParams.clear();
        mExtraParams.put("VIDEO_TITLE", response.getTitle());
        mExtraParams.put("updateNumber", response.getUpdateNumber());
        mExtraParams.put("totalNumber", response.getTotalNumber());
        mExtraParams.put("dramaId", response.getId().toString());
        mExtraParams.put("originalPagePath", response.getOriginalPagePath());
        mExtraParams.put("originalId", response.getOriginalId());
        mExtraParams.put("jumpTarget", response.getJumpTarget());
        navigateForResult("/media/MediaGridActivity", mExtraParams,requestCode,context);
    }

    public void jumpVoiceRoomWithRequestPermission(ArrayList<String> imIds, int chatType, boolean isOpenMicphone, boolean isOpenCamera,boolean mRequestPermission,int sceneType,boolean showDialog) {}

    /**
     * This overload leaves isWaitForYou absent; the seven-argument one sends it, and
     * jumpWaitForYouLiveEnd fixes preview to false and isWaitForYou to true.
     */
    public void jumpLiveEnd(boolean isPreview, String roomAvatar, String roomNickName, String audienceNum, String channelName, String anchorUserId) {
        mExtraParams.clear();
        mExtraParams.put("preview", isPreview);
        mExtraParams.put("avatar", roomAvatar);
        mExtraParams.put("nickname", roomNickName);
        mExtraParams.put("audienceNumText", audienceNum);
        mExtraParams.put("channelName", channelName);
        mExtraParams.put("anchorUserId", anchorUserId);
        navigate("/referrer/LiveEndActivity", mExtraParams);
    }
    public void jumpLiveEnd(boolean isPreview, String roomAvatar, String roomNickName, String audienceNum,String channelName,String anchorUserId,boolean isWaitForYou) {
        mExtraParams.clear();
        mExtraParams.put("preview",isPreview);
        mExtraParams.put("avatar",roomAvatar);
        mExtraParams.put("nickname",roomNickName);
        mExtraParams.put("audienceNumText",audienceNum);
        mExtraParams.put("channelName",channelName);
        mExtraParams.put("anchorUserId",anchorUserId);
        mExtraParams.put("isWaitForYou", isWaitForYou);
        navigate("/referrer/LiveEndActivity", mExtraParams);
    }

    public void jumpWaitForYouLiveEnd(String roomAvatar, String roomNickName, String audienceNum,String channelName,String anchorUserId) {
        mExtraParams.clear();
        mExtraParams.put("preview", false);
        mExtraParams.put("avatar", roomAvatar);
        mExtraParams.put("nickname", roomNickName);
        mExtraParams.put("audienceNumText", audienceNum);
        mExtraParams.put("channelName", channelName);
        mExtraParams.put("anchorUserId", anchorUserId);
        mExtraParams.put("isWaitForYou", true);
        navigate("/referrer/LiveEndActivity", mExtraParams);
    }

    /**
     * Holds the single instance. Because the static ins field calls getIns during
     * PageRouterManager's own class initialization, Holder is loaded as soon as PageRouterManager
     * is, not on the first outside getIns call.
     */
    private static class Holder {

        private static final PageRouterManager INS = new PageRouterManager();
    }
}
