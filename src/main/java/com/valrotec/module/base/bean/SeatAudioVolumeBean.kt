/*
 * Holds a volume value keyed by uId; both fields are read-only.
 */
package com.valrotec.module.base.bean

class SeatAudioVolumeBean(val uId: Int, val volume: Int) {
}
