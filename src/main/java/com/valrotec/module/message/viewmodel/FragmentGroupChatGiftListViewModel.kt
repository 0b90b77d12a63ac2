/*
 * Backs the group chat gift panel. It loads the gift list and the user's coin balance into
 * LiveData, and sends a chosen gift to one or more group members. Sending first checks the cached
 * balance in ConfigManager and then calls GroupChatRepository.sendGift. Only on a success code
 * does it post sendGiftResult, send one RongCloud gift message per receiver into the group
 * conversation, and post EventBus events for the SVGA animation and a balance refresh.
 * getUserBalance keeps ConfigManager.userInfo.balance in step with the server, and later sendGift
 * checks read that value.
 */
package com.valrotec.module.message.viewmodel

import androidx.lifecycle.MutableLiveData

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.AssumeGiftMsgBean
import com.valrotec.android.tl.common.bean.GiftItem
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.event.GroupChatMessageEvent
import com.valrotec.android.tl.common.event.GroupChatSVGEvent
import com.valrotec.android.tl.common.event.UpdateUserBalanceEvent
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.GroupChatRepository
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.request.GroupGiftGivingRequestVO
import com.valrotec.android.tl.common.http.response.GiftResponseData
import com.valrotec.android.tl.common.http.response.GroupChatSendGiftResponse
import com.valrotec.android.tl.common.http.response.GroupUserInfoResponseBean
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl_common.R
import com.valrotec.module.imkit.RcImManager
import com.valrotec.module.imkit.custommsg.GiftMessage
import com.valrotec.module.message.activity.FlashChatActivity

import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.RongCoreClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

import org.greenrobot.eventbus.EventBus

class FragmentGroupChatGiftListViewModel : BaseViewModel() {

    /**
     * Holds the balance as a whole-number string, so 123.9 coins shows as "123" because
     * getUserBalance truncates with toInt.
     */
    var userBalanceLiveData = MutableLiveData<String>()
    /**
     * Holds the whole gift list response, posted only when its code is a success code.
     */
    var pageConfigLiveData = MutableLiveData<MoreResponse<List<GiftResponseData>>>()
    val pageSize = 8
    /**
     * Starts false and is only ever set to true, after the server accepts a gift.
     */
    var sendGiftResult = MutableLiveData(false)

    /**
     * 跳转充值页面时携带的参数
     */
    private val chargePageParams by lazy {
        mutableMapOf<String, Any>()
    }


    /**
     * The map is cleared first so keys from an earlier call never carry over. With no cached user
     * or balance, the page gets restChatCoin 0.0.
     */
    fun jumpChargePage() {
        chargePageParams.clear()
        chargePageParams["restChatCoin"] = (ConfigManager.userInfo?.balance ?: 0).toDouble()
        PageRouterManager.getIns().navigate("/user/RechargeCoinActivity",chargePageParams)
    }

    override fun init() {

    }

    fun getUserBalance() {
        UserRepository.getIns().getUserBalance(object : MoreResponseCallback<Float> {
            override fun onSuccess(response: MoreResponse<Float>) {
                // Non-success codes are dropped silently, leaving both the LiveData and the cached
                // balance unchanged.
                if (!HttpCode.isSuccessCode(response.code)) {
                    return
                }
                val balance = response.data ?: 0.0f
                userBalanceLiveData.postValue(balance.toInt().toString())
                val userInfoVosData = ConfigManager.userInfo
                // Written back to ConfigManager so the balance check in sendGift uses the fresh
                // figure. If no user info is cached, null is stored back.
                userInfoVosData?.balance = balance
                ConfigManager.userInfo = userInfoVosData
            }

            override fun onFail(response: MoreResponse<Float>) {
            }
        })
    }

    /**
     * 获取收礼人userId列表
     */
    private fun getUserIds(userIds: MutableList<GroupUserInfoResponseBean>): MutableList<Long> {
        // Keeps the order of the selected members and does not remove duplicates.
        val list = mutableListOf<Long>()
        userIds.forEach {
            list.add(it.userId)
        }
        return list
    }

