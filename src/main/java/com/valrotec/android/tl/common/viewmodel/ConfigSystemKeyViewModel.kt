/*
 * Fetches one system config entry by key through SystemRepository and turns its untyped data into
 * the caller's ConfigSystemBean subtype. The data is serialized back to JSON with GsonHelper and
 * then parsed as T. Both functions are inline with a reified T, which is what makes T::class.java
 * available at runtime. The two overloads differ only in delivery: one posts the bean to a
 * MutableLiveData, the other reports success or failure through GetConfigCallback.
 */
package com.valrotec.android.tl.common.viewmodel

import androidx.lifecycle.MutableLiveData

import com.valrotec.android.tl.common.bean.referrer.ConfigSystemBean
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.SystemRepository

class ConfigSystemKeyViewModel {
    companion object {
        const val KEY_REFERRER_ROOM_CONFIG = "referrer_room_config"

        /**
         * LiveData delivery: when the response code is not a success code, or the request fails,
         * nothing is posted, so observers keep whatever value they last had.
         */
        inline fun <reified T : ConfigSystemBean> getConfigByKey(
            key: String,
            liveData: MutableLiveData<T>? = null
        ) {
            SystemRepository.getSystemConfigByKey(
                key,
                object : MoreResponseCallback<Any> {
                    override fun onSuccess(response: MoreResponse<Any>) {
                        if (HttpCode.isSuccessCode(response.code)) {
                            // Parse the config into the caller's concrete bean type
                            val result = GsonHelper.fromJson(
                                GsonHelper.toJson(response.data),
                                T::class.java
                            )
                            // postValue can be called from a background thread, and it hands the
                            // value to observers on the main thread.
                            liveData?.postValue(result)
                        }
                    }

                    override fun onFail(response: MoreResponse<Any>) {
                        super.onFail(response)
                    }
                }
            )
        }

        /**
         * Callback delivery: exactly one of onSuccess or onFailure runs per request. A non-success
         * code and a failed request both end in onFailure.
         */
        inline fun <reified T : ConfigSystemBean> getConfigByKey(
            key: String,
            callback: GetConfigCallback<T>? = null
        ) {
            SystemRepository.getSystemConfigByKey(
                key,
                object : MoreResponseCallback<Any> {
                    override fun onSuccess(response: MoreResponse<Any>) {
                        if (HttpCode.isSuccessCode(response.code)) {
                            val result = GsonHelper.fromJson(
                                GsonHelper.toJson(response.data),
                                T::class.java
                            )
                            callback?.onSuccess(result)
                        } else {
                            callback?.onFailure()
                        }
                    }

                    override fun onFail(response: MoreResponse<Any>) {
                        super.onFail(response)
                        callback?.onFailure()
                    }
                }
            )
        }
    }

    /**
     * onSuccess takes a nullable T because it receives the GsonHelper parse result unchanged.
     */
    interface GetConfigCallback<T> {
        fun onSuccess(result: T?)
        fun onFailure()
    }
}
