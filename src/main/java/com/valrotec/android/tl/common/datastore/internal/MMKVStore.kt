/*
 * Forwards each IDataStore call to MMKV's encode and decode methods on one shared default
 * instance. Getters without a default pass a fixed fallback (0, 0.0, false or null), so a missing
 * key and a stored zero or false look the same; containsKey tells them apart.
 */
package com.valrotec.android.tl.common.datastore.internal

import android.os.Parcelable
import com.tencent.mmkv.MMKV

/**
 * IDataStore over the default MMKV instance. MMKV must have been initialised before the first
 * call, because the instance is fetched lazily on first use.
 */
object MMKVStore : IDataStore {

    /**
     * The lazy delegate calls defaultMMKV once, on first access, and then reuses that instance;
     * Kotlin's default lazy mode synchronises that first access across threads.
     */
    private val mmkv: MMKV by lazy { MMKV.defaultMMKV() }

    override fun putInt(key: String, value: Int) {
        mmkv.encode(key, value)
    }

    override fun getInt(key: String): Int {
        return mmkv.decodeInt(key, 0)
    }

    override fun getInt(key: String, defaultValue: Int): Int {
        return mmkv.decodeInt(key, defaultValue)
    }

    override fun putLong(key: String, value: Long) {
        mmkv.encode(key, value)
    }

    override fun getLong(key: String, defaultValue: Long): Long {
        return mmkv.decodeLong(key, defaultValue)
    }

    override fun putFloat(key: String, value: Float) {
        mmkv.encode(key, value)
    }

    override fun getFloat(key: String, defaultValue: Float): Float {
        return mmkv.decodeFloat(key, defaultValue)
    }

    override fun putDouble(key: String, value: Double) {
        mmkv.encode(key, value)
    }

    override fun getDouble(key: String): Double {
        return mmkv.decodeDouble(key, 0.0)
    }

    override fun putString(key: String, value: String) {
        mmkv.encode(key, value)
    }

    override fun getString(key: String): String? {
        return mmkv.decodeString(key, null)
    }

    override fun getString(key: String, default: String): String? {
        return mmkv.decodeString(key, default)
    }

    override fun putBoolean(key: String, value: Boolean) {
        mmkv.encode(key, value)
    }

    override fun getBoolean(key: String): Boolean {
        return mmkv.decodeBool(key, false)
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return mmkv.decodeBool(key, defaultValue)
    }

    /**
     * A null value removes the key.
     */
    override fun putParcelable(key: String, value: Parcelable?) {
        if (value == null) {
            // Removing the key rather than storing null means containsKey returns false afterwards
            // and getParcelable yields null.
            mmkv.removeValueForKey(key)
        } else {
            mmkv.encode(key, value)
        }
    }

    override fun <T : Parcelable?> getParcelable(key: String, clz: Class<T>): T? {
        // The class is widened to Class<Parcelable> to fit decodeParcelable's signature, and the
        // result is cast back to T without a runtime check.
        @Suppress("UNCHECKED_CAST")
        return mmkv.decodeParcelable(key, clz as Class<Parcelable>) as T?
    }

    override fun containsKey(key: String): Boolean {
        return mmkv.containsKey(key)
    }
}
