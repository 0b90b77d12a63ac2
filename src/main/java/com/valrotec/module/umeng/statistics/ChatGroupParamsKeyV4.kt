/*
 * Parameter keys put into an event's map; from equals the literal that CommonEvent writes, and
 * hasDefault is the key that EventIDV4.example sends.
 */
package com.valrotec.module.umeng.statistics

object ChatGroupParamsKeyV4 {
    const val tab = "tab"//当前是记忆那个tab
    const val hasDefault = "hasDefault"//展示所有该tab时使用
    const val ultragroupId = "ultragroupId"//集团id
    const val dataId = "dataId"//消息的id
    const val dataType = "dataType"//类型：登录/音乐
    const val action = "action"
    const val ultragroupChannelId = "ultragroupChannelId"//频道id
    const val from = "from"
}
