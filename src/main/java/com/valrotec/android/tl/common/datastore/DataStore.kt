/*
 * Delegates every IDataStore call to a backing store supplied through init, giving the app one
 * global access point. init must run before any other call, because reading the lateinit field
 * before then throws UninitializedPropertyAccessException. Calling init again swaps the backing
 * store for all later calls. Only the String getters add behavior of their own, turning a null
 * result from the backing store into a non-null value.
 */
package com.valrotec.android.tl.common.datastore

import android.os.Parcelable
import com.valrotec.android.tl.common.datastore.internal.IDataStore

object DataStore : IDataStore {

    /**
     * Holds the backing store; it is set only by init and read by each override.
     */
    private lateinit var dataStore: IDataStore

    fun init(dataStore: IDataStore) {
        this.dataStore = dataStore
    }

    override fun putInt(key: String, value: Int) {
        dataStore.putInt(key, value)
    }

    override fun getInt(key: String): Int {
        return dataStore.getInt(key)
    }

    override fun getInt(key: String, defaultValue: Int): Int {
        return dataStore.getInt(key, defaultValue)
    }

    override fun putLong(key: String, value: Long) {
        dataStore.putLong(key, value)
    }

    override fun getLong(key: String, defaultValue: Long): Long {
        return dataStore.getLong(key, defaultValue)
    }

    override fun putFloat(key: String, value: Float) {
        dataStore.putFloat(key, value)
    }

    override fun getFloat(key: String, defaultValue: Float): Float {
        return dataStore.getFloat(key, defaultValue)
    }

    override fun putDouble(key: String, value: Double) {
        dataStore.putDouble(key, value)
    }

    override fun getDouble(key: String): Double {
        return dataStore.getDouble(key)
    }

    override fun putString(key: String, value: String) {
        dataStore.putString(key, value)
    }

    /**
     * An absent value reads as "" (or the default), so the String settings of ConfigManager can
     * take it as it is.
     */
    override fun getString(key: String): String {
        return dataStore.getString(key) ?: ""
    }

    override fun getString(key: String, default: String): String {
        // If the backing store returns null even when given a default, the default is returned, so
        // getString("k", "a") yields "a" when the store gives null.
        return dataStore.getString(key, default) ?: default
    }

    override fun putBoolean(key: String, value: Boolean) {
        dataStore.putBoolean(key, value)
    }

    override fun getBoolean(key: String): Boolean {
        return dataStore.getBoolean(key)
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return dataStore.getBoolean(key, defaultValue)
    }

    override fun putParcelable(key: String, value: Parcelable?) {
        dataStore.putParcelable(key, value)
    }

    /**
     * T may itself be nullable, and the result is whatever the backing store returns for clz, with
     * no fallback.
     */
    override fun <T : Parcelable?> getParcelable(key: String, clz: Class<T>): T? {
        return dataStore.getParcelable(key, clz)
    }

    override fun containsKey(key: String): Boolean {
        return dataStore.containsKey(key)
    }
}
