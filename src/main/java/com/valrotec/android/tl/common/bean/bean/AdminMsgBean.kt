/*
 * Wraps one non-null AdminMsgData payload under the key data.
 */
package com.valrotec.android.tl.common.bean.bean

data class AdminMsgBean(
    val data: AdminMsgData
)
