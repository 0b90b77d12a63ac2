/*
 * Holds the route table: each public constant is a path string of the form /group/Name, which
 * other code uses to address a page, fragment or dialog by path. There are no methods and no
 * mutable state. Some values are built by joining a private group prefix to a name, and the rest
 * are written out in full. Every initializer is a constant expression, so the compiler folds each
 * value into a compile-time constant and copies it into each class that reads it; when a value
 * changes, those classes must be recompiled to see the new string.
 */
package com.valrotec.android.tl.common.router;

/**
 * 路由表
 */
public class RouterPath {

    //页面-splash
    public static final String SPLASH = "/splash/SplashActivity";

    //页面-主页
    public static final String PAGE_HOME_FRAGMENT = "/main/HomeFragment";
    /**
     * The value is "/message/MessageFragment". PAGE_MESSAGE_CONVERSATION_LIST further down is a
     * separate string, "/message/MessageListFragment", so choose the route by its value and not by
     * how alike the names look.
     */
    public static final String PAGE_MESSAGE_LIST = "/message/MessageFragment";
    public static final String PAGE_MOMENT_FRAGMENT = "/moment/MomentFragment";
    /**
     * This and the next line are two separate /user routes, "userFragmentPage" and
     * "preUserFragmentPage". Further down, "/user/userFragment" and
     * "/user/headRefreshUserFragment" are two more, so the four names must not be swapped for one
     * another.
     */
    public static final String PAGE_USER_FRAGMENT_PAGE = "/user/userFragmentPage";
    public static final String PAGE_USER_FRAGMENT_PAGE_PRE = "/user/preUserFragmentPage";
    /**
     * The three voice room tab routes differ only in their last segment, and the version suffixes
     * are part of the string as written, such as "HomeVoiceRoomTabFragmentV3_4" with an
     * underscore.
     */
    public static final String PAGE_VOICE_ROOM_TAB_FRAGMENT = "/main/HomeVoiceRoomTabFragment";
    public static final String PAGE_VOICE_ROOM_TAB_FRAGMENT_V_3_4 = "/main/HomeVoiceRoomTabFragmentV3_4";
    public static final String PAGE_VOICE_ROOM_TAB_FRAGMENT_V_4 = "/main/HomeVoiceRoomTabFragmentV4";
    /**
     * These /media routes are spelled out in full because MEDIA_ROOT is declared further down, and
     * a static initializer may not name a later static field by its simple name.
     */
    public static final String PAGE_PLAY_LET_LIST = "/media/PlayLetListFragment";
    public static final String PAGE_FRAGMENT_PLAY_LET_MAIN = "/media/PlayLetMainFragment";
    public static final String PAGE_CHAT_GROUP_LIST = "/group/ChatGroupList";
    public static final String PAGE_GROUP_FRAGMENT = "/main/GroupFragment";
    public static final String PAGE_INSTANT_CHAT = "/group/InstantChatActivity";
    public static final String PAGE_SUBSCRIBE_FRAGMENT = "/main/SubscribeFragment";
    public static final String PAGE_FLASH_CHAT_ACTIVITY = "/message/FlashChatActivity";
    public static final String PAGE_SUBSCRIBE_RECOMMEND_FRAGMENT = "/main/SubscribeRecommendFragment";
    /**
     * This constant sits under the home heading, yet its value is "/referrer/AgoraActivity".
     * PAGE_REFERRER_BAN holds "/referrer/ReferrerActivity".
     */
    public static final String PAGE_REFERRER = "/referrer/AgoraActivity";

    //页面-登录
    private static final String PAGE_LOGIN = "/login";
    /**
     * Worked example: "/login" + "/LoginByCodeActivity" gives "/login/LoginByCodeActivity". The
     * prefix is private, so callers only ever see the joined result. It must stay declared above
     * every line that uses it, or the forward reference will not compile.
     */
    public static final String PAGE_LOGIN_LOGIN_BY_CODE = PAGE_LOGIN + "/LoginByCodeActivity";
    public static final String PAGE_LOGIN_LOGIN_BY_PWD = PAGE_LOGIN + "/LoginByPwdActivity";
    public static final String PAGE_LOGIN_QUICK_LOGIN = PAGE_LOGIN + "/QuickLoginActivity";
    public static final String PAGE_LOGIN_SMS_BINDING = PAGE_LOGIN + "/SmsBindingActivity";
    public static final String PAGE_LOGIN_QUICK_BIND_PHONE = PAGE_LOGIN + "/BindPhoneActivity";
    public static final String PAGE_ONE_KEY_BIND_PHONE_TRANSITION = PAGE_LOGIN + "/OneKeyBindPhoneTransitionActivity";
    /**
     * The ban reminder page is grouped under /login, so its full route is
     * "/login/AccountBanReminderActivity".
     */
    public static final String PAGE_ACCOUNT_BAN_REMINDER = PAGE_LOGIN + "/AccountBanReminderActivity";

