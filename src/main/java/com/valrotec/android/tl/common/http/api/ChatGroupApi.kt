/*
 * Declares the Retrofit endpoints for the ultra-group chat features: love cards with their photos,
 * rankings, collections and gifts; the group ranking list and its gifts; mood bubbles;
 * announcements and details; managers, bans and message recall; recharge settings; and click or
 * visit records. Each method only builds a Call, which the caller must execute or enqueue, and the
 * reply is decoded into MoreNetResponse. Nullable type arguments such as Int? or
 * List<GiftResponseData?>? let the payload, or single list items, be missing without failing the
 * decode, so callers have to null-check them.
 */
package com.valrotec.android.tl.common.http.api

import com.valrotec.android.tl.common.bean.UserStatusInChatGroupBean
import com.valrotec.android.tl.common.bean.bean.TwinkleListGiftReqBean
import com.valrotec.android.tl.common.bean.chatgroup.MyTwinkleCardRankingResBean
import com.valrotec.android.tl.common.bean.chatgroup.TwinkleListResponseBean
import com.valrotec.android.tl.common.bean.jujube.JujubeBean
import com.valrotec.android.tl.common.bean.jujube.LoveCardWithRankBean
import com.valrotec.android.tl.common.bean.jujube.PhotoBean
import com.valrotec.android.tl.common.bean.jujube.PublishBean
import com.valrotec.android.tl.common.bean.jujube.RechargeSettingBean
import com.valrotec.android.tl.common.http.internal.response.MoreNetResponse
import com.valrotec.android.tl.common.http.request.BannedRequestBean
import com.valrotec.android.tl.common.http.request.JujubePresentGiftRequestBean
import com.valrotec.android.tl.common.http.request.PostEmotionBubbleRequestBean
import com.valrotec.android.tl.common.http.response.EmotionBubbleData
import com.valrotec.android.tl.common.http.response.GiftResponseData
import com.valrotec.android.tl.common.http.response.ImageCertificateData
import com.valrotec.android.tl.common.http.response.JujubeDetailResponseData
import com.valrotec.android.tl.common.http.response.JujubeGiftResponseData
import com.valrotec.android.tl.common.http.response.chatgroup.ChatGroupBannedRespondData
import com.valrotec.android.tl.common.http.response.chatgroup.ChatGroupData
import com.valrotec.android.tl.common.http.response.chatgroup.ChatGroupUserBannedRespondData
import com.valrotec.android.tl.common.http.response.chatgroup.ManagerData
import com.valrotec.android.tl.common.http.response.chatgroup.UltraGroupForbidData
import com.valrotec.android.tl.common.http.response.chatgroup.UltraGroupGetByIDResponseData
import com.valrotec.android.tl.common.http.response.chatgroup.UltraGroupManagerData
import com.valrotec.android.tl.common.http.response.chatgroup.UltragroupAnnouncement
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * The same group is named in different ways from one endpoint to the next: ultraGroupId,
 * ultragroupId, groupId, rcGroupCode or id, sometimes as a String and sometimes as a Long. Each
 * name must match its endpoint exactly, including case. Lists are paged with currentPage and
 * pageSize, except mood-bubble history, which uses the lastId cursor. loveCardCollect has two
 * overloads: (Int, Int) runs the paged GET and (String) runs the add POST. joinUltraGroup sends
 * its form body with PUT. Paths under "/valrotec-ultragroup" and "/extend/data" are also absolute.
 */
interface ChatGroupApi {

    /**
     * 获取我的喜语卡片(编辑用)
     */
    @GET("/ultragroup/love/getMyLoveCardForEdit")
    fun getMyLoveCardForEdit(): Call<MoreNetResponse<JujubeBean?>>

    /**
     * 我的喜语被收藏数量
     */
    @POST("/ultragroup/love/loveCardCollect/getMyCollectNum")
    fun getMyCollectJujubeCount(): Call<MoreNetResponse<Int?>>

    /**
     * 获取照片人脸比对信息
     */
    @POST("/ultragroup/love/lovePhoto/getCompareFaceInfo")
    fun getCompareFaceInfo(@Body bean: List<PhotoBean>): Call<MoreNetResponse<List<PhotoBean>?>>


    /**
     * 更新照片状态为已读
     */
    @POST("/ultragroup/love/updateRead")
    fun updateRead(@Body bean: List<JujubeBean>): Call<MoreNetResponse<Any?>>

    /**
     * 获取上传恋爱照片的凭证
     */
    @GET("/user/aliyun/getCertificateOfUploadLovePhoto")
    fun getCertificateOfUploadLovePhoto(): Call<MoreNetResponse<ImageCertificateData?>>

