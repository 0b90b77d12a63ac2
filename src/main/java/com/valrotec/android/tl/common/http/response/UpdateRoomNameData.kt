/*
 * Pairs an id with a chat room name, both empty by default.
 */
package com.valrotec.android.tl.common.http.response

class UpdateRoomNameData {
    var chatRoomName:String=""
    var id:String=""
}
