/*
 * Gives callers one entry point for the chat group, ultra group, twinkle list, emotion bubble,
 * gift and love card network calls declared on ChatGroupApi. Every method follows the same path.
 * It hands its arguments to a ChatGroupApi method, either unchanged or wrapped in a request bean,
 * and calls enqueue on what comes back. The caller's MoreResponseCallback goes along inside a
 * fresh MoreRetrofitCallback. No method returns data or keeps state of its own: the only shared
 * state is the ChatGroupApi instance fetched once per repository, and callers reach the common
 * repository through INS. The methods do not depend on each other, so this code needs no call
 * order.
 */
package com.valrotec.android.tl.common.http.repository

import com.valrotec.android.tl.common.bean.UserStatusInChatGroupBean
import com.valrotec.android.tl.common.bean.bean.TwinkleListGiftReqBean
import com.valrotec.android.tl.common.bean.chatgroup.MyTwinkleCardRankingResBean
import com.valrotec.android.tl.common.bean.chatgroup.TwinkleListResponseBean
import com.valrotec.android.tl.common.bean.jujube.JujubeBean
import com.valrotec.android.tl.common.bean.jujube.LoveCardWithRankBean
import com.valrotec.android.tl.common.bean.jujube.PhotoBean
import com.valrotec.android.tl.common.bean.jujube.PublishBean
import com.valrotec.android.tl.common.bean.jujube.RechargeSettingBean
import com.valrotec.android.tl.common.http.api.ChatGroupApi
import com.valrotec.android.tl.common.http.internal.ApiService
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.MoreRetrofitCallback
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

import kotlin.LazyThreadSafetyMode

/**
 * The constructor is public, so INS is the shared instance but others can still be created, each
 * fetching its own ChatGroupApi.
 */
class ChatGroupRepository {
    /**
     * Fetched once, when the repository is constructed, and reused by every method of this
     * instance.
     */
    private val mChatGroupApi = ApiService.get(ChatGroupApi::class.java)