    /**
     * 获取我的喜语卡片及排名
     */
    @GET("/ultragroup/love/getMyLoveCardWithRanking")
    fun getMyLoveCardWithRanking(): Call<MoreNetResponse<LoveCardWithRankBean?>>

    /**
     * 审核失败喜语照片列表
     */
    @GET("/ultragroup/love/lovePhoto/getLovePhotoOfReviewFailed")
    fun getLovePhotoOfReviewFailed(): Call<MoreNetResponse<List<Any?>?>>


    /**
     * 点亮我的喜语卡片
     */
    @POST("/ultragroup/love/addLoveCard")
    fun addLoveCard(@Body bean: PublishBean): Call<MoreNetResponse<JujubeBean?>>

    /**
     * 删除我的喜语卡片
     */
    @GET("/ultragroup/love/delMyLoveCard")
    fun deleteLoveCard(): Call<MoreNetResponse<Any?>>

    /**
     * 获取喜语列表
     */
    @GET("/ultragroup/love/getHomePage")
    fun getHomePage(@Query("currentPage") currentPage: Int,@Query("pageSize") pageSize: Int): Call<MoreNetResponse<List<JujubeBean>?>>

    /**
     * 获取对方的喜语卡片详情
     */
    @GET("/ultragroup/love/getLoveCardForOtherPersonalHomePage")
    fun getOtherLoveCardForHomePage(@Query("userId") userId: String): Call<MoreNetResponse<JujubeDetailResponseData?>>

    /**
     * 获取我的恋爱卡片(主页)
     */
    @GET("/ultragroup/love/getMyLoveCardForHomePage")
    fun getMyLoveCardForHomePage(): Call<MoreNetResponse<Any?>>

    /**
     * 开启自动查看恋爱卡片
     */
    @GET("/ultragroup/love/openAutoViewLoveCard")
    fun openAutoViewLoveCard(): Call<MoreNetResponse<Any?>>

    /**
     * 刷新我的喜语排名
     */
    @GET("/ultragroup/love/refreshLoveCard")
    fun refreshJujubeRank(): Call<MoreNetResponse<Any?>>

    /**
     * 获取我的喜语排名
     */
    @GET("/ultragroup/love/getRanking")
    fun getRanking(): Call<MoreNetResponse<Int?>>

    /**
     * 查看他人的喜语卡片
     */
    @GET("/ultragroup/love/clickLoveCard")
    fun clickLoveCard(@Query("loveCardId") cardId: String): Call<MoreNetResponse<Any?>>

    /**
     * 增加喜语浏览记录
     */
    @FormUrlEncoded
    @POST("/ultragroup/love/browseRecord/add")
    fun addBrowseRecord(@Field("userIdOfLoveCard") userId: String): Call<MoreNetResponse<Any?>>

    /**
     * 获取我的喜语卡被浏览次数(我的喜语)
     */
    @GET("/ultragroup/love/browseRecord/getMyLoveCardBrowseNum")
    fun getMyLoveCardBrowseNum(): Call<MoreNetResponse<Int?>>

    /**
     * 获取收藏喜语列表
     */
    @GET("/ultragroup/love/loveCardCollect/getPage")
    fun loveCardCollect(@Query("currentPage") currentPage: Int,@Query("pageSize") pageSize: Int): Call<MoreNetResponse<List<JujubeBean>?>>

    /**
     * 收藏喜语
     */
    @FormUrlEncoded
    @POST("/ultragroup/love/loveCardCollect/add")
    fun loveCardCollect(@Field("loveCardId") loveCardId: String): Call<MoreNetResponse<Any?>>

    /**
     * 取消收藏喜语
     */
    @FormUrlEncoded
    @POST("/ultragroup/love/loveCardCollect/del")
    fun loveCardUnCollect(@Field("loveCardId") loveCardId: String): Call<MoreNetResponse<Any?>>


    /**
     * 所有的礼物
     */
    @GET("/ultragroup/love/gift/listAll")
    fun getJujubeGiftList(): Call<MoreNetResponse<List<JujubeGiftResponseData>?>>

    /**
     * 赠送礼物
     */
    @POST("/ultragroup/love/gift/presentGift")
    fun jujubePresentGift(@Body bean: JujubePresentGiftRequestBean): Call<MoreNetResponse<Any?>>

    /**
     * 记录音符榜条目的点击（被点击的用户、点击场景）
     */
    @GET("/ultragroup/ranking/clickRanking")
    fun clickTwinkleListDialogItem(@Query("otherUserId") otherUserId: String, @Query("scene") scene: Int): Call<MoreNetResponse<Any?>>

