/*
 * Holds a loosely typed payload for Gson deserialization: data is Any?, while the inner Data and
 * User classes describe nested shapes carrying user ids, status and ban time.
 */
package com.valrotec.android.tl.common.bean

import com.google.gson.annotations.SerializedName

class BaseTLExtra2 {

    var data: Any? = null

    inner class Data {
        /**
         * Gson fills t from a JSON key named user or changed.
         */
        @SerializedName(value = "user", alternate = ["changed"])
        var t: Any? = null
    }

    inner class User {
        /**
         *  禁用剩余时间（ms  分钟数）
         */
        var bannedTime: Long = 0L

        /**
         *  用户id
         */
        var userId: Long = 0L

        var rcUserCode: String = ""

        /**
         *  '0用户禁用，1用户启用',
         */
        var status: Int = 1

        /**
         *   缘分号
         */
        var userCode: String = ""
    }
}
