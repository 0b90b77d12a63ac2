/*
 * Pairs an id with a background image path, both empty by default.
 */
package com.valrotec.android.tl.common.http.response

class UpdateRoomBgData {
    var backgroundImg:String=""
    var id:String=""
}
