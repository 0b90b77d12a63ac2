/*
 * Forwards system-level requests (gift lists, configuration parameters, dictionaries, banners,
 * notifications, surveys, version checks) to a single SystemApi instance, adding little or no
 * logic of its own. Most methods take a MoreResponseCallback, wrap it in a MoreRetrofitCallback
 * and enqueue the call. They return at once, and the result arrives later through the callback.
 * The suspend variants instead return a MoreNetResponse directly to the calling coroutine. The
 * only shared state is the lazily created API object, so callers need no setup and no particular
 * call order.
 */
package com.valrotec.android.tl.common.http.repository

import com.valrotec.android.tl.common.bean.BannerBean
import com.valrotec.android.tl.common.bean.BaseSystemParam
import com.valrotec.android.tl.common.bean.DialogTipResponse
import com.valrotec.android.tl.common.bean.ImageVideoEnableBean
import com.valrotec.android.tl.common.bean.LikeIReceivedItem
import com.valrotec.android.tl.common.bean.OfficialAccountBean
import com.valrotec.android.tl.common.bean.SystemConfigDataBean
import com.valrotec.android.tl.common.bean.VirtualBgBean
import com.valrotec.android.tl.common.bean.app.LoginPageImgBean
import com.valrotec.android.tl.common.bean.app.RechargeReturnBean
import com.valrotec.android.tl.common.bean.privatechat.MessageGiftBean
import com.valrotec.android.tl.common.bean.privatechat.QuickReplyBean
import com.valrotec.android.tl.common.bean.privatechat.TemplateType
import com.valrotec.android.tl.common.bean.privatechat.UnlockWechatGiftBean
import com.valrotec.android.tl.common.bean.privatechat.VoiceRecognizeInfoBean
import com.valrotec.android.tl.common.bean.referrer.RechargeBigGiftPackInBean
import com.valrotec.android.tl.common.bean.sytem.UserSurveyOptionBean
import com.valrotec.android.tl.common.http.api.SystemApi
import com.valrotec.android.tl.common.http.internal.ApiService
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.MoreRetrofitCallback
import com.valrotec.android.tl.common.http.internal.response.MoreNetResponse
import com.valrotec.android.tl.common.http.request.ChatRoomGiftRequestBean
import com.valrotec.android.tl.common.http.request.PageRequestBean
import com.valrotec.android.tl.common.http.response.AppUpgradeResponse
import com.valrotec.android.tl.common.http.response.BannerResponseData
import com.valrotec.android.tl.common.http.response.ChatCircleGiftResponse
import com.valrotec.android.tl.common.http.response.ChatRoomGiftResponseData
import com.valrotec.android.tl.common.http.response.ChatRoomGiftTypeResponseData
import com.valrotec.android.tl.common.http.response.DictData
import com.valrotec.android.tl.common.http.response.GiftResponseData
import com.valrotec.android.tl.common.http.response.SystemDictValueResponseData
import com.valrotec.android.tl.common.http.response.SystemNotificationResponseData

/**
 * The object-wide suppressions silence warnings about unused members and members that could be
 * private, since every method here is a public forwarding entry point.
 */
@Suppress("UNUSED", "MemberVisibilityCanBePrivate")
object SystemRepository {

    /**
     * Built by ApiService.get on first access and reused by every method afterwards. Kotlin's
     * default lazy is synchronized, so concurrent first calls still produce a single instance.
     */
    private val mSystemApi by lazy {
        ApiService.get(SystemApi::class.java)
    }

