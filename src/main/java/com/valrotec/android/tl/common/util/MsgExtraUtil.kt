/*
 * Pulls a typed payload out of a message's extraContent JSON, which is first parsed as
 * BaseTLExtra2. A string data field is parsed straight into the target class. An object is
 * re-serialised and read as BaseTLExtra2.Data, and then its t field is parsed into the target
 * class, or the whole data when t is null. A null message, wrapper, data or Data result gives
 * null.
 */
package com.valrotec.android.tl.common.util

import com.valrotec.android.tl.common.bean.BaseTLExtra2
import com.valrotec.android.tl.common.bean.TLMessage
import com.valrotec.android.tl.common.http.internal.GsonHelper

object MsgExtraUtil {

    //data 可能是 json 字符串，也可能是对象
    fun <T> convert(message: TLMessage?, clazz: Class<T>): T? {
        return if (message == null) {
            null
        } else {
            val baseExtra: BaseTLExtra2? =
                GsonHelper.fromJson(message.extraContent, BaseTLExtra2::class.java)
            val data = baseExtra?.data
            if (data != null) {
                if (data is String) {
                    // Covers data stored as a nested JSON string, which needs this second parse.
                    GsonHelper.fromJson(data.toString(), clazz)
                } else {
                    val toJson = GsonHelper.toJson(data)
                    val baseData =
                        GsonHelper.fromJson<BaseTLExtra2.Data>(
                            toJson,
                            BaseTLExtra2.Data::class.java
                        )

                    if (baseData != null) {
                        val t = baseData.t
                        // For data {"t":{"id":1}} the target is read from {"id":1}; for {"id":1}
                        // with no t, the whole object is read.
                        val extraStr = if (t != null) GsonHelper.toJson(t) else toJson
                        GsonHelper.fromJson(extraStr, clazz)
                    } else {
                        null
                    }
                }
            } else {
                null
            }
        }
    }
}
