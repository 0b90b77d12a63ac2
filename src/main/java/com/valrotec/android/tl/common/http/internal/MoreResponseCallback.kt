/*
 * Receives a parsed reply, and onFail does nothing unless overridden, so failures pass silently by
 * default.
 */
package com.valrotec.android.tl.common.http.internal

import com.valrotec.android.tl.common.http.internal.response.MoreResponse

/**
 *  the http response callback
 */
interface MoreResponseCallback<DATA> {
    fun onSuccess(response: MoreResponse<DATA>)
    fun onFail(response: MoreResponse<DATA>) {}
}
