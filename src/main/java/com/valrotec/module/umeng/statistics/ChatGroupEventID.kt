/*
 * Holds the event IDs for the ultragroup, channel and love-card screens as compile-time string
 * constants, each equal to its own name, for use as the event ID passed to
 * StatisticHelper.statistics.
 */
package com.valrotec.module.umeng.statistics

/**
 * 集团内使用
 */
object ChatGroupEventID {
    /**
     * Same string as EventIDV4.tab_ultragroup and the literal in EventIDV4.example, where it is
     * sent with hasDefault set to true.
     */
    const val tab_ultragroup = "tab_ultragroup"
    const val ultragroup_chatroom_entrance = "ultragroup_chatroom_entrance"
    const val ultragroup_moodbubble_entrance = "ultragroup_moodbubble_entrance"
    const val ultragroup_channel_join_chatroom = "ultragroup_channel_join_chatroom"
    const val ultragroup_channel_channel_portrait = "ultragroup_channel_channel_portrait"
    const val ultragroup_channel_channel_emoji = "ultragroup_channel_channel_emoji"
    const val ultragroup_channel_channel_more = "ultragroup_channel_channel_more"
    const val ultragroup_channel_channel_add = "ultragroup_channel_channel_add"
    const val ultragroup_channel_music = "ultragroup_channel_music"
    const val ultragroup_channel_channel_top = "ultragroup_channel_channel_top"
    const val ultragroup_channel_channel_edit = "ultragroup_channel_channel_edit"
    /**
     * The five _portrait_ constants from here down extend the ultragroup_channel_channel_portrait
     * ID, but each is a separate event ID rather than a parameter of that event, so reports count
     * them apart.
     */
    const val ultragroup_channel_channel_portrait_main = "ultragroup_channel_channel_portrait_main"
    const val ultragroup_channel_channel_portrait_interactivecard = "ultragroup_channel_channel_portrait_interactivecard"
    const val ultragroup_channel_channel_portrait_portrait = "ultragroup_channel_channel_portrait_portrait"
    const val ultragroup_channel_channel_portrait_privatechat = "ultragroup_channel_channel_portrait_privatechat"
    const val ultragroup_channel_channel_portrait_more = "ultragroup_channel_channel_portrait_more"
    const val ultragroup_channel_channel_portrait_sendgift = "ultragroup_channel_channel_portrait_sendgift" // 礼物发送渠道埋点标识
    /**
     * Same value as DiscoveryEvent.TO_PRIVATECHAT, so events sent through either name land under
     * one ID.
     */
    const val to_privatechat = "to_privatechat"
    const val ultragroup_channel_notice = "ultragroup_channel_notice"
    const val ultragroup_channel_tab = "ultragroup_channel_tab"
    const val ultragroup_channel_to_channel_edit = "ultragroup_channel_to_channel_edit"
    const val ultragroup_portrait = "ultragroup_portrait"

    const val join_love = "join_love"//集团详情-爱心房入口
    const val click_love_card = "click_love_card"//点击爱心卡片埋点
    const val love_card_detail = "love_card_detail"//点击查看详情埋点
    const val love_card_detail_to_private_chat = "love_card_detail_to_private_chat"//详情页进入私聊

}