    fun sendGift(userIds: MutableList<GroupUserInfoResponseBean>, groupId: String, giftItem: GiftItem) {
        // Nothing is sent when no receiver is selected.
        if (userIds.isEmpty()) {
            ToastUtils.show("至少选择一个收礼人")
            return
        }
        val userInfoVosData = ConfigManager.userInfo
        val balance = userInfoVosData?.balance ?: 0.0f
        // Uses the cached balance rather than a server call. With 50.0 coins and a gift priced 99,
        // the recharge page opens and no request is made.
        if (balance < giftItem.price) {
            PageRouterManager.getIns().jumpChargePage(true)
            return
        }
        val vo = GroupGiftGivingRequestVO()
        vo.giftId = giftItem.giftId.toLong()
        // One gift per receiver; receiveUserId carries the userId of every selected member.
        vo.giftNum = 1
        vo.receiveUserId = getUserIds(userIds)
        vo.groupId = groupId.toLong()
        GroupChatRepository.sendGift(vo, object : MoreResponseCallback<GroupChatSendGiftResponse> {
            override fun onSuccess(response: MoreResponse<GroupChatSendGiftResponse>) {
                if (!HttpCode.isSuccessCode(response.code)) {
                    ToastUtils.show(response.msg)
                    return
                }
                // Order matters here: the result LiveData goes first, then all group messages,
                // then the animation and balance events. The events therefore go out only after
                // every per-receiver send call and pause has finished.
                sendGiftResult.postValue(true)
                handleSendGiftMessage(userIds, giftItem, response.data)
                EventBus.getDefault().post(GroupChatSVGEvent(giftItem.svgaUrl))
                EventBus.getDefault().post(UpdateUserBalanceEvent())
            }

            override fun onFail(response: MoreResponse<GroupChatSendGiftResponse>) {
                super.onFail(response)
                ToastUtils.show(response.msg)
            }
        })
    }

    /**
     * 处理送礼消息
     */
    private fun handleSendGiftMessage(
        toRcUserCodes: MutableList<GroupUserInfoResponseBean>,
        giftItem: GiftItem,
        data: GroupChatSendGiftResponse?
    ) {
        // Each receiver gets its own GiftMessage with the same gift fields and the sender's
        // details read from ConfigManager.
        for (toRcUserCode in toRcUserCodes) {
            val giftMsg = GiftMessage.obtain()
            giftMsg.count = 1
            giftMsg.url = giftItem.imgUrl
            giftMsg.svgPath = giftItem.svgaUrl
            giftMsg.name = giftItem.giftName
            giftMsg.fromRcUserCode = ConfigManager.userInfo?.rcUserCode
            giftMsg.fromNickname = ConfigManager.userInfo?.nickname
            giftMsg.toNickname = toRcUserCode.nickname
            giftMsg.toAvatarImg = toRcUserCode.avatarImg
            giftMsg.toRcUserCode = toRcUserCode.rcUserCode
            giftMsg.fromAvatarImg = ConfigManager.userInfo?.avatarImg
            giftMsg.specialEffects = giftItem.specialEffects

            val assumeGiftMsg = AssumeGiftMsgBean().Data()
            assumeGiftMsg.giftImage = giftItem.imgUrl
            assumeGiftMsg.toNickname = giftItem.toNickname
            assumeGiftMsg.count = 1
            assumeGiftMsg.giftRemark = data?.remark ?: ""
            assumeGiftMsg.giftName = giftItem.giftName
            val msgBean = AssumeGiftMsgBean()
            // tlExtra is double-encoded: the inner Data is serialised to a JSON string and stored
            // in msgBean.data, and then msgBean is serialised again. A missing remark becomes an
            // empty string.
            msgBean.data = GsonHelper.toJson(assumeGiftMsg)
            giftMsg.tlExtra = GsonHelper.toJson(msgBean)

            var rcUserInfo = RongUserInfoManager.getInstance().currentUserInfo
            // Falls back to building the user info from ConfigManager when RongCloud has no
            // current user.
            if (rcUserInfo == null) {
                rcUserInfo = RcImManager.getIns().obtainRcUserInfo(ConfigManager.userInfo)
            }
            giftMsg.userInfo = rcUserInfo

            // Sends into the group conversation whose id is FlashChatActivity.mTargetId, with push
            // text "<sender nickname>:<gift string>". Only success posts a GroupChatMessageEvent;
            // errors are ignored.
            RongCoreClient.getInstance().sendMessage(
                Conversation.ConversationType.GROUP, FlashChatActivity.mTargetId.toString(),
                giftMsg, "${giftMsg.fromNickname}:${ResUtils.getString(R.string.conversation_list_gift_message_content)}",
                null, object : IRongCoreCallback.ISendMessageCallback {
                    override fun onAttached(message: Message) {

                    }

                    override fun onSuccess(message: Message) {
                        EventBus.getDefault().post(GroupChatMessageEvent(message))
                    }

                    override fun onError(message: Message, coreErrorCode: IRongCoreEnum.CoreErrorCode) {

                    }
                })
            // Pauses 100 ms on the calling thread after each send, so three receivers take at
            // least 300 ms before the later events are posted.
            Thread.sleep(100)
        }
    }

    fun getPageConfig() {
        GroupChatRepository.getAllGiftList(object : MoreResponseCallback<List<GiftResponseData>> {
                override fun onSuccess(response: MoreResponse<List<GiftResponseData>>) {
                    // Failure codes and transport failures both show the server message and leave
                    // the LiveData untouched.
                    if (!HttpCode.isSuccessCode(response.code)) {
                        ToastUtils.show(response.msg)
                        return
                    }
                    pageConfigLiveData.postValue(response)
                }

                override fun onFail(response: MoreResponse<List<GiftResponseData>>) {
                    ToastUtils.show(response.msg)
                }
            })
    }
}
