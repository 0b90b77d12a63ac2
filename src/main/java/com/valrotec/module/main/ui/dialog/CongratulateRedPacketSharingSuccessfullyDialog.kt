/*
 * Shows a centered dialog with the random coin range for a sharing reward and lets the user open
 * the red packet. initView sets up LiveData observers first and then requests the system config.
 * That config is turned into a RedPacketSharingBean and posted to liveData, which fills in the
 * range text. Tapping the packet shows a loading dialog and calls open(). On success, the amount
 * goes to openLiveData, whose observer closes both dialogs and shows the opening dialog. On
 * failure, both dialogs close and a toast appears.
 */
package com.valrotec.module.main.ui.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.bean.RedPacketSharingBean
import com.valrotec.android.tl.common.bean.user.RedPacketSharingSuccessBean
import com.valrotec.android.tl.common.dialog.AbstractCenterDialog
import com.valrotec.android.tl.common.dialog.CongratulateToGetMoneyOpeningNewerRedPackageDialog
import com.valrotec.android.tl.common.dialog.LoadingDialog
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.SystemRepository
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.util.toast
import com.valrotec.module.main.R
import com.valrotec.module.umeng.statistics.StatisticHelper

/**
 * 新人注册 分享新注册成功 首次绑定好友 得到的聊币
 * */
class CongratulateRedPacketSharingSuccessfullyDialog(
    val ctx: Context,
    val bean: RedPacketSharingSuccessBean,
    val lifecycleOwner: LifecycleOwner,
) : AbstractCenterDialog(ctx) {

    /**
     * Holds the parsed reward config; postValue lets the network callback deliver it to the
     * main-thread observer.
     */
    private val liveData: MutableLiveData<RedPacketSharingBean> = MutableLiveData()
    /**
     * Carries the amount returned when opening the packet; its observer passes it to the next
     * dialog.
     */
    private val openLiveData: MutableLiveData<Number> = MutableLiveData()
    private val loadingDialog = LoadingDialog(ctx)

    override fun getLayoutId() = R.layout.dialog_congratulate_to_get_red_package_for_sharing_successfully

    override fun initView() {

        // Runs only when the dialog is cancelled, not on dismiss(), so closing through ivClose is
        // logged only once, as "cancel".
        setOnCancelListener {
            StatisticHelper.statistics("first_invite_friends") {
                it.put("action", "outside")
            }
        }

        val tvMinMax = findViewById<TextView>(R.id.tvMinMax)

        // With minNum 1 and maxNum 5, the first line of the text shows the range 1-5.
        liveData.observe(lifecycleOwner) { redPacket ->
            tvMinMax.text = "随机${redPacket.minNum}-${redPacket.maxNum}\n聊币红包"
        }

        // Observers are bound to lifecycleOwner, so values are delivered only while that owner is
        // active.
        openLiveData.observe(lifecycleOwner) {
            dismiss()
            loadingDialog.dismiss()
            CongratulateToGetMoneyOpeningNewerRedPackageDialog(ctx, it).show()
        }
        // Called after both observers are attached, so the config result has a listener ready.
        getPacketConfigByCode()

        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            StatisticHelper.statistics("first_invite_friends") {
                it.put("action", "cancel")
            }
            dismiss()
        }

        findViewById<ConstraintLayout>(R.id.clRedPackage).setOnClickListener {
            //领取红包
            if (!loadingDialog.isShowing) {
                loadingDialog.show(false)
            }
            StatisticHelper.statistics("first_invite_friends") {
                it.put("action", "open")
            }
            open()
        }
    }

    private fun open() {
        UserRepository.getIns().openShareWxRedPacketLiaoMoney(object : MoreResponseCallback<Number> {
            override fun onSuccess(response: MoreResponse<Number>) {
                // A success code with null data counts as a failure.
                if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                    openLiveData.postValue(response.data)
                } else {
                    loadingDialog.dismiss()
                    dismiss()
                    "红包领取失败".toast()
                }
            }

            override fun onFail(response: MoreResponse<Number>) {
                super.onFail(response)
                loadingDialog.dismiss()
                dismiss()
                "红包领取失败".toast()
            }
        })
    }

    private fun getPacketConfigByCode() {
        SystemRepository.getSystemConfigByKey(
            "share_friends_earn_liao_money_config",
            object : MoreResponseCallback<Any> {
                override fun onSuccess(response: MoreResponse<Any>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        // The data comes back untyped, so it is written back to JSON and parsed
                        // again into RedPacketSharingBean.
                        val json = GsonHelper.toJson(response.data)
                        liveData?.postValue(GsonHelper.fromJson(json, RedPacketSharingBean::class.java))
                    }

                }

                // On failure no value is posted, so tvMinMax keeps whatever text the layout gives
                // it.
                override fun onFail(response: MoreResponse<Any>) {
                    super.onFail(response)
                }
            }
        )
    }

}
