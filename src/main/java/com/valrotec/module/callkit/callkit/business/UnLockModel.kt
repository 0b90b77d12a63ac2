/*
 * Drives unlocking a call by paying with a gift. getUnLockGifts fills giftList with four fixed
 * gifts (ids 0 to 3, priced 58, 188, 520 and 880), publishes the list and selects the first one.
 * select keeps the flags in the list in step with the chosen gift and mirrors it into
 * selectedGiftLiveData. unlock sends the selected price, with the caller and receiver ids of the
 * current call session, to CallRepository and reports the outcome through unLockLiveData, so a
 * gift must be selected before unlock is called.
 */
package com.valrotec.module.callkit.callkit.business

import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.toast
import com.valrotec.module.callkit.callkit.TLCallManager
import com.valrotec.module.callkit.callkit.bean.UnLockGiftItem
import com.valrotec.module.callkit.callkit.net.CallRepository
import com.obmemex.module.callkit.R

/**
 *  解锁ViewModel
 *
 */
class UnLockModel : BaseCallModel() {

    /**
     * Receives true when the grant returns a success code and false otherwise or on failure;
     * nothing is posted on the 1002 path or when a precondition fails.
     */
    val unLockLiveData = MutableLiveData<Boolean>()
    val selectedGiftLiveData = MutableLiveData<UnLockGiftItem>()
    /**
     * Stays null until select runs; unlock only shows a toast while it is null.
     */
    var selectedGift: UnLockGiftItem? = null

    /**
     * Clears every flag in giftList, then flags only the given gift; passing null leaves nothing
     * flagged and posts null.
     */
    fun select(gift: UnLockGiftItem?) {
        selectedGift = gift
        for (item in giftList) {
            item.selected = false
        }
        gift?.selected = true
        selectedGiftLiveData.postValue(gift)
    }

    //获取解锁的gift
    val giftList = ArrayList<UnLockGiftItem>()
    val getUnlockGiftLiveData = MutableLiveData<ArrayList<UnLockGiftItem>>()

    fun getUnLockGifts() {
        var gift = UnLockGiftItem().apply {
            id = 0
            drawableRes = R.drawable.ic_call_unlock_gift_one
            liaoMoney = 58
        }
        var gift1 = UnLockGiftItem().apply {
            id = 1
            drawableRes = R.drawable.ic_call_unlock_gift_two
            liaoMoney = 188
        }
        var gift2 = UnLockGiftItem().apply {
            id = 2
            drawableRes = R.drawable.ic_call_unlock_gift_three
            liaoMoney = 520
        }
        var gift3 = UnLockGiftItem().apply {
            id = 3
            drawableRes = R.drawable.ic_call_unlock_gift_four
            liaoMoney = 880
        }
        giftList.add(gift)
        giftList.add(gift1)
        giftList.add(gift2)
        giftList.add(gift3)
        getUnlockGiftLiveData.postValue(giftList)
        // The 58 gift becomes the default selection, and it is posted after the list.
        select(giftList[0])
    }

    fun unlock() {
        if (selectedGift == null) {
            "未选中礼物".toast()
            return
        }
        if (TLCallManager.myself.callSession != null) {
            val caller = TLCallManager.myself.callSession!!.caller
            val receiver = TLCallManager.myself.callSession!!.receiver
            // 2 marks a video call and 1 marks any other call, as the fromType sent with the
            // grant.
            val fromType: Int = if (TLCallManager.myself.isVideoCall()) 2 else 1

            // If the session or either party is missing, the method returns without a toast or a
            // LiveData update.
            if (caller != null && receiver != null) {
                CallRepository.myself.grantAVAccess(
                    fromType,
                    caller.id,
                    selectedGift!!.liaoMoney,
                    receiver.id,
                    object :
                        MoreResponseCallback<Any> {
                        override fun onSuccess(response: MoreResponse<Any>) {
                            // 余额不足，跳转充值页
                            if (1002 == response.code) {
                                // Code 1002 opens the charge page for the receiver, and
                                // unLockLiveData gets no value in that case.
                                PageRouterManager.getIns().jumpChargePage(receiver.id.toString(), 2)
                                return
                            }
                            unLockLiveData.postValue(HttpCode.isSuccessCode(response.code))
                        }

                        override fun onFail(response: MoreResponse<Any>) {
                            super.onFail(response)
                            unLockLiveData.postValue(false)
                        }
                    })
            }
        }
    }

    companion object {
        /**
         * 获取drawable
         */
        fun getDrawableRes(index: Int?): Int {
            // Indices 1 to 4 map to the four gift drawables in order; null or any other value, 0
            // included, falls back to the first drawable.
            return when (index) {
                1 -> R.drawable.ic_call_unlock_gift_one
                2 -> R.drawable.ic_call_unlock_gift_two
                3 -> R.drawable.ic_call_unlock_gift_three
                4 -> R.drawable.ic_call_unlock_gift_four
                else -> R.drawable.ic_call_unlock_gift_one
            }
        }
    }
}
