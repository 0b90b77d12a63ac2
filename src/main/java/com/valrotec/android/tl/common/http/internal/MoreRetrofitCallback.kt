/*
 * Adapts Retrofit's callback to MoreResponseCallback. A response with a parsed body goes to
 * onSuccess with the HTTP headers attached. A missing body or a transport error goes to onFail
 * with a synthetic MoreNetResponse carrying code -1 or -2.
 */
package com.valrotec.android.tl.common.http.internal

import android.util.Log
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.response.MoreNetResponse
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * retrofit2.Callback
 * R may declare its data with other nullability or mutability than the callback's DATA (APIs
 * declared as Call<MoreNetResponse<List<X?>?>?>); the parsed body is handed to the callback as
 * MoreResponse<DATA>.
 */

class MoreRetrofitCallback<DATA, R : MoreResponse<*>?> internal constructor
    (private var responseCallback: MoreResponseCallback<DATA>)
    : Callback<R> {
    private val TAG: String = "MoreRetrofitCallback"
    private var mUseCache: Boolean = false

    private val CODE_EMPTY_DTA: Int = -1

    private val CODE_REQUEST_FAILED: Int = -2

    private fun handleSuccess(response: Response<R>?, callback: MoreResponseCallback<DATA>?) {
        callback ?: return
        if (response == null) {
            callback.onFail(MoreNetResponse(CODE_EMPTY_DTA, "response == null", -1, -1, -1, -1))
            return
        }
        val body: R? = response.body()
        // Retrofit leaves body() null for non-2xx statuses, so HTTP errors land here as code -1
        // with an empty message.
        if (body == null) {
            callback.onFail(MoreNetResponse(CODE_EMPTY_DTA, "", -1, -1, -1, -1))
            return
        }
        // Any parsed body, whatever its business code, goes to onSuccess.

        body.headers = response.headers()
        callback.onSuccess(body as MoreResponse<DATA>)
    }

    private fun <DATA> handleFail(callback: MoreResponseCallback<DATA>?, t: Throwable?) {
        callback ?: return
        t?.let {
            Log.e(TAG, "0 -> ${it.message}")
        }
        // The Throwable is only logged, and the callback sees code -2 with an empty message.
        callback.onFail(MoreNetResponse<DATA>(CODE_REQUEST_FAILED, "", -1, -1, -1, -1))
    }

    override fun onResponse(call: Call<R>, response: Response<R>) {
        handleSuccess(response, responseCallback)
    }

    override fun onFailure(call: Call<R>, t: Throwable) {
        handleFail(responseCallback, t)
    }

    // Business codes are not checked here, but callers can use this check, where 0 or any code
    // HttpCode accepts counts as success.
    fun isSuccessCode(code: Int): Boolean {
        return code == 0 || HttpCode.isSuccessCode(code)
    }
}
