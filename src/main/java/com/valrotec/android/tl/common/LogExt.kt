package com.valrotec.android.tl.common

import com.valrotec.android.tl.common.log.logE

/**
 * Error log whose tag is the simple class name of the caller object.
 */
fun loge(caller: Any, msg: String?) {
    logE(caller.javaClass.simpleName, msg)
}

fun loge(msg: String?) {
    logE(msg)
}
