/*
 * Holds one system notification's title, content and time as text.
 */
package com.valrotec.module.message.bean

class SystemNotificationItem {

    var title: String = ""
    var content: String = ""
    var time: String = ""
}
