package com.valrotec.module.message.adapter

/**
 * Description: 通讯录的一行
 * [type] 0 is a friend row whose [data] is a SelectFriendItem; 1 is a letter header whose [data]
 * is the letter String.
 */
class ContactItem {
    var type: Int = 0
    var data: Any? = null
}
