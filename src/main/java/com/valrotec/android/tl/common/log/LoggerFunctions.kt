@file:JvmName("LoggerKt")

package com.valrotec.android.tl.common.log

import android.util.Log

/**
 * Tag used by the one-argument log functions.
 */
const val DEFAULT_LOG_TAG = "TLLog"

/**
 * Debug log under the default tag; a null message is written as "null".
 */
fun log(msg: String?) {
    Log.d(DEFAULT_LOG_TAG, msg.toString())
}

fun log(tag: String?, msg: String?) {
    Log.d(tag ?: DEFAULT_LOG_TAG, msg.toString())
}

/**
 * `"text".log()` logs the receiver; `"TAG".log("text")` uses the receiver as the tag.
 */
@JvmName("logOn")
fun String?.log(msg: String? = null) {
    if (msg == null) {
        Log.d(DEFAULT_LOG_TAG, this.toString())
    } else {
        log(this, msg)
    }
}

fun logE(msg: String?) {
    Log.e(DEFAULT_LOG_TAG, msg.toString())
}

fun logE(tag: String?, msg: String?) {
    Log.e(tag ?: DEFAULT_LOG_TAG, msg.toString())
}

@JvmName("logEOn")
fun String?.logE(msg: String? = null) {
    if (msg == null) {
        Log.e(DEFAULT_LOG_TAG, this.toString())
    } else {
        logE(this, msg)
    }
}