    /**
     * 点击私聊
     */
    @GET("/ultragroup/push/clickToPrivateChat")
    fun clickToPrivateChat(@Query("beClickUserId") beClickUserId: String,@Query("ultraGroupId") ultraGroupId: String): Call<MoreNetResponse<Any?>>

    /**
     * 点击头像
     */
    @GET("/valrotec-ultragroup/ultragroup/push/clickAvatar")
    fun clickToAvatar(@Query("beClickUserId") beClickUserId: String,@Query("ultraGroupId") ultraGroupId: String): Call<MoreNetResponse<Any?>>

    /**
     * 进入主页
     */
    @GET("/valrotec-ultragroup/ultragroup/push/clickIntoHomePage")
    fun clickIntoHomePage(@Query("beClickUserId") beClickUserId: String,@Query("ultraGroupId") ultraGroupId: String): Call<MoreNetResponse<Any?>>

    /**
     * 设置情绪气泡
     */
    @POST("/ultragroup/moodBubble/saveMoodBubble")
    fun postEmotionBubble(@Body data: PostEmotionBubbleRequestBean?): Call<MoreNetResponse<Any?>>

    /**
     * 查询情绪气泡历史
     */
    @GET("/ultragroup/moodBubble/listHistory")
    fun getEmotionBubbleHistory(@Query("lastId") id: String, @Query("size") pageSize: Int): Call<MoreNetResponse<List<EmotionBubbleData?>?>>

    /**
     * 情绪气泡列表
     */
    @GET("/ultragroup/moodBubble/getList")
    fun getEmotionBubbleList(): Call<MoreNetResponse<List<EmotionBubbleData?>?>>

    /**
     * 查询群公告
     */
    @GET("/ultragroup/getUltragroupAnnouncement")
    fun getGroupAnnouncement(@Query("ultraGroupId") id: String): Call<MoreNetResponse<UltragroupAnnouncement?>>

    /**
     * 查询群信息,详情
     */
    @GET("/ultragroup/getUltragroupDetailInfo")
    fun getUltraGroupDetailInfo(@Query("rcGroupCode") id: String): Call<MoreNetResponse<UltraGroupManagerData?>>

    /**
     * 根据id查询群
     */
    @GET("/ultragroup/getUltragroupById")
    fun getChatGroupByID(@Query("id") id: Long): Call<MoreNetResponse<UltraGroupGetByIDResponseData?>>


    /**
     * 查询群音符榜
     */
    @GET("/ultragroup/ranking/getList")
    fun getTwinkleList(
            @Query("ultragroupId") ultragroupId: Long,
            @Query("currentPage") currentPage: Int,
            @Query("pageSize") pageSize: Int): Call<MoreNetResponse<List<TwinkleListResponseBean>?>>

    /**
     * 查询所有音符榜礼物
     */
    @GET("/ultragroup/rankingGift/listAll")
    fun getAllTwinkleListGift(): Call<MoreNetResponse<List<GiftResponseData?>?>>

    /**
     * 查询群管理员列表
     */
    @GET("/ultragroup/admin/getUltraGroupManager")
    fun getUltraGroupListManager(@Query("groupId") id: Long): Call<MoreNetResponse<List<UltraGroupForbidData?>?>>

    /**
     * 撤回消息
     */
    @FormUrlEncoded
    @POST("/ultragroup/admin/messageRecall")
    fun messageRecall(@Field("fromUserId") fromUserId: String,
                      @Field("messageUID") messageUID: String,
                      @Field("sentTime") sentTime: String,
                      @Field("targetId") targetId: String,
                      @Field("busChannel") busChannel: String): Call<MoreNetResponse<Any?>>


    /**
     * 群列表
     */
    @GET("/ultragroup/listUltragroup")
    fun ultraGroupList(): Call<MoreNetResponse<List<ChatGroupData?>?>>

    /**
     * 关注的群动态
     */
    @GET("/ultragroup/listUltragroupJoinDynamic")
    fun getMomentUltraGroupList(): Call<MoreNetResponse<List<ChatGroupData?>?>>

    /**
     * 我的排名
     */
    @GET("/ultragroup/ranking/getMyRanking")
    fun getMyRanking(@Query("ultragroupId") ultragroupId: Long): Call<MoreNetResponse<MyTwinkleCardRankingResBean?>>

    /**
     * 赠送音符榜上的礼物
     */
    @POST("/ultragroup/rankingGift/giftGiving")
    fun sendTwinkleListGift(@Body twinkleListGiftReqBean: TwinkleListGiftReqBean): Call<MoreNetResponse<Any?>>

    /**
     * 查询用户聊天室禁言(会话id)
     */
    @GET("/ultragroup/queryUserBanned")
    fun getChatGroupUserBannedStatus(@Query("ultraGroupId") id: String): Call<MoreNetResponse<ChatGroupUserBannedRespondData?>>

