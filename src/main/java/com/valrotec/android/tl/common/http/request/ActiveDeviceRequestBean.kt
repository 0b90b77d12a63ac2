package com.valrotec.android.tl.common.http.request

/**
 * 渠道激活
 */
data class ActiveDeviceRequestBean(
    /**
     * 安卓ID
     */
    val androidId: String = "",

    /**
     * 启动类型
     */
    val eventType: String = "",

    /**
     * IDFA
     */
    val idfa: String? = "",

    /**
     * IMEI
     */
    val imei: String = "",

    /**
     * OAID
     */
    val oaId: String = "",

    /**
     * 系统
     */
    val os: String? = "Android",

    /**
     * 型号
     */
    val model: String = "",

    /**
     * 渠道号
     */
    val channelCode: String = "",

    /**
     * 原始IMEI
     */
    val originalImei: String = "",

    /**
     * 原始OAID
     */
    val originalOaId: String = ""
)
