/*
 * Holds two mutable integer fields, micIndex and ttl, both starting at zero.
 */
package com.valrotec.android.tl.common.http.request

class RobotJoinRoomRequestBean {
    var micIndex = 0
    var ttl = 0
}
