/*
 * Fetches server-side text configuration by a code string through SystemRepository and keeps the
 * results in two process-wide maps held by the companion. getImageTextByCode and getRichTextByCode
 * write the content string into globalImageTextMap, which getTextByCode reads synchronously, so
 * getTextByCode only returns remote text after one of those fetches has succeeded.
 * getRichTextLocalOrRemote uses the separate globalImageTextLiveDataMap of whole beans. The
 * constructor is private, so callers reach the single instance through myself.
 */
package com.valrotec.android.tl.common.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.SystemConfigDataBean
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.SystemRepository
import com.valrotec.android.tl.common.util.LogUtils

/**
 * 图文配置 ViewModel，按 code 获取后台配置的图文内容
 */
class ImageTextConfigViewModel private constructor() : BaseViewModel() {

    /**
     * Each constant is a code passed to the methods below and used as the key in both cache maps.
     */
    companion object {
        //图文模块明文
        const val NOTICE_CHAT = "notice_chat"
        const val USER_RECHARGE_AGREEMENT = "user_recharge_agreement"

        //积分排行榜规则
        const val POPULARITY_LIST_RULE = "popularity_list_rule"

        const val COMMUNITY_SELF_DISCIPLINE_CONVENTION = "community_self_discipline_convention"

        //注销/账号删除
        const val CANCELLATION_NOTICE = "cancellation_notice"

        //私聊收益规则
        const val PRIVATE_CHAT_INCOME_RULES = "private_chat_income_description"

        //意外惊喜玩法说明
        const val SURPRISE_RED_METHOD = "surprise_red_method"

        //用户协议
        const val USER_AGREEMENT = "user_agreement"

        //隐私协议
        const val PRIVATE_AGREEMENT = "private_agreement"

        /**
         *  私聊套餐充值协议 页面文案配置化
         */
        const val PRIVATE_CHAT_RECHARGE_SET_MEAL_URL = "private_chat_recharge_set_meal_url"

        /**
         *  邀请规则
         */
        const val INVITE_RULE_H5 = "invite_rule_h5"

        /**
         *  排行榜规则
         */
        const val RANKING_RULE = "ranking_rule"

        /**
         *  人脸认证服务协议
         */
        const val FACE_VERIFICATION_SERVICE_PROTOCOL = "face_verification_service_protocol"

        /**
         * 魅力榜的kol说明
         */
        const val  CHARM_RANK_RULE = "charm_rank_rule"

        /**
         * 音视频通话温馨提示
         */
        const val VOICE_VIDEO_CALL_TIPS = "voice_video_call_tips"

        //动态质量分文案
        const val DYNAMIC_QUALITY = "dynamic_quality"

        //已加载的图文内容缓存，按 code 存储
        val globalImageTextMap: MutableMap<String, String> = LinkedHashMap()

        //已加载的富文本数据缓存，按 code 存储
        val globalImageTextLiveDataMap: MutableMap<String, SystemConfigDataBean> = LinkedHashMap()

        /**
         * Synchronized lazy creation yields one shared instance even when first accessed from
         * several threads at once.
         */
        val myself: ImageTextConfigViewModel by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ImageTextConfigViewModel()
        }
    }

    /**
     * Nothing is set up here; all state lives in the companion maps and liveData.
     */
    override fun init() {

    }

    /**
     * Shared by every getRichTextByCode call, so observers receive the bean of whichever request
     * finished last, whatever its code.
     */
    val liveData = MutableLiveData<SystemConfigDataBean>()


    /**
     * 从缓存读取图文内容，无缓存时返回默认值
     */
    fun getTextByCode(code: String, default: String = ""): String {
        // An entry holding an empty string counts as a miss, so getTextByCode("x", "d") returns
        // "d" when the cache maps "x" to "".
        if (globalImageTextMap.containsKey(code) && !TextUtils.isEmpty(globalImageTextMap[code])) {
            return globalImageTextMap[code]!!
        }
        return default
    }

    /**
     * 优先读取缓存数据，无缓存时请求接口
     */
    fun getRichTextLocalOrRemote(code: String, title: String,
                                 callback: ((SystemConfigDataBean) -> Unit)? = null) {
        // Only this fallback bean carries the title; the cached or fetched bean is handed to the
        // callback as it is.
        val dataBean = SystemConfigDataBean()
        dataBean.title = title
        // On a hit the callback runs at once on the caller's thread. On a miss it runs later on
        // the main handler, or never if the request fails or returns empty content.
        if (globalImageTextLiveDataMap.containsKey(code) && globalImageTextLiveDataMap[code] != null) {
            callback?.invoke(globalImageTextLiveDataMap[code] ?: dataBean)
        } else {
            SystemRepository.getSystemDataByCode(code, object : MoreResponseCallback<SystemConfigDataBean>{
                override fun onSuccess(response: MoreResponse<SystemConfigDataBean>) {
                    response.data?.let {
                        if (!TextUtils.isEmpty(it.content)) {
                            // Only non-empty content is cached, so an empty reply is requested
                            // again on the next call. This method never writes globalImageTextMap.
                            globalImageTextLiveDataMap[code] = it
                            App.mainHandler.post {
                                callback?.invoke(it)
                            }

                        }
                    }
                    LogUtils.debugLogD("getImageTextByCode", "code：${code}，getSuccess")
                }

                override fun onFail(response: MoreResponse<SystemConfigDataBean>) {
                    LogUtils.debugLogD("getImageTextByCode", "code：${code}，getFail")
                }

            })
        }
    }



    /**
     * 获取富文本
     */
    fun getRichTextByCode(code: String) {
        // Always requests, never reads a cache; the result arrives only through liveData.
        SystemRepository.getSystemDataByCode(code, object : MoreResponseCallback<SystemConfigDataBean>{
            override fun onSuccess(response: MoreResponse<SystemConfigDataBean>) {
                response.data?.let {
                    if (!TextUtils.isEmpty(it.content)) {
                        //缓存成功获取的内容
                        globalImageTextMap[code] = it.content ?: ""
                        // postValue can be called from any thread, and LiveData hands the value to
                        // observers on the main thread.
                        liveData.postValue(it)
                    }
                }
                LogUtils.debugLogD("getImageTextByCode", "code：${code}，getSuccess")
            }

            override fun onFail(response: MoreResponse<SystemConfigDataBean>) {
                LogUtils.debugLogD("getImageTextByCode", "code：${code}，getFail")
            }

        })
    }


    /**
     * 获取图文内容
     */
    fun getImageTextByCode(code: String, callback: ((String)->Unit)? = null) {
        // Always requests, even if the code is already cached, and overwrites the cached string on
        // success.
        SystemRepository.getSystemDataByCode(code, object : MoreResponseCallback<SystemConfigDataBean>{
            override fun onSuccess(response: MoreResponse<SystemConfigDataBean>) {
                response.data?.let {
                    if (!TextUtils.isEmpty(it.content)) {
                        //缓存成功获取的内容
                        globalImageTextMap[code] = it.content ?: ""
                        // The callback is invoked directly inside onSuccess, without the
                        // main-handler post used by getRichTextLocalOrRemote. It is skipped for
                        // empty content and on failure.
                        callback?.invoke(it.content ?: "")
                    }
                }
                LogUtils.debugLogD("getImageTextByCode", "code：${code}，getSuccess, ${response.data?.content}")
            }

            override fun onFail(response: MoreResponse<SystemConfigDataBean>) {
                LogUtils.debugLogD("getImageTextByCode", "code：${code}，getFail")
            }

        })
    }

}
