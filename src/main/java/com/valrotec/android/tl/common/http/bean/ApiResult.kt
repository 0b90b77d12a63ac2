package com.valrotec.android.tl.common.http.bean

/**
 * Plain server envelope: a status code, its message and the payload.
 */
class ApiResult<T> {
    var code: Int = 0
    var msg: String? = null
    var data: T? = null
}