    //页面-用户中心
    private static final String PAGE_USER = "/user";
    /**
     * This joins PAGE_USER into "/user/userFragment", which is a different string from
     * PAGE_USER_FRAGMENT_PAGE.
     */
    public static final String PAGE_USER_FRAGMENT = PAGE_USER + "/userFragment";
    public static final String PAGE_USER_MODIFY_PASSWORD = PAGE_USER + "/ModifyPasswordActivity";
    public static final String PAGE_USER_SETTING = PAGE_USER + "/SettingActivity";
    public static final String PAGE_USER_SETTING_ABOUT_US = PAGE_USER + "/AboutUsActivity";
    public static final String PAGE_USER_SETTING_BUSINESS_QUALIFICATION = PAGE_USER + "/BusinessQualificationActivity";
    public static final String PAGE_USER_PERSON_INFO = PAGE_USER + "/PersonInfoActivity";
    public static final String PAGE_USER_HELP_FEEDBACK = PAGE_USER + "/FeedbackActivity";
    public static final String PAGE_PRIVACY_SETTING = PAGE_USER + "/PrivacySettingActivity";

    //用户中心扩展
    public static final String PAGE_NO_USER = PAGE_USER + "/NoUserActivity";
    /**
     * The heading above says user center, but this route is in the /friend group. It is written as
     * a literal because the private friend prefix is only declared much later.
     */
    public static final String PAGE_FRIEND_CATEGORY = "/friend/FriendCategoryActivity";

    //创建聊天室
    public static final String PAGE_USER_CREATE_SPLASH = PAGE_USER + "/CreateSplashActivity";
    public static final String PAGE_USER_LOCATION = PAGE_USER + "/LocationActivity";
    public static final String PAGE_USER_EDIT_TAG = PAGE_USER + "/EditTagActivity";
    public static final String PAGE_USER_CREATE_CONTENT = PAGE_USER + "/CreateContentActivity";
    public static final String PAGE_USER_CREATE_CHAT_ROOM = PAGE_USER + "/CreateChatRoomActivity";

    //页面-主页-语音房间
    private static final String VOICE_ROOM = "/VoiceRoom";

    /**
     * The VOICE_ROOM prefix starts with a capital letter, so this resolves to
     * "/VoiceRoom/VoiceRoomActivity". Every route built from it keeps that exact casing.
     */
    public static final String PAGE_VOICE_ROOM = VOICE_ROOM + "/VoiceRoomActivity";

    public static final String PAGE_DISLIKE_ROOM = VOICE_ROOM + "/DislikeRoomActivity";

    public static final String PAGE_SHARE_POSTERS = VOICE_ROOM + "/SharePostersActivity";

    public static final String PAGE_ROOM_WEALTH = VOICE_ROOM + "/WealthListActivity";

    public static final String PAGE_MY_FOLLOW_ANCHOR_VOICE_ROOM = VOICE_ROOM + "/MyFollowVoiceRoomActivity";

    /**
     * This route does not use VOICE_ROOM even though it sits in the voice room block. Its group is
     * /main.
     */
    public static final String PAGE_SHARE_TO_FRIEND_TO_GET_LIAO = "/main/ShareToFriendToGetLiaoActivity";

    //UI通用页面
    public static final String UI_WEB_VIEW = "/ui/WebViewActivity";
    public static final String UI_WEB_VIEW_POST = "/ui/WebViewPostActivity";
    /**
     * REFERRER_ROOT is declared here, so the /referrer literals above this line could not use it.
     */
    private static final String REFERRER_ROOT = "/referrer";
    /**
     * Worked example: "/referrer" + "/ReferrerActivity" gives "/referrer/ReferrerActivity".
     */
    public static final String PAGE_REFERRER_BAN = REFERRER_ROOT + "/ReferrerActivity";
    public static final String PAGE_REFERRER_TA_ATY = REFERRER_ROOT + "/ReferrerTaActivity";
    public static final String PAGE_REFERRER_ACTIVITY_FINISH = REFERRER_ROOT + "/ReferrerAnchorFinishActivity";
    public static final String REFERRER_ANCHOR_INFO = REFERRER_ROOT + "/ReferrerAnchorInfoActivity";
    public static final String REFERRER_ANCHOR_INFO_DETAIL = REFERRER_ROOT + "/ReferrerAnchorInfoDetailDActivity";

