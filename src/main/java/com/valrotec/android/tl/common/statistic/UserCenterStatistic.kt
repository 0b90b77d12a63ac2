/*
 * Defines label strings for analytics scenes, list names, source screens and clicked items, and
 * opens the user-info page carrying a chosen set of them. jumpUserCenter joins the scene parts
 * with "-", logs the result, and refills the single object-level mExtraParams map. It then passes
 * that map to PageRouterManager with "/user/UserInfoActivity". Because every call clears and
 * reuses the same map, each call replaces the previous call's parameters.
 */
package com.valrotec.android.tl.common.statistic

import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.router.PageRouterManager

object UserCenterStatistic {

    // 业务场景
    const val SCENE_MODEL_ROOM: String = "聊天室"
    const val SCENE_MODEL_DISCOVERY: String = "发现"
    const val SCENE_MODEL_MESSAGE: String = "消息"
    const val SCENE_MODEL_MINE: String = "我的"
    const val SCENE_MODEL_CHAT_GROUP: String = "聊群"
    const val SCENE_MODEL_MOMENT: String = "聊圈"

    // 发现
    const val DISCOVERY_NEW_FRIEND_LIST: String = "新聊友"
    const val CHARM_TODAY_LIST: String = "今日榜"
    const val CHARM_YESTERDAY_LIST: String = "昨日榜"
    const val CHARM_WEEK_LIST: String = "本周榜"
    const val CHARM_LAST_WEEK_LIST: String = "上周榜"

    // 我的
    const val MINE_LOOK_ME: String = "看过我的"
    /**
     * MINE_FOLLOW and MINE_EACH_FOLLOW hold the same string, so the value that gets sent cannot
     * tell these two apart.
     */
    const val MINE_FANS: String = "我的粉丝"
    const val MINE_FOLLOW: String = "我关注的"
    const val MINE_LIKE: String = "收到的赞"
    const val MINE_EACH_FOLLOW: String = "我关注的"

    // 消息
    const val MESSAGE_CHAT: String = "私聊详情"
    const val MESSAGE_COMMENT: String = "聊圈评论"
    const val MESSAGE_FRIEND: String = "我的聊友"
    const val MESSAGE_GIFT: String = "礼物"
    const val MESSAGE_ROOM_INVITE: String = "聊天邀请"
    const val MESSAGE_RECOMMEND_FRIEND: String = "推荐聊友"
    const val GIFT_SEND: String = "送出的礼"
    const val GIFT_RECEIVE: String = "收到的礼"
    const val COMMENT_SEND: String = "我评论的"
    const val COMMENT_RECEIVE: String = "评论我的"

    // 聊群
    const val CHAT_GROUP_PREVIEW: String = "预览"
    const val CHAT_GROUP_DETAIL: String = "详情"

    // 详情列表
    const val DETAIL_NEWEST: String = "最新"
    const val DETAIL_RECOMMEND: String = "推荐"
    const val DETAIL_FOLLOW: String = "关注"
    const val MOMENT_NEWEST_LIST: String = "最新列表"
    const val MOMENT_RECOMMEND_LIST: String = "推荐列表"
    const val MOMENT_FOLLOW_LIST: String = "关注列表"
    const val MOMENT_DETAIL: String = "详情"
    const val MOMENT_COMMENT: String = "评论"

    // 聊天室
    const val ROOM_AUDIENCE_LIST: String = "观众列表"
    const val ROOM_CHARM_LIST: String = "魅力榜"
    const val ROOM_WEALTH_LIST: String = "财富榜"
    const val ROOM_USER_CARD: String = "用户卡片"
    const val ROOM_MESSAGE_CARD: String = "公屏卡片"

    // 来源页面类名
    const val CLZ_WEALTH_LIST: String = "WealthListActivity"
    const val CLZ_ROOM_DETAIL = "VoiceRoomActivity"
    const val CLZ_MINE_FRIEND = "FriendCategoryActivity"
    const val CLZ_MINE_LIKE = "LikeIReceivedActivity"
    const val CLZ_MESSAGE_FRIEND = "FriendMyFriendActivity"
    const val CLZ_MESSAGE_GIFT = "GiftActivity"
    const val CLZ_MESSAGE_ROOM_INVITE = "MyInvitationActivity"
    const val CLZ_MESSAGE_RECOMMEND_FRIEND = "FriendRecommendFriendActivity"
    const val CLZ_MESSAGE_CHAT = "TextChatActivity"
    const val CLZ_MESSAGE_COMMENT: String = "CommentActivity"
    const val CLZ_MAIN = "MainActivity"
    const val CLZ_FRIEND_CATEGORY = "FriendCategoryActivity"
    const val CLZ_AUDIENCE_LIST = "VoiceRoomActivity"
    const val CLZ_CHAT_GROUP = "GroupMessageActivity"
    const val CLZ_PRIVATE_CHAT_MORE = "PrivateChatMoreActivity"
    const val CLZ_MOMENT_DETAIL = "ChatCircleDetailsActivity"
    const val CLZ_GROUP_CHAT = "FlashChatActivity"
    const val CLZ_MOMENT_COMMENT = "CommentDialogActivity"

    // 点击项
    const val ACTION_TEXT_HOME_PAGE = "主页"
    const val ACTION_TEXT_AVATAR = "头像"
    const val ACTION_TEXT_ITEM = "Item"
    const val ACTION_TEXT_USER_BUSINESS_CARD = "公屏消息卡片"
    const val ACTION_TEXT_PRIVATE_CHAT_USER_BUSINESS_CARD = "私聊消息卡片"
    const val ACTION_TEXT_PRIVATE_CHAT_MORE = "私聊设置"
    const val ACTION_TEXT_PRIVATE_CHAT_USER_INFO_CARD = "用户信息卡片"
    const val ACTION_TEXT_ROOM_MOMENT = "聊圈"

    /**
     * linkedMapOf keeps the entries in insertion order. This one instance is shared by every call
     * to jumpUserCenter.
     */
    private val mExtraParams: MutableMap<String, Any> = linkedMapOf()

    /**
     * scene 业务场景【非必传】
     */
    fun jumpUserCenter(
        userId: String,
        fromMoment: Boolean,
        fromClz: String,
        actionText: String,
        vararg scene: String?
    ) {
        val sceneFinal = StringBuilder()
        // mapIndexed is used here only for its side effects, and its result is discarded. For
        // example, scene ("a", "b", "c") becomes "a-b-c", a single part gets no dash, and an empty
        // vararg gives "". A null part is appended as the text "null".
        scene.mapIndexed { index, item ->
            sceneFinal.append(item)
            if (index != scene.size - 1) {
                sceneFinal.append("-")
            }
        }
        log("用户中心埋点: scene = $sceneFinal")

        // Clearing the map first removes the entries left by the previous call before the five new
        // keys are written.
        mExtraParams.clear()
        mExtraParams["USER_USER_INFO_USER_ID"] = userId
        mExtraParams["IS_FROM_CHAT_CIRCLE"] = fromMoment
        mExtraParams["USER_INFO_FROM_ACTIVITY_CLZ_NAME"] = fromClz
        mExtraParams["USER_INFO_ACTION_TEXT"] = actionText
        // The joined scene is stored as a plain string, so the parts cannot be split back apart if
        // any of them contains "-".
        mExtraParams["USER_INFO_BUSINESS_SCENE"] = sceneFinal.toString()

        PageRouterManager.getIns().navigate("/user/UserInfoActivity", mExtraParams)
    }
}
