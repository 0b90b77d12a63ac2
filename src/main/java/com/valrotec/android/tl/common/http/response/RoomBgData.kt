/*
 * Pairs a background image URL with a state number, both with defaults.
 */
package com.valrotec.android.tl.common.http.response

class RoomBgData(var url: String = "", var stateType: Int = 0)