    //媒体模块
    private static final String MEDIA_ROOT = "/media";
    /**
     * Joining MEDIA_ROOT gives "/media/MediaGridActivity", and the two lines below follow the same
     * pattern.
     */
    public static final String MEDIA_GRID_ACTIVITY = MEDIA_ROOT + "/MediaGridActivity";
    public static final String MEDIA_RECORD_DETAIL_ACTIVITY = MEDIA_ROOT + "/MediaRecordDetailActivity";
    public static final String MEDIA_RECORD_LIST_ACTIVITY = MEDIA_ROOT + "/MediaRecordListActivity";


    private static final String COMMON_BUSINESS = "/CommonBusiness";
    /**
     * These values spell out the same "/CommonBusiness" text that COMMON_BUSINESS holds, without
     * using it. Changing that constant leaves these strings as they are, so any move of this group
     * has to edit each literal.
     */
    public static final String UI_WEB_VIEW_SHARE_POSTER = "/CommonBusiness/WebViewSharePosterActivity";
    public static final String UI_WEB_VIEW_RECHARGE = "/CommonBusiness/RechargeActiveWebViewActivity";
    public static final String PAGE_SHARE_POSTERS_RECHARGE_ACTIVE = "/CommonBusiness/RechargeActiveSharePostersActivity";
    public static final String PAGE_SHARE_POSTERS_LABOR_DAY = "/CommonBusiness/LaborDaySharePosterActivity";

    /**
     * These three routes have referrer-style names but sit in the /CommonBusiness group, not the
     * /referrer group.
     */
    public static final String REFERRER_MY_GUARD_GROUP = "/CommonBusiness/ReferrerMyGuardGroupActivity";
    public static final String REFERRER_GUARD_ME_GROUP = "/CommonBusiness/ReferrerGuardMeGroupActivity";
    public static final String REFERRER_TA_GUARD_GROUP = "/CommonBusiness/ReferrerTaGuardGroupActivity";

    /**
     * From here to the next blank line, literals alternate between the /user and /referrer groups,
     * and each one names its own group in the string.
     */
    public static final String PAGE_USER_ADD_CARD = "/user/AddCardActivity";
    public static final String PAGE_USER_BILL_DETAILS = "/user/BillListActivity";
    public static final String PAGE_INCOME = "/user/IncomeActivity";
    public static final String PAGE_BEAUTY_SET = "/referrer/BeautySetActivity";
    public static final String PAGE_HOME_ADD = "/referrer/MainAddActivity";
    public static final String PAGE_USER_GIFT_LIST = "/referrer/UserGiftListActivity";
    public static final String PAGE_REFERRER_FINISH_ATY = "/referrer/ReferrerFinishActivity";
    /**
     * The finish route comes in two forms that differ only in the suffix: "ReferrerFinishActivity"
     * on the line above and "ReferrerFinishFragment" here.
     */
    public static final String PAGE_REFERRER_FINISH = "/referrer/ReferrerFinishFragment";
    public static final String PAGE_LIVE_END = "/referrer/LiveEndActivity";

