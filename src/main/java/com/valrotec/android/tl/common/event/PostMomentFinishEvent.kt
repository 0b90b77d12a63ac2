/*
 * A mutable holder where pageFrom starts as an empty string and data stays null until assigned.
 */
package com.valrotec.android.tl.common.event

import com.valrotec.android.tl.common.http.response.MomentItemResponse

class PostMomentFinishEvent {
    var pageFrom = ""
    var data: MomentItemResponse? = null
}
