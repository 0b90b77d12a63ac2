/*
 * Gathers the app's system-level Retrofit requests: dictionary and parameter lookups,
 * configuration data, login and banner images, gift lists, surveys, quick replies, notifications,
 * upgrade checks, activity packs and file download. Most methods return a Call that the caller
 * executes or enqueues. The suspend methods return MoreNetResponse directly and must be called
 * from a coroutine, where a non-2xx HTTP status comes out as a thrown exception instead of a
 * response. Many result types are nullable at several levels, so callers must null-check the body,
 * its data and each list entry.
 */
package com.valrotec.android.tl.common.http.api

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
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Some endpoints are reached through more than one method. getSystemParamByCode is used by
 * getSystemConfigByParam, getSystemConfigByParamsByCode and the suspend getSystemConfigByParams.
 * listSystemParam is used by a String version and a list version. listGiftInfoOfDynamic has a Call
 * version and a suspend version. The list version, preGetSystemConfigByParams(arrayListOf("a",
 * "b")), sends ?codes=a&codes=b, because Retrofit repeats the query name for each element;
 * getSystemConfigByParamList sends whatever single string it is given as one codes value.
 */
interface SystemApi {

    /**
     * Both values go into the query string of a POST with an empty body, for example
     * ?code=A&dictKey=B. The body and the data can both be null.
     */
    @POST("/valrotec-system/system/dict/getSystemDictByKey")
    fun getSystemDictValue(
        @Query("code") code: String,
        @Query("dictKey") key: String
    ): Call<MoreNetResponse<SystemDictValueResponseData?>?>

    /**
     * 登录页图片
     */
    @GET("/system/systemImg/getImg")
    fun getLoginPageImg(): Call<MoreNetResponse<LoginPageImgBean?>?>

    /**
     * 查询用户腾讯tokens
     */
    @GET("/valrotec-system/system/tenCentCloud/getFederationToken")
    fun getVoiceRecognizeTokenInfo(): Call<MoreNetResponse<VoiceRecognizeInfoBean?>?>

    /**
     * 免费活动 详情图片及图文
     */
    @GET("system/advertisement/graphic/list")
    fun getBanner(): Call<MoreNetResponse<BannerResponseData?>?>


    /**
     * 根据 key 获取系统配置信息
     * @return BaseSystemParam
     */
    @POST("/valrotec-system/system/param/getSystemParamByCode")
    fun getSystemConfigByParam(@Query("code") code: String): Call<MoreNetResponse<BaseSystemParam?>?>


    /**
     * 根据 keys 获取系统配置信息
     * @return BaseSystemParam
     */
    @GET("/system/param/listSystemParam")
    fun getSystemConfigByParamList(@Query("codes") code: String): Call<MoreNetResponse<List<BaseSystemParam?>?>?>

    /**
     * 文字消息修改配置
     */
    @GET("/valrotec-system/system/setting/getAllMessageText")
    suspend fun getAllDialogMessageText(): MoreNetResponse<DialogTipResponse>

    /**
     * 根据 keys 获取系统配置信息
     * @return BaseSystemParam
     */
    @GET("/system/param/listSystemParam")
    suspend fun preGetSystemConfigByParams(@Query("codes") codes: ArrayList<String>): MoreNetResponse<List<BaseSystemParam>>


    /**
     * 根据 key 获取系统配置信息
     * @return BaseSystemParam
     */
    @POST("/valrotec-system/system/param/getSystemParamByCode")
    fun getSystemConfigByParamsByCode(@Query("code") code: String): Call<MoreNetResponse<BaseSystemParam?>?>

    /**
     * 获取服务器时间
     */
    @GET("/valrotec-system/system/setting/systemCheck")
    fun getNetworkTime(): Call<MoreNetResponse<Any?>?>


    /**
     * 根据 code 获取系统数据
     */
    @POST("/system/systemData/getSystemDataByCode")
    fun getSystemDataByCode(@Query("code") code: String): Call<MoreNetResponse<SystemConfigDataBean?>?>

    /**
     * 根据 codes 获取系统数据列表
     */
    @GET("/valrotec-system/system/systemData/listSystemData")
    fun getListSystemData(@Query("codes") codes: String): Call<MoreNetResponse<List<SystemConfigDataBean?>?>>


    /**
     * 私信面板获取虚拟图片
     */
    @GET("/valrotec-system/system/image/select")
    fun getVirtualImg(): Call<MoreNetResponse<List<VirtualBgBean>>>


    /**
     * 充值返利活动信息
     */
    @GET("/valrotec-system/system/activity/checkActivityInfo")
    fun getNationalDayRechargeReturnInfo(): Call<MoreNetResponse<RechargeReturnBean?>?>


    /**
     * 获取用户调查选项
     */
    @GET("/valrotec-system/userSurvey/listByExistFlag")
    fun getUserSurvey(@Query("existFlag") existFlag: Boolean): Call<MoreNetResponse<List<UserSurveyOptionBean>>>

    /**
     * 获取特殊礼物
     */
    @GET("/valrotec-system/system/userGift/getIsSpecial")
    fun getMessageSpecialGift(): Call<MoreNetResponse<List<MessageGiftBean?>?>?>

    /**
     * 获取微信礼物
     */
    @GET("/valrotec-system/system/userGift/getWxGift")
    fun getUnlockWechatGift(): Call<MoreNetResponse<UnlockWechatGiftBean?>?>

    /**
     * 聊天圈获取礼物以及售价
     */
    @GET("system/dynamicGift/v4.0.0/listGiftInfoOfDynamic")
    fun getListGiftInfoOfDynamic(): Call<MoreNetResponse<List<ChatCircleGiftResponse?>?>?>