    companion object {
        // With LazyThreadSafetyMode.SYNCHRONIZED this block runs at most once even when several
        // threads read INS together, so all callers share one repository, built on the first read.
        val INS by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ChatGroupRepository()
        }
    }

    /**
     * 获取群组内所有用户的备注名
     */
    fun getRemarkList(
            groupId: Long,
            callback: MoreResponseCallback<List<UserStatusInChatGroupBean>>
    ) {
        // The method returns before the request completes; the result reaches the caller only
        // through callback. Here groupId is a Long, while several later methods take group ids as
        // Strings.
        mChatGroupApi.getRemarkList(groupId).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 点击星光榜里的一个列表的一个item来记录浏览次数
     */
    fun clickTwinkleListDialogItem(
            otherUserId: String,
            scene: Int,
            callback: MoreResponseCallback<Any>
    ) {
        // scene is forwarded as an unchecked Int, and the Any result type gives the caller no
        // typed payload.
        mChatGroupApi.clickTwinkleListDialogItem(otherUserId, scene).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 获取所有拥有等级分群的礼物
     */
    fun getAllTwinkleListGift(
            callback: MoreResponseCallback<List<GiftResponseData>>
    ) {
        // Yields the same element type as getUltraGroupGiftList, but through a different
        // ChatGroupApi method.
        mChatGroupApi.getAllTwinkleListGift().enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 赠送礼物
     */
    fun sendTwinkleListGift(
            reqBean: TwinkleListGiftReqBean,
            callback: MoreResponseCallback<Any>
    ) {
        // reqBean is passed on as received; nothing in this class validates it.
        mChatGroupApi.sendTwinkleListGift(reqBean).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 我在群聊中的排名
     */
    fun getMyRanking(
            ultragroupId: Long,
            callback: MoreResponseCallback<MyTwinkleCardRankingResBean>
    ) {
        mChatGroupApi.getMyRanking(ultragroupId).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 加入群聊
     */
    fun joinUltraGroup(
            ultraGroupId: String,
            callback: MoreResponseCallback<Any>
    ) {
        mChatGroupApi.joinUltraGroup(ultraGroupId).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 获取用户有权限加入的所有群组
     */
    fun chatGroupList(
            callback: MoreResponseCallback<List<ChatGroupData>>
    ) {
        // Delegates to ChatGroupApi.ultraGroupList, so trace the endpoint under that name, not
        // chatGroupList.
        mChatGroupApi.ultraGroupList().enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 获取指定群组的最新公告
     */
    fun getAnnouncement(
            groupId: String,
            callback: MoreResponseCallback<UltragroupAnnouncement>
    ) {
        // Delegates to ChatGroupApi.getGroupAnnouncement.
        mChatGroupApi.getGroupAnnouncement(groupId).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 判读当前用户是否是群管理员
     */
    fun checkManager(
            ultraGroupId: String,
            callback: MoreResponseCallback<ManagerData>
    ) {
        mChatGroupApi.checkManager(ultraGroupId).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 撤回消息
     * @param fromUserId 发送者Id
     * @param messageUID 融云服务器分配的消息唯一标识
     * @param sentTime 消息发送时的时间戳
     * @param targetId 会话ID
     * @param busChannel 会话类型，1：单聊，3：群聊
     */
    fun messageRecall(
            fromUserId: String,
            messageUID: String,
            sentTime: String,
            targetId: String,
            busChannel: String,
            callback: MoreResponseCallback<Any>
    ) {
        // All five values are Strings passed in this exact order, so swapping two arguments at a
        // call site would still compile but send wrong data.
        mChatGroupApi.messageRecall(fromUserId, messageUID, sentTime, targetId, busChannel).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 删除群禁言和删除个人禁言
     */
    fun delUserBanned(
            id: Long,
            callback: MoreResponseCallback<Any>
    ) {
        // Only an id is sent, so which ban, group or personal, is removed depends on that id
        // alone.
        mChatGroupApi.delUserBanned(id).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 新增群禁言和新增个人禁言
     */
    fun addUserBanned(
            requestBody: BannedRequestBean,
            callback: MoreResponseCallback<Any>
    ) {
        // Unlike delUserBanned, the whole ban description comes from the caller in
        // BannedRequestBean.
        mChatGroupApi.addUserBanned(requestBody).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 获取群管理详情和群成员详情
     */
    fun getUltraGroupDetailInfo(
            rcGroupCode: String,
            callback: MoreResponseCallback<UltraGroupManagerData>
    ) {
        // Keyed by the String rcGroupCode, unlike getChatGroupByID, which takes a Long id.
        mChatGroupApi.getUltraGroupDetailInfo(rcGroupCode).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * @param groupId 圈子聊天id（ultraGroupId）
     */
    fun getUltraGroupListManager(
            groupId: Long,
            callback: MoreResponseCallback<List<UltraGroupForbidData>>
    ) {
        // Takes no paging values, unlike listUserBannedPage, which yields the same element type.
        mChatGroupApi.getUltraGroupListManager(groupId).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 获取群管理禁言成员
     *
     * @param currentPage 页码
     * @param pageSize 数量
     */
    fun listUserBannedPage(
            ultragroupId: Long,
            currentPage: Int,
            pageSize: Int,
            callback: MoreResponseCallback<List<UltraGroupForbidData>>
    ) {
        // currentPage and pageSize are not checked, so zero or negative values reach the API
        // unchanged.
        mChatGroupApi.listUserBannedPage(ultragroupId, currentPage, pageSize).enqueue(MoreRetrofitCallback(callback))
    }

    //<editor-fold> 性福群

    /**
     * 发表情泡泡
     */
    fun postEmotionBubble(
            content: String,
            callback: MoreResponseCallback<Any>
    ) {
        // The only method that builds a request bean itself: callers pass raw text, and empty text
        // is not rejected here.
        mChatGroupApi.postEmotionBubble(PostEmotionBubbleRequestBean(content)).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 获取最新表情泡泡列表
     */
    fun getEmotionBubbleList(
            callback: MoreResponseCallback<List<EmotionBubbleData>>
    ) {
        // Takes no cursor; getEmotionBubbleHistory is the paged variant.
        mChatGroupApi.getEmotionBubbleList().enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 赠送属性群礼物
     */
    fun ultraGroupGivingGift(
            giftId: Long,
            rcBusChannelCode: String,
            receiveUserId: Long,
            giftNum: Int,
            callback: MoreResponseCallback<Any>
    ) {
        // giftId and receiveUserId are both Long, so swapping them at a call site would compile
        // unnoticed.
        mChatGroupApi.ultraGroupGivingGift(giftId, rcBusChannelCode, receiveUserId, giftNum).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 获取群聊礼物列表
     */
    fun getUltraGroupGiftList(
            callback: MoreResponseCallback<List<GiftResponseData>>
    ) {
        mChatGroupApi.getUltraGroupGiftList().enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 获取表情心情列表
     */
    fun getEmotionBubbleHistory(
            lastId: String,
            size: Int = 30,
            callback: MoreResponseCallback<List<EmotionBubbleData>>
    ) {
        // size defaults to 30 but sits before callback, so a Kotlin caller must name callback to
        // skip size. For example, getEmotionBubbleHistory(lastId, callback = cb) sends size 30.
        // Without @JvmOverloads, Java callers must always pass size.
        mChatGroupApi.getEmotionBubbleHistory(lastId, size).enqueue(MoreRetrofitCallback(callback))
    }
    //</editor-fold>

    //<editor-fold> 群聊礼物


    /**
     * 获取礼物详情
     */
    fun getUltraGroupGiftDetail(
            id: Long,
            callback: MoreResponseCallback<GiftResponseData>
    ) {
        // Returns a single GiftResponseData for the given Long id.
        mChatGroupApi.getUltraGroupGiftDetail(id).enqueue(MoreRetrofitCallback(callback))
    }

    //</editor-fold>

    //<editor-fold> 公共
    /**
     * 点击私聊
     */
    fun clickToPrivateChat(
            beClickUserId: String,
            ultraGroupId: String,
            callback: MoreResponseCallback<Any>
    ) {
        // Shares its shape with clickToAvatar and clickIntoHomePage: beClickUserId first, then
        // ultraGroupId, both Strings.
        mChatGroupApi.clickToPrivateChat(beClickUserId, ultraGroupId)
                .enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 点击头像
     */
    fun clickToAvatar(
            beClickUserId: String,
            ultraGroupId: String,
            callback: MoreResponseCallback<Any>
    ) {
        // Same argument order as clickToPrivateChat, but it calls ChatGroupApi.clickToAvatar.
        mChatGroupApi.clickToAvatar(beClickUserId, ultraGroupId)
                .enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 点击进入个人主页
     */
    fun clickIntoHomePage(
            beClickUserId: String,
            ultraGroupId: String,
            callback: MoreResponseCallback<Any>
    ) {
        // Same argument order again, sent to ChatGroupApi.clickIntoHomePage.
        mChatGroupApi.clickIntoHomePage(beClickUserId, ultraGroupId)
                .enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 查询当前用户在当前群的个人禁言和个人禁言剩余时间
     */
    fun getChatGroupMineBannedStatus(
            ultraGroupId: String,
            callback: MoreResponseCallback<ChatGroupUserBannedRespondData>
    ) {
        // Calls ChatGroupApi.getChatGroupUserBannedStatus; the API method named "Mine" is used by
        // getChatGroupBannedStatus instead.
        mChatGroupApi.getChatGroupUserBannedStatus(ultraGroupId)
                .enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 查询指定用户在当前群的个人禁言和个人禁言剩余时间
     */
    fun getChatGroupOtherUserBannedStatus(
            ultraGroupId: String,
            userId: String,
            callback: MoreResponseCallback<ChatGroupUserBannedRespondData>
    ) {
        // ultraGroupId comes first and userId second; both are Strings, so the order matters.
        mChatGroupApi.getChatGroupOtherUserBannedStatus(ultraGroupId, userId)
                .enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 查询当前群的全群禁言和全群禁言剩余时间
     */
    fun getChatGroupBannedStatus(
            rcGroupCode: String,
            callback: MoreResponseCallback<ChatGroupBannedRespondData>
    ) {
        // Calls ChatGroupApi.getChatGroupMineBannedStatus and yields ChatGroupBannedRespondData,
        // the group-wide type. The two methods above yield ChatGroupUserBannedRespondData.
        mChatGroupApi.getChatGroupMineBannedStatus(rcGroupCode)
                .enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 获取群聊详情
     */
    fun getChatGroupByID(
            id: Long,
            callback: MoreResponseCallback<UltraGroupGetByIDResponseData>
    ) {
        // Takes a Long id, where most group lookups here use String codes.
        mChatGroupApi.getChatGroupByID(id).enqueue(MoreRetrofitCallback(callback))
    }
    //</editor-fold>

    //<editor-fold>动态圈子
    /**
     * 获取动态圈子的群聊列表
     */
    fun getMomentUltraGroupList(
            callback: MoreResponseCallback<List<ChatGroupData>>
    ) {
        // Yields the same ChatGroupData list type as chatGroupList, through a separate API method.
        mChatGroupApi.getMomentUltraGroupList().enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 保存进入群聊的记录
     */
    fun saveEnterUltragroupRecord(
            rcGroupCode: String,
            callback: MoreResponseCallback<Any>
    ) {
        // The result is typed Any, so the caller learns only whether the request succeeded or
        // failed.
        mChatGroupApi.saveEnterUltragroupRecord(rcGroupCode).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 保存群聊中点击私聊的记录
     */
    fun saveUltragroupClickPrivateChatRecord(
            rcGroupCode: String,
            toUserId: String,
            callback: MoreResponseCallback<Any>
    ) {
        // rcGroupCode comes before toUserId, matching saveUltragroupPrivateChatMsgRecord.
        mChatGroupApi.saveUltragroupClickPrivateChatRecord(rcGroupCode, toUserId).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 保存从群聊发起的单聊消息记录
     */
    fun saveUltragroupPrivateChatMsgRecord(
            objectName: String,
            rcGroupCode: String,
            toUserId: String,
            callback: MoreResponseCallback<Any>
    ) {
        // objectName, rcGroupCode and toUserId are all Strings forwarded in this order.
        mChatGroupApi.saveUltragroupPrivateChatMsgRecord(objectName, rcGroupCode, toUserId).enqueue(MoreRetrofitCallback(callback))
    }


    /**
     * 获取星光榜
     */
    fun getTwinkleList(
            ultragroupId: Long,
            currentPage: Int,
            pageSize: Int,
            callback: MoreResponseCallback<List<TwinkleListResponseBean>>
    ) {
        // Paging values are forwarded unchecked, as in listUserBannedPage.
        mChatGroupApi.getTwinkleList(ultragroupId, currentPage, pageSize).enqueue(MoreRetrofitCallback(callback))
    }
    //</editor-fold>

    //<editor-fold>百花齐放
    /**
     * 添加情人卡
     */
    fun addLoveCard(
            publishBean: PublishBean,
            callback: MoreResponseCallback<JujubeBean>
    ) {
        // The callback is typed JujubeBean rather than Any, so the caller receives a card object
        // back.
        mChatGroupApi.addLoveCard(publishBean).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 删除情人卡
     */
    fun deleteLoveCard(
            callback: MoreResponseCallback<Any>
    ) {
        // Sends no card id; this method does not choose which card is removed.
        mChatGroupApi.deleteLoveCard().enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 获取情人卡的首页
     */
    fun getHomePage(
            currentPage: Int,
            pageSize: Int,
            callback: MoreResponseCallback<List<JujubeBean>>
    ) {
        // currentPage and pageSize go to the API without bounds checks.
        mChatGroupApi.getHomePage(currentPage, pageSize).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 情人卡收藏
     */
    fun loveCardCollect(
            loveCardId: String,
            callback: MoreResponseCallback<Any>
    ) {
        // The String overload of loveCardCollect; Kotlin picks between the overloads by argument
        // types.
        mChatGroupApi.loveCardCollect(loveCardId).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 情人卡取消收藏
     */
    fun loveCardUnCollect(
            loveCardId: String,
            callback: MoreResponseCallback<Any>
    ) {
        // Takes the same String loveCardId as loveCardCollect.
        mChatGroupApi.loveCardUnCollect(loveCardId).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 分页获取我收藏的情人卡
     */
    fun loveCardCollect(
            currentPage: Int,
            pageSize: Int,
            callback: MoreResponseCallback<List<JujubeBean>>
    ) {
        // The two-Int overload: it lists collected cards instead of collecting one.
        mChatGroupApi.loveCardCollect(currentPage, pageSize).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 获取我的情人卡信息
     */
    fun getMyLoveCardForHomePage(
            callback: MoreResponseCallback<Any>
    ) {
        // The callback is typed Any, so the caller must inspect or cast the payload itself.
        mChatGroupApi.getMyLoveCardForHomePage().enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 获取我的情人卡及其排名
     */
    fun getMyLoveCardWithRanking(
            callback: MoreResponseCallback<LoveCardWithRankBean>
    ) {
        // Yields a LoveCardWithRankBean, whereas getRanking yields only an Int.
        mChatGroupApi.getMyLoveCardWithRanking().enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 获取他人的情人卡信息（进入百花齐放他人的主页时调用）
     */
    fun getOtherLoveCardForHomePage(
            userId: String,
            callback: MoreResponseCallback<JujubeDetailResponseData>
    ) {
        // userId is the only input; the result type JujubeDetailResponseData differs from the
        // JujubeBean used elsewhere.
        mChatGroupApi.getOtherLoveCardForHomePage(userId).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 获取排名
     */
    fun getRanking(
            callback: MoreResponseCallback<Int>
    ) {
        // The callback receives the ranking as an Int.
        mChatGroupApi.getRanking().enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 万花筒里的开关，是否可以看到用户的新内容
     */
    fun openAutoViewLoveCard(
            callback: MoreResponseCallback<Any>
    ) {
        // Sends no on/off value; this method passes no switch state.
        mChatGroupApi.openAutoViewLoveCard().enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 获取我的情人卡内容用于编辑展示
     */
    fun getMyLoveCardForEdit(
            callback: MoreResponseCallback<JujubeBean>
    ) {
        // Yields the same JujubeBean type as addLoveCard.
        mChatGroupApi.getMyLoveCardForEdit().enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 获取充值提示金额信息
     */
    fun getRechargeSetting(
            rechargeType: Int,
            callback: MoreResponseCallback<RechargeSettingBean>
    ) {
        // rechargeType is forwarded unchecked.
        mChatGroupApi.getRechargeSetting(rechargeType).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 获取上传照片的临时证书
     */
    fun getCertificateOfUploadLovePhoto(
            callback: MoreResponseCallback<ImageCertificateData>
    ) {
        // Yields an ImageCertificateData for the caller to use.
        mChatGroupApi.getCertificateOfUploadLovePhoto().enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 上传百花齐放的照片时检测是个人实名认证
     */
    fun checkNeedPersonalAuth(
            callback: MoreResponseCallback<Any>
    ) {
        // The result is typed Any, so the caller reads the outcome from the callback alone.
        mChatGroupApi.checkNeedPersonalAuth().enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 获取人脸识别的比对结果
     */
    fun getCompareFaceInfo(
            idList: List<PhotoBean>,
            callback: MoreResponseCallback<List<PhotoBean>>
    ) {
        // The PhotoBean list is sent whole, an empty one included, and the reply comes back as a
        // PhotoBean list.
        mChatGroupApi.getCompareFaceInfo(idList).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 添加浏览记录
     */
    fun addBrowseRecord(
            userIdOfLoveCard: String,
            callback: MoreResponseCallback<Any>
    ) {
        // Forwards the card owner's user id as a String.
        mChatGroupApi.addBrowseRecord(userIdOfLoveCard).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 查询審核失败的照片
     */
    fun getLovePhotoOfReviewFailed(
            callback: MoreResponseCallback<List<Any>>
    ) {
        // Elements are typed Any, so callers must interpret each entry.
        mChatGroupApi.getLovePhotoOfReviewFailed().enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 获取赠送枣心的相关礼物
     */
    fun getJujubeGiftList(
            callback: MoreResponseCallback<List<JujubeGiftResponseData>>
    ) {
        // Yields JujubeGiftResponseData, not the GiftResponseData used by the group gift methods.
        mChatGroupApi.getJujubeGiftList().enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 赠送枣心（赠送礼物）
     */
    fun jujubePresentGift(
            requestBean: JujubePresentGiftRequestBean,
            callback: MoreResponseCallback<Any>
    ) {
        // requestBean is passed on as received.
        mChatGroupApi.jujubePresentGift(requestBean).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 收到枣心时刷新排名
     */
    fun refreshJujubeRank(
            callback: MoreResponseCallback<Any>
    ) {
        // Takes no arguments; the result is typed Any.
        mChatGroupApi.refreshJujubeRank().enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 点击情人卡并展示
     */
    fun clickLoveCard(
            loveCardId: String,
            callback: MoreResponseCallback<Any>
    ) {
        // Sends only loveCardId.
        mChatGroupApi.clickLoveCard(loveCardId).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 批量修改情人卡“已读状态”为“已读”
     */
    fun updateRead(
            list: List<JujubeBean>,
            callback: MoreResponseCallback<Any>
    ) {
        // The whole list is sent as given; an empty list is not filtered out here.
        mChatGroupApi.updateRead(list).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 获取我的情人卡被浏览总次数
     */
    fun getMyLoveCardBrowseNum(
            callback: MoreResponseCallback<Int>
    ) {
        // The callback receives the count as an Int.
        mChatGroupApi.getMyLoveCardBrowseNum().enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 获取我的情人卡被收藏数
     */
    fun getMyCollectJujubeCount(
            callback: MoreResponseCallback<Int>
    ) {
        // The callback receives the count as an Int, like getMyLoveCardBrowseNum.
        mChatGroupApi.getMyCollectJujubeCount().enqueue(MoreRetrofitCallback(callback))
    }
    //</editor-fold>
}