    /**
     * The Long id is wrapped in a TemplateType body rather than sent bare. The result is untyped
     * (Any), so callers should only rely on success or failure.
     */
    fun updateSendPerson(templateType: Long, callback: MoreResponseCallback<Any>) {
        mSystemApi.updateSendPerson(
            TemplateType().apply { id = templateType }
        ).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * Unlike updateSendPerson, the template type is passed straight through as an Int argument.
     */
    fun getQuickReply(templateType: Int, callback: MoreResponseCallback<List<QuickReplyBean>>) {
        mSystemApi.getQuickReply(templateType).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * Takes no parameters, and the callback receives one UnlockWechatGiftBean rather than a list.
     */
    fun getUnlockWechatGift(callback: MoreResponseCallback<UnlockWechatGiftBean>) {
        mSystemApi.getUnlockWechatGift().enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 系统通知
     */
    fun getSystemNotificationList(
        currentPage: Int,
        callback: MoreResponseCallback<List<SystemNotificationResponseData>>,
    ) {
        // The page size is fixed at 10, so currentPage only chooses which block of ten
        // notifications is requested. For example, page 3 asks for the third block of ten.
        mSystemApi.getSystemNotificationList(currentPage, 10)
            .enqueue(MoreRetrofitCallback(callback))
    }

    fun getPrivateChatGift(
        pageRequestBean: PageRequestBean,
        callback: MoreResponseCallback<List<GiftResponseData>>,
    ) {
        // The caller controls paging here through PageRequestBean, not through a fixed size as in
        // getSystemNotificationList.
        mSystemApi.getPrivateChatGiftList(pageRequestBean).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 获取 私聊限时礼物列表
     */
    fun getLimitedTimeGifts(
        callback: MoreResponseCallback<List<GiftResponseData>>,
    ) {
        // No paging is applied; whatever list the endpoint returns is delivered whole.
        mSystemApi.getLimitedTimeGifts().enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 系统通知-点赞
     */
    fun getLikeIReceived(
        currentPage: Int,
        pageSize: Int,
        callback: MoreResponseCallback<List<LikeIReceivedItem>>,
    ) {
        // The safe call means that if the API method returns null, nothing is enqueued and the
        // callback is never invoked. Callers waiting on it for loading state would then wait
        // indefinitely.
        mSystemApi.getLikeIReceived(
            currentPage,
            pageSize,
        )?.enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * This is the callback form of the dynamic-gift list; getSusListGiftInfoOfDynamic below
     * fetches the same kind of data for coroutines.
     */
    fun getListGiftInfoOfDynamic(
        callback: MoreResponseCallback<List<ChatCircleGiftResponse>>,
    ) {
        mSystemApi.getListGiftInfoOfDynamic().enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * The cast's generic argument is unchecked at runtime. A payload of the wrong shape fails only
     * later, with a ClassCastException, when list elements are read as ChatCircleGiftResponse.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getSusListGiftInfoOfDynamic(): MoreNetResponse<List<ChatCircleGiftResponse>> =
        mSystemApi.getSusListGiftInfoOfDynamic() as MoreNetResponse<List<ChatCircleGiftResponse>>

    /**
     * The code selects which dictionary is returned; it is forwarded unvalidated, so an empty
     * string is sent as is.
     */
    fun getListSystemDict(
        code: String,
        callback: MoreResponseCallback<List<DictData>>,
    ) {
        mSystemApi.getListSystemDict(code).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 获取聊天室礼物列表
     */
    fun getChatRoomGiftList(
        chatRoomGiftRequestBean: ChatRoomGiftRequestBean,
        callback: MoreResponseCallback<List<ChatRoomGiftResponseData>>,
    ) {
        // The request bean is sent unchanged; any filtering or paging fields must be set by the
        // caller.
        mSystemApi.getChatRoomGiftList(chatRoomGiftRequestBean)
            .enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * Lists gift categories using the caller's PageRequestBean, paired with getChatRoomGiftList
     * for the gifts themselves.
     */
    fun getChatRoomGiftTypeList(
        requestBean: PageRequestBean,
        callback: MoreResponseCallback<List<ChatRoomGiftTypeResponseData>>,
    ) {
        mSystemApi.getChatRoomGiftTypeList(requestBean).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 获取应用版本信息
     */
    fun getApplicationVersionUpgrade(
        appPlatform: Int,
        appVersionCode: Int,
        callback: MoreResponseCallback<AppUpgradeResponse>,
    ) {
        // Both the platform and the current version code are sent so the server can decide on an
        // upgrade. The callback receives a single AppUpgradeResponse.
        mSystemApi.getApplicationVersionUpgrade(appPlatform, appVersionCode)
            .enqueue(MoreRetrofitCallback(callback))
    }

    fun getSystemDictValue(
        code: String,
        callback: MoreResponseCallback<SystemDictValueResponseData>,
    ) {
        // A fixed second argument "1" is always sent alongside the code, so callers cannot vary
        // it.
        mSystemApi.getSystemDictValue(code, "1").enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * Same unchecked cast as above: a mismatched payload is only caught when the BaseSystemParam
     * value is first used.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getSystemConfigByParams(code: String): MoreNetResponse<BaseSystemParam> =
        mSystemApi.getSystemConfigByParams(code) as MoreNetResponse<BaseSystemParam>

    /**
     * 根据 code 获取系统配置参数
     */
    fun getSystemConfigByParam(
        code: String,
        callback: MoreResponseCallback<BaseSystemParam>,
    ) {
        // This is the callback counterpart of getSystemConfigByParams, but it uses a separate API
        // method, getSystemConfigByParam.
        mSystemApi.getSystemConfigByParam(code).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 批量预取系统配置参数
     */
    suspend fun preGetSystemConfigs(codes: ArrayList<String>): MoreNetResponse<List<BaseSystemParam>> = mSystemApi.preGetSystemConfigByParams(codes)

    /**
     * Same single code as getSystemConfigByParam, but the callback receives a list of
     * BaseSystemParam.
     */
    fun getSystemConfigByParamList(
        code: String,
        callback: MoreResponseCallback<List<BaseSystemParam>>,
    ) {
        mSystemApi.getSystemConfigByParamList(code).enqueue(MoreRetrofitCallback(callback))
    }

    fun getSystemConfigByParamsByCode(
        code: String,
        callback: MoreResponseCallback<BaseSystemParam>,
    ) {
        // This is a third endpoint that maps one code to a single BaseSystemParam; it differs from
        // getSystemConfigByParam only in the API method called.
        mSystemApi.getSystemConfigByParamsByCode(code).enqueue(MoreRetrofitCallback(callback))
    }

    fun getBanner(callback: MoreResponseCallback<BannerResponseData>) {
        mSystemApi.getBanner().enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 获取文本话术
     */
    suspend fun getAllDialogMessageText(): MoreNetResponse<DialogTipResponse> = mSystemApi.getAllDialogMessageText()

    /**
     * 根据 code 获取 系统公共配置
     */
    fun getSystemDataByCode(
        code: String,
        callback: MoreResponseCallback<SystemConfigDataBean>,
    ) {
        // Returns one SystemConfigDataBean for the code; getListSystemData fetches several in one
        // request.
        mSystemApi.getSystemDataByCode(code).enqueue(MoreRetrofitCallback(callback))
    }

    fun getNetworkTime(callback: MoreResponseCallback<Any>) {
        // The time value arrives untyped (Any), so callers must interpret the payload themselves.
        mSystemApi.getNetworkTime().enqueue(MoreRetrofitCallback(callback))
    }

    fun getListSystemData(
        codeList: List<String>? = null,
        callback: MoreResponseCallback<List<SystemConfigDataBean>>,
    ) {
        // A null or empty list sends no request and never calls the callback. For ["a", "b"], the
        // codes are joined into the single string "a,b" and passed as one argument.
        codeList?.takeIf { it.isNotEmpty() }?.let {
            val codes = it.joinToString(",")
            mSystemApi.getListSystemData(codes).enqueue(MoreRetrofitCallback(callback))
        }
    }

    fun getOfficialAccountList(
        callback: MoreResponseCallback<List<OfficialAccountBean>>,
    ) {
        // Takes no parameters and returns the whole list in a single callback.
        mSystemApi.getOfficialAccountList().enqueue(
            MoreRetrofitCallback(
                callback,
            ),
        )
    }

    // 活动banner
    fun getActivityBanner(scope: String, callback: MoreResponseCallback<List<BannerBean>>) {
        // The scope string is forwarded unchanged to choose which banners are returned.
        mSystemApi.getActivityBanner(scope).enqueue(MoreRetrofitCallback(callback))
    }

    // 大礼包列表
    fun getActiveBigGiftPackList(scope: String, callback: MoreResponseCallback<List<RechargeBigGiftPackInBean>>) {
        // Uses the same scope-forwarding pattern as getActivityBanner, but yields gift-pack beans.
        mSystemApi.getActiveBigGiftPackList(scope).enqueue(MoreRetrofitCallback(callback))
    }

    // 获取当前的大礼包
    fun getActiveBigGiftPack(callback: MoreResponseCallback<RechargeBigGiftPackInBean>) {
        // Takes no scope, and the callback receives a single pack rather than a list.
        mSystemApi.getActiveBigGiftPack().enqueue(MoreRetrofitCallback(callback))
    }

    // 是否开启发送图片、视频
    fun getSendImageVideoEnable(callback: MoreResponseCallback<ImageVideoEnableBean>) {
        // The callback receives an ImageVideoEnableBean; this method does not interpret it.
        mSystemApi.getSendImageVideoEnable().enqueue(MoreRetrofitCallback(callback))
    }

    // 根据 key 获取系统配置
    fun getSystemConfigByKey(key: String, callback: MoreResponseCallback<Any>) {
        // Like getNetworkTime, the result type is Any, so the caller must cast or parse the
        // returned value.
        mSystemApi.getSystemConfigByKey(key).enqueue(MoreRetrofitCallback(callback))
    }

    // 获取登录宣传图
    fun getLoginPageImg(callback: MoreResponseCallback<LoginPageImgBean>) {
        // A single LoginPageImgBean is delivered through the callback.
        mSystemApi.getLoginPageImg().enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 国庆充值返还信息
     */
    fun getNationalDayRechargeReturnInfo(callback: MoreResponseCallback<RechargeReturnBean>) {
        // No parameters are sent; the callback receives one RechargeReturnBean.
        mSystemApi.getNationalDayRechargeReturnInfo().enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 特别赠送礼物列表
     */
    fun getSpecialGift(callback: MoreResponseCallback<List<MessageGiftBean>>) {
        // Delegates to getMessageSpecialGift on the API; the repository method and the API method
        // have different names.
        mSystemApi.getMessageSpecialGift().enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 获取语音识别Token信息
     */
    fun getVoiceRecognizeTokenInfo(callback: MoreResponseCallback<VoiceRecognizeInfoBean>) {
        // The returned VoiceRecognizeInfoBean is handed to the caller without caching, so each
        // call triggers a fresh request.
        mSystemApi.getVoiceRecognizeTokenInfo().enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 获取当前用户调查选项
     */
    fun getUserSurvey(
        existFlag: Boolean,
        callback: MoreResponseCallback<List<UserSurveyOptionBean>>,
    ) {
        // existFlag is forwarded as given; the repository does not act on it itself.
        mSystemApi.getUserSurvey(existFlag).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 提交用户调查问卷
     */
    fun postUserSurvey(
        surveyId: String,
        callback: MoreResponseCallback<Any>,
    ) {
        // Only the surveyId is sent, and the result is untyped (Any).
        mSystemApi.postUserSurvey(surveyId).enqueue(MoreRetrofitCallback(callback))
    }

    fun getVirtualImg(
        callback: MoreResponseCallback<List<VirtualBgBean>>,
    ) {
        // Takes no parameters and returns the list of VirtualBgBean entries in one callback.
        mSystemApi.getVirtualImg().enqueue(MoreRetrofitCallback(callback))
    }
}
