/*
 * Shows a reward dialog after a successful share. The reward range comes from a config lookup into
 * liveData and is shown as text. Tapping the red packet shows a spinner, logs the tap and calls
 * the open endpoint. A good result is posted to openLiveData, whose observer closes this dialog
 * and shows CongratulateToGetMoneyOpeningNewerRedPackageDialog with the amount. Any failure closes
 * both dialogs and shows a toast.
 */
package com.valrotec.android.tl.common.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.valrotec.android.tl.common.bean.RedPacketSharingBean
import com.valrotec.android.tl.common.bean.user.RedPacketSharingSuccessBean
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.util.toast
import com.valrotec.android.tl.common.viewmodel.ConfigSystemKeyViewModel
import com.valrotec.android.tl_common.R
import com.valrotec.module.umeng.statistics.StatisticHelper

class CongratulateRedPacketSharingSuccessfullyDialog(
    val ctx: Context, val bean: RedPacketSharingSuccessBean, val lifecycleOwner: LifecycleOwner
) : AbstractCenterDialog(ctx) {
    /**
     * Filled by getPacketConfigByCode. Its observer builds the range text, so minNum 1 and maxNum
     * 5 show "随机1-5" above "聊币红包".
     */
    private val liveData = MutableLiveData<RedPacketSharingBean>()
    /**
     * Carries the opened amount out of the network callback. postValue lets the callback post from
     * any thread, and the observer runs later on the main thread.
     */
    private val openLiveData = MutableLiveData<Number>()
    private val loadingDialog = LoadingDialog(ctx)

    override fun getLayoutId(): Int {
        return R.layout.dialog_congratulate_to_get_red_package_for_sharing_successfully
    }

    override fun initView() {
        // Cancelling by back press or an outside tap is logged as "outside", while the close icon
        // logs "cancel".
        setOnCancelListener {
            StatisticHelper.statistics("first_invite_friends") {
                it.put("action", "outside")
            }
        }

        val tvMinMax = findViewById<TextView>(R.id.tvMinMax)
        liveData.observe(lifecycleOwner) {
            tvMinMax.text = "随机" + it.minNum + "-" + it.maxNum + "\n聊币红包"
        }
        // Dismisses both dialogs first, so only the new amount dialog stays on screen.
        openLiveData.observe(lifecycleOwner) {
            dismiss()
            loadingDialog.dismiss()
            CongratulateToGetMoneyOpeningNewerRedPackageDialog(ctx, it).show()
        }
        // Runs after the observers are registered, so the config result updates the range text.
        getPacketConfigByCode()
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            StatisticHelper.statistics("first_invite_friends") {
                it.put("action", "cancel")
            }
            dismiss()
        }
        findViewById<ConstraintLayout>(R.id.clRedPackage).setOnClickListener {
            // This check only stops the spinner from being shown twice. open() still runs on every
            // tap.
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
                // A success code with null data takes the failure branch, the same as a failed
                // request.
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
        // Looks up the config under this key and delivers it as a RedPacketSharingBean into
        // liveData.
        ConfigSystemKeyViewModel.getConfigByKey<RedPacketSharingBean>("share_friends_earn_liao_money_config",
            liveData)
    }
}
