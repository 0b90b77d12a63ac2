package com.valrotec.module.umeng.statistics

import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.util.ExecutorHelper
import com.umeng.analytics.MobclickAgent

/**
 * Events go through one executor, so the shared map is only touched by one task at a time.
 */
object StatisticHelper {

    private val mStatisticMap: MutableMap<String, Any> by lazy {
        mutableMapOf<String, Any>()
    }

    private val mStatisticBuilder: StringBuilder by lazy {
        StringBuilder()
    }

    /**
     * 统计基础页面
     * @param eventId String
     */
    fun statistics(eventId: String, params: ParamsMap? = null) {
        // The single executor runs tasks one after another, which keeps the reused map from mixing
        // parameters of concurrent calls.
        ExecutorHelper.getSingleExecutor().execute {
            // Clearing first drops parameters left by the previous event.
            mStatisticMap.clear()
            params?.let {
                params.block(mStatisticMap)
            }
            // With null params or a block that adds nothing, the event is sent with no parameters.
            if (mStatisticMap.isEmpty()) {
                MobclickAgent.onEvent(App.getContext(), eventId)
            } else {
                MobclickAgent.onEventObject(App.getContext(), eventId, mStatisticMap)
            }
        }
    }

    /**
     * 统计基础页面, with the parameters filled in by a Kotlin block that sees the map both as its
     * receiver and as its argument: `statistics(id) { put("k", v) }`, `statistics(id) { it["k"] = v }`
     * or `statistics(eventName = id, paramsBlock = { params -> params["k"] = v })`. Null values
     * may be put, as with the Java form.
     */
    fun statistics(
        eventName: String,
        paramsBlock: MutableMap<String, Any?>.(MutableMap<String, Any?>) -> Unit
    ) {
        statistics(eventName, ParamsMap { map ->
            val params: MutableMap<String, Any?> = map
            params.paramsBlock(params)
        })
    }
}