    public static final String PAGE_DESTROY_INTRODUCE = "/user/DestroyIntroduceActivity";
    public static final String PAGE_LOGOUTCONFIRM = "/user/LogoutConfirmActivity";
    /**
     * PAGE_GROUP holds "/group", but the routes below write that text out themselves, so editing
     * the prefix alone does not move them.
     */
    private static final String PAGE_GROUP = "/group";
    public static final String PAGE_JUJUBE_PUBLISH = "/group/JujubePublishActivity";
    public static final String PAGE_JUJUBE_DETAILS = "/group/JujubeDetailsActivity";
    public static final String PAGE_JUJUBE_MY = "/group/JujubeMyActivity";
    public static final String PAGE_JUJUBE_COLLECT = "/group/JujubeCollectedActivity";
    public static final String PAGE_USER_AVATAR = "/user/EditAvatarActivity";
    public static final String PAGE_USER_USER_INFO = "/user/UserInfoActivity";
    public static final String PAGE_USER_SHOW_AVATAR = "/user/ShowAvatarActivity";
    /**
     * PAGE_USER_RECHARGE resolves to "/user/RechargeActivity". PAGE_RECHARGE further down resolves
     * to "/user/RechargeRecordActivity", which is a different page.
     */
    public static final String PAGE_USER_RECHARGE = "/user/RechargeActivity";
    public static final String PAGE_USER_RECHARGE_COIN = "/user/RechargeCoinActivity";
    public static final String PAGE_WITHDRAWAL_APPLY = "/user/WithdrawalApplyActivity";
    public static final String PAGE_WITHDRAWAL_LIST = "/user/WithdrawalListActivity";
    
    public static final String PAGE_SYSTEM_NOTIFICATION = "/message/SystemNotificationActivity";
    public static final String PAGE_RECOMMEND_USER = "/friend/FriendRecommendFriendActivity";
    public static final String PAGE_NEW_FRIEND_LIST = "/friend/NewFriendFragment";
    /**
     * The value is "/friend/RecommendUserActivity". PAGE_RECOMMEND_USER_LIST builds
     * "/user/RecommendUserActivity", so the two share a last segment but differ in group, and
     * PAGE_RECOMMEND_USER here points elsewhere again.
     */
    public static final String PAGE_FRIEND_RECOMMEND_USER = "/friend/RecommendUserActivity";
    public static final String PAGE_MY_FRIEND = "/friend/FriendMyFriendActivity";
    public static final String PAGE_MESSAGE_FRIEND_LIST = "/message/MessageFriendListFragment";
    public static final String PAGE_PRIVATE_CHAT_SET = "/message/PrivateChatSetActivity";
    public static final String PAGE_FRIEND_ADD = "/friend/FriendAddActivity";
    public static final String PAGE_FRIEND_SEARCH = "/friend/SearchFriendActivity";
    public static final String PAGE_NEW_MESSAGE = "/message/NewMessageActivity";
    
    public static final String PAGE_RED_PACKET = "/user/RedPacketActivity";
    public static final String PAGE_INPUT_INVITE_CODE = "/user/InputInviteCodeActivity";
    public static final String PAGE_USER_RETRIEVE_PASSWORD = "/user/RetrievePasswordActivity";
    public static final String PAGE_USER_INVITE_CODE = "/user/InviteCodeActivity";
    public static final String PAGE_USER_ACCOUNT_SAFETY = "/user/AccountAndSafetyActivity";
    public static final String PAGE_USER_BIND_CARD = "/user/BindCardActivity";
    public static final String PAGE_USER_WALLET = "/user/WalletActivity";
    /**
     * This route uses the VOICE_ROOM prefix declared earlier, giving
     * "/VoiceRoom/SearchRoomActivity", even though it sits among /user literals.
     */
    public static final String PAGE_SEARCH_ROOM = VOICE_ROOM + "/SearchRoomActivity";
    public static final String PAGE_USER_ADVANCE_NOTICE = "/user/AdvanceNoticeActivity";
    /**
     * The /referrer routes in this run include fragments as well as activities, and the value's
     * suffix shows which one a caller gets.
     */
    public static final String PAGE_REFERRER_1V1_ROOM = "/referrer/Referrer1V1RoomFragment";
    public static final String PAGE_REFERRER_TEXT_CHAT = "/referrer/TextChatRoomReferrer";
    public static final String PAGE_TEXT_CHAT = "/message/TextChatActivity";
    public static final String PAGE_REFERRER_LIST = "/referrer/ReferrerListFragment";
    public static final String PAGE_XIAO_MEI_TEXT_CHAT = "/message/XiaoMeiTextChatActivity";
    public static final String PAGE_XIAO_MEI = "/message/XiaoMeiActivity";
    public static final String PAGE_REFERRER_MAIN = "/referrer/ReferrerMainFragment";
    public static final String PAGE_MULTI_INTERACT_MAIN = "/referrer/MultiInteractFragment";
    public static final String WAIT_FOR_YOU_CHAT_ROOM = "/referrer/WaitForYouChatRoomActivity";
    public static final String PAGE_WAIT_FOR_YOU_CHAT_ROOM_FRAGMENT = "/referrer/WaitForYouChatRoomFragment";
    public static final String PAGE_MY_GIFT = "/message/MyGiftActivity";
    /**
     * The /common group is written out here because PAGE_COMMON is declared near the end of the
     * class.
     */
    public static final String PAGE_BASE_REPORT = "/common/BaseReportActivity";
    public static final String PAGE_RED_PACKET_RECEIVE = "/user/RedPacketReceiveActivity";
    public static final String PAGE_XIAO_TIAN = "/message/XiaoTianActivity";
    public static final String PAGE_PRIVATE_CHAT_UNLOCK = "/message/UnlockRechargeActivity";

