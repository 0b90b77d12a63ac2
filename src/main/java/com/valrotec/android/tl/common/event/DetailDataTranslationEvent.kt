/*
 * Event data class that wraps a read-only list of MomentItemResponse items.
 */
package com.valrotec.android.tl.common.event

import com.valrotec.android.tl.common.http.response.MomentItemResponse

data class DetailDataTranslationEvent(
    var listData: List<MomentItemResponse>
)
