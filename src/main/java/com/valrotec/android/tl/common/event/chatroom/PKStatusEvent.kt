/*
 * Holds one nullable PKResponseData, which stays null until a caller assigns it.
 */
package com.valrotec.android.tl.common.event.chatroom

import com.valrotec.android.tl.common.http.response.PKResponseData

class PKStatusEvent {

    var pkResponseData: PKResponseData? = null

}
