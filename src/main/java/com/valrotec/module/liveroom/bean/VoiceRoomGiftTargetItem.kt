/*
 * Mutable gift-target entry: a selection flag plus user identity, avatar and nickname.
 */
package com.valrotec.module.liveroom.bean

class VoiceRoomGiftTargetItem {
    var selected: Boolean = false
    var userId: String = "0"
    var rcUserCode: String = ""
    var avatar: String = ""
    var nickname: String = ""
}
