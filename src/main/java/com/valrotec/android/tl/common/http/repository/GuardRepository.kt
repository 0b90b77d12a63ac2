/*
 * Wraps GuardApi's guard display settings and guard info endpoints in a singleton object. Each
 * method forwards its arguments to one GuardApi call and enqueues it with the caller's callback
 * wrapped in MoreRetrofitCallback. The method returns at once, and the result reaches the caller
 * only through that callback. No state is kept between calls apart from the lazily created
 * GuardApi proxy.
 */
package com.valrotec.android.tl.common.http.repository

import com.valrotec.android.tl.common.bean.SettingGuardBean
import com.valrotec.android.tl.common.bean.UserBuyGuardInfoBean
import com.valrotec.android.tl.common.bean.UserGuardInfoBean
import com.valrotec.android.tl.common.http.api.GuardApi
import com.valrotec.android.tl.common.http.internal.ApiService
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.MoreRetrofitCallback

/**
 * @desc: 守护设置
 *
 */
object GuardRepository {
    /**
     * ApiService.get runs on first use, not when the object loads. The default lazy mode
     * synchronises that first access, so callers on several threads share one proxy.
     */
    private val guardApi by lazy {
        ApiService.get(GuardApi::class.java)
    }

    // 单个隐藏
    fun setGuardUnDisplay(
        beGuardedUserId: Long? = null,
        callback: MoreResponseCallback<Any>
    ) {
        // A null beGuardedUserId, which is the default, is passed to GuardApi unchanged. enqueue
        // returns immediately, and the outcome arrives later through the callback.
        guardApi.setGuardUnDisplay(beGuardedUserId)
            .enqueue(MoreRetrofitCallback(callback))
    }

    // 单个显示
    fun setGuardDisplay(
        beGuardedUserId: Long? = null,
        callback: MoreResponseCallback<Any>
    ) {
        guardApi.setGuardDisplay(beGuardedUserId)
            .enqueue(MoreRetrofitCallback(callback))
    }

    // 全部显示
    fun setWholeGuardDisplay(
        callback: MoreResponseCallback<Any>
    ) {
        // Takes no user id, so the request carries no arguments from the caller.
        guardApi.setWholeGuardDisplay()
            .enqueue(MoreRetrofitCallback(callback))
    }

    // 全部隐藏
    fun setWholeGuardUnDisplay(
        callback: MoreResponseCallback<Any>
    ) {
        guardApi.setWholeGuardUnDisplay()
            .enqueue(MoreRetrofitCallback(callback))
    }

    // 判断单个
    fun isGuardDisplay(
        beGuardedUserId: Long? = null,
        callback: MoreResponseCallback<SettingGuardBean>
    ) {
        guardApi.isGuardDisplay(beGuardedUserId)
            .enqueue(MoreRetrofitCallback(callback))
    }

    // 判断总开关
    fun isWholeGuardDisplay(
        callback: MoreResponseCallback<SettingGuardBean>
    ) {
        guardApi.isWholeGuardDisplay()
            .enqueue(MoreRetrofitCallback(callback))
    }

    // 获取开通守护的信息
    fun getUserBuyGuardMessage(
        beGuardedUserId: Long? = null,
        userId:Long? = null,
        callback: MoreResponseCallback<UserBuyGuardInfoBean>
    ) {
        // Both ids are nullable here, so a caller may leave out either one. getUserGuardInfo and
        // getTheUserHighestGuard below require userId.
        guardApi.getUserBuyGuardMessage(beGuardedUserId,userId)
            .enqueue(MoreRetrofitCallback(callback))
    }

    // 获取守护等级开通信息
    fun getUserGuardInfo(
        beGuardedUserId: Long? = null,
        userId:Long,
        callback: MoreResponseCallback<UserGuardInfoBean>
    ) {
        guardApi.getUserGuardInfo(beGuardedUserId,userId)
            .enqueue(MoreRetrofitCallback(callback))
    }

    // 获取最高的守护信息
    fun getTheUserHighestGuard(
        beGuardedUserId: Long? = null,
        userId:Long,
        callback: MoreResponseCallback<UserGuardInfoBean>
    ) {
        guardApi.getTheUserHighestGuard(beGuardedUserId,userId)
            .enqueue(MoreRetrofitCallback(callback))
    }
}
