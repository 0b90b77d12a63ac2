/*
 * Holds room counts as display text, each "0" until set.
 */
package com.valrotec.module.liveroom.message.bean

class RoomBaseInfoMsgBean {
    var handClapNumCurrentText:String = "0"
    var shengMoneyText:String = "0"
    var audienceNumText:String = "0"
}