    public static final String PAGE_INTERACTIVE_MESSAGE = "/message/InteractiveMessageActivity";

    public static final String PAGE_USER_WITHDRAW = "/user/WithdrawActivity";
    public static final String PAGE_GIFT = "/message/GiftActivity";

    public static final String PAGE_COMMENT = "/message/CommentActivity";
    public static final String PAGE_TODAY_INCOME = "/user/TodayIncomeActivity";
    public static final String PAGE_RECHARGE = "/user/RechargeRecordActivity";
    public static final String PAGE_EXPENDITURE = "/user/ExpenditureActivity";
    /**
     * PAGE_PAY is used in one place in this class, the line below, which gives
     * "/pay/H5AliPayActivity".
     */
    private static final String PAGE_PAY = "/pay";
    public static final String PAGE_H5_ALI_PAY = PAGE_PAY + "/H5AliPayActivity";
    /**
     * From here down, routes are again built from PAGE_USER. For example, this line gives
     * "/user/RecommendUserActivity".
     */
    public static final String PAGE_RECOMMEND_USER_LIST = PAGE_USER + "/RecommendUserActivity";
    public static final String PAGE_USER_CERTIFICATION = PAGE_USER + "/CertificationActivity";
    public static final String PAGE_USER_CERTIFICATION_RESULT = PAGE_USER + "/CertificationResultActivity";
    public static final String PAGE_YOUNG_PASSWORD = PAGE_USER + "/YoungForgetPwdActivity";
    public static final String PAGE_YOUNG_PASSWORD_OPEN = PAGE_USER + "/YoungPwdOpenActivity";
    public static final String PAGE_NEW_USER_TIPS = PAGE_USER + "/NewUserTipsActivity";
    public static final String PAGE_USER_LIKE_DYNAMIC = PAGE_USER + "/LikeDynamicActivity";
    public static final String PAGE_YOUNG_INTRODUCE = PAGE_USER + "/YoungIntroduceActivity";
    public static final String PAGE_TA_FRAGMENT = PAGE_USER + "/TaFragment";
    public static final String PAGE_REGULATION = PAGE_USER + "/RegulationActivity";
    public static final String PAGE_MY_INCOME = PAGE_USER + "/MyIncomeActivity";
    public static final String PAGE_MY_PREROGATIVE = PAGE_USER + "/MyPrerogativeActivity";
    public static final String PAGE_INIT_USERINFO = PAGE_USER + "/InitUserInfoActivity";
    public static final String PAGE_HEAD_REFRESH_USER_FRAGMENT = PAGE_USER + "/headRefreshUserFragment";
    /**
     * This line is a /friend literal placed among the PAGE_USER joins.
     */
    public static final String PAGE_RELATIONSHIP_LIST = "/friend/RelationshipFragment";
    public static final String PAGE_USER_MSG_NOTIFYTION = PAGE_USER + "/NotificationActivity";
    public static final String PAGE_TA_REFERRER_FRAGMENT = PAGE_USER + "/TaReferrerFragment";
    public static final String PAGE_USER_ADVANCE_NOTICE_LIST = PAGE_USER + "/AdvanceNoticeListActivity";
    public static final String PAGE_USER_ANCHOR_RECRUIT = PAGE_USER + "/AnchorRecruitActivity";



