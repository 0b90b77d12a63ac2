/*
 * Gathers string key constants, grouped by feature in the comments beside them, so that the code
 * storing a value and the code reading it can name the same key. Every key is a compile-time
 * constant in one companion object, read as ExtraKey.NAME and inlined where it is used. A literal
 * must not change on one side only, since a value stored under the old string is not found under
 * the new one. Most literals repeat the constant's name but several do not, so lookups should go
 * through the constant.
 */
package com.valrotec.android.tl.common.constant

class ExtraKey {
    /**
     * No instance is needed: each key below lives here and is reached through the class name.
     */
    companion object {

        const val MESSAGE_INTERACTIVE_LIST_TYPE = "MESSAGE_INTERACTIVE_LIST_TYPE"

        /**
         * The literal is the lowercase key_push, not the constant's name, so a text search for the
         * stored key must use that string.
         */
        const val MAIN_KEY_PUSH_BEAN = "key_push"

        /**
         * The literal drops the REPORT_ prefix, as does REPORT_BE_REPORT_TYPE below, while
         * REPORT_REPORT_TYPE and REPORT_BE_REPORT_SOURCE keep their full names as literals.
         */
        const val REPORT_BE_REPORT_ID= "BE_REPORT_ID"

        const val REPORT_BE_REPORT_TYPE ="BE_REPORT_TYPE"

        const val REPORT_REPORT_TYPE = "REPORT_REPORT_TYPE"

        const val REPORT_BE_REPORT_SOURCE = "REPORT_BE_REPORT_SOURCE"

        //LoginSMSActivity 从 微信 点击注册注册
        const val IS_WX_REGISTER = "IS_WX_REGISTER"
        /**
         * The nickname and avatar keys belong to the same group as IS_WX_REGISTER above but are
         * separate entries, so each must be stored on its own.
         */
        const val WX_NICKNAME ="WX_NICKNAME"
        const val WX_AVATAR ="WX_AVATAR"

        //喜欢到账消息
        const val RECEIVE_LIKE_FROM_MESSAGE = "RECEIVE_LIKE_FROM_MESSAGE"

        //关注到账消息
        const val FROM_MESSAGE = "FROM_MESSAGE"

        //我的关注
        const val USER_RELATION_SHIP_LIST_SHOW_PRIVATE_CHAT = "USER_RELATION_SHIP_LIST_SHOW_PRIVATE_CHAT"

        const val PLAY_LET_BEAN = "PLAY_LET_BEAN"

        //后台推送 消息列表type 字段名
        const val RELATIONSHIP_TYPE ="type"

        //忘记密码
        const val RETRIEVE_PWD_PHONE = "RETRIEVE_PWD_PHONE"

        const val INIT_USER_INFO_IS_FROM_SPLASH ="INIT_USER_INFO_IS_FROM_SPLASH"

        const val INIT_USER_INFO_IS_FROM_LOGIN ="INIT_USER_INFO_IS_FROM_LOGIN"

        const val MAIN_START_FROM_RE_LOGIN = "MAIN_START_FROM_RE_LOGIN"

        //闪聊群聊id
        const val FLASH_CHAT_EXTRA_GROUP_ID = "FLASH_CHAT_EXTRA_GROUP_ID"
        //友盟H5回跳
        const val JUMP_TARGET = "jumpTarget"
        /**
         * Like jumpTarget above, these literals are lower camel case and differ from the constant
         * names; for example DRAMAID stores under dramaId and SCENESOURCE_TYPE under
         * sceneSourceType, so code that reads them by literal must use that exact case.
         */
        const val ORIGINAL_ID = "originalId"
        const val ORIGINAL_PAGE_PATH = "originalPagePath"
        const val DRAMAID = "dramaId"
        const val TOTAL_NUMBER = "totalNumber"
        const val UPDATE_NUMBER = "updateNumber"
        const val SCENESOURCE_TYPE = "sceneSourceType"
        //视频标题
        const val VIDEO_TITLE = "VIDEO_TITLE"
        //会话界面点入短视频
        const val Common_Preview_Video = "Common_Preview_Video"
        /**
         * The cover has its own key next to Common_Preview_Video, so a video and its cover are two
         * entries.
         */
        const val Common_Preview_Video_Cover = "Common_Preview_Video_Cover"
        //选择好友边界
        const val SELECT_FRIEND_EXCLUDE_RC_USER_CODE_LIST = "SELECT_FRIEND_EXCLUDE_RC_USER_CODE_LIST"
        /**
         * The exclude list, max count and request code are three independent keys of the friend
         * selection group; leaving one out does not affect the others.
         */
        const val SELECT_FRIEND_MAX_COUNT ="SELECT_FRIEND_MAX_COUNT"
        const val SELECT_FRIEND_REQUEST_CODE = "SELECT_FRIEND_REQUEST_CODE"
        //选择好友模式
        const val SELECT_FRIEND_SELECT_FRIEND_MODE = "SELECT_FRIEND_SELECT_FRIEND_MODE"
        //  登录绑定手机号传递第三方openId和token
        const val LOGIN_QUICK_BIND_PHONE_WECHAT_OPEN_ID = "LOGIN_QUICK_BIND_PHONE_WECHAT_OPEN_ID"
        /**
         * The quick-bind open id and token use different literals from the LOGIN_SMS_BINDING_ pair
         * below, so the two flows do not read each other's values.
         */
        const val LOGIN_QUICK_BIND_PHONE_WECHAT_TOKEN = "LOGIN_QUICK_BIND_PHONE_WECHAT_TOKEN"
        //登录绑定手机号 认证来源
        const val LOGIN_QUICK_BIND_PHONE_AUTH_TYPE = "LOGIN_QUICK_BIND_PHONE_AUTH_TYPE"

        // 登录绑定手机号 第三方openId和token
        const val LOGIN_SMS_BINDING_WECHAT_OPEN_ID = "LOGIN_SMS_BINDING_WECHAT_OPEN_ID"
        const val LOGIN_SMS_BINDING_WECHAT_TOKEN = "LOGIN_SMS_BINDING_WECHAT_TOKEN"
        // 一键登录 绑定手机号 手机号
        const val LOGIN_ON_KEY_LOGIN__PHONE = "LOGIN_ON_KEY_LOGIN__PHONE"
        // 一键登录 绑定手机号 易盾token
        const val LOGIN_ONE_KEY_YI_DUN_TOKEN = "LOGIN_ONE_KEY_YI_DUN_TOKEN"
        // 登录页是否已勾选隐私协议
        const val LOGIN_CHECKED_PRIVACY = "LOGIN_CHECKED_PRIVACY"
        // 邀请好友链接
        const val INVITE_FRIENDS = "H5_URL_INVITE_FRIENDS"
        /**
         * INVITE_FRIENDS above stores under H5_URL_INVITE_FRIENDS rather than its own name, while
         * DOWNLOAD_URL keeps its name as the literal.
         */
        const val DOWNLOAD_URL = "DOWNLOAD_URL"

    /**
     *  .界面类型 如果是0就是招聘类型，如果是1 就是加入公会，如果是2 就是api公会
     */
    const val ANCHOR_CENTER_FROM_ROOM = "ANCHOR_CENTER_FROM_ROOM"

    /**
     *  .API 如果公会类型是2 的时候这里要传递 API地址，如果是0，1 可以不传递
     */
    const val ANCHOR_RECRUIT_WEBSITE_URL = "ANCHOR_RECRUIT_WEBSITE_URL"

    /**
     *  .邀请浏览网址 如果公会ID是0 的时候这里要传递
     */
    const val INVITE_WEBSITE_URL ="INVITE_WEBSITE_URL"

        // 主播用户id
        const val ANCHOR_USERID = "anchorUserId"

        // H5页面公用key
        const val UI_WEB_VIEW_URL = "UI_WEB_VIEW_URL"
        /**
         * The title key pairs with UI_WEB_VIEW_URL; the order id, scene type, data and performance
         * user id keys below belong to the same web page group.
         */
        const val UI_WEB_VIEW_TITLE = "UI_WEB_VIEW_TITLE"
        // data 原始值, H5 orderId
        const val UI_WEB_VIEW_ORDER_ID = "UI_WEB_VIEW_ORDER_ID"
        /**
         * 业务场景定义
         *
         * @see SceneSourceType
         */
        const val UI_WEB_VIEW_SCENE_SOURCE_TYPE = "UI_WEB_VIEW_SCENE_SOURCE_TYPE"
        // data 原始值, H5 originId
        const val UI_WEB_VIEW_DATA = "UI_WEB_VIEW_DATA"

        //H5传递performanceUserId
        const val UI_WEB_VIEW_PERFORMANCE_USER_ID = "UI_WEB_VIEW_PERFORMANCE_USER_ID"

        /**
         * The ultra group keys come in Id and Code pairs for Admin, More and Forbid; each half is
         * its own key, so a reader that needs both relies on both being stored.
         */
        const val UltraGroup_Admin_Group_Id = "UltraGroup_Admin_Group_Id"

        const val UltraGroup_Admin_Group_Code = "UltraGroup_Admin_Group_Code"

        const val UltraGroup_More_Group_Id = "UltraGroup_More_Group_Id"

        const val UltraGroup_More_Group_Code = "UltraGroup_More_Group_Code"

        const val UltraGroup_Forbid_Group_Id = "UltraGroup_Forbid_Group_Id"

        const val UltraGroup_Forbid_Group_Code = "UltraGroup_Forbid_Group_Code"

        //  私聊广场类型
        const val Discovery_Page_Type = "Discovery_Page_Type"

        //  动态来源
        const val MOMENT_PAGE_FROM = "MOMENT_PAGE_FROM"

        // 是否来自朋友圈
        const val IS_FROM_CHAT_CIRCLE = "IS_FROM_CHAT_CIRCLE"

        // 私聊信息管理来源页面
        const val PRIVATE_CHAT_MANAGEMENT_FROM = "PRIVATE_CHAT_MANAGEMENT_FROM"

        // 私聊信息管理预览
        const val PRIVATE_CHAT_READ = "PRIVATE_CHAT_READ"

        // 私聊适配器
        const val ENABLE_REFRESH = "ENABLE_REFRESH"
        /**
         * Refresh and load-more are separate switches, so either can be set without the other.
         */
        const val ENABLE_LOAD_MORE = "ENABLE_LOAD_MORE"

        // 个人信息关联字段
        const val USER_INFO_ACTION_TEXT = "USER_INFO_ACTION_TEXT"
        const val USER_INFO_BUSINESS_SCENE = "USER_INFO_BUSINESS_SCENE"
        const val USER_INFO_FROM_ACTIVITY_CLZ_NAME = "USER_INFO_FROM_ACTIVITY_CLZ_NAME"

        // 聊天室传进来的关键字段
        const val CHAT_ROOM_FRAGMENT_VOICE_ROOM_BEAN = "CHAT_ROOM_FRAGMENT_VOICE_ROOM_BEAN"
        const val CHAT_ROOM_FRAGMENT_ROOM_CODE = "CHAT_ROOM_FRAGMENT_ROOM_CODE"
        /**
         * The literal differs from CHAT_ROOM_START_FROM_MINI_ROOM below, so the two keys are not
         * interchangeable even though their names read alike.
         */
        const val CHAT_ROOM_FRAGMENT_START_FROM_MINI_ROOM = "CHAT_ROOM_FRAGMENT_START_FROM_MINI_ROOM"

        // 搜索文本对方回复
        const val MESSAGE_TEXT_CHAT_NICKNAME = "MESSAGE_TEXT_CHAT_NICKNAME"
        /**
         * The MESSAGE_TEXT_CHAT_ keys are six separate entries in one group; a reader finds no
         * value for any of them the writer skipped.
         */
        const val MESSAGE_TEXT_CHAT_FROM_ID = "MESSAGE_TEXT_CHAT_FROM_ID"
        const val MESSAGE_TEXT_CHAT_USER_ID = "MESSAGE_TEXT_CHAT_USER_ID"
        const val MESSAGE_TEXT_CHAT_SVGA_PATH = "MESSAGE_TEXT_CHAT_SVGA_PATH"
        const val MESSAGE_TEXT_CHAT_AGE_RANGE_ID = "MESSAGE_TEXT_CHAT_AGE_RANGE_ID"
        const val MESSAGE_TEXT_CHAT_FROM_ACCEPT = "MESSAGE_TEXT_CHAT_FROM_ACCEPT"

        const val TEXT_CHAT_SHOW_REAL_AUTH_DIALOG = "TEXT_CHAT_SHOW_REAL_AUTH_DIALOG"

        // 登录类型
        const val INIT_USER_INFO_LOGIN_TYPE = "INIT_USER_INFO_LOGIN_TYPE"

        // 聊天室其他人员信息
        const val CHAT_ROOM_PREVIEW_TYPE = "CHAT_ROOM_PREVIEW_TYPE"
        /**
         * The two list keys and the position, scroll and start flags below are separate entries of
         * the same chat room group.
         */
        const val CHAT_ROOM_VOICE_ROOM_BEAN_LIST = "CHAT_ROOM_VOICE_ROOM_BEAN_LIST"
        const val CHAT_ROOM_CODE_LIST = "CHAT_ROOM_CODE_LIST"
        const val CHAT_ROOM_POSITION = "CHAT_ROOM_POSITION"
        const val CHAT_ROOM_ENABLE_SCROLL = "CHAT_ROOM_ENABLE_SCROLL"
        const val CHAT_ROOM_IS_CREATE = "CHAT_ROOM_IS_CREATE"
        const val CHAT_ROOM_PROFIT_IS_PRESENT = "CHAT_ROOM_PROFIT_IS_PRESENT"
        const val CHAT_ROOM_START_FROM_PREVIEW = "CHAT_ROOM_START_FROM_PREVIEW"
        const val CHAT_ROOM_START_FROM_MINI_ROOM = "CHAT_ROOM_START_FROM_MINI_ROOM"

        // 广场动态
        const val MOMENT_POST_BY ="MOMENT_POST_BY"

        // 编辑个人信息
        const val ISEDIT = "isEdit"

        const val PERSONAL_INFO_FINISHED_TIPS = "PERSONAL_INFO_FINISHED_TIPS"

        // 礼物列表
        const val GIFT_LIST_TYPE = "GIFT_LIST_TYPE"

        // 参考人详情页面切换参考人 X 左滑 Y 右滑
        const val REFERRER_DETAIL_CURRENT_POSITION = "REFERRER_DETAIL_CURRENT_POSITION"
        // 参考人详情页面默认返回数据
        const val REFERRER_DETAIL_CURRENT_RESPONSE = "REFERRER_DETAIL_CURRENT_RESPONSE"
        const val REFERRER_IS_SHOW_REFERRER = "REFERRER_IS_SHOW_REFERRER"
        // 跳转入参判断入口 0 介绍页 1 入职页 2 管理页
        const val REFERRER_IS_FROM_REFERRER = "REFERRER_IS_FROM_REFERRER"
        // 最后类型渠道
        const val REFERRER_CHANNEL_NAME = "REFERRER_CHANNEL_NAME"
        /**
         * Current and last channel names have two keys, so both can be held side by side.
         */
        const val REFERRER_LAST_CHANNEL_NAME = "REFERRER_LAST_CHANNEL_NAME"

        // 聊天室 我的用户
        const val USER_USER_INFO_USER_ID = "USER_USER_INFO_USER_ID"

        /**
         * The REFERRER_ROOM_ keys describe one room by nickname, type, avatar and user id, each as
         * its own entry.
         */
        const val REFERRER_ROOM_NICKNAME = "REFERRER_ROOM_NICKNAME"
        const val REFERRER_ROOM_TYPE = "REFERRER_ROOM_TYPE"
        const val REFERRER_ROOM_AVATAR = "REFERRER_ROOM_AVATAR"
        const val REFERRER_ROOM_USERID = "REFERRER_ROOM_USERID"
        const val REFERRER_OBJECT_TYPE = "REFERRER_OBJECT_TYPE"
        // 礼物类型
        const val REFERRER_GIFT_TYPE = "REFERRER_GIFT_TYPE"
        // 离线消息进入聊天室
        const val USER_ID_ENTER_ROOM = "USER_ID_ENTER_ROOM"
        // 从信息列表过来
        const val USER_INF0_FROM_MAIN = "USER_INF0_FROM_MAIN"
        const val UPDATE_ALBUM_IMMEDIATELY = "UPDATE_ALBUM_IMMEDIATELY"
        // 被封禁用户Id
        const val USER_ID_BE_BAN ="USER_ID_BE_BAN"
        const val REFERRER_BAN_TIME = "REFERRER_BAN_TIME"
        // 用户标签
        const val USER_TAG_BEAN = "USER_TAG_BEAN"
        /**
         * The literal is lower camel userTagModel, unlike USER_TAG_BEAN above whose literal
         * repeats its name, so the two keys cannot collide.
         */
        const val USERTAGMODEL = "userTagModel"
        const val FROM_PRIVATE_CHAT = "FROM_PRIVATE_CHAT"
        const val JUJUBE_USER_ID = "JUJUBE_USER_ID"

        /**
         * The ACTIVITY_INTENT_EXTRA_USER_ keys describe one user field by field, from id to age
         * range, plus the black list flag below; each is a separate entry.
         */
        const val ACTIVITY_INTENT_EXTRA_USER_ID = "ACTIVITY_INTENT_EXTRA_USER_ID"
        const val ACTIVITY_INTENT_EXTRA_USER_NICKNAME = "ACTIVITY_INTENT_EXTRA_USER_NICKNAME"
        const val ACTIVITY_INTENT_EXTRA_USER_PORTRAIT = "ACTIVITY_INTENT_EXTRA_USER_PORTRAIT"
        const val ACTIVITY_INTENT_EXTRA_USER_CONSTELLATION = "ACTIVITY_INTENT_EXTRA_USER_CONSTELLATION"
        const val ACTIVITY_INTENT_EXTRA_USER_RC_USER_CODE = "ACTIVITY_INTENT_EXTRA_USER_RC_USER_CODE"
        const val ACTIVITY_INTENT_EXTRA_USER_CITY = "ACTIVITY_INTENT_EXTRA_USER_CITY"
        const val ACTIVITY_INTENT_EXTRA_USER_SEX = "ACTIVITY_INTENT_EXTRA_USER_SEX"
        const val ACTIVITY_INTENT_EXTRA_USER_TOP = "ACTIVITY_INTENT_EXTRA_USER_TOP"
        const val ACTIVITY_INTENT_EXTRA_USER_BG_URL = "ACTIVITY_INTENT_EXTRA_USER_BG_URL"
        const val ACTIVITY_INTENT_EXTRA_USER_AGE_RANGE = "ACTIVITY_INTENT_EXTRA_USER_AGE_RANGE"
        // 是否被拉黑
        const val ACTIVITY_INTENT_EXTRA_USER_BLACK_LIST = "ACTIVITY_INTENT_EXTRA_USER_BLACK_LIST"

        /**
         * Its literal differs from CHAT_ROOM_ENABLE_SCROLL, so the referrer list and chat room
         * scroll flags never overwrite each other.
         */
        const val REFERRER_LIST_ENABLE_SCROLL = "REFERRER_LIST_ENABLE_SCROLL"
    }
}