    /**
     * 获取用户聊天室禁言
     */
    @GET("/ultragroup/rcQueryGlobalBanned")
    fun getChatGroupMineBannedStatus(@Query("rcGroupCode") rcGroupCode: String): Call<MoreNetResponse<ChatGroupBannedRespondData?>>

    /**
     * 获取用户聊天室禁言(userId)
     */
    @GET("/ultragroup/banned/getByUserIdAndUltragroupId")
    fun getChatGroupOtherUserBannedStatus(
            @Query("ultragroupId") ultragroupId: String,
            @Query("userId") userId: String): Call<MoreNetResponse<ChatGroupUserBannedRespondData?>>

    /**
     * 获取群备注列表
     */
    @GET("/ultragroup/admin/getRemakList")
    fun getRemarkList(@Query("groupId") id: Long): Call<MoreNetResponse<List<UserStatusInChatGroupBean>?>>

    /**
     * 禁言
     */
    @POST("/ultragroup/banned/userBanned")
    fun addUserBanned(@Body data:BannedRequestBean): Call<MoreNetResponse<Any?>>

    /**
     * 禁言列表
     */
    @GET("/ultragroup/banned/listUserBannedPage")
    fun listUserBannedPage(@Query("ultragroupId") id: Long,@Query("currentPage") currentPage: Int,@Query("pageSize")  pageSize: Int): Call<MoreNetResponse<List<UltraGroupForbidData?>?>>

    /**
     * 删除禁言
     */
    @FormUrlEncoded
    @POST("/ultragroup/banned/delUserBanned")
    fun delUserBanned(@Field("id") id: Long): Call<MoreNetResponse<Any?>>

    /**
     * 判断是否管理员
     */
    @GET("/ultragroup/admin/checkManager")
    fun checkManager(@Query("ultragroupId") id: String): Call<MoreNetResponse<ManagerData?>>

    /**
     * 判断是否需要个人认证
     */
    @GET("/user/userPersonalAuthInfo/checkNeedPersonalAuth")
    fun checkNeedPersonalAuth(): Call<MoreNetResponse<Any?>>

    /**
     * 查询充值设置
     */
    @GET("/wallet/getRechargeSetting")
    fun getRechargeSetting(@Query("rechargeType") rechargeType: Int): Call<MoreNetResponse<RechargeSettingBean?>>

    /**
     * 查询群礼物
     */
    @GET("/ultragroup/gift/listAll")
    fun getUltraGroupGiftList(): Call<MoreNetResponse<List<GiftResponseData?>?>>

    /**
     * 查询群礼物详情
     */
    @GET("/ultragroup/gift/getById")
    fun getUltraGroupGiftDetail(@Query("id") id: Long): Call<MoreNetResponse<GiftResponseData?>>

    /**
     * 赠送群礼物
     */
    @FormUrlEncoded
    @POST("/ultragroup/gift/giftGiving")
    fun ultraGroupGivingGift(@Field("giftId") giftId: Long,
                             @Field("rcBusChannelCode") rcBusChannelCode: String,
                             @Field("receiveUserId") receiveUserId: Long,
                             @Field("giftNum") giftNum: Int): Call<MoreNetResponse<Any?>>

    /**
     * 关注群
     */
    @FormUrlEncoded
    @PUT("/ultragroup/joinUltraGroup")
    fun joinUltraGroup(@Field("ultraGroupId") ultraGroupId: String): Call<MoreNetResponse<Any?>>

    /**
     * 保存进入群记录
     */
    @FormUrlEncoded
    @POST("/extend/data/ultragroup/saveEnterUltragroupRecord")
    fun saveEnterUltragroupRecord(@Field("rcGroupCode")rcGroupCode: String): Call<MoreNetResponse<Any?>>

    /**
     * 保存点击群私聊数据
     */
    @FormUrlEncoded
    @POST("/extend/data/ultragroup/saveUltragroupClickPrivateChatRecord")
    fun saveUltragroupClickPrivateChatRecord(@Field("rcGroupCode")rcGroupCode: String,
                                             @Field("toUserId")toUserId:String
    ): Call<MoreNetResponse<Any?>>

    /**
     * 保存群私聊发消息数
     */
    @FormUrlEncoded
    @POST("/extend/data/ultragroup/saveUltragroupPrivateChatMsgRecord")
    fun saveUltragroupPrivateChatMsgRecord(@Field("objectName")objectName: String,
                                             @Field("rcGroupCode")rcGroupCode: String,
                                             @Field("toUserId")toUserId:String
    ): Call<MoreNetResponse<Any?>>
}
