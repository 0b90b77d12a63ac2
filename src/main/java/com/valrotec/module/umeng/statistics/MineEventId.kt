/*
 * Defines event identifiers for the mine page. Button-click keys have upper-case values, and
 * page-exposure keys have names that match their lower-case values; their doc comments trace each
 * page's path from the mine page.
 */
package com.valrotec.module.umeng.statistics

/**
 * All entries are const val, so their strings are inlined into callers. mymain_tab has the same
 * text as MineParamsValue.mymain_tab, so one string serves both as an event identifier and as a
 * value for the from parameter. BT_USER_CENTER_KEY and BT_MY_ANCHOR_CENTER_KEY carry the same doc
 * label but send different strings, so they produce separate events.
 */
object MineEventId {
    /**
     * 点击事件Key
     */
    const val BT_MY_ROOM_KEY = "BT_MY_ROOM"

    /**
     * 土豪中心
     */
    const val BT_USER_CENTER_KEY = "BT_USER_CENTER"

    /**
     * 添加相册图片事件Key
     */
    const val BT_MY_ADD_PHOTO_KEY = "BT_MY_ADD_PHOTO"
    /**
     * 编辑信息事件Key
     */
    const val BT_MY_INFO_KEY = "BT_MY_INFO"
    /**
     * 点击头像
     */
    const val BT_MY_SETTING_AVATAR_KEY = "BT_MY_SETTING_AVATAR"

    /**
     * 点赞动态
     */
    const val BT_MY_LIKE_DYNAMIC_KEY = "BT_MY_LIKE_DYNAMIC"
    /**
     * 设置Key
     */
    const val BT_MY_SETTING_KEY = "BT_MY_SETTING"
    /**
     * 钱包
     */
    const val BT_MY_WALLET_KEY = "BT_MY_WALLET"
    /**
     * 发布动态事件Key
     */
    const val BT_MY_TO_PUBLISH_DYNAMIC_KEY = "BT_MY_TO_PUBLISH_DYNAMIC"
    /**
     * 邀请亲友事件Key
     */
    const val BT_MY_INPUT_INVITE_FRIENDS_KEY = "BT_MY_INPUT_INVITE_FRIENDS"
    /**
     * 输入邀请码事件Key
     */
    const val BT_MY_INPUT_INVITE_CODE_KEY = "BT_MY_INPUT_INVITE_CODE"
    /**
     * 中央主播招募事件Key
     */
    const val BT_MY_ANCHOR_RECRUIT_KEY = "BT_MY_ANCHOR_RECRUIT"

    /**
     * 土豪中心事件Key
     */
    const val BT_MY_ANCHOR_CENTER_KEY = "BT_MY_ANCHOR_CENTER"

    /**
     * 我页面曝光key
     */
    const val mymain_tab = "mymain_tab"

    /**
     * 我页面>个人信息编辑页
     */
    const val mymain_editpersoninfo = "mymain_editpersoninfo"

    /**我页面>go房间*/
    const val to_chatroom = "to_chatroom"

    /**我页面>go动态发布*/
    const val to_publishdynamic = "to_publishdynamic"

    /**我页面>动态列表页*/
    const val mymain_dynamic_tab = "mymain_dynamic_tab"

    /**我页面>喜欢动态列表页*/
    const val mymain_likedynamic_tab = "mymain_likedynamic_tab"

    /**我页面>中心列表页*/
    const val mymain_center_setting = "mymain_center_setting"

    /**我页面>我的钱包*/
    const val mymain_wallet = "mymain_wallet"

    /**我页面>中心列表页>我的红包*/
    const val mymain_center_redenvelope = "mymain_center_redenvelope"

    /**我页面>红包活动页*/
    const val mymain_redenvelope = "mymain_redenvelope"

    /**我页面>中心列表页>邀请好友页*/
    const val mymain_center_invitationfriend = "mymain_center_invitationfriend"

    /**我页面>邀请码页*/
    const val mymain_center_inputinvitationcode = "mymain_center_inputinvitationcode"

    /**我页面>中心列表页>土豪中心页*/
    const val mymain_center_anchorcenter = "mymain_center_anchorcenter"

    /**我页面>中央主播招募页*/
    const val mymain_center_anchorrecruit = "mymain_center_anchorrecruit"

    /**我页面>中心列表页>私聊管理页*/
    const val mymain_center_privatechatmanage = "mymain_center_privatechatmanage"

    /**我页面>中心列表页>用户招募页*/
    const val mymain_center_personrecruit = "mymain_center_personrecruit"

    /**我页面>中心列表页>用户招募>天聊用户公约*/
    const val mymain_center_tianliaoconvention = "mymain_center_tianliaoconvention"

    /**我页面>中心列表页>青少年模式*/
    const val mymain_center_adolescentmodel = "mymain_center_adolescentmodel"

}
