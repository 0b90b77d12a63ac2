/*
 * Holds the relative request paths used across the app, each a compile-time string constant on the
 * companion object, so callers write UrlPath.NAME and never create an instance. No value carries a
 * scheme, host or query, so whatever issues a request must supply the base address itself. Two
 * shapes of path sit side by side: one starts with a service segment such as "/valrotec-user",
 * "/valrotec-system" or "/valrotec-chatroom", and the other starts directly at a resource such as
 * "/user", "/chatRoom" or "/referrer". A few values do not begin with a slash. Nothing in the
 * class reads, joins or checks these strings; the comment headings only group them by feature, and
 * declaration order has no effect.
 */
package com.valrotec.android.tl.common.constant

//常量类
class UrlPath {
    /**
     * Every member here is a const val, so the Kotlin compiler copies each string into every place
     * that reads it, and the constants can also be used as annotation arguments. For Java callers,
     * a const in a companion object becomes a static field of UrlPath itself, read as
     * UrlPath.LOGIN_LOGIN. Code compiled in another module keeps the old text after a value here
     * changes, until that module is rebuilt.
     */
    companion object {
        /**
         * The version segment is plain text inside this literal. Pointing login at another version
         * means editing this string, and no other constant here is built from it.
         */
        const val LOGIN_LOGIN = "/login/v4.2.1/multiple"//登录
        const val LOGIN_REGISTER = "/login/register"//注册
        const val LOGIN_LOGOUT = "/login/logout"//退出登录
        const val LOGIN_WX_BIND_PHONE = "/login/wxBingDingPhone"//微信绑定手机号
        const val LOGIN_GET_RC_TOKEN = "/login/auth/getRcToken"//获取融云token
        const val URL_GET_LOGIN_PAGE_IMG = "/system/systemImg/getImg"//获取登录页图片
        const val USER_USER_INFO = "/user/myselfInfo"//获取用户信息
        const val USER_OTHER_INFO = "/user/itUserInfo"//获取他人信息
        const val USER_USER_DESTROY = "/user/destroy"//注销账号
        const val USER_REMOVE_DESTROY = "/user/removeDestroy"//撤销注销
        const val USER_UPDATE_PASSWORD = "/user/updatePassword"//修改密码
        /**
         * USER_RECOMMEND differs from USER_RECOMMEND_WITH_DYNAMIC_IMG only in its last segment.
         * Neither carries the "/valrotec-user" prefix that SUBSCRIBE_RECOMMEND two lines down
         * uses, and the three are independent literals.
         */
        const val USER_RECOMMEND = "/user/recommend/list"
        const val USER_RECOMMEND_WITH_DYNAMIC_IMG = "/user/recommend/listWithDynamicImg"//获取推荐用户信息(包含动态)
        const val SUBSCRIBE_RECOMMEND = "/valrotec-user/user/getRecommendUserList"//获取推荐用户列表
        const val USER_REPORT_IMAGE_CERTIFICATION_URL = "/valrotec-user/user/aliyun/getCertificateOfUploadReportImage"//获取图片上传凭证（举报图片）
        /**
         * The four waiting-seat paths below share the parent
         * "/valrotec-user/user/privateChatWaitingSeat/". IS_PRIVATE_VIDEO_AUDIO_CALL, declared
         * later among the call settings, points into "/user/privateChatWaitingSeat/" without the
         * service segment, so changing this group's prefix does not reach it.
         */
        const val USER_WAITING_SEAT_ADD = "/valrotec-user/user/privateChatWaitingSeat/add"//进入等待坐席
        const val USER_WAITING_SEAT_DETAIL = "/valrotec-user/user/privateChatWaitingSeat/getByUserId"//获取等待坐席详情
        const val USER_WAITING_SEAT_EXIT = "/valrotec-user/user/privateChatWaitingSeat/exit"//退出等待坐席
        const val URL_GET_IS_IM_USER = "/valrotec-user/user/privateChatWaitingSeat/getIsImUser"//是否为IM用户
        const val USER_RECOMMEND_USERS = "/user/recommendOneClickUsers"//一键关注推荐
        const val USER_RECOMMEND_2 = "/user/recommendUsers"//一对一认证推荐用户
        const val USER_BUSINESS_CARD = "/user/getUserCard"//用户名片
        const val USER_DYNAMIC_CARD = "/user/getCardInChatRoom"//用户动态名片
        const val USER_USER_INFO_BY_RC_USER_CODE = "/user/getByRcUserCode"//根据RcUserCode获取用户详情
        const val USER_FOLLOW_RELATION_SHIP = "/user/follow/relationship"//判断关注关系
        const val USER_RECOMMEND_FOLLOW_CLICK = "/user/follow/addUserFollowByOneClick"//一键关注
        /**
         * This path shares the "/valrotec-user/userStealth/" parent with SET_USER_STEALTH and the
         * three stealth paths after it in the guard section. Each spells the parent in full, so an
         * edit to it has to be repeated in all five.
         */
        const val USER_INVISIBILITY_STATUS = "/valrotec-user/userStealth/getUserInvisibilityStatus"//获取隐身状态
        const val GET_USER_INFO_BY_RC_CODE = "/user/getUserInfoBaseByRcUserCode"//根据融云编码获取用户信息
        const val USER_BALANCE = "/wallet/getLiaoBalance"//获取余额
        /**
         * This literal is identical to URL_WALLET_USER_LABEL in the red packet sharing section.
         * The two are separate constants: editing one leaves the other as it was, and code that
         * compares or caches by path sees both as the same string.
         */
        const val USER_PRIVILEGE_LABEL = "/wallet/userLabel/getByUserId"//获取特权标签
        const val USER_AVATAR_LIST = "/valrotec-user/user/coverAvatar/userCoverAvatarList"//获取 用户头像列表
        const val USER_IP_ADDRESS = "/valrotec-user/user/ipInfo/getUserIpInfo"//获取用户ip地址
        const val USER_CHECK_LOCK_PHOTO = "/user/lookMessage/checkLockPhoto"//用户隐私头像查看校验
        const val UPLOAD_AVATAR_LIST = "/valrotec-user/user/coverAvatar/uploadCoverAvatar"//上传用户头像列表
        const val USER_TAG_TREE = "/valrotec-user/user/userTag/userTagTree"//获取用户标签树
        const val SAVE_USER_TAG_TREE = "/valrotec-user/user/userTag/saveUserInfoTag"//保存用户标签树
        const val GET_USER_TAG= "/valrotec-user/user/userTag/listUserInfoTagByUserId"//获取用户标签
        const val URL_GET_WEAR_DECORATION = "/valrotec-user/decorationUserBind/listWearDecoration"//获取佩戴的装扮

        /**
         * The teen-mode group, like GET_INVITE_CODE below it, sits under
         * "/valrotec-user/user/detail/". Each path writes that parent out in full, and no shared
         * value ties them together.
         */
        const val VERIFY_TEENMODEL_PASSWORD="/valrotec-user/user/detail/verifyTeenModelPassword"//验证青少年密码
        const val SHOW_TEENMODEL_MODAL="/valrotec-user/user/detail/showTeenModelModal"//是否显示青少年模式弹窗
        const val TEENMODEL_CONFIGINFO="/valrotec-user/user/detail/getTeenModelConfigInfo"//青少年模式引导语
        const val EDIT_TEENMODEL="/valrotec-user/user/detail/editTeenModel"//编辑青少年模式
        const val RESET_PASSWORD_FOR_TEENMODEL="/valrotec-user/user/detail/resetPasswordForTeenModel"//找回密码
        const val GET_TEENMODEL_PASSWORDIS_SET="/valrotec-user/user/detail/getTeenModelPasswordIsSet"//获取是否设置密码


        /**
         * USER_ONLINE and FRIEND_ONLINE_STATUS use the "/valrotec-user" form.
         * URL_GET_USER_ONLINE_STATUS, declared much lower, is a third online-status path under
         * "/user/follow/" and is not derived from either.
         */
        const val USER_ONLINE = "/valrotec-user/user/online/status"//用户在线状态
        const val FRIEND_ONLINE_STATUS = "/valrotec-user/user/onlineAndChatRoomStatus"//基于users列表获取在线状态
        const val FRIEND_PUSH_LEAVE_TIME = "/valrotec-user/user/userPush/getFriendPushLeaveTime"//离线时长
        const val GET_INVITE_CODE = "/valrotec-user/user/detail/getUserInfoDetail"//获取邀请用户详情
        /**
         * This path shares the "/system/config/" parent with URL_GET_SYSTEM_CONFIG_BY_KEY in the
         * configuration group. Both omit the "/valrotec-system" segment that most other system
         * paths carry.
         */
        const val GET_SEND_IMAGE_VIDEO_ENABLE = "/system/config/getImageOrVideoUploadChatConfig"//获取发送图片权限开关

        const val HAS_IMPROVE_USER_INFO = "/valrotec-user/user/hasImproveUserInfo"//用户聊天引导
        /**
         * URL_GET_FAVORABLE_SCORE and FAVORABLE_SCORE differ only by the "get" in the last
         * segment. They are distinct strings, so a caller must pick the one that matches.
         */
        const val URL_GET_FAVORABLE_SCORE = "/user/getFavorableScore"//查询用户好感度
        const val FAVORABLE_SCORE = "/user/favorableScore"//用户好感度

        const val USER_CHECK_ENABLE = "/user/checkUserStatusByRcUserCode"//检查账号是否异常

        const val DYNAMIC_CLICK_CHAT = "/valrotec-dynamic/dynamic/privateClick/dynamicClick" //聊天埋点
        /**
         * These two "/user/banned/" paths are separate from the group-chat ban paths under
         * "/ultragroup/banned/" and from the text-room and referrer-room ban paths under
         * "/referrer/". Each family has its own literals.
         */
        const val BAN_OR_CANCEL = "/user/banned/add" //禁言
        const val IS_BE_BAN_SPEAKING = "/user/banned/isBanned" //是否被禁言


        /**
         * USER_ADD_BLACK_LIST and BLACKLIST_ADD_USER hold exactly the same string. Either name
         * yields that text today, but the two are not linked, so changing one does not change the
         * other.
         */
        const val USER_ADD_BLACK_LIST = "/valrotec-user/user/blacklist/addUserBlackList"//加入黑名单/踢出房间
        const val BLACKLIST_ADD_USER = "/valrotec-user/user/blacklist/addUserBlackList"//加入黑名单
        const val BLACKLIST_CHECK_USER = "/valrotec-user/user/blacklist/checkUserBlackList"//检查是否在黑名单
        const val BLACKLIST_DEL_USER = "/valrotec-user/user/blacklist/delUserBlackList"//移出黑名单

        /**
         * BUSINESS_QUALIFICATION and BANNER begin with "system/" and no leading slash.
         * MOMENT_GIFT_LIST, PRIVATE_CHAT_FRIEND_CARD and GET_OFFICIAL_ACCOUNT_LIST further down
         * follow the same pattern. Callers receive the text exactly as written, so how it combines
         * with a base address is decided by the code that builds the request.
         */
        const val BUSINESS_QUALIFICATION = "system/setting/getEnterpriseQualification"//获取企业资质信息
        const val BANNER = "system/advertisement/graphic/list"//广告图列表
        const val RANDOM_CONTENT = "/valrotec-system/system/content/random" // 随机识别文本
        const val GET_SYSTEM_TIME = "/valrotec-system/system/setting/systemCheck"//获取服务器时间
        const val GET_DIALOG_CONTENT_TIP = "/valrotec-system/system/setting/getAllMessageText"//获取弹窗提示文案

        /**
         * MOMENT_GET_RANDOM_IMAGE uses the "/valrotec-system" form, while the moment paths after
         * it start at "/user", "/dynamic", "system/" or "/valrotec-dynamic". Because the block
         * mixes these forms, a prefix cannot be added or stripped across the whole block in one
         * step.
         */
        const val MOMENT_GET_RANDOM_IMAGE = "/valrotec-system/system/userDynamicGuideImage/getUserDynamicGuideImageRandom" //获取随机图片
        const val MOMENT_DYNAMIC_PAGE = "/user/dynamic/listUserDynamicPage"//获取动态列表
        const val MOMENT_GIFT_LIST = "system/dynamicGift/v4.0.0/listGiftInfoOfDynamic"//获赠动态礼物
        /**
         * MOMENT_DYNAMIC_TYPE, MOMENT_DYNAMIC_MY_PAGE and MOMENT_DYNAMIC_ONES_PAGE carry the same
         * "v4.0.0" segment under "/dynamic/", while MOMENT_DYNAMIC_PAGE above has no version.
         * Moving them to another version means editing each literal separately.
         */
        const val MOMENT_DYNAMIC_TYPE = "/dynamic/v4.0.0/listUserDynamicPage"//获取动态类型
        /**
         * MOMENT_CHECK_PUBLISH and MOMENT_RELEASE_LIMIT point at different parents,
         * "/user/dynamic/" and "/dynamic/limit/". They are separate paths, not two spellings of
         * one.
         */
        const val MOMENT_CHECK_PUBLISH = "/user/dynamic/getMyNewOne"//查询是否可以发布动态
        const val MOMENT_RELEASE_LIMIT = "/dynamic/limit/getDetailForLoginUser"//查询是否可以发布动态
        const val MOMENT_DYNAMIC_MY_PAGE = "/dynamic/v4.0.0/listMyPersonalDynamicPage"//获取我的动态
        const val MOMENT_DYNAMIC_ONES_PAGE = "/dynamic/v4.0.0/listOtherPersonalDynamicPage"//获取他人的动态
        const val MOMENT_GET_BY_ID = "/valrotec-user/user/dynamic/getUserDynamicDetail"//动态详情
        const val CHECK_WHETHER_SHOW_TIP = " /dynamic/hasDynamic"//是否需要显示小灰色提示框
        const val MONET_DYNAMIC_GIFT_INFO = "/dynamic/v3.6.5/getDynamicSendGiftInfo"//查询动态送礼信息
        const val MONET_DYNAMIC_TAG_LIST = "/dynamic/v3.6.5/listUserDynamicTopic"//查询标签列表
        const val SYSTEM_LIKE_I_RECEIVED_LIST = "/dynamic/selectPageToMyLike"//动态获赞列表
        const val GIFT_MOMENT = "/valrotec-user/user/dynamic/selectPageToMyGift"//动态收礼列表
        const val ROOM_HAND_CLAP_STYLE = "/valrotec-chatroom/chatRoom/expression/image/listChatRoomExpressionImage" //聊天室拍手动画接口列表
        /**
         * The two random-avatar paths come from different services,
         * "/valrotec-chatroom/chatRoom/room/" and "/valrotec-dynamic/dynamic/". Both carry the
         * same "v4.0.0" segment.
         */
        const val Get_Random_Anchor_AvatarImg = "/valrotec-chatroom/chatRoom/room/v4.0.0/getRandomAnchorAvatarImg"//随机主播头图
        const val get_Random_User_AvatarImg = "/valrotec-dynamic/dynamic/v4.0.0/getRandomUserAvatarImg"//随机用户头图（动态进场使用）
        const val URL_RECOMMEND_MOMENT_LIST = "/valrotec-dynamic/dynamic/v4.4.8/recommendPage"//推荐动态
        /**
         * POST_READ_MOMENTS, POST_UNLIKE_MOMENTS and CLOSE_OFFICIAL_AD share
         * "/valrotec-dynamic/dynamic/". The first and last each have their own version segment
         * ("v3" and "v3.2"), and the middle one has none.
         */
        const val POST_READ_MOMENTS = "/valrotec-dynamic/dynamic/v3/readUserDynamicIds" //批量加入已读动态
        const val POST_UNLIKE_MOMENTS = "/valrotec-dynamic/dynamic/addUserDynamicDislike" //不喜欢动态
        const val CLOSE_OFFICIAL_AD = "/valrotec-dynamic/dynamic/v3.2/closeAdvertDynamic" //关闭官方广告动态


        const val SYSTEM_NOTIFICATION_LIST = "/valrotec-system/system/message/selectPage"//系统通知列表

        const val APP_TAB = "/valrotec-system/system/appTabShow/getSingle" //获取tab展示配置
        const val APP_H5_URL = "/user/common/message/getUrlHtml" //获取H5链接
        const val SEND_GIFT_TIP = "/user/gifttips"//送礼提示
        /**
         * GET_GIFT_HISTORY uses the "/valrotec-user/user/message/v2/" parent, the same versioned
         * parent as GIFT_SEND_BACK in the gift section.
         */
        const val GET_GIFT_HISTORY = "/valrotec-user/user/message/v2/listUserGiftMessageReceivePage" //收礼记录
        const val ACTIVE_DEVICE = "/user/operate/active" //自激活
        const val ACTIVITY_BANNER = "/valrotec-system/system/activity/getAllActivityList" //获取当天活动
        /**
         * AM_I_ADMIN points at "/user/isPrivateChatOperator". The admin checks for text rooms and
         * referrer rooms, URL_TEXT_ROOM_AM_I_ADMIN and URL_ROOM_ADMIN_CHECK, are unrelated
         * literals under "/referrer/".
         */
        const val AM_I_ADMIN = "/user/isPrivateChatOperator" //是否为客服是管理员
        /**
         * This path ends in "checkActivityInfoId". ACTIVE_BIG_GIFT_PACKS and
         * URL_NATIONAL_DAY_RECHARGE_RETURN_INFO end in "checkActivityInfoList" and
         * "checkActivityInfo" under the same "/valrotec-system/system/activity/" parent. The first
         * two names differ by a single trailing letter, and their paths differ only in the suffix.
         */
        const val ACTIVE_BIG_GIFT_PACK = "/valrotec-system/system/activity/checkActivityInfoId"//大礼包说明信息

        //---- chat room ----
        const val CHAT_ROOM_MY_FOLLOW_ANCHOR = "/valrotec-chatroom/chatRoom/room/searchMyFollowRoom"//主播搜索
        const val CHAT_ROOM_SEARCH = "/valrotec-chatroom/chatRoom/room/searchGlobal"//聊天室搜索
        const val CHAT_ROOM_MODIFY_ANNOUNCEMENT = "/valrotec-chatroom/chatRoom/room/updateNoticeById"//聊天室修改公告
        /**
         * CHAT_ROOM_INFO ends in "getChatRoomByIdOrCode" and CHAT_ROOM_JOIN_BY_GUEST ends in
         * "getChatRoomByCode". Both sit under "/valrotec-chatroom/chatRoom/room/" and differ only
         * in that last segment.
         */
        const val CHAT_ROOM_INFO = "/valrotec-chatroom/chatRoom/room/getChatRoomByIdOrCode"//获取聊天室信息
        const val CHAT_ROOM_JOIN = "/valrotec-chatroom/chatRoom/room/joinChatroom"//加入聊天室
        const val CHAT_ROOM_JOIN_BY_GUEST = "/valrotec-chatroom/chatRoom/room/getChatRoomByCode"//游客通过房间编码获取聊天室
        const val CHAT_ROOM_OUT = "/valrotec-chatroom/chatRoom/room/outChatroom"//退出聊天室
        const val CHECK_CAN_ENTER_SEAT = "/valrotec-chatroom/chatRoom/room/canUp"//查询能否上麦
        /**
         * CHAT_ROOM_CHARM_LIST starts at "/chatRoom" without the "/valrotec-chatroom" segment its
         * neighbours use. The same bare form recurs in CHAT_ROOM_DISLIKE, the PK and "v3.4" list
         * paths, the connectMic paths, CHAT_ROOM_GET_ROBOT, CHAT_ROOM_BROADCAST_STATUS, and the
         * auto-gift and auto-invite paths.
         */
        const val CHAT_ROOM_CHARM_LIST = "/chatRoom/room/chatRoomCharmList"//房间魅力值接口
        const val CHAT_ROOM_PRESENT_GIFT = "/valrotec-chatroom/chatRoom/room/presentGift"//赠送麦上礼物
        const val CHAT_ROOM_GIFT_LIST = "/valrotec-system/system/gift/selectPageGiftInfo"//房间用户礼物列表清单
        const val CHAT_ROOM_GIFT_TYPE_LIST = "/valrotec-system/system/gift/selectPageGiftType"//房间用户礼物类型列表
        /**
         * CHAT_ROOM_DISLIKE uses the bare "/chatRoom/dislike/" form, while the list and delete
         * paths after it use "/valrotec-chatroom/chatRoom/dislike/". The three share the final
         * parent but not the prefix.
         */
        const val CHAT_ROOM_DISLIKE = "/chatRoom/dislike/add" //聊天室 不喜欢版本
        const val CHAT_ROOM_DISLIKE_LIST = "/valrotec-chatroom/chatRoom/dislike/getPage" //用户不喜欢聊天室列表
        const val CHAT_ROOM_DISLIKE_DELETE = "/valrotec-chatroom/chatRoom/dislike/del" //不喜欢删除
        const val CHAT_ROOM_INVITE_LIST = "/valrotec-chatroom/chatRoom/invite/selectPage" //获取邀请信息
        const val CHAT_ROOM_TAG_LIST = "/valrotec-chatroom/chatRoom/tag/getAllTag" //聊天室标签列表
        const val CHAT_ROOM_PK_LIST = "/chatRoom/room/v3.6.4/getConnectMicPage" //PK列表
        /**
         * CHAT_ROOM_LIST_I_FOLLOW and CHAT_ROOM_MY_FOLLOW_LIST_3_4 are two different literals. The
         * first is prefixed and unversioned; the second is bare and carries "v3.4", which matches
         * the suffix in its name.
         */
        const val CHAT_ROOM_LIST_I_FOLLOW = "/valrotec-chatroom/chatRoom/room/selectPageMyCircleChatRoomList" //我关注的聊天室列表
        const val CHAT_ROOM_MY_FOLLOW_LIST_3_4 = "/chatRoom/room/v3.4/getMyCircleChatRoomPage" //我关注的聊天室列表
        const val CHAT_ROOM_RECOMMEND_LIST_3_4 = "/chatRoom/room/v3.4/getRecommendChatRoomPage" //推荐聊天室列表
        const val CHAT_ROOM_TOP = "/chatRoom/room/v3.4/getTopChatRoom" //置顶聊天室列表
        const val CHAT_ROOM_LIST = "/valrotec-chatroom/chatRoom/room/selectPageUpDownList"//聊天室列表
        /**
         * The three connectMic paths share "/chatRoom/connectMic/". Like the PK list above, they
         * omit the service prefix.
         */
        const val CHAT_ROOM_PK_DETAIL = "/chatRoom/connectMic/detail" //主播PK详情
        const val CHAT_ROOM_PK_SYNC_MSG = "/chatRoom/connectMic/syncMsg" //同步PK状态
        const val CHAT_ROOM_UPLOAD_PK_STATUS = "/chatRoom/connectMic/connect" //上报PK连线状态
        const val CHAT_ROOM_GET_MY_ROOM = "/valrotec-chatroom/chatRoom/room/getMyChatRoom"//获取我的聊天室
        const val CHAT_ROOM_GET_ROBOT = "/chatRoom/roomUser/userJoin"//获取聊天室机器人
        const val CHAT_ROOM_BROADCAST_STATUS = "/chatRoom/room/v4.0.0/listByIdsForUltragroup"
        const val CHAT_ROOM_SUBSCRIBE_BEFORE_HEAD = "/valrotec-chatroom/chatRoom/broadcastDetail/insertBroadcastNotice"//订阅开播前提醒
        const val CHAT_ROOM_CANCEL_SUBSCRIBE_BEFORE_HEAD = "/valrotec-chatroom/chatRoom/broadcastDetail/deleteBroadcastNotice"//取消订阅开播前提醒
        const val CHAT_ROOM_MODIFY_TOPIC = "/valrotec-chatroom/chatRoom/room/updateTopicById"//修改聊天室话题
        const val CHAT_ROOM_ROBOT_AUTO_GIFT= "/chatRoom/chatRoomAutoGift/autoGift"//机器人自动赠礼
        const val CHAT_ROOM_ROBOT_GIFT_SCHEDULES= "/chatRoom/chatRoomAutoGift/getChatRoomAutoGiftScheduleInfoVO"//机器人自动赠礼计划
        const val CHAT_ROOM_AUTO_INVITE= "/chatRoom/chatRoomAutoInvite/getChatRoomAutoInvite"//聊天室自动邀请配置查询
        const val CHAT_ROOM_AUDIENCE_LIST= "/valrotec-chatroom/chatRoom/roomUser/chatRoomAudienceUserList"//围观用户列表
        const val ANCHORSTATISTICDETAILSUMLIST = "/valrotec-chatroom/chatRoom/anchorStatistic/anchorStatisticDetailSumList"//主播统计明细汇总
        const val ADD_FOR_AGORA= "/valrotec-user/user/privateCallRecord/addForShengWang"//开始呼叫,获取veda等参数

        /**
         * This path ends in "closeWheat". Its counterpart by segment name, CHAT_ROOM_OPEN_MIC in
         * the last block, ends in "openWheat" under the same
         * "/valrotec-chatroom/chatRoom/roomUser/" parent. CHAT_ROOM_SHUT_DOWN there is yet
         * another, separate path.
         */
        const val CHAT_ROOM_CLOSE_MIC = "/valrotec-chatroom/chatRoom/roomUser/closeWheat"//关闭/开启麦位(聊天室)

        //---- chat room invite ----
        const val INSERT_OR_UPDATE = "/valrotec-chatroom/chatRoom/broadcast/insertOrUpdate"//邀请信息填写
        const val GET_CHATROOM_BROADCAST_NOTICE = "/valrotec-chatroom/chatRoom/broadcast/geChatRoomBroadcastNotice"//获取聊天室信息填写
        const val GENOTICEPAGE = "/valrotec-chatroom/chatRoom/broadcast/geNoticePage"//开播提醒列表
        const val GET_ROOM_INVITE_URL = "/valrotec-chatroom/chatRoom/help/geBoradcastHelpUrl"//获取邀请链接

        // ---- chat room info ----
        const val GET_ROOM_NAME_UPDATE_COUNT = "/valrotec-chatroom/chatRoom/room/getRoomNameUpdateCount"//获取今日修改房间名称
        const val ROOM_NAME_UPDATE = "/valrotec-chatroom/chatRoom/room/updateRoomNameById"//修改房间名称
        const val CHAT_ROOM_GUEST_INFO = "/valrotec-chatroom/chatRoom/room/getRcCodeByGuest"//通过游客获取房间信息
        const val UPDATE_ROOM_BACKGROUND = "/valrotec-chatroom/chatRoom/room/updateBackgroundById"//修改房间背景

        // ---- chat room ranking ----
        const val GET_ROOM_RANK_CURRENT = "/valrotec-chatroom/chatRoom/help/geChatRoomBroadcastHelpOne"//获取当前帮播对比
        const val GET_ROOM_RANK_THREE = "/valrotec-chatroom/chatRoom/help/geChatRoomBroadcastHelpThreeList"//前三帮播排行
        const val GET_ROOM_RANK_LIST = "/valrotec-chatroom/chatRoom/help/geChatRoomBroadcastHelpList"//帮播列表
        const val GET_ROOM_WEALTH_LIST = "/valrotec-chatroom/chatRoom/room/selectPageRoomWealth"//房间财富排行

        // ---- 房间背景墙 ----
        const val GET_ROOM_BACKGROUND_LIST = "/valrotec-chatroom/chatRoom/room/selectPageChatRoomBackground"//房间背景墙信息

        // ---- 收益明细 ----
        const val GET_PROFIT_LIST_DATA = "/valrotec-chatroom/chatRoom/roomUser/chatRoomMyGiftList"//收益明细

        // ---- 礼物记录 ----
        const val GIFT_CHATROOM_LIST = "/valrotec-chatroom/chatRoom/roomUser/selectPageAcceptGift"//聊天室收礼列表

        // ---- user info ----
        //推流相关
        const val HAS_CALL_PRIVILEGE = "/user/userPrivateCallPrivilege/userHasCallPrivilege"
        /**
         * HAS_ENOUGH_BALANCE_FOR_CALL and PRIVATE_CHAT_CALL_LIST_RECHARGE_FEE sit under
         * "/wallet/", as do USER_BALANCE and JUJUBE_RECHARGE_SETTING. The recharge pair ends in
         * "listRechargeSetting" and "getRechargeSetting" respectively, so the two are not
         * interchangeable.
         */
        const val HAS_ENOUGH_BALANCE_FOR_CALL = "/wallet/getWalletBalanceOfPrivateChat"
        const val PRIVATE_CHAT_CHECK_PERSON_INFO = "/user/private/chat/getPrivateChatDataCompletionTips"
        const val PRIVATE_CHAT_CALL_LIST_RECHARGE_FEE = "/wallet/listRechargeSetting"
        const val PRIVATE_CHAT_SEND_RECHARGE_MESSAGE_WHITE_LIST = "/valrotec-user/user/checkUserInWitheList"

        //多人开讲进入房间弹框
        const val MULTI_PERSON_CHAT_PROGRESS = "/valrotec-user/user/private/chat/multi/prize/detail"

        const val IS_PRIVATE_VIDEO_AUDIO_CALL = "/user/privateChatWaitingSeat/isPrivateChatAudioAndVideo"

        //一对一进度
        const val SINGLE_PERSON_CHAT_PROGRESS = "/valrotec-user/user/private/chat/single/prize/detail"

        /**
         * The three privateCallCharge paths here start at "/user". SET_FREE_CALL_TIME and
         * SET_DO_NOT_DISTURB below reach "/valrotec-user/user/privateCallCharge/" instead. A
         * change to that parent therefore means editing all five literals, in both forms.
         */
        const val PRIVATE_CHAT_CALL_FEE_SETTING_LIST = "/user/privateCallCharge/getSettingList"
        const val PRIVATE_CHAT_CALL_SET_FEE = "/user/privateCallCharge/set"
        const val GET_CALL_FEE_SETTING = "/user/privateCallCharge/getSettingByUserId"
        const val PRIVATE_CHAT_GIF_LIST = "/valrotec-system/system/gif/getGifList"
        const val PRIVATE_CHAT_GIF_TYPE = "/valrotec-system/system/gif/getAllGifTypes"
        const val URL_NATIONAL_DAY_RECHARGE_RETURN_INFO = "/valrotec-system/system/activity/checkActivityInfo"//国庆活动
        const val SET_FREE_CALL_TIME = "/valrotec-user/user/privateCallCharge/setFreeCallTime"
        const val SET_DO_NOT_DISTURB = "/valrotec-user/user/privateCallCharge/setDoNotDisturb"
        const val PRIVATE_CHAT_FRIEND_CARD = "user/v4.0.0/getCardOfPrivateChat"
        /**
         * QUICK_REPLY_LIST and URL_GET_QUICK_REPLY come from different parents,
         * "/valrotec-user/user/message/" and "/valrotec-system/system/quickMessageTemplate/".
         * URL_UPDATE_SEND_PERSON shares the second of these.
         */
        const val QUICK_REPLY_LIST = "/valrotec-user/user/message/getQuickMessageList" // 快捷回复列表
        const val URL_GET_QUICK_REPLY = "/valrotec-system/system/quickMessageTemplate/getMessageTemplateList"//快捷回复
        const val URL_UPDATE_SEND_PERSON = "/valrotec-system/system/quickMessageTemplate/updateSendPersonNum"//更新不再提醒
        const val USER_CHECK_FINISH_PERSON_INFO = "/valrotec-user/user/isPerfectMessage" // 是否完善个人信息
        const val PRIVATE_CHAT_COUNT = "/user/getChatNum" // 私聊条数
        const val INVITATION_FRIEND_BY_WECHAT = "/user/redPacket/downloadWebsite" // 邀请好友下载网址
        const val INPUT_INVITE_CODE = "/user/invitationRelation/codeInvitation" // 填写邀请码
        const val INVITE_USER_INFO = "/user/invitationRelation/getInviterInfoByCode" // 根据邀请码获取用户信息


        //打招呼
        const val GREET = "/user/userPush/testPush"


        //分贝 -- 房间
        const val URL_AGORA_UID = "/referrer/referrerRoom/getAgoraUid"
        /**
         * URL_AGORA_UID and URL_ROOM_GIFT start at "/referrer", the same bare form used by the
         * large referrer-room block near the end of the class.
         */
        const val URL_ROOM_GIFT = "/referrer/referrerRoomGift/getPageOfReferrerRoom"


        //关注 粉丝
        const val MY_FOLLOWER_AND_FANS = "/user/follow/groupListFollowAndFans"


        // ----- start -- 私聊部分设置 ----
        const val PRIVATE_CHAT_LIKE = "/valrotec-user/user/privateChat/like"//点赞接口
        /**
         * The paths in this block come from two services. CHAT_WITH_HIM, CLEAR_UNREAD_NUM and
         * PRIVATE_CHAT_LIKE are under "/valrotec-user/user/", while CHECK_CHAT_CIRCLE_EMPTY is
         * under "/valrotec-dynamic/dynamic/".
         */
        const val CHAT_WITH_HIM = "/valrotec-user/user/privateChat/comeInPrivateChat"//和ta聊聊
        const val CHECK_CHAT_CIRCLE_EMPTY = "/valrotec-dynamic/dynamic/personalCenterHasDynamic"//查询对方是否有圈子动态
        const val CLEAR_UNREAD_NUM = "/valrotec-user/user/lookMessage/clearUnReadNum"//清除未读消息数量
        // ----- end -- 私聊部分设置 ----



        // ----- 聊天室礼物赠送 -----
        const val GIFT_SEND_BACK = "/valrotec-user/user/message/v2/giftGivingForReturn"//回赠
        const val GIFT_PRIVATE_CHAT = "/valrotec-user/gift/chat/selectPageMyGift"//我的礼物（聊天界面）
        const val GIFT_PRIVATE_CHAT_SEND = "/valrotec-user/gift/chat/presentGift"//赠送用户礼物（聊天界面）
        /**
         * The declaration wraps onto the next line, but the value is still a single literal, and
         * the trailing note applies to it.
         */
        const val GIFT_PRIVATE_CHAT_SEND_RECEIVE_GIFT_LIST =
            "/valrotec-user/gift/chat/selectPagePresentGift"//赠送我的礼物（聊天界面）
        const val GET_CHAT_BACKGROUND_LIST = "/valrotec-user/gift/chat/selectPageChatBackground"//聊天背景列表
        const val GET_CP_ACTIVITY_DATA = "/valrotec-user/user/activityGiftInfoUserChat/getCpActivityData"//获取CP活动数据
        const val GIFT_GIVE_TA =
            "/valrotec-user/user/message/v3.5/giftGivingForPersonalHomepage"//私聊界面送礼
        /**
         * GIFT_FROM_ME_PRIVATE_CHAT and GIFT_TO_ME_PRIVATE_CHAT both sit in "v3.6.2/" and end in
         * "listPrivateGiftSendPage" and "listPrivateGiftReceivePage". Only the Send/Receive word
         * separates their last segments.
         */
        const val GIFT_FROM_ME_PRIVATE_CHAT ="/valrotec-user/user/message/v3.6.2/listPrivateGiftSendPage"// 我送出去的礼物
        /**
         * Unlike the sent-gift path above it, this path has no "/valrotec-user" prefix. Keep the
         * two strings exactly as they are, not matched to each other.
         */
        const val GIFT_TO_ME_PRIVATE_CHAT ="/user/message/v3.6.2/listPrivateGiftReceivePage"// 我收到的礼物
        /**
         * SYSTEM_PRIVATE_CHAT_GIFT_LIST and GET_LIMITED_TIME_GIFTS share
         * "/valrotec-system/system/userGift/" with URL_PRIVATE_CHAT_UNLOCK_WECHAT and
         * URL_PRIVATE_CHAT_MESSAGE_SPECIAL_GIFT further down. GET_OFFICIAL_ACCOUNT_LIST, between
         * them, starts with "user/" and no slash.
         */
        const val SYSTEM_PRIVATE_CHAT_GIFT_LIST ="/valrotec-system/system/userGift/selectGiftPage"//礼物列表
        const val GET_OFFICIAL_ACCOUNT_LIST = "user/officialUser/officialUserList"//用户的官方账号列表
        const val GET_LIMITED_TIME_GIFTS ="/valrotec-system/system/userGift/getLimitedTimeGifts" //获取限时礼物


        // ------- 房间列表接口 -----------
        const val FRAGMENT_LATEST_LIST = "/valrotec-user/user/privateChat/latestList" // 最新上线列表
        const val FRAGMENT_HOT_LIST = "/valrotec-user/user/privateChat/popularityList" // 人气最高列表
        const val FRAGMENT_NIGHT_LIST = "/valrotec-user/user/privateChat/nightChatList" // 夜间模式列表



        // 查询夜间模式
        const val IS_NIGHT_CHAT_MODE = "/valrotec-user/user/privateChat/isNightChatTime"//查询夜间模式
        /**
         * GET_ON_WALL_DETAIL, GET_MY_WALL_DETAIL and REFRESH use
         * "/valrotec-user/index/privateChat/", a different parent from the
         * "/valrotec-user/user/privateChat/" lists above. EXPOSE, PRIVATE_CHAT and
         * HAS_QUALIFICATION_ON_WALL use this "index" parent too.
         */
        const val GET_ON_WALL_DETAIL = "/valrotec-user/index/privateChat/canOnWallDetail"//我要上明星墙详情
        const val GET_MY_WALL_DETAIL = "/valrotec-user/index/privateChat/getMayWallDetail"//我的明星墙接口
        const val REFRESH = "/valrotec-user/index/privateChat/refresh"//更新心跳
        /**
         * GET_MY_SHOW_WX_COMPLETION_PROGRESS and GET_TA_SHOW_WX_COMPLETION_PROGRESS differ only in
         * My/Ta. Both share "/valrotec-user/user/privacyInfo/" with the first three WeChat paths
         * further down.
         */
        const val GET_MY_SHOW_WX_COMPLETION_PROGRESS = "/valrotec-user/user/privacyInfo/getMyShowWxCompletionProgress"//填写进度
        // 私聊红点曝光
        const val EXPOSE = "/valrotec-user/index/privateChat/detailClick"//红点曝光


        const val PRIVATE_CHAT = "/valrotec-user/index/privateChat/selectPage"//私聊列表
        /**
         * Each record path is its list path with "WatchedRecords" appended: "latestList" becomes
         * "latestListWatchedRecords" and "nightChatList" becomes "nightChatListWatchedRecords".
         * The popularity list "popularityList" is the exception, since its record path ends in
         * plain "watchedRecords".
         */
        const val FRAGMENT_LATEST_RECORD = "/valrotec-user/user/privateChat/latestListWatchedRecords" // 最新上线-观看记录
        const val FRAGMENT_NIGHT_RECORD = "/valrotec-user/user/privateChat/nightChatListWatchedRecords" // 夜间模式-观看记录
        const val FRAGMENT_HOT_RECORD = "/valrotec-user/user/privateChat/watchedRecords" // 人气最高 观看记录

        // 查询能否上明星墙
        const val HAS_QUALIFICATION_ON_WALL = "/valrotec-user/index/privateChat/canOnWall"//能否上明星墙
        const val GET_TA_SHOW_WX_COMPLETION_PROGRESS = "/valrotec-user/user/privacyInfo/getTaShowWxCompletionProgress"//ta的填写进度
        const val GET_MY_HOME_PAGE_NUM = "/valrotec-user/user/getMyHomePageNum"//获取我主页数量详情
        /**
         * GET_SYSTEM_DATA_BY_CODE uses "/system/systemData/" without the service segment.
         * LIST_SYSTEM_DATA, lower down, uses "/valrotec-system/system/systemData/" instead.
         */
        const val GET_SYSTEM_DATA_BY_CODE = "/system/systemData/getSystemDataByCode" // 获取私聊条数  大陆奖励


        // 群聊
        const val CHAT_GROUP_LIST = "/ultragroup/listUltragroup"//超粉圈列表
        const val CHAT_GROUP_BANNED_STATUS = "/ultragroup/rcQueryGlobalBanned" //用户全员禁言状态
        const val CHAT_GROUP_Detail_Info = "/ultragroup/getUltragroupDetailInfo"//超粉圈详细信息
        const val CHAT_GROUP_List_User_Banned_Page = "/ultragroup/banned/listUserBannedPage"//分页查询已禁言的用户
        const val CHAT_GROUP_List_Manager = "/ultragroup/admin/getUltraGroupManager"//超粉圈管理员列表
        const val CHAT_GROUP_Add_User_Banned = "/ultragroup/banned/userBanned"//设置用户禁言
        const val CHAT_GROUP_Del_User_Banned = "/ultragroup/banned/delUserBanned" //解除用户禁言
        const val CHAT_GROUP_ANNOUNCEMENT = "/ultragroup/getUltragroupAnnouncement" //查询超粉圈公告 推送
        /**
         * CHAT_GROUP_OTHER_USER_BANNED_STATUS and CHAT_GROUP_MY_BANNED_STATUS carry the same note
         * but different paths. The first sits under "/ultragroup/banned/" and the second directly
         * under "/ultragroup/".
         */
        const val CHAT_GROUP_OTHER_USER_BANNED_STATUS = "/ultragroup/banned/getByUserIdAndUltragroupId" //查看是否为超粉圈管理员、当前用户是否被禁言
        const val CHAT_GROUP_MY_BANNED_STATUS = "/ultragroup/queryUserBanned" //查看是否为超粉圈管理员、当前用户是否被禁言
        /**
         * Most group-chat paths start at "/ultragroup". CHAT_GROUP_CLICK_AVATAR and
         * CHAT_GROUP_CLICK_HOMEPAGE carry "/valrotec-ultragroup" instead, while
         * CHAT_GROUP_CLICK_PRIVATE_CHAT between them does not, although all three end under
         * "ultragroup/push/".
         */
        const val CHAT_GROUP_CLICK_AVATAR = "/valrotec-ultragroup/ultragroup/push/clickAvatar" //点击头像
        const val CHAT_GROUP_CLICK_PRIVATE_CHAT =
            "/ultragroup/push/clickToPrivateChat" //点击私聊对方| 消息推送点击（：进超粉圈（0） 进私聊（1） 点击超粉圈soon（2）
        const val CHAT_GROUP_CLICK_HOMEPAGE = "/valrotec-ultragroup/ultragroup/push/clickIntoHomePage" //进入主页

        // 群聊-心情气泡
        const val CHAT_GROUP_EMOTION_BUBBLE_LIST = "/ultragroup/moodBubble/getList" // 获取情绪 气泡列表
        const val CHAT_GROUP_POST_EMOTION_BUBBLE = "/ultragroup/moodBubble/saveMoodBubble" // 设置用户情绪
        const val CHAT_GROUP_EMOTION_BUBBLE_HISTORY_LIST = "/ultragroup/moodBubble/listHistory" // 获取气泡历史记录


        // 群聊- 礼物
        const val CHAT_GROUP_GIFT_LIST = "/ultragroup/gift/listAll" // 获取所有礼物
        const val CHAT_GROUP_GIFT_DETAIL = "/ultragroup/gift/getById"// 根据礼物id获取礼物详情
        const val CHAT_GROUP_GIFT_GIVING = "/ultragroup/gift/giftGiving" // 赠送礼物


        // 群聊-进场
        const val CHAT_GROUP_ENTER_RECORD = "/extend/data/ultragroup/saveEnterUltragroupRecord" // 用户进超粉圈记录
        /**
         * This path and the two around it sit under "/extend/data/ultragroup/", a parent that no
         * other constant in the class uses.
         */
        const val CHAT_GROUP_PRIVATE_MSG_RECORD = "/extend/data/ultragroup/saveUltragroupPrivateChatMsgRecord" // 用户超粉圈私信消息记录
        const val CHAT_GROUP_CLICK_PRIVATE_RECORD = "/extend/data/ultragroup/saveUltragroupClickPrivateChatRecord" // 用户超粉圈点击私信记录


        // 群聊-礼物记录
        const val CHAT_GROUP_GIFT_WALL_SEND_PAGE = "/user/message/getGiftWallSendPage" // 送礼记录
        /**
         * The gift-wall send and receive paths sit under "/user/message/", the same parent as
         * GIFT_TO_ME_PRIVATE_CHAT, and differ only in Send/Receive.
         */
        const val CHAT_GROUP_GIFT_WALL_RECEIVE_PAGE = "/user/message/getGiftWallReceivePage" // 收礼记录


        //群聊动态
        const val CHAT_GROUP_LIST_ON_MOMENT = "/ultragroup/listUltragroupJoinDynamic" // 根据动态id获取超粉圈资料
        const val CHAT_GROUP_GET_ULTRA_GROUP_BY_ID = "/ultragroup/getUltragroupById" //根据圈子id获取群信息


        //群主相关功能
        const val GROUP_SHARE_INFO = "/ultragroup/group/getShareGroupMsg" // 获取 超凡圈分享信息
        const val GET_TWINKLE_LIST = "/ultragroup/ranking/getList" // 排行榜
        const val ACTIVE_BIG_GIFT_PACKS = "/valrotec-system/system/activity/checkActivityInfoList" // 大礼包列表
        // 群聊- 红人圈
        const val JUJUBE_LOVE_EDIT = "/ultragroup/love/getMyLoveCardForEdit" // 获取我的圈信息(修改)
        /**
         * Most JUJUBE_ paths sit under "/ultragroup/love/". JUJUBE_CHECK_CERIFY and
         * JUJUBE_CERTIFICATE_PHOTO are under "/user/", and JUJUBE_RECHARGE_SETTING is under
         * "/wallet/", so no single prefix covers this block.
         */
        const val JUJUBE_CHECK_CERIFY = "/user/userPersonalAuthInfo/checkNeedPersonalAuth" // 签署真人形象授权书
        const val JUJUBE_CHECK_PHOTO = "/ultragroup/love/lovePhoto/getCompareFaceInfo" // 查询当前用户的认证照片信息
        const val JUJUBE_VIOLATION_PHOTO = "/ultragroup/love/lovePhoto/getLovePhotoOfReviewFailed" // 获取违规的认证照片
        /**
         * This path reaches "/user/aliyun/" without the service segment.
         * USER_REPORT_IMAGE_CERTIFICATION_URL near the top uses "/valrotec-user/user/aliyun/" for
         * its own upload path.
         */
        const val JUJUBE_CERTIFICATE_PHOTO = "/user/aliyun/getCertificateOfUploadLovePhoto" // 获取上传认证照片的临时凭证
        const val JUJUBE_ADD_CARD = "/ultragroup/love/addLoveCard" // 添加我的圈
        const val JUJUBE_MY_CARD = "/ultragroup/love/getMyLoveCardForHomePage" // 我的单排圈
        const val JUJUBE_LIST_CARD = "/ultragroup/love/getHomePage" // 单排圈首页
        const val JUJUBE_MY_RANK = "/ultragroup/love/getRanking" // 查看我的排名
        const val JUJUBE_MY_CARD_RANK = "/ultragroup/love/getMyLoveCardWithRanking" // 我的圈有无排名
        const val JUJUBE_RECHARGE_SETTING = "/wallet/getRechargeSetting" // 获取充值设置
        const val JUJUBE_PRESENT_GIFT = "/ultragroup/love/gift/presentGift" // 礼物赠送
        const val JUJUBE_GIFT_LIST = "/ultragroup/love/gift/listAll" // 礼物列表
        const val JUJUBE_DELETE_CARD = "/ultragroup/love/delMyLoveCard" // 删除圈
        const val JUJUBE_MY_COLLECT_COUNT = "/ultragroup/love/loveCardCollect/getMyCollectNum" // 红人圈收藏数量信息
        const val JUJUBE_COLLECT_LIST = "/ultragroup/love/loveCardCollect/getPage" // 红人圈收藏列表
        /**
         * JUJUBE_COLLECT_CARD and JUJUBE_UNCOLLECT_CARD are the "add" and "del" ends of
         * "/ultragroup/love/loveCardCollect/", beside its count and page paths. JUJUBE_OPEN_AUTO
         * between them belongs directly to "/ultragroup/love/".
         */
        const val JUJUBE_COLLECT_CARD = "/ultragroup/love/loveCardCollect/add" // 红人圈收藏
        const val JUJUBE_OPEN_AUTO = "/ultragroup/love/openAutoViewLoveCard" // 开启/关闭自动查看红人圈
        const val JUJUBE_UNCOLLECT_CARD = "/ultragroup/love/loveCardCollect/del" // 取消红人圈收藏
        const val JUJUBE_REFRESH_RANK = "/ultragroup/love/refreshLoveCard" // 刷新红人圈信息
        const val JUJUBE_TA_CARD = "/ultragroup/love/getLoveCardForOtherPersonalHomePage" // 获取他人单排圈信息
        const val JUJUBE_COUNT_READ = "/ultragroup/love/browseRecord/getMyLoveCardBrowseNum" // 获取我的红人圈已读信息
        const val JUJUBE_CLICK_CARD = "/ultragroup/love/clickLoveCard" // 点击我的圈
        const val JUJUBE_UPDATE_READ = "/ultragroup/love/updateRead" // 修改为已读消息
        const val JUJUBE_BROWSE = "/ultragroup/love/browseRecord/add" // 添加浏览记录


        /**
         * Both paid-emoticon paths start at "/valrotec-referrer", unlike the bare "/referrer" form
         * of URL_AGORA_UID and the referrer-room block.
         */
        const val PAID_EMOTICONS_LIST = "/valrotec-referrer/paidEmoticons/listAll"
        const val PAID_EMOTICONS_GIVING = "/valrotec-referrer/paidEmoticons/giving"

        // 每日红包点击直接返回金额
        const val RED_PACKET_WELFARE = "/user/redPacket/v3.2/getRedPacketList"  // 每日红包接口
        const val RED_PACKET_NOTIFICATION = "/user/redPacket/v3.2/showRedPacket"  // 是否展示红包
        const val RED_PACKET_RECEIVE = "/user/redPacket/receiveRedPacket"  // 领取红包
        /**
         * GET_SYSTEM_PARAMS and GET_SYSTEM_LIST_PARAMS read from the same "system/param/" parent
         * through different prefixes. The first uses "/valrotec-system" and the second does not.
         */
        const val GET_SYSTEM_PARAMS = "/valrotec-system/system/param/getSystemParamByCode"  // 系统可执行的参数
        const val GET_SYSTEM_LIST_PARAMS = "/system/param/listSystemParam"  // 系统参数列表
        const val LIST_SYSTEM_DATA = "/valrotec-system/system/systemData/listSystemData" // 用户命中的聊聊币实验

        // 圈子护航
        const val PAY_GUARD = "/valrotec-referrer/guardSetting/payGuard" // 缴纳护航金
        /**
         * Every guard path in this group starts at "/valrotec-referrer", split between
         * "guardSetting/" and "guardPayRecord/". URL_GET_USER_GUARD_INFO and
         * URL_GET_BUY_GUARD_INFO in the referrer-room block reach "guardPayRecord/" through the
         * bare "/referrer" form instead.
         */
        const val GUARD_TYPE = "/valrotec-referrer/guardSetting/getByGuardType" // 获取护航信息
        const val GET_MY_GUARD_LIST = "/valrotec-referrer/guardPayRecord/getMyGuardList" // 获取我护航的
        const val GET_GUARD_LIST_TOTAL = "/valrotec-referrer/guardPayRecord/getGuardListTotal" // 获取护航列表渠道
        const val GET_LIST_MY_GUARD_USER = "/valrotec-referrer/guardPayRecord/ListMyGuardUser" // 我护航的人员信息
        const val GET_USER_GUARD_WEARING_INFO = "/valrotec-referrer/guardPayRecord/getUserGuardWearingInfo" // 用户佩戴的护航信息
        const val GET_USER_GUARD_TIME_INFO = "/valrotec-referrer/guardPayRecord/getUserGuardTimeInfo" // 是否在某一个圈子有护航
        const val GET_GUARD_GROUP_LIST = "/valrotec-referrer/guardPayRecord/getGuardList" // 圈子的护航列表信息
        /**
         * This path uses "/valrotec-referrer/textChatRoom/", while the text-room group further
         * down uses "/referrer/textChatRoom/" for its paths.
         */
        const val GET_ROOM_INFO = "/valrotec-referrer/textChatRoom/getRoomInfo" // 圈子首页信息(群护航金额)
        const val GET_GUARD_SETTING = "/valrotec-referrer/guardSetting/getGuardSetting" // 圈子该ta的护航信息
        const val GET_SPECIAL_GUARD = "/valrotec-referrer/guardPayRecord/grantExclusiveGuardship" // 获取ta的专属护航
        const val GET_LIST_BY_RC_USER_CODE = "/valrotec-user/user/listByRcUserCode" // 获取ta的组件信息
        /**
         * The three friend-note paths share "/valrotec-user/user/friendNotes/". They are declared
         * in the guard section, but their text has no part in common with the guard paths.
         */
        const val GET_LIST_FRIEND_NOTE = "/valrotec-user/user/friendNotes/getUserRemarksMap" // 获取好友备注
        const val GET_SINGLE_FRIEND_NOTE = "/valrotec-user/user/friendNotes/getSingle" // 获取单个好友备注
        const val SET_FRIEND_NOTE = "/valrotec-user/user/friendNotes/saveOrUpdate" // 保存好友备注
        const val SET_USER_STEALTH = "/valrotec-user/userStealth/setUserStealth" // 隐身
        const val GET_PRIVATE_CHATUSER = "/valrotec-user/userStealth/getPrivateChatUser" // 隐身获取操作的数组
        const val SET_STEALTH_USERS = "/valrotec-user/userStealth/setStealthUsers" // 隐身提交操作的数组
        const val SEARCH_USERS_BY_NICK_NAME_AND_CODE = "/valrotec-user/userStealth/searchUsersByNicknameAndCode" // 隐身搜索


        // 微信URL
        const val URL_GET_SHOW_WECHAT = "/valrotec-user/user/privacyInfo/getShowWx" // 获取微信号
        const val URL_SAVE_WECHAT = "/valrotec-user/user/privacyInfo/addOrUpdate" // 保存微信号
        const val URL_GET_MY_WECHAT_INFO = "/valrotec-user/user/privacyInfo/getSingle" // 我的微信号
        /**
         * URL_SHOW_UNLOCK_WECHAT reaches "/user/privacyInfo/" without the "/valrotec-user" segment
         * carried by the three WeChat paths above it. URL_PRIVATE_CHAT_UNLOCK_WECHAT after it
         * belongs to the system userGift parent instead.
         */
        const val URL_SHOW_UNLOCK_WECHAT = "/user/privacyInfo/sendWxInfoNotice" // 发送系统通知
        const val URL_PRIVATE_CHAT_UNLOCK_WECHAT = "/valrotec-system/system/userGift/getWxGift" // 赠送信物

        // --------------------神豪榜-----------------------------
        const val GET_USER_INCOME = "/valrotec-wallet/wallet/getUserIncome"//获取收益详情
        /**
         * This path starts at "/wallet", while GET_USER_INCOME above it carries
         * "/valrotec-wallet/wallet/".
         */
        const val URL_GET_COMMENT_APP_REWARD = "/wallet/flowRecord/commentGetLiaoMoney"//评论应用获取奖励

        // 系统配置中心
        const val URL_GET_SYSTEM_CONFIG_BY_KEY = "/system/config/getByKey"
        const val SYSTEM_GET_VALUE_BY_DICT_KEY = "/valrotec-system/system/dict/getSystemDictByKey" // 根据字典key获取值

        // 用户问卷
        const val URL_CHECK_USER_SURVEY = "/valrotec-system/userSurvey/listByExistFlag" // 查询用户问卷
        const val URL_ADD_USER_SURVEY = "/valrotec-system/system/UserSurveyAnswer/addSelect" // 提交问卷选项

        // ------------------------分贝圈子-开始---------------------------------------------
        // 主页
        const val URL_ROOM_TOP_INFO = "/referrer/referrerRoomUser/getRoomRightTopInfo" // 主页右上角信息
        /**
         * URL_ROOM_ANCHOR_IMG is a "/user" path placed in the referrer homepage group, whose other
         * paths start at "/referrer/".
         */
        const val URL_ROOM_ANCHOR_IMG = "/user/getUserCardOfImg" // 用户卡片信息 - 返回头像和圈子头像
        /**
         * URL_MY_ROOM ends in "referrerRoom/getMyRoom" and URL_TEXT_ROOM_MYSELF ends in
         * "textChatRoom/getMyRoom". Likewise, URL_ROOM_TOP_INFO and URL_TEXT_ROOM_TOP_INFO share
         * the last segment "getRoomRightTopInfo" under "referrerRoomUser/" and
         * "textChatRoomUser/". Within each pair only the parent segment tells them apart.
         */
        const val URL_MY_ROOM = "/referrer/referrerRoom/getMyRoom" // 我的分贝圈信息
        const val URL_ROOM_LIKE_FOLLOW = "/referrer/referrerRoomUser/getLikeNumAndFollowNum" // 被赞数，和粉丝数

        // 关注主播
        const val URL_ROOM_FOLLOW_USER_LIST = "/valrotec-referrer/user/follow/list" // 关注用户列表
        const val URL_ROOM_FOLLOW_USER = "/valrotec-referrer/user/follow/add" // 关注用户

        // 我关注的人
        const val URL_ROOM_FOLLOW_LIST = "/referrer/textChatRoomUser/v4.5/getMyFollowPage" // 我关注的主播列表

        // 圈子房间
        const val URL_TEXT_ROOM_HANDCLAP = "/referrer/textChatRoom/like" // 圈子点赞
        /**
         * Text-room actions use "/referrer/textChatRoom/", and per-user ones such as ranking,
         * recall and watched lists use "/referrer/textChatRoomUser/". The blacklist, ban and admin
         * families each have add, remove and an "is…" check, plus a "listPage" or "list" end.
         */
        const val URL_TEXT_ROOM_BLACK_ADD = "/referrer/textChatRoom/blackList/add" // 圈子黑名单加入
        const val URL_TEXT_ROOM_BLACK_IS = "/referrer/textChatRoom/blackList/isBlackList" // 用户是否在圈子黑名单
        const val URL_TEXT_ROOM_ADMIN_ADD = "/referrer/textChatRoom/admin/add" // 圈子管理员添加
        /**
         * This string is identical to URL_TEXT_ROOM_REMOVE_ADMIN further down. The two are
         * separate constants, so changing one leaves the other unchanged.
         */
        const val URL_TEXT_ROOM_ADMIN_REMOVE = "/referrer/textChatRoom/admin/remove" // 圈子管理员移除
        const val URL_TEXT_ROOM_BAN_ADD = "/referrer/textChatRoom/userBanned/add" // 圈子用户禁言
        const val URL_TEXT_ROOM_BAN_IS = "/referrer/textChatRoom/userBanned/isBanned" // 用户是否被禁言
        const val URL_TEXT_ROOM_AM_I_ADMIN = "/referrer/textChatRoom/admin/isAdmin" // 我是否是管理员
        const val URL_TEXT_ROOM_BLACK_LIST = "/referrer/textChatRoom/blackList/listPage" // 圈子黑名单列表
        const val URL_TEXT_ROOM_MYRANK = "/referrer/textChatRoomUser/getMyRanking" // 圈子收益排名
        const val URL_TEXT_ROOM_MYSELF = "/referrer/textChatRoom/getMyRoom" // 我的圈子
        const val URL_IS_GUARD_DISPLAY = "/valrotec-user/guardUndisplaySetting/isSetGuardUndisplay" // 是否设置不展示ta的护航信息

        // 分贝
        const val URL_IS_WHOLE_GUARD_DISPLAY = "/valrotec-user/guardUndisplaySetting/isSetWholeGuardUndisplay" // 是否设置全局 不展示ta的护航信息
        /**
         * Each of these four maps a name to the opposite-sounding segment.
         * URL_SET_WHOLE_GUARD_UN_DISPLAY and URL_SET_GUARD_UN_DISPLAY point at "set…Undisplay"
         * paths, while URL_SET_WHOLE_GUARD_DISPLAY and URL_SET_GUARD_DISPLAY point at
         * "remove…Undisplay" paths. All four sit under "/valrotec-user/guardUndisplaySetting/".
         */
        const val URL_SET_WHOLE_GUARD_UN_DISPLAY = "/valrotec-user/guardUndisplaySetting/setWholeGuardUndisplay" // 设置全局 不展示ta的护航信息
        const val URL_SET_WHOLE_GUARD_DISPLAY = "/valrotec-user/guardUndisplaySetting/removeWholeGuardUndisplay" // 移除全局 不展示ta的护航信息
        const val URL_SET_GUARD_UN_DISPLAY = "/valrotec-user/guardUndisplaySetting/setGuardUndisplay" // 热门 不展示 ta的护航
        const val URL_SET_GUARD_DISPLAY = "/valrotec-user/guardUndisplaySetting/removeGuardUndisplay" // 移除不展示

        // 聊天室
        const val URL_TEXT_ROOM_ONLINE_USER = "/referrer/textChatRoomUser/getOnlineList" // 在线用户
        const val URL_TEXT_ROOM_MSG_PAGE = "/referrer/textChatRoom/message/getPage" // 消息记录
        const val URL_TEXT_ROOM_EXIT = "/referrer/textChatRoom/exit" // 退出房间
        /**
         * This string is identical to URL_TEXT_ROOM_REMOVE_BAN_SPEAKING_LIST a few lines down. The
         * two are separate constants, so editing one leaves the other unchanged.
         */
        const val URL_TEXT_ROOM_BAN_REMOVE = "/referrer/textChatRoom/userBanned/remove" // 解除禁言
        const val URL_TEXT_ROOM_BAN_SPEAKING_LIST = "/referrer/textChatRoom/userBanned/listPage" // 禁言列表
        const val URL_TEXT_ROOM_ADMIN_LIST = "/referrer/textChatRoom/admin/list" // 管理员列表
        const val URL_TEXT_ROOM_REMOVE_BLACK_LIST = "/referrer/textChatRoom/blackList/remove" // 解除黑名单
        const val URL_TEXT_ROOM_REMOVE_BAN_SPEAKING_LIST = "/referrer/textChatRoom/userBanned/remove" // 解除禁言列表
        const val URL_TEXT_ROOM_REMOVE_ADMIN = "/referrer/textChatRoom/admin/remove" // 移除管理员
        /**
         * URL_TEXT_ROOM_PREVIEW and URL_TEXT_ROOM_JOIN have exit counterparts in
         * URL_TEXT_ROOM_PREVIEW_EXIT and URL_TEXT_ROOM_EXIT, all under "/referrer/textChatRoom/".
         * The referrer room has its own preview, join, retry and exit paths under
         * "/referrer/referrerRoom/".
         */
        const val URL_TEXT_ROOM_PREVIEW = "/referrer/textChatRoom/preview" // 预览加入房间
        const val URL_TEXT_ROOM_JOIN = "/referrer/textChatRoom/join" // 加入房间

        /**
         * Admin recall lives under "textChatRoom/admin/" and self recall under
         * "textChatRoomUser/", so the two recall paths share only the "/referrer" root.
         */
        const val URL_TEXT_ROOM_ADMIN_RECALL_MSG = "/referrer/textChatRoom/admin/adminMessageRecall" // 管理员撤回消息
        const val URL_TEXT_ROOM_RECALL_MSG = "/referrer/textChatRoomUser/messageRecall" // 用户主动撤回消息

        const val URL_TEXT_ROOM_INTRODUCE = "/referrer/textChatRoom/updateNotice" // 更新圈子介绍
        const val URL_TEXT_ROOM_CLOSE_NOTICE = "/referrer/textChatRoom/closeNotice" // 关闭圈子公告
        const val URL_TEXT_ROOM_LIKE_NUM = "/referrer/textChatRoom/getLikeNum" // 获取点赞数量
        const val URL_TEXT_ROOM_HISTORY_USER = "/referrer/textChatRoomUser/getWatchedList" // 获取看过的用户列表
        const val URL_TEXT_ROOM_ADMIN_LIST2 = "/referrer/textChatRoom/admin/listPage" // 用户管理员列表
        const val URL_TEXT_ROOM_TOP_INFO = "/referrer/textChatRoomUser/getRoomRightTopInfo" // 聊天室顶部信息
        const val URL_TEXT_ROOM_PREVIEW_EXIT = "/referrer/textChatRoom/exitPreview" // 退出预览

        // 语音识别
        const val URL_GET_VOICE_RECOGNIZE_TOKEN_INFO = "/valrotec-system/system/tenCentCloud/getFederationToken" // 获取语音识别临时凭证


        // =========== 圈子改版 等待你的呼叫 ====================

        const val WAIT_FOR_YOU_INVITE_LIST = "/valrotec-referrer/referrerRoomUser/getInviteUserList"  // 邀请列表
        /**
         * The invite paths use "/valrotec-referrer/referrerRoomUser/" and the call start uses
         * "/valrotec-referrer/referrerRoomCallRecord/". URL_CREATE_WAIT_FOR_YOU_ROOM between them
         * uses the bare "/referrer/referrerRoom/" form.
         */
        const val WAIT_FOR_YOU_INVITE = "/valrotec-referrer/referrerRoomUser/inviteUser" // 邀请用户
        const val URL_CREATE_WAIT_FOR_YOU_ROOM = "/referrer/referrerRoom/createForPrivateChat" // 创建房间
        const val WAIT_FOR_YOU_START_CALL = "/valrotec-referrer/referrerRoomCallRecord/startCall" // 开始呼叫


        // 愿望清单
        const val URL_PRIVATE_CHAT_MY_WISH_LIST = "/valrotec-user/privateChatWishList/myWishList" // 愿望清单
        /**
         * This path is under "privateChatAnchorWishGift/", while the other wish-list paths here
         * use "privateChatWishList/" or "privateChatWishListHelp/", all below "/valrotec-user".
         * URL_ENABLE_SET_WISH_LIST in the referrer-room block also points into
         * "/valrotec-user/privateChatWishList/".
         */
        const val URL_PRIVATE_CHAT_ADD_WISH_LIST = "/valrotec-user/privateChatAnchorWishGift/addWishList" // 添加愿望
        const val URL_PRIVATE_CHAT_WISH_CONFIG_LIST = "/valrotec-user/privateChatWishList/listAll" // 愿望清单配置
        const val URL_PRIVATE_CHAT_MESSAGE_SPECIAL_GIFT = "/valrotec-system/system/userGift/getIsSpecial" // 是否是特殊礼物
        /**
         * URL_IS_PRIVATE_WISH_LIST_SET_CLOSE ends in "getFlagCloseWishList" and
         * URL_PRIVATE_WISH_LIST_SET_CLOSE ends in "setFlagCloseWishList". The two names differ
         * only by the leading "IS_".
         */
        const val URL_IS_PRIVATE_WISH_LIST_SET_CLOSE = "/valrotec-user/privateChatWishList/getFlagCloseWishList" // 是否关闭愿望清单
        const val URL_SET_PRIVATE_CHAT_PASSIVE = "/valrotec-user/user/setPrivateChatPassive" // 设置私聊被动
        const val URL_PRIVATE_WISH_LIST_SET_CLOSE = "/valrotec-user/privateChatWishList/setFlagCloseWishList" // 设置关闭愿望清单
        const val URL_PRIVATE_WISH_LIST_HELP_LIST = "/valrotec-user/privateChatWishListHelp/getTodayWishListHelpPage" //今日上榜列表


        /**
         * This path shares "/user/follow/" with USER_FOLLOW_RELATION_SHIP,
         * USER_RECOMMEND_FOLLOW_CLICK, MY_FOLLOWER_AND_FANS and URL_GET_RELATIONSHIP_FOLLOW.
         * URL_ONE_KEY_FOLLOW_BACK reaches the same parent with "/valrotec-user" in front.
         */
        const val URL_GET_USER_ONLINE_STATUS = "/user/follow/getUserOnlineStatus"//获取用户在线状态

        // 悬浮球
        const val URL_KNAPSACK_GIFT = "/valrotec-wallet/wallet/userActivityGiftRecord/list" // 礼包列表
        const val URL_GIVE_KNAPSACK_GIFT = "/valrotec-wallet/wallet/userActivityGiftRecord/sendGift"
        const val URL_ONE_KEY_FOLLOW_BACK = "/valrotec-user/user/follow/addUserFollowBack"

        // 私聊部分

        const val URL_SHOW_REAL_PERSON_DIALOG = "/valrotec-user/user/isPrivateChatRealPersonTip" // 是否显示真人提示弹窗
        const val URL_GET_RELATIONSHIP_FOLLOW = "/user/follow/getRelationshipFollow" // 获取关注关系


        // 圈子规则
        const val URL_ROOM_TYPE_LIST = "/referrer/referrerRoom/getRoomTypeList"  // 房间类型
        const val URL_ROOM_BASE_INFO = "/referrer/referrerRoom/getBaseInfo"  // 房间信息
        const val URL_CREATE_REFERRER_ROOM = "/referrer/referrerRoom/v4.5/create"  // 创建房间
        /**
         * URL_CREATE_REFERRER_ROOM and URL_GET_CHATROOM_LIST carry "v4.5" in the path, as does
         * URL_ROOM_FOLLOW_LIST above; the rest of this block has no version segment.
         */
        const val URL_GET_CHATROOM_LIST = "/referrer/referrerRoom/v4.5/getPageOfHome"  // 首页房间列表
        const val URL_GET_ANCHOR_NUM = "/referrer/referrerRoom/getAnchorNumVO"  // 主播数量
        const val REFERRER_ROOM_INFO_DATA = "/referrer/referrerRoom/getStatisticsInfo"  // 房间统计信息
        const val REFERRER_ROOM_INFO_RECENT_LIST = "/referrer/referrerRoom/getRecentList"  // 房间最近记录列表
        const val URL_GET_NEED_APPLY_MODAL = "/referrer/referrerRoom/isNeedApplyModal"  // 是否需要展示申请弹窗
        const val URL_SET_ALREADY_OPEN_APPLY = "/referrer/referrerRoom/setAlreadyOpenApplyModal"  // 设置已展示申请弹窗
        /**
         * The moderation paths repeat the text-room layout under "/referrer/referrerRoom/". Its
         * "userBanned/", "blackList/" and "admin/" families each offer add, remove, listPage and
         * an "is…" check, differing from the text-room ones only in the parent segment.
         */
        const val URL_ROOM_BANNED_ADD = "/referrer/referrerRoom/userBanned/add"  // 禁言添加
        const val URL_ROOM_BANNED_CHECK = "/referrer/referrerRoom/userBanned/isBanned"  // 禁言检查
        const val URL_ROOM_BANNED_LIST = "/referrer/referrerRoom/userBanned/listPage"  // 禁言列表
        const val URL_ROOM_BANNED_REMOVE = "/referrer/referrerRoom/userBanned/remove"  // 禁言删除
        const val URL_ROOM_BLACKLIST_ADD = "/referrer/referrerRoom/blackList/add"  // 黑名单添加
        const val URL_ROOM_BLACKLIST_CHECK = "/referrer/referrerRoom/blackList/isBlackList"  // 黑名单检查
        const val URL_ROOM_BLACKLIST_LIST = "/referrer/referrerRoom/blackList/listPage"  // 黑名单列表
        const val URL_ROOM_BLACKLIST_REMOVE = "/referrer/referrerRoom/blackList/remove"  // 黑名单删除
        const val URL_ROOM_ADMIN_ADD = "/referrer/referrerRoom/admin/add"  // 管理员添加
        const val URL_ROOM_ADMIN_CHECK = "/referrer/referrerRoom/admin/isAdmin"  // 检查是否是管理员
        const val URL_ROOM_ADMIN_LIST = "/referrer/referrerRoom/admin/listPage"  // 管理员列表
        const val URL_ROOM_ADMIN_REMOVE = "/referrer/referrerRoom/admin/remove"  // 管理员删除
        /**
         * URL_ROOM_RED_PACKET_TEMP reads from "/referrer/redPacketTemp/", while the add, grab,
         * record and info paths use "/referrer/referrerRoomRedPacket/". The red packet paths near
         * the top of the class and in the sharing section live under "/user/" and share no text
         * with these.
         */
        const val URL_ROOM_RED_PACKET_TEMP = "/referrer/redPacketTemp/getList"  // 红包Template
        const val URL_ROOM_RED_PACKET_ADD = "/referrer/referrerRoomRedPacket/add"  // 添加红包
        const val URL_ROOM_RED_PACKET_GRAB = "/referrer/referrerRoomRedPacket/grab"  // 抓取红包
        const val URL_ROOM_RED_PACKET_RECORD = "/referrer/referrerRoomRedPacket/getPageOfSendRecord"  // 红包发送记录
        const val URL_ROOM_RED_PACKET_INFO = "/referrer/referrerRoomRedPacket/getRedPacketInfo" // 红包信息
        const val URL_ROOM_PREVIEW_USER_COUNT = "/referrer/referrerRoom/getPreviewUserNum" // 预览用户数量
        const val URL_ROOM_IS_FOLLOW = "/referrer/referrerRoomFollow/isFollow" // 是否关注了
        const val URL_FOLLOW_REFERRER = "/referrer/referrerRoomFollow/add" // 关注
        const val URL_UN_FOLLOW_REFERRER = "/referrer/referrerRoomFollow/remove" // 取消关注
        const val URL_ROOM_HANDCLAP = "/referrer/referrerRoom/handClap" // 拍手
        const val URL_RANDOM_ROOM = "/referrer/referrerRoom/getRandomReferrerRoom" // 随机相关圈子列表
        const val URL_ONLINE_USER = "/referrer/referrerRoomUser/getPageOfOnline" // 获取在线用户列表
        const val URL_ROOM_HISTORY_USER = "/referrer/referrerRoomUser/getPageOfAudience" // 获取历史用户列表
        const val URL_PRESENT_GIFT = "/referrer/referrerRoomGift/giftGiving" // 发送礼物
        const val URL_PRESENT_GIFT_LIKE = "/referrer/referrerRoomGift/likeGiftGiving" // 发送心动礼物
        const val URL_GIFT_LIST_ALL = "/referrer/referrerRoomGift/listAllByRole" //  获取所有礼物根据身份
        const val URL_ENABLE_SET_WISH_LIST = "/valrotec-user/privateChatWishList/isCanSetWishList" //  是否可以设置愿望清单
        const val URL_GET_ALL_WISHED_GIFT = "/referrer/referrerRoomWishList/listAll" //  获取全部愿望清单信息
        const val URL_GET_WISHED_GIFT_PUSH_LIST = "/referrer/referrerRoomWishListHelp/getPage" //  获取礼物推送列表
        const val URL_GET_GIFT_AVATAR = "/referrer/referrerRoomGift/getSeatSendGiftInfo" //  获取位置头像
        const val URL_WISH_LIST = "/referrer/referrerRoomWishList/getWishListForAnchor" //  获取主播愿望清单
        const val URL_SET_WISHED_GIFT = "/referrer/referrerRoomWishList/setWistListForAnchor" //  设置主播愿望清单
        /**
         * URL_JOIN_REFERRER_ROOM, URL_REJOIN_REFERRER_ROOM and URL_QUIT_REFERRER_ROOM sit with the
         * preview join and exit paths under "/referrer/referrerRoom/". Rejoin has its own segment,
         * "retryJoinRoom", rather than reusing the join path.
         */
        const val URL_JOIN_REFERRER_ROOM = "/referrer/referrerRoom/joinRoom" //  加入分贝圈
        const val URL_REJOIN_REFERRER_ROOM = "/referrer/referrerRoom/retryJoinRoom" //  重连分贝圈
        const val URL_QUIT_REFERRER_ROOM = "/referrer/referrerRoom/exitRoom" //  退出分贝圈
        const val URL_PREVIEW_JOIN_REFERRER_ROOM = "/referrer/referrerRoom/previewRoom" //  预览分贝圈
        const val URL_PREVIEW_EXIT_REFERRER_ROOM = "/referrer/referrerRoom/exitPreviewRoom" //  退出预览分贝圈
        /**
         * The seat-application paths share "/referrer/applySeat/". URL_ROOM_DOWN_SEAT_BLACK and
         * URL_GET_REFERRED_DOWN, though declared apart, end in "downSeatByBlack" and "downSeat"
         * under that same parent.
         */
        const val URL_ROOM_APPLY_LIST = "/referrer/applySeat/getAllApplyList" //  申请列表
        const val URL_ROOM_APPLY_MY = "/referrer/applySeat/getMyApplyByChannelName" //  申请自己的状态
        const val URL_ROOM_APPLY_SEAT = "/referrer/applySeat/onSeat" //  申请上麦
        const val URL_ROOM_APPLY_ADD = "/referrer/applySeat/addApply" //  添加上麦申请
        const val URL_ROOM_APPLY_ROB = "/referrer/applySeat/tryFirstApply" //  抢先申请上麦
        const val URL_ROOM_DOWN_SEAT_BLACK = "/referrer/applySeat/downSeatByBlack" //  送入黑名单
        const val URL_GET_USER_GUARD_INFO = "/referrer/guardPayRecord/getUserGuardInfo" //  获取用户护航信息
        const val URL_GET_BUY_GUARD_INFO = "/referrer/guardPayRecord/getUserBuyGuardMessage" //  获取用户购买护航信息
        const val URL_ROOM_INTRODUCE = "/referrer/referrerRoom/updateDes" //   圈子介绍
        const val URL_ROOM_SETTING = "/referrer/referrerRoomSetting/getSettingByChannelName" //   获取圈子设置
        const val URL_ROOM_SETTING_UPDATE = "/referrer/referrerRoomSetting/updateSetting" //   设置
        const val URL_GET_REFERRED_DOWN = "/referrer/applySeat/downSeat" //   下麦
        const val URL_TEXT_ROOM_WATCH_DATA = "/referrer/textChatRoom/getWatchData" //    观看数据
        const val URL_GET_VIRTUAL_IMG = "/valrotec-system/system/image/select" //    头像
        /**
         * URL_RTM_TOKEN and URL_RTC_TOKEN differ only in the letter before "Token", under
         * "/referrer/referrerRoom/". They are distinct from LOGIN_GET_RC_TOKEN and
         * URL_GET_VOICE_RECOGNIZE_TOKEN_INFO.
         */
        const val URL_RTM_TOKEN = "/referrer/referrerRoom/getRtmToken" //    rtm token
        const val URL_RTC_TOKEN = "/referrer/referrerRoom/getRtcToken" //    rtc token

        // =========== 红包分享 ====================

        const val URL_GET_RED_PACKET_RECORD_OF_ALL = "/user/redPacketReceiveRecord/shareFriendsRedPacketReceiveRecordByWait" // 每日红包领取记录
        /**
         * The sharing paths start with "/user/redPacketReceiveRecord/". URL_WALLET_USER_LABEL
         * after them is outside that parent and matches the USER_PRIVILEGE_LABEL string exactly.
         */
        const val URL_OPEN_RED_PACKET_SHARING = "/user/redPacketReceiveRecord/openShareWxRedPacketLiaoMoney" // 开启微信转发红包
        const val URL_OPEN_SHARE_FRIEND_RED_PACKET = "/user/redPacketReceiveRecord/openShareFriendRedPacketLiaoMoney" // 开启转发给好友模式
        const val URL_RED_PACKET_SHARING_SUCCESSFULLY = "/user/redPacketReceiveRecord/createShareWxRedPacketReceiveRecord" // 分享成功
        const val URL_WALLET_USER_LABEL = "/wallet/userLabel/getByUserId" // 获取用户标签接口

        // =========== 短剧 ====================
        const val URL_PLAY_LET_LIST = "/dynamic/video/drama/listVideoDramaInfoVoPage" // 短剧列表
        /**
         * The short-drama paths share "/dynamic/video/drama/" without the "/valrotec-dynamic"
         * segment used by some other dynamic paths. URL_UPDATE_PLAY_RECORD is the only one here
         * whose last segment starts with "update" rather than "list".
         */
        const val URL_PLAY_LET_DETAIL = "/dynamic/video/drama/listVideoDramaDetail" // 短剧详情
        const val URL_PLAY_LET_LIST_PAGE = "/dynamic/video/drama/listVideoDramaDetailVoPage" // 短剧剧集分页
        const val URL_PLAY_RECORD_LIST = "/dynamic/video/drama/listHistoricalPlayRecordPage" // 历史播放记录
        const val URL_UPDATE_PLAY_RECORD = "/dynamic/video/drama/updatePlayRecord" // 更新播放记录


        //迭代聊天室房间
        const val ROOM_HAND_CLAP = "/valrotec-chatroom/chatRoom/room/handClap"//房间点赞
        /**
         * The value sits on the next line. The add, cancel and query circle paths end under
         * "/valrotec-chatroom/chatRoom/roomUser/", as do the mic and manager paths after them,
         * while ROOM_HAND_CLAP above uses "chatRoom/room/".
         */
        const val CHAT_ROOM_JOIN_CIRCLE =
            "/valrotec-chatroom/chatRoom/roomUser/addCircle"//聊天室聚焦（修改房间用户关系）
        const val CHAT_ROOM_CANCEL_JOIN_CIRCLE = "/valrotec-chatroom/chatRoom/roomUser/cancelCircle"//取消聚焦
        const val CHAT_ROOM_CHECK_JOIN_CIRCLE = "/valrotec-chatroom/chatRoom/roomUser/circle"//聚焦查询
        /**
         * CHAT_ROOM_SHUT_DOWN, CHAT_ROOM_SHUT_DOWNLIST and CHAT_ROOM_SHUT_DOWN_CLEAR end in
         * "shutDown", "selectPageShutDown" and "clearShutDown". They are a separate family from
         * the "openWheat"/"closeWheat" pair.
         */
        const val CHAT_ROOM_SHUT_DOWN = "/valrotec-chatroom/chatRoom/roomUser/shutDown"//闭麦
        const val CHAT_ROOM_OPEN_MIC =  "/valrotec-chatroom/chatRoom/roomUser/openWheat"//开麦
        const val CHAT_ROOM_SHUT_DOWNLIST = "/valrotec-chatroom/chatRoom/roomUser/selectPageShutDown"//查询闭麦列表
        const val CHAT_ROOM_USER_INFO = "/valrotec-chatroom/chatRoom/roomUser/getChatRoomUserByRoomIdAndUserId"//根据房间ID跟用户ID查询
        const val CHAT_ROOM_SHUT_DOWN_CLEAR="/valrotec-chatroom/chatRoom/roomUser/clearShutDown"//清理聊天室闭麦列表
        const val CHAT_ROOM_SET_MANAGER="/valrotec-chatroom/chatRoom/roomUser/setRoomAdmin"//设置管理员
        /**
         * This list points at "chatRoomOnlineUserList", beside CHAT_ROOM_AUDIENCE_LIST's
         * "chatRoomAudienceUserList" under the same parent. The two segments are easy to swap when
         * editing.
         */
        const val CHAT_ROOM_SET_MANAGER_USER_LIST="/valrotec-chatroom/chatRoom/roomUser/chatRoomOnlineUserList"//查看设置管理员的用户列表
        /**
         * IS_KPI_USER is a "/valrotec-user/user/" path, although it is declared among the chat
         * room entries. Any new constant belongs inside this companion object as another const val
         * so callers keep the UrlPath.NAME form.
         */
        const val IS_KPI_USER = "/valrotec-user/user/isKPIUser"//是否有对话红包权益
    }
}
