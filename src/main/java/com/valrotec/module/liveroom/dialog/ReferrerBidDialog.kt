/*
 * Shows a bottom dialog where the user picks a paid bid amount from a server-supplied price list
 * and pays to be placed ahead in a channel's apply list. initView loads the list, and only a
 * non-empty result fills mDataList and wires the minus, plus and pay buttons. The pay button sends
 * the selected entry's dictKey to ReferrerRepository. The dialog registers with EventBus when its
 * view is set up and unregisters in dismiss, so a CloseDialogEvent can close it from elsewhere.
 */
package com.valrotec.module.liveroom.dialog

import android.content.Context
import android.view.View

import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.event.chatroom.CloseDialogEvent
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.http.repository.SystemRepository
import com.valrotec.android.tl.common.http.response.DictData
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.toast
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.databinding.DialogReferrerBadBinding

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReferrerBidDialog(context: Context, val channelName: String, private val roomType: Int?) :
    AbsBindingBottomDialog<DialogReferrerBadBinding>(context) {

    /**
     * Index into mDataList of the amount on screen; the plus and minus handlers keep it between 0
     * and the last index.
     */
    var currentIndex = 0
    /**
     * Assigned only from a successful, non-empty dictionary response; every reader runs after that
     * assignment because the listeners are attached at the same moment.
     */
    lateinit var mDataList: List<DictData>

    override fun getLayoutId(): Int {
        return R.layout.dialog_referrer_bad
    }

    /**
     * Delivered on the main thread, so dismiss touches the view from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseDialogEvent(event: CloseDialogEvent) {
        dismiss()
    }

    private var onConfirmListener: (() -> Unit)? = null

    fun setOnConfirmListener(listener: () -> Unit) {
        onConfirmListener = listener
    }

    override fun initView() {
        // Paired with the unregister in dismiss; any path that closes the dialog without calling
        // dismiss would leave this instance subscribed.
        EventBus.getDefault().register(this)
        setCanceledOnTouchOutside(true)
        getListSystemDict()
        // When roomType is null or not the isEmotionPourOut kind, the layout's own title and tips
        // are kept.
        if (roomType != null && ReferrerRoomResponse.isEmotionPourOut(roomType)) {
            mBinding.tvTitle.text = "抢先连线自己"
            mBinding.tvTips.text = "付费后可以排在申请列表前面，实际连线顺序以主播选择为准"
        }
    }

    private fun initListener() {
        mBinding.ivMinus.setOnClickListener {
            currentIndex -= 1
            // Example: at index 0, minus gives -1, which is clamped back to 0, so the first price
            // stays shown.
            if (currentIndex < 0) {
                currentIndex = 0
            }
            mBinding.tvNum.text = mDataList[currentIndex].dictKey.toString()
        }
        mBinding.ivPlus.setOnClickListener {
            currentIndex += 1
            // Example: with 3 prices at index 2, plus gives 3, which equals size, so it is set
            // back to 2.
            if (currentIndex == mDataList.size) {
                currentIndex = mDataList.size - 1
            }
            mBinding.tvNum.text = mDataList[currentIndex].dictKey.toString()
        }
        mBinding.tvPay.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                // Sends the shown amount as a string, such as "10" for a dictKey of 10.
                tryFirstApply(channelName, mDataList[currentIndex].dictKey.toString())
            }
        })
    }

    private fun getListSystemDict() {
        SystemRepository.getListSystemDict(
            "referrer_mark_up_price_list",
            object :
                MoreResponseCallback<List<DictData>> {
                public override fun onSuccess(response: MoreResponse<List<DictData>>) {
                    // Success is tested against the literal 200 here, while tryFirstApply uses
                    // HttpCode.isSuccessCode. A failed or empty response leaves the buttons
                    // without listeners.
                    if (response.code == 200) {
                        if (response.data != null && response.data?.isEmpty() == false) {
                            mDataList = response.data!!
                            // currentIndex is still 0 at this point, so the first price in the
                            // list is shown.
                            mBinding.tvNum.text = mDataList[currentIndex].dictKey.toString()
                            initListener()
                        }
                    }
                }
            })
    }

    private fun tryFirstApply(channelName: String, liaoMoney: String) {
        ReferrerRepository.MYSELF
            .tryFirstApply(channelName, liaoMoney, object : MoreResponseCallback<Any> {
                public override fun onSuccess(response: MoreResponse<Any>) {
                    // On success the caller's callback runs before the dialog closes. Code 1002
                    // shows the no-money toast and opens the charge page. Any other code shows the
                    // server message.
                    if (HttpCode.isSuccessCode(response.code)) {
                        onConfirmListener?.invoke()
                        dismiss()
                    } else if (response.code == 1002) {
                        toast(ResUtils.getString(R.string.no_money_toast))
                        PageRouterManager.getIns()
                            .jumpChargePage()
                    } else
                        toast(
                            response.msg
                        )
                }
            })
    }

    override fun dismiss() {
        EventBus.getDefault().unregister(this)
        super.dismiss()
    }

}
