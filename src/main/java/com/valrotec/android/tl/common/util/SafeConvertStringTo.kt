/*
 * Parses strings to Long or Int and returns -1 on any failure, so a parsed "-1" cannot be told
 * apart from invalid text.
 */
package com.valrotec.android.tl.common.util

/**
 * 安全转Long类型，不用担心字符串内容不是数值会抛出异常
 */
fun String.safeConvertToLong(): Long {
    return try {
        this.toLong()
    } catch (e: Exception) {
        -1L
    }
}

/**
 * 安全转Int类型，不用担心字符串内容不是数值会抛出异常
 */
fun String.safeConvertToInt(): Int {
    return try {
        this.toInt()
    } catch (e: Exception) {
        -1
    }
}
