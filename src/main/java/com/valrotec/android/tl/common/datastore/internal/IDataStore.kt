/*
 * Declares typed put and get operations over string keys, plus a presence check, and MMKVStore
 * implements it over MMKV. Not every type has both getter forms: Long and Float getters only take
 * a default, and the Double getter only has the no-default form.
 */
package com.valrotec.android.tl.common.datastore.internal

import android.os.Parcelable

/**
 * Key-value storage behind DataStore. Getters without a default return 0, 0.0, false or null
 * for a missing key.
 */
interface IDataStore {

    fun putInt(key: String, value: Int)

    fun getInt(key: String): Int

    fun getInt(key: String, defaultValue: Int): Int

    fun putLong(key: String, value: Long)

    fun getLong(key: String, defaultValue: Long): Long

    fun putFloat(key: String, value: Float)

    fun getFloat(key: String, defaultValue: Float): Float

    fun putDouble(key: String, value: Double)

    fun getDouble(key: String): Double

    fun putString(key: String, value: String)

    fun getString(key: String): String?

    fun getString(key: String, default: String): String?

    fun putBoolean(key: String, value: Boolean)

    fun getBoolean(key: String): Boolean

    fun getBoolean(key: String, defaultValue: Boolean): Boolean

    fun putParcelable(key: String, value: Parcelable?)

    /**
     * Takes the class so the implementation can rebuild a stored object of that type.
     */
    fun <T : Parcelable?> getParcelable(key: String, clz: Class<T>): T?

    fun containsKey(key: String): Boolean
}
