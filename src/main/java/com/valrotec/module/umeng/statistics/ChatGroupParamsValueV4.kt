/*
 * Parameter values paired with ChatGroupParamsKeyV4 keys; valueTrue and valueFalse are strings
 * because put is only shown taking string pairs, for example hasDefault to "true".
 */
package com.valrotec.module.umeng.statistics

object ChatGroupParamsValueV4 {
    const val session = "session"
    const val ultragroup_channel_channel_welcome = "ultragroup_channel_channel_welcome"
    const val valueTrue = "true"
    const val valueFalse = "false"
    const val chatroom = "chatroom"
    const val channel = "channel"
    const val love = "love"
    const val moyimo = "moyimo"

    const val defaultPlay = "defaultPlay"
    const val play = "play"
    const val pause = "pause"
    const val next = "next"

    const val look = "look"

}