    /**
     * PAGE_MESSAGE holds "/message", but the message routes right below are written in full. Only
     * the two routes in the common block near the end are joined with it.
     */
    private static final String PAGE_MESSAGE = "/message";
    //官方引流文字聊天
    public static final String PAGE_OFFICIAL_TEXT_CHAT = "/message/OfficialTextChatActivity";
    //文本聊天项
    public static final String PAGE_PRIVATE_MESSAGE = "/message/PrivateMessageActivity";
    //消息列表
    public static final String PAGE_MESSAGE_CONVERSATION_LIST = "/message/MessageListFragment";
    public static final String PAGE_CONVERSATION_LIST = "/message/ConversationListActivity";
    //喜欢我的收取结果
    public static final String PAGE_MY_LIKE = "/message/LikeMyReceivedActivity";
    /**
     * The /referrer, /message, /group and /main literals in this run each carry their own group
     * segment in the string.
     */
    public static final String PAGE_CREATE_REFERRER = "/referrer/CreateReferrerActivity";
    public static final String PAGE_DETAIL_REFERRER_LIST = "/referrer/DetailReferrerListFragment";
    public static final String PAGE_PRIVATE_CHAT_MORE = "/message/PrivateChatMoreActivity";
    public static final String PAGE_PRIVATE_CHAT_MANAGER = "/message/PrivateChatManagerActivity";
    public static final String PAGE_BAN_SPEAKING = "/message/BanSpeakingActivity";
    public static final String PAGE_CLOSE_ACCOUNT = "/message/CloseAccountActivity";
    public static final String PAGE_SELECT_FRIEND = "/message/SelectFriendsActivity";
    public static final String PAGE_MY_INVITATION = "/message/MyInvitation";
    public static final String PAGE_REPORT_USER = "/message/ReportUserActivity";
    public static final String PAGE_GROUP_MORE = "/group/GroupMoreActivity";
    public static final String PAGE_GROUP_ADMIN = "/group/GroupAdminActivity";
    public static final String PAGE_GROUP_FORBID = "/group/GroupForbidActivity";
    public static final String PAGE_MAIN_PRIVATE_CHAT_RECOMMEND = "/main/PrivateChatRecommendActivity";
    public static final String PAGE_MESSAGE_FRIEND_ACTIVITY = "/message/MessageFriendActivity";
    public static final String PAGE_FRIEND_FRAGMENT = "/friend/FriendFragments";
    public static final String PAGE_MAIN_MAIN = "/main/MainActivity";
    public static final String PAGE_MAIN_CONDITION_SELECTOR = "/main/ConditionSelectorActivity";
    public static final String PAGE_MAIN_EMOTION_BUBBLE = "/main/EmotionBubbleActivity";

    //动态模块
    private static final String PAGE_FRIEND = "/friend";
    private static final String PAGE_MOMENT = "/moment";
    public static final String PAGE_MOMENT_CENTER_FRAGMENT = "/moment/MomentCenterFragment";
    public static final String PAGE_RECOMMEND_MOMENT_FRAGMENT = "/moment/RecommendMomentListFragment";
    public static final String PAGE_MOMENT_DETAILS_FRAGMENT = "/moment/ChatCircleDetailFragment";
    /**
     * This route names a dialog rather than an activity or fragment, but it has the same
     * /group/Name form.
     */
    public static final String PAGE_MOMENT_COMMENT = "/moment/CommentDialog";
    public static final String PAGE_REPORT = "/moment/ReportActivity";
    public static final String PAGE_MOMENT_DETAILS = "/moment/ChatCircleDetailsActivity";
    public static final String PAGE_LARGE_MOMENT_PHOTO = "/moment/LargeMomentPhotoActivity";

    //通用模块
    private static final String PAGE_COMMON = "/common";
    /**
     * Worked example: "/common" + "/PreviewVideoActivity" gives "/common/PreviewVideoActivity".
     */
    public static final String PAGE_COMMON_PREVIEW_VIDEO = PAGE_COMMON + "/PreviewVideoActivity";
    public static final String PAGE_COMMON_REPORT = PAGE_COMMON + "/CommonReportActivity";
    /**
     * Although this sits in the common block, it is joined with PAGE_MESSAGE, so its value is
     * "/message/GroupCpWebViewActivity". The next line is "/message/CallRechargeActivity" for the
     * same reason.
     */
    public static final String PAGE_GROUP_CP_WEBVIEW = PAGE_MESSAGE + "/GroupCpWebViewActivity";
    public static final String PAGE_CALL_RECHARGE = PAGE_MESSAGE + "/CallRechargeActivity";

    //图片选择器
    public static final String PAGE_CUSTOM_PICTURE_SELECTOR = PAGE_COMMON + "/CustomPictureSelectorActivity";

}
