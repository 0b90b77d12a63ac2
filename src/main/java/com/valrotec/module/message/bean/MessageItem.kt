/*
 * Open base type holding label and content text. messageType stays null until assigned.
 */
package com.valrotec.module.message.bean

open class MessageItem {
    var label = ""
    var content = ""

     var messageType :Int? =null
}
