/*
 * Shares one Gson instance and turns conversion failures into null or a message instead of
 * throwing.
 */
package com.valrotec.android.tl.common.http.internal

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object GsonHelper {
    private val mGson = Gson()

    fun toJson(obj: Any?): String = try {
        mGson.toJson(obj)
    } catch (e: Exception) {
        // On failure the exception message is returned, so the result is not always JSON.
        e.message ?: ""
    }

    fun <T> fromJson(json: String?, clazz: Class<T>): T? = if (null != json) {
        try {
            mGson.fromJson(json, clazz)
        } catch (e: Exception) {
            null
        }
    } else {
        null
    }

    fun toMap(json: String?): Map<String, Any>? {
        // Values take Gson's default object types, so {"a":1} yields a = 1.0 as a Double.
        val type = object : TypeToken<Map<String, Any>>() {}.type
        return try {
            mGson.fromJson(json, type)
        } catch (e: Exception) {
            null
        }
    }

    val gson: Gson
        get() = mGson
}
