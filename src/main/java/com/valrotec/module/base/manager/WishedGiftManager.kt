/*
 * Keeps the current anchor's wish list and refreshes it on request or when a room notice signals a
 * change. A fetch can be started directly, or by a ChatroomNoticeMessage with a wish-list name
 * when the user is the anchor or selected. A successful result goes to an optional listener and
 * into wishedGiftLiveData through postValue. containWishedGift reads that LiveData's value, so it
 * returns false until a fetched list has been applied. One lazily created shared instance is
 * exposed as myself, and a flag allows only one fetch in flight at a time.
 */
package com.valrotec.module.base.manager

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.valrotec.android.tl.common.bean.GiftItem
import com.valrotec.android.tl.common.bean.referrer.WishedGiftPushBean
import com.valrotec.android.tl.common.bean.referrer.WishedListForAnchorBean
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.module.base.dialog.TodayWishedGiftAudienceDialog
import com.valrotec.module.base.view.WishedGiftPushEntranceView
import com.valrotec.module.liveroom.message.ChatroomNoticeMessage

import io.rong.imlib.model.MessageContent

class WishedGiftManager {

    /**
     * The flag is set before the request and cleared in both onSuccess and onFail. While it is
     * set, new fetch calls return at once, so a request for another channel is dropped.
     */
    private var gettingWishListForAnchor = false

    val wishedGiftLiveData = MutableLiveData<WishedListForAnchorBean>()

    companion object {

        val myself by lazy {
            WishedGiftManager()
        }

    }

    /**
     * 根据自定义消息的Name值进行判定
     */
    fun getWishListForAnchorByMessage(
        messageContent: MessageContent, anchor: Boolean, beSelected: Boolean,
        channelName: String,
        listener: WishListListener? = null
    ) {
        if (messageContent is ChatroomNoticeMessage) {
            val name = messageContent.name
            if (name == "WISH_LIST_GIFT_ROOM_Ntf" || name == "CHANGE_WISH_LIST_ROOM_Ntf") {
                // Other users ignore these notices and keep their current list.
                if (anchor || beSelected) {

                    getWishListForAnchor(channelName,listener)

                }
            }
        }

    }

    fun getWishListForAnchor(channelName: String,listener: WishListListener? = null) {
        if (gettingWishListForAnchor) {
            return
        }
        gettingWishListForAnchor = true
        ReferrerRepository.MYSELF
            .getWishListForAnchor(channelName,object : MoreResponseCallback<WishedListForAnchorBean> {
                override fun onSuccess(response: MoreResponse<WishedListForAnchorBean>) {
                    gettingWishListForAnchor = false
                    // A non-success code clears the flag but posts nothing, so the previous list
                    // stays in place.
                    if (HttpCode.isSuccessCode(response.code)) {
                        listener?.onGetWishedList(response.data)

                        // postValue applies the value later on the main thread, so
                        // containWishedGift may briefly still see the old list.
                        wishedGiftLiveData.postValue(response.data)
                    }
                }

                override fun onFail(response: MoreResponse<WishedListForAnchorBean>) {
                    super.onFail(response)
                    gettingWishListForAnchor = false
                }

            })
    }

    /**
     * 展示今日心愿礼物观众引导弹窗
     */
    fun showWishedGiftAudienceDialog(
        context: Context?,
        wishedGiftAudienceDialog: TodayWishedGiftAudienceDialog?,
        anchorNickname: String?, anchorPortrait: String?, giftList: ArrayList<WishedGiftPushBean>?
    ) {
        if (context == null) {
            return
        }
        wishedGiftAudienceDialog?.setAnchorNickname(anchorNickname ?: "")
        wishedGiftAudienceDialog?.setAnchorPortrait(anchorPortrait ?: "")
        wishedGiftAudienceDialog?.updateGiftList(giftList)
        // The dialog data is updated even when it is already showing; only show() is skipped.
        if (wishedGiftAudienceDialog != null && !wishedGiftAudienceDialog.isShowing) {
            wishedGiftAudienceDialog.show()
        }
    }

    fun updateBanner(banner: WishedGiftPushEntranceView, bean: WishedListForAnchorBean) {

        banner.updateGiftList(bean.giftList)

    }

    /**
     * Matches are made by giftId only, and the result is false when no list has been loaded or its
     * giftList is null.
     */
    fun containWishedGift(giftItem: GiftItem): Boolean {
        val giftList = wishedGiftLiveData.value?.giftList
        var isContains = false
        giftList?.forEach {
            if (it.giftId == giftItem.giftId) {
                isContains = true
                // return@forEach ends only the current lambda call; the loop still visits the
                // remaining items, and the result stays true.
                return@forEach
            }
        }
        return isContains
    }

    interface WishListListener {
        fun onGetWishedList(bean: WishedListForAnchorBean?)
    }

}
