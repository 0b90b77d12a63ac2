/*
 * Reads device identifiers through the DeviceIdentifier library using App.context, and returns
 * each one either raw or as an MD5 string. init registers App.app with the same library the
 * getters read from. Each getter passes its value through getValue, while logDevieInfo writes
 * every identifier to the debug log.
 */
package com.valrotec.android.tl.common.util

import android.content.Context
import android.text.TextUtils

import com.github.gzuliyujiang.oaid.DeviceID
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import com.valrotec.android.tl.common.App
import io.rong.imlib.MD5

object DeviceHelper {
    private const val TAG = "DeviceHelper"

    fun init() {
        DeviceIdentifier.register(App.app)
    }

    fun getIMEI(needMd5: Boolean = false): String {
        val imei = DeviceIdentifier.getIMEI(App.context)
        return getValue(imei, needMd5)
    }

    fun getAndroidId(needMd5: Boolean = false): String {
        val androidId = DeviceIdentifier.getAndroidID(App.context)
        return getValue(androidId, needMd5)
    }

    fun getOaId(needMd5: Boolean = false): String {
        val oa = DeviceIdentifier.getOAID(App.context)
        return getValue(oa, needMd5)
    }

    /**
     * An empty value stays an empty string even when MD5 is requested, so callers never get a hash
     * of nothing.
     */
    private fun getValue(value: String,needMd5:Boolean = false):String {
        if (TextUtils.isEmpty(value)) return ""
        // 需要时转为md5
        if (needMd5){
            return  MD5.encrypt(value,  true)
        }
        return value
    }

    /**
     * Uses the passed context instead of App.context, and reads every value fresh without going
     * through getValue.
     */
    fun logDevieInfo(context: Context) {
        LogUtils.debugLogD(TAG, "imei = ${DeviceIdentifier.getIMEI(context)}")
        LogUtils.debugLogD(TAG, "getAndroidID = ${DeviceIdentifier.getAndroidID(context)}")
        LogUtils.debugLogD(TAG, "getWidevineID = ${DeviceIdentifier.getWidevineID()}")
        LogUtils.debugLogD(TAG, "getPseudoID = ${DeviceIdentifier.getPseudoID()}")
        LogUtils.debugLogD(TAG, "getGUID = ${DeviceIdentifier.getGUID(context)}")
        LogUtils.debugLogD(TAG, "supportedOAID = ${DeviceID.supportedOAID(context)}")
        LogUtils.debugLogD(TAG, "getOAID = ${DeviceIdentifier.getOAID(context)}")
    }
}
