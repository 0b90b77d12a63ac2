/*
 * Collects ultragroup and private-chat event ID names in one object, and example() shows how an ID
 * and its parameters go to StatisticHelper.statistics.
 */
package com.valrotec.module.umeng.statistics

object EventIDV4 {
    /**
     * Same string as ChatGroupEventID.tab_ultragroup, so both constants report one event.
     */
    const val tab_ultragroup = "tab_ultragroup"
    const val ultragroup_chatroom_entrance = ""
    const val ultragroup_moodbubble_entrance = ""
    const val ultragroup_portrait = ""
    const val ultragroup_channel_music = ""
    const val ultragroup_channel_notice = ""
    const val ultragroup_channel_channel_top = ""
    const val ultragroup_channel_channel_edit = ""
    const val ultragroup_channel_to_channel_edit = ""
    const val ultragroup_channel_channel_portrait = ""
    const val ultragroup_channel_channel_emoji = ""
    const val ultragroup_channel_channel_more = ""
    const val ultragroup_channel_channel_add = ""
    const val ultragroup_channel_join_chatroom = ""
    const val ultragroup_channel_tab = ""
    const val ultragroup_channel_channel_portrait_interactivecard = ""
    const val ultragroup_channel_channel_portrait_more = ""
    const val ultragroup_channel_channel_portrait_privatechat = ""
    const val ultragroup_channel_channel_portrait_portrait = ""
    const val ultragroup_channel_channel_portrait_main = ""


    //私聊
    const val privatechat_follow = ""
    const val privatechat_userinfocard = ""
    const val privatechat_voiceinput = ""
    const val privatechat_add = ""
    const val privatechat_photo = ""
    const val privatechat_emoji = ""
    const val privatechat_gifemoji = ""
    const val privatechat_portrait = ""
    const val privatechat_giftlist = ""
    const val privatechat_voicevideocall = ""
    const val privatechat_voicecall = ""
    const val privatechat_videocall = ""
    const val to_privatechat = ""




    /**
     * Call shape: statistics takes an event ID and a lambda whose argument receives parameters
     * through put(key, value); CommonEvent.statistics follows the same pattern.
     */
    fun example(){
        StatisticHelper.statistics("EventId") {
            it.put("key" ,"value")
        }
        // Traced: this records event tab_ultragroup with hasDefault=true, and the literals match
        // ChatGroupParamsKeyV4.hasDefault and ChatGroupParamsValueV4.valueTrue.
        StatisticHelper.statistics("tab_ultragroup") {
            it.put("hasDefault" ,"true")
        }
    }
}
