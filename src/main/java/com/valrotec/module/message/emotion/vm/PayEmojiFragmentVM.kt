/*
 * Drives the private-chat paid emoji page. getPaidEmoticonsList fills privateChatGifPayBeanList
 * and then posts true to getDataLiveData, so observers should read the list once that value
 * arrives. postPaidEmoticonsGiving asks the server to give one emoji to a friend. On a success
 * code, setMessage posts a local EventBus event and sends the paid emoji message through the
 * shared IM view model.
 */
package com.valrotec.module.message.emotion.vm

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.event.privatechat.PrivateChatPaidEmojiMessageEvent
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.GifRepository
import com.valrotec.android.tl.common.http.request.PrivateChatGifPayRequestBean
import com.valrotec.android.tl.common.http.response.PrivateChatGifPayBean
import com.valrotec.android.tl.common.livedata.MyMutableLiveData
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.module.imkit.TLIMMessageViewModel
import com.valrotec.module.imkit.custommsg.privatechat.PrivateChatPaidEmojiMessage
import io.rong.imlib.model.Conversation
import org.greenrobot.eventbus.EventBus

class PayEmojiFragmentVM : BaseViewModel() {

    val conversationType: Conversation.ConversationType =
        Conversation.ConversationType.PRIVATE
    /**
     * This plain list is not observable itself. It is changed in place on each successful load,
     * and getDataLiveData signals when it is ready.
     */
    val privateChatGifPayBeanList = mutableListOf<PrivateChatGifPayBean>()

    val getDataLiveData = MyMutableLiveData<Boolean>()

    fun getPaidEmoticonsList() {
        GifRepository.getPaidEmoticonsList(object : MoreResponseCallback<List<PrivateChatGifPayBean>> {
            override fun onSuccess(response: MoreResponse<List<PrivateChatGifPayBean>>) {
                // Clearing first makes a reload replace the list rather than append to it. If the
                // response data is null, the list stays empty but true is still posted.
                privateChatGifPayBeanList.clear()
                (response.data as List<PrivateChatGifPayBean>?)?.apply {
                    privateChatGifPayBeanList.addAll(this)
                }
                getDataLiveData.postValue(true)
            }

            // A failed load posts nothing to getDataLiveData, so observers keep the previous list.
            override fun onFail(response: MoreResponse<List<PrivateChatGifPayBean>>) {
                super.onFail(response)
            }
        })
    }

    fun postPaidEmoticonsGiving(
        gifPayBean: PrivateChatGifPayBean,
        friendUserId: String,
        friendRcUserCode: String
    ) {
        // The friend id is sent as a one-element list.
        val listIds = listOf(friendUserId)
        val requestBean = PrivateChatGifPayRequestBean(gifPayBean.id, 1, listIds)
        GifRepository.postPaidEmoticonsGiving(requestBean, object : MoreResponseCallback<Any> {
            override fun onSuccess(response: MoreResponse<Any>) {
                // There are three outcomes: a success code sends the message, code 1002 opens the
                // charge page for this friend, and any other code shows the failure toast.
                if (HttpCode.isSuccessCode(response.code)) {
                    setMessage(gifPayBean, friendUserId, friendRcUserCode)
                } else if (response.code == 1002) {
                    PageRouterManager.getIns().jumpChargePage(friendUserId, 0, true)
                } else {
                    ToastUtils.show("发送失败")
                }
            }

            override fun onFail(response: MoreResponse<Any>) {
                super.onFail(response)
                // A failed request shows the same toast as a rejected code.
                ToastUtils.show("发送失败")
            }
        })
    }

    /**
     * Copies name, image path, svg path, price and effects from the bean into a new message.
     */
    private fun setMessage(
        gifPayBean: PrivateChatGifPayBean,
        friendUserId: String,
        friendRcUserCode: String
    ) {
        val msg =
            PrivateChatPaidEmojiMessage.obtain()
        msg.imagName = gifPayBean.name
        msg.imagPath = gifPayBean.imgPath
        msg.svgPath = gifPayBean.svgPath
        msg.liaoMoney = gifPayBean.liaoMoney
        msg.specialEffects = gifPayBean.specialEffects
        // The event is posted before the message is sent and does not depend on the send result.
        // It carries the svg path, the current user id from ConfigManager and the friend code.
        EventBus.getDefault().post(
            PrivateChatPaidEmojiMessageEvent(
                true,
                gifPayBean.svgPath,
                ConfigManager.userId,
                friendRcUserCode
            )
        )
        // The third argument joins a fixed label with the emoji name.
        TLIMMessageViewModel.myself.sendPrivateChatMessage(friendRcUserCode, msg, "付费表情" + gifPayBean.name)
    }

    override fun init() {

    }

}
