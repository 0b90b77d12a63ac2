/*
 * Runs HTTP calls on RxJava's IO scheduler with one lazily built OkHttp client, and hands the
 * parsed result to a MyRequestCallBack on the Android main thread. getRequest builds a cold
 * Observable through makeGetRequest and reads the whole body on the IO thread. It then switches to
 * the main thread and passes the buffered response to jsonToObject, which checks the status and
 * parses the body with Gson. Network errors reach the callback as onFailure(-1, "").
 */
package com.valrotec.android.tl.common.okhttp

import com.google.gson.Gson
import com.valrotec.android.tl.common.log.log
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor

object OkHttpClientManager {
    /**
     * Built on first use and shared by every request; the logging interceptor at BODY level logs
     * headers and full bodies.
     */
    private val okHttpClient by lazy {
        val logInterceptor = HttpLoggingInterceptor()
        logInterceptor.level = HttpLoggingInterceptor.Level.BODY
        OkHttpClient.Builder()
            .addInterceptor(logInterceptor)
            .build()
    }

    fun <T> getRequest(
        url: String,
        callBack: MyRequestCallBack<T>
    ) {
        val rxObservable = makeGetRequest(url)
        // Runs on the IO thread because subscribeOn(Schedulers.io()) sets where the upstream
        // executes; a response without a body passes through as is.
        rxObservable.map { response ->
            // Buffer the body on the IO thread so it is not read from the network later.
            val body = response.body ?: return@map response
            response.newBuilder().body(body.bytes().toResponseBody(body.contentType())).build()
        }.observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Response>() {
                override fun onComplete() {
                }

                override fun onNext(response: Response) {
                    jsonToObject(response, callBack)
                }

                override fun onError(e: Throwable) {
                    // Any exception from execute() or from the buffering step ends here, with no
                    // status code or message.
                    callBack.onFailure(-1, "")
                }
            })
    }

    private fun makeGetRequest(url: String): Observable<Response> {
        // fromCallable defers execute() until subscription, so each subscribe sends a fresh
        // request.
        val observable = Observable.fromCallable {
            val request = Request.Builder()
                .url(url)
                .build()
            // 执行网络请求并返回 Response
            okHttpClient.newCall(request).execute()
        }.subscribeOn(Schedulers.io())
        return observable
    }

    private fun makePostRequest(
        url: String,
        requestBody: RequestBody
    ): Observable<Response> {
        val observable = Observable.fromCallable {
            val request = Request.Builder()
                .url(url)
                .post(requestBody)
                .build()
            // 执行网络请求并返回 Response
            okHttpClient.newCall(request).execute()
        }.subscribeOn(Schedulers.io())
        return observable
    }

    private fun makePatchRequest(
        url: String,
        requestBody: RequestBody
    ): Observable<Response> {
        val observable = Observable.fromCallable {
            val request = Request.Builder().url(url).patch(requestBody).build()
            // 执行网络请求并返回 Response
            okHttpClient.newCall(request).execute()
        }.subscribeOn(Schedulers.io())
        return observable
    }

    private fun <T> jsonToObject(response: Response, callBack: MyRequestCallBack<T>) {
        val errorMSG = response.message
        log("response.code：${response.code}")
        // Only 200 counts as success; a 201 or a 404 goes to onFailure with that code and the
        // server's reason phrase.
        if (response.code != 200) {
            log("网络请求失败：$errorMSG")
            callBack.onFailure(response.code, errorMSG)
            return
        }
        val responseBody = response.body
        val json = responseBody?.string()

        try {
            val result = Gson().fromJson<T>(json, callBack.clazz)
            // When Gson yields null, as for an empty or missing body, neither onSuccess nor
            // onFailure is called.
            if (Gson().fromJson<T>(json, callBack.clazz) != null) {
                callBack.onSuccess(result)
            }
        } catch (e: Exception) {
            log("json解析错误：$e")
            callBack.onFailure(-1, "json解析错误：$e")
        }
    }
}
