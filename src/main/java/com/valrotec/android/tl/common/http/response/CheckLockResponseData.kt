package com.valrotec.android.tl.common.http.response

class CheckLockResponseData {

    /**
     * [lock] true 被锁住
     */
    var lock: Boolean? = true

}
