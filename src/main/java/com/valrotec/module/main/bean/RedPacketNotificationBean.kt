/*
 * Mutable holder for a red packet notification's text and two amounts.
 */
package com.valrotec.module.main.bean

class RedPacketNotificationBean {
    var content : String = ""
    var liaoMoney : Float = 0f
    var realValue : Float = 0f
}