    /**
     * 聊天圈获取礼物以及售价
     */
    @GET("system/dynamicGift/v4.0.0/listGiftInfoOfDynamic")
    suspend fun getSusListGiftInfoOfDynamic(): MoreNetResponse<List<ChatCircleGiftResponse?>?>?

    /**
     * 提交用户调查选项
     */
    @POST("/valrotec-system/system/UserSurveyAnswer/addSelect")
    fun postUserSurvey(@Query("surveyId") surveyId: String): Call<MoreNetResponse<Any?>?>

    /**
     * Paged list of system notifications. currentPage and pageSize are appended unchanged; the
     * list and each of its entries may be null.
     */
    @GET("/valrotec-system/system/message/selectPage")
    fun getSystemNotificationList(
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int
    ): Call<MoreNetResponse<List<SystemNotificationResponseData?>?>?>

    /**
     * 获取应用版本升级信息
     */
    @GET("/system/ApplicationVersioning/getApplicationVersionUpgrade")
    fun getApplicationVersionUpgrade(
        @Query("appPlatform") appPlatform: Int,
        @Query("appVersionCode") appVersionCode: Int
    ): Call<MoreNetResponse<AppUpgradeResponse?>?>

    /**
     * 字典
     */
    @FormUrlEncoded
    @POST("system/dict/listSystemDict")
    fun getListSystemDict(@Field("code") code: String): Call<MoreNetResponse<List<DictData?>?>?>

    /**
     * 获取官方账号名称
     */
    @GET("user/officialUser/officialUserList")
    fun getOfficialAccountList(): Call<MoreNetResponse<List<OfficialAccountBean?>?>?>

    /**
     * 获取快捷回复模版
     */
    @POST("/valrotec-system/system/quickMessageTemplate/getMessageTemplateList")
    fun getQuickReply(@Query("templateType") templateType: Int): Call<MoreNetResponse<List<QuickReplyBean>>>

    /**
     * 获取直播间礼物列表
     */
    @POST("/valrotec-system/system/gift/selectPageGiftInfo")
    fun getChatRoomGiftList(@Body requestBean: ChatRoomGiftRequestBean)
            : Call<MoreNetResponse<List<ChatRoomGiftResponseData>>>


    /**
     * 快捷回复面板
     */
    @POST("/valrotec-system/system/userGift/selectGiftPage")
    fun getPrivateChatGiftList(@Body requestBean: PageRequestBean)
            : Call<MoreNetResponse<List<GiftResponseData?>?>?>


    /**
     * 获取直播间礼物类型
     */
    @POST("/valrotec-system/system/gift/selectPageGiftType")
    fun getChatRoomGiftTypeList(@Body requestBean: PageRequestBean)
            : Call<MoreNetResponse<List<ChatRoomGiftTypeResponseData>>>


    /**
     * 快捷回复更新模版发送次数
     */
    @Headers(
        "Content-Type: application/json",
        "Accept: application/json"
    )
    /**
     * The JSON headers above force application/json, and the Retrofit converter writes the
     * TemplateType body. Unlike getQuickReply, which sends the template type as an Int in the
     * query, this call sends it inside the body.
     */
    @POST("/valrotec-system/system/quickMessageTemplate/updateSendPersonNum")
    fun updateSendPerson(@Body templateType: TemplateType): Call<MoreNetResponse<Any?>?>

    /**
     * 我收到的点赞列表
     */
    @POST("/dynamic/selectPageToMyLike")
    fun getLikeIReceived(
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int
    ): Call<MoreNetResponse<List<LikeIReceivedItem?>?>?>?

    /**
     * 根据 key 获取系统配置信息
     */
    @POST("/valrotec-system/system/param/getSystemParamByCode")
    suspend fun getSystemConfigByParams(@Query("code") code: String): MoreNetResponse<BaseSystemParam?>?

    /**
     * 限时下载的礼物
     */
    @GET("/valrotec-system/system/userGift/getLimitedTimeGifts")
    fun getLimitedTimeGifts(): Call<MoreNetResponse<List<GiftResponseData?>?>?>

    /**
     * 大礼包弹出 首页 弹出 msg
     */
    @GET("/valrotec-system/system/activity/checkActivityInfoId")
    fun getActiveBigGiftPack(): Call<MoreNetResponse<RechargeBigGiftPackInBean?>?>

    /**
     * 大礼包弹出 banner id  msg
     */
    @GET("/valrotec-system/system/activity/checkActivityInfoList")
    fun getActiveBigGiftPackList(@Query("scope") scope: String): Call<MoreNetResponse<List<RechargeBigGiftPackInBean?>?>?>

    /**
     * 大礼包弹出 banner id  msg
     */
    @GET("/valrotec-system/system/activity/getAllActivityList")
    fun getActivityBanner(@Query("scope") scope: String): Call<MoreNetResponse<List<BannerBean?>?>?>

    /**
     * The data is typed Any?, so the caller has to inspect or cast whatever the converter produced
     * for the requested systemKey.
     */
    @GET("/system/config/getByKey")
    fun getSystemConfigByKey(@Query("systemKey") systemKey: String): Call<MoreNetResponse<Any?>?>

    /**
     * 是否可发送图片视频
     */
    @GET("/system/config/getImageOrVideoUploadChatConfig")
    fun getSendImageVideoEnable(): Call<MoreNetResponse<ImageVideoEnableBean?>?>



    @GET
    @Streaming
    fun download(@Url url: String?): Observable<ResponseBody?>?

}
