/*
 * Holds the publish limit flag, which stays at -1 until set.
 */
package com.valrotec.android.tl.common.http.response

class ReleaseLimitResponseData {
    /**
     * 0代表有限制次数，1代表取消了限制次数，-1代表默认状态
     */
    var publishNum: Int = -1
}
