/*
 * Presents a bottom dialog where the user switches a room between free and paid mode and sets the
 * paid amount. initView wires the listeners, then starts getRoomSetting for channelName, and picks
 * one of two title sets from roomType. When the fetch returns, it sets the two checkboxes, the
 * amount row and the starting number. Save turns the checkbox state and the number into an
 * updateRoomSetting call. On a success code that call posts UpdateRoomSettingSuccess with this
 * dialog's channelName, shows a toast and dismisses. Tapping the number opens
 * ReferrerPaySetLiaoDialog, whose callback writes the entered value back into tvNum.
 */
package com.valrotec.module.liveroom.dialog

import android.content.Context
import android.view.View
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.bean.referrer.ReferrerSettingBean
import com.valrotec.android.tl.common.bean.referrer.ReferrerSettingResponse
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.event.referrer.UpdateRoomSettingSuccess
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.util.CustomSuccessToast
import com.valrotec.android.tl.common.util.toast
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.databinding.DialogReferrerPaySetBinding
import org.greenrobot.eventbus.EventBus

/**
 * roomType may be null and is only ever passed to ReferrerRoomResponse.isEmotionPourOut, both for
 * the titles here and for the success toast text.
 */
class ReferrerPaySetDialog(val mcontext: Context, val channelName: String, private val roomType: Int?) :
    AbsBindingBottomDialog<DialogReferrerPaySetBinding>(mcontext) {

    /**
     * Assigned from the fetched room setting in getRoomSetting; the shown code never reads it.
     */
    private var settingBean: ReferrerSettingBean? = null
    /**
     * Inclusive bounds on the paid amount: saving refuses anything below 10 or above 5000, the
     * minus button clamps at 10, and 10 is shown when the fetched amount is not positive.
     */
    private val minNum = 10
    private val maxNum = 5000

    override fun getLayoutId(): Int {
        return R.layout.dialog_referrer_pay_set
    }

    override fun initView() {
        setCanceledOnTouchOutside(true)
        initListener()
        // The fetch is asynchronous, so its result later overwrites whatever checkbox state and
        // number the layout starts with.
        getRoomSetting()

        if(ReferrerRoomResponse.isEmotionPourOut(roomType)){
            mBinding.tvTitle.text ="连线设置"
            mBinding.tvTitle1.text ="免费连线"
            mBinding.tvTitle2.text ="付费连线"
        }else{
            mBinding.tvTitle.text ="申请设置"
            mBinding.tvTitle1.text ="免费荐绍"
            mBinding.tvTitle2.text ="付费荐绍"
        }

    }

    private fun initListener() {

        mBinding.ivMinus.setOnClickListener {
            // Parses the shown text each time, so the number lives only in tvNum; for example 10
            // minus one gives 9, which is clamped back to 10.
            var num = mBinding.tvNum.text.toString().toInt() - 1
            if (num < minNum) num = minNum
            mBinding.tvNum.text = "$num"
        }
        mBinding.ivPlus.setOnClickListener {
            // No upper clamp is applied here, so a value above 5000 is only refused when Save is
            // pressed.
            var num = mBinding.tvNum.text.toString().toInt() + 1
            mBinding.tvNum.text = "$num"
        }

        mBinding.tvNum.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                // The input dialog is prefilled with the current number and hands back a value it
                // has already range-checked.
                ReferrerPaySetLiaoDialog(mcontext, mBinding.tvNum.text.toString()) {
                    mBinding.tvNum.text = it
                }.show()


            }
        })

        // cbFree and cbPay behave as a radio pair: clicking one unchecks the other and makes
        // itself unclickable, so a second click cannot leave both unchecked.
        mBinding.cbFree.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                mBinding.cbPay.isChecked = false
                mBinding.cbFree.isClickable = false
                mBinding.cbPay.isClickable = true
            }
        })

        mBinding.cbPay.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                mBinding.cbFree.isChecked = false

                mBinding.cbPay.isClickable = false
                mBinding.cbFree.isClickable = true
            }
        })

        // Because this listens to checked state rather than clicks, the amount row also hides when
        // a cbFree click unchecks cbPay.
        mBinding.cbPay.setOnCheckedChangeListener { _, isChecked ->
            mBinding.llLiaoView.visibility = if (isChecked) View.VISIBLE else View.GONE

        }
        mBinding.tvSave.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                var isFree = mBinding.cbFree.isChecked
                if (isFree) {
                    // Free mode sends openPayApply 0 with amount 0, whatever number is shown.
                    updateRoomSetting(0, 0)
                } else {
                    var liaoValue = mBinding.tvNum.text.toString()
                    // For example "5000" passes, while "5001" or "9" shows the range toast and
                    // returns without sending a request.
                    if (liaoValue.isEmpty() || liaoValue.toInt() < minNum || liaoValue.toInt() > maxNum) {
                        toast("请输入" + minNum + "至" + maxNum + "范围聊币")
                        return
                    }

                    updateRoomSetting(1, liaoValue.toInt())
                }

            }
        })
    }

    /**
     * openPayApply 0 means paid mode is off and 1 means on; the request bean carries only these
     * two fields and no channel name.
     */
    private fun updateRoomSetting(openPayApply: Int, liaoMoney: Int) {
        ReferrerRepository.MYSELF.updateRoomSetting(ReferrerSettingBean().apply {
            this.openPayApply = openPayApply
            this.liaoMoney = liaoMoney
        }, object : MoreResponseCallback<ReferrerSettingResponse> {
            override fun onSuccess(response: MoreResponse<ReferrerSettingResponse>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    // The response data is tagged with this dialog's channelName before it is
                    // posted, so subscribers receive the room it belongs to.
                    response.data?.apply {
                        channelName = this@ReferrerPaySetDialog.channelName
                        EventBus.getDefault().post(UpdateRoomSettingSuccess(this))
                    }
                    // The toast text depends on both roomType and openPayApply, giving four
                    // possible messages.
                    if(ReferrerRoomResponse.isEmotionPourOut(roomType)){
                        if (openPayApply == 0) {
                            CustomSuccessToast.showCertifySuccessToast(mcontext, "已关闭付费连线")
                        } else {
                            CustomSuccessToast.showCertifySuccessToast(mcontext, "已开启付费连线")
                        }
                    }else{
                        if (openPayApply == 0) {
                            CustomSuccessToast.showCertifySuccessToast(mcontext, "已关闭付费荐绍")
                        } else {
                            CustomSuccessToast.showCertifySuccessToast(mcontext, "已开启付费荐绍")
                        }
                    }

                    // Dismisses only on a success code; an error code shows the server message and
                    // leaves the dialog open for another try.
                    dismiss()
                } else {
                    toast(response.msg)
                }
            }

            override fun onFail(response: MoreResponse<ReferrerSettingResponse>) {
                super.onFail(response)
            }
        })

    }


    private fun getRoomSetting() {
        ReferrerRepository.MYSELF.getRoomSetting(channelName, object : MoreResponseCallback<ReferrerSettingBean> {

            override fun onSuccess(response: MoreResponse<ReferrerSettingBean>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    settingBean = response.data
                    response.data?.apply {
                        val liao = this.liaoMoney

                        // A null liaoMoney leaves the controls as the layout set them. A positive
                        // amount selects paid mode and shows the row, while zero or a negative
                        // amount selects free mode and hides it.
                        liao?.apply {
                            if (this > 0) {
                                mBinding.cbPay.isChecked = true
                                mBinding.cbFree.isChecked = false
                                mBinding.llLiaoView.visibility = View.VISIBLE
                            } else {
                                mBinding.cbPay.isChecked = false
                                mBinding.cbFree.isChecked = true
                                mBinding.llLiaoView.visibility = View.GONE
                            }
                            // For example, liaoMoney 300 shows "300", while liaoMoney 0 shows "10"
                            // so that switching to paid mode starts at the minimum.
                            mBinding.tvNum.text = "${if (this > 0) this else minNum}"
                        }

                    }


                } else {
                    toast(response.msg)
                }
            }

            override fun onFail(response: MoreResponse<ReferrerSettingBean>) {
                super.onFail(response)
            }
        })
    }


}
