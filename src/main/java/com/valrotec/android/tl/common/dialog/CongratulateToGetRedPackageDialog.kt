/*
 * Congratulates the user on a batch of red packets earned from registered friends and opens all of
 * them in one request. The min–max range text comes from a system config key, and the open result
 * comes from UserRepository. Both reach the views through MutableLiveData observed with the given
 * lifecycleOwner, so they are applied on the main thread while that owner is active. On success
 * this dialog swaps itself for CongratulateToGetMoneyOpeningRedPackageDialog. Statistics record
 * whether the user opened, cancelled or tapped outside.
 */
package com.valrotec.android.tl.common.dialog

import android.content.Context
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.bean.RedPacketSharingBean
import com.valrotec.android.tl.common.bean.user.OpenSharingRedPacketBean
import com.valrotec.android.tl.common.bean.user.RedPacketSharingSuccessBean
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.util.toast
import com.valrotec.android.tl.common.viewmodel.ConfigSystemKeyViewModel
import com.valrotec.android.tl_common.R
import com.valrotec.module.umeng.statistics.StatisticHelper
import java.util.ArrayList

class CongratulateToGetRedPackageDialog(val ctx: Context, val list: List<RedPacketSharingSuccessBean>, val lifecycleOwner: LifecycleOwner) : AbstractCenterDialog(ctx) {

    private val loadingDialog = LoadingDialog(ctx)
    /**
     * Filled by ConfigSystemKeyViewModel with the config bean whose minNum and maxNum set the
     * range text.
     */
    private val liveData = MutableLiveData<RedPacketSharingBean>()
    /**
     * Carries the open result from the network callback to the observer that replaces this dialog.
     */
    private val openLiveData = MutableLiveData<OpenSharingRedPacketBean>()

    override fun getLayoutId(): Int {
        return R.layout.dialog_congratulate_to_get_red_package_for_registerring_successfully
    }

    override fun initView() {
        // Fires only on cancel (back or outside touch). The close button calls dismiss(), so it
        // records its own "cancel" event instead.
        setOnCancelListener { dialog ->
            StatisticHelper.statistics("invite_red_envelope_success") {
                it.put("action", "outside")
            }
        }
        // The config request may start before its observer is attached. LiveData hands the latest
        // value to an observer when it attaches, so an early result is not lost.
        getPacketConfigByCode()
        // The count is the number of packets passed in, for example 3 packets gives "恭喜获得3个红包".
        findViewById<TextView>(R.id.tvCount).text = "恭喜获得${list.size}个红包"
        findViewById<TextView>(R.id.tvMinMax).let { view ->
            liveData.observe(lifecycleOwner) {
                // For minNum 1 and maxNum 10 the text shows the range "1-10" on the first line and
                // the label on the second.
                view.text = "随机${it.minNum}-${it.maxNum}\n聊币红包"
            }
        }
        // Closes this dialog and the loading dialog, then shows the result dialog with the opened
        // bean.
        openLiveData.observe(lifecycleOwner) {
            dismiss()
            loadingDialog.dismiss()
            CongratulateToGetMoneyOpeningRedPackageDialog(ctx, it).show()
        }
        findViewById<ConstraintLayout>(R.id.clRedPackage).setOnClickListener {
            // Checks isShowing so the loading dialog is not shown a second time on repeated taps.
            if (!loadingDialog.isShowing) {
                loadingDialog.show(false)
            }
            StatisticHelper.statistics("BT_MY_INPUT_INVITE_FRIENDS") {
                it.put("fromView", "open_red_envelope_success")
            }
            open()
        }
        findViewById<AppCompatImageView>(R.id.ivClose).setOnClickListener {
            StatisticHelper.statistics("invite_red_envelope_success") {
                it.put("action", "cancel")
            }
            dismiss()
        }
    }

    private fun open() {
        // Collects the ids in list order. An empty list sends an empty id list.
        val arr = ArrayList<Long>()
        list.forEach {
            arr.add(it.id)
        }
        UserRepository.ins.openShareFriendRedPacketLiaoMoney(arr, object :
            MoreResponseCallback<OpenSharingRedPacketBean> {
            override fun onSuccess(response: MoreResponse<OpenSharingRedPacketBean>) {
                if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                    // postValue is used because the callback thread is not assumed to be main. The
                    // loading dialog stays up until the observer closes it.
                    openLiveData.postValue(response.data!!)
                } else {
                    // A failure code or null data closes both dialogs and shows the failure toast,
                    // the same as onFail.
                    loadingDialog.dismiss()
                    dismiss()
                    toast("红包领取失败")
                }
            }
            override fun onFail(response: MoreResponse<OpenSharingRedPacketBean>) {
                super.onFail(response)
                loadingDialog.dismiss()
                dismiss()
                toast("红包领取失败")
            }
        })
        // Logged as soon as the request is sent, whatever its outcome.
        StatisticHelper.statistics("invite_red_envelope_success") {
            it.put("action", "open")
        }
    }

    private fun getTestData(): OpenSharingRedPacketBean {
        val bean = OpenSharingRedPacketBean()
        val inviteBean1 = OpenSharingRedPacketBean.InviteBean()
        val inviteBean2 = OpenSharingRedPacketBean.InviteBean()
        val inviteBean3 = OpenSharingRedPacketBean.InviteBean()
        val inviteBean4 = OpenSharingRedPacketBean.InviteBean()
        val inviteBean5 = OpenSharingRedPacketBean.InviteBean()
        bean.totalLiaoMoney = 158
        bean.voList.clear()
        bean.voList.add(inviteBean1)
        bean.voList.add(inviteBean2)
        bean.voList.add(inviteBean3)
        bean.voList.add(inviteBean4)
        bean.voList.add(inviteBean5)
        return bean
    }

    private fun getPacketConfigByCode() {
        ConfigSystemKeyViewModel.getConfigByKey("register_friends_earn_liao_money_config", liveData)
    }
}
