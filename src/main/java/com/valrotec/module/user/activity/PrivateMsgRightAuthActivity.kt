/*
 * Shows the user's real-person authentication status and lets them either go to private chat or
 * pay to get authenticated. The only shared state is
 * ConfigManager.userPrivilege.realPersonAuthentication, where 1 means authenticated, and setIsAuth
 * redraws the screen from it. Tapping confirm while authenticated posts a message-select event and
 * closes the screen. Otherwise it requests a fee from the view model, shows a pay-type dialog and
 * runs WeChat or Alipay payment. On success, or on failure code 2023, the flag is set to 1 and the
 * screen is redrawn.
 */
package com.valrotec.module.user.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible

import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.bean.PayFeeListBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.dialog.LoadingDialog
import com.valrotec.android.tl.common.dialog.pay.TLPayTypeSelectDialog
import com.valrotec.android.tl.common.event.MainSelectMessageEvent
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.module.pay.pay.TLPayManager
import com.valrotec.module.umeng.statistics.StatisticHelper
import com.valrotec.module.user.BR
import com.valrotec.module.user.R
import com.valrotec.module.user.databinding.ActivityPrivateMsgRightAuthBinding
import com.valrotec.module.user.viewmodel.PrivateMsgRightAuthViewModel

import org.greenrobot.eventbus.EventBus

class PrivateMsgRightAuthActivity :
    BaseActivity<ActivityPrivateMsgRightAuthBinding, PrivateMsgRightAuthViewModel>() {

    /**
     * Created on the first showLoadingDialog call and reused afterwards; it is null before then,
     * so the observers dismiss it with a safe call.
     */
    var loadingDialog: LoadingDialog? = null

    companion object {
        fun toActivity(activity: Activity) {
            activity.startActivity(Intent(activity, PrivateMsgRightAuthActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_private_msg_right_auth
    }

    override fun getBindingVariable(): Int {
        return BR.vipViewModel
    }

    override fun init() {
        initView()

    }

    fun initView() {
        mBinding.includeTopBar.topBar.setBackgroundColor(Color.WHITE)
        mBinding.includeTopBar.tvTitle.text = "真人认证"
        mBinding.includeTopBar.tvTitle.setTextColor(Color.BLACK)
        mBinding.includeTopBar.ivBack.setImageResource(R.drawable.ic_back)
        mBinding.includeTopBar.ivBack.setOnClickListener {
            finish()
        }

        // Draws the screen from the stored flag before any tap, so it matches the current state on
        // open.
        setIsAuth()

        mBinding.tvConfirm.setOnClickListener {
            // A null userPrivilege or any value other than 1 counts as not authenticated, for
            // example 0 or null leads to toAuth.
            val isAuth = ConfigManager.userPrivilege
                ?.realPersonAuthentication == 1

            if (isAuth) {
                toPrivateMsgChat()
            } else {
                toAuth()
            }
        }

        // A null fee result returns early; a non-null one closes the loading dialog and opens the
        // pay dialog for that fee.
        mViewModel.getPayFeeLiveData.observe(this) {
            if (it == null) return@observe
            loadingDialog?.dismiss()
            showPayTypeDialog(it)
        }

        // Redraws from whatever the stored flag now holds, then closes the loading dialog.
        mViewModel.unnecessaryAuthLiveData.observe(this) {
            ToastUtils.show("你已完成真人认证，无需再认证")
            setIsAuth()
            loadingDialog?.dismiss()
        }

        mViewModel.getPayFeeFailLiveData.observe(this) {
            loadingDialog?.dismiss()
        }
    }


    private fun toAuth() {
        val isAuth = (ConfigManager.userPrivilege
            ?.realPersonAuthentication == 1)
        // When the flag is already 1, it only redraws and shows a toast, skipping the loading
        // dialog and the fee request.
        if (isAuth) {
            setIsAuth()
            ToastUtils.show("你已完成真人认证，无需再认证")
            return
        }
        // Shown before the request so that whichever of the three LiveData observers fires can
        // dismiss it.
        showLoadingDialog()
        mViewModel.getPayFeeListBean()
        StatisticHelper.statistics("realperson_to")
    }

    private fun toPrivateMsgChat() {
        val event = MainSelectMessageEvent()
        // Selecting the message tab is left to whichever subscriber handles
        // MainSelectMessageEvent; this screen only posts it and finishes.
        EventBus.getDefault().post(event)
        finish()
    }


    private fun setIsAuth() {
        val isAuth = (ConfigManager.userPrivilege
            ?.realPersonAuthentication == 1)

        // All four texts and the badge switch on the same single flag read, so they never
        // disagree.
        mBinding.tvTips1.text = if (isAuth) "你已完成认证！" else "你尚未完成认证！"
        mBinding.tvTips2.text = if (isAuth) "恭喜你完成认证" else "真人认证"
        mBinding.tvTips4.text = if (isAuth) "你已完成真人认证，享有以下权益" else "支付1元完成真人认证，即可享受终身免费聊天特权"
        mBinding.tvConfirm.text = if (isAuth) "立即私聊" else "1元完成认证"

        mBinding.ivRightAuthShow.isVisible = isAuth
    }

    private fun showPayTypeDialog(payFeeListBean: PayFeeListBean) {
        // The dialog shows rechargeRMBStr as the amount; the chosen method receives the same bean,
        // whose id identifies the fee item to pay.
        val dialog = TLPayTypeSelectDialog(
            mContext as AppCompatActivity,
            payFeeListBean.rechargeRMBStr, "真人认证支付"
        )
        dialog.setOnPayListener(object : TLPayTypeSelectDialog.OnPayTypeSelectListener {
            override fun onWeChatPay() {
                onWeChatPay(payFeeListBean)
            }

            override fun onAliPay() {
                onAliPay(payFeeListBean)
            }

        })
        dialog.show()
    }

    private fun onWeChatPay(payFeeListBean: PayFeeListBean) {
        // On success the flag is set to 1 in memory and the screen is redrawn, so the button reads
        // "立即私聊" and the next tap posts the chat event.
        TLPayManager.myself.useWeChatPay().pay(
            mContext as AppCompatActivity,
            payFeeListBean.id,
            sceneSourceType = mViewModel.sceneSourceType,
            doAfterPay = {
                ConfigManager.userPrivilege?.realPersonAuthentication = 1
                setIsAuth()
            },
            failedApi = { code ->
                // Error code 2023 is treated as a completed authentication
                if (code == 2023) {
                    ConfigManager.userPrivilege?.realPersonAuthentication = 1
                    setIsAuth()
                }
            }
        )
    }

    private fun onAliPay(payFeeListBean: PayFeeListBean) {
        // Same flow as the WeChat path: success or code 2023 sets the flag to 1 and redraws.
        TLPayManager.myself.useAliPay().pay(
            mContext as AppCompatActivity,
            payFeeListBean.id,
            sceneSourceType = mViewModel.sceneSourceType,
            doAfterPay = {
                ConfigManager.userPrivilege?.realPersonAuthentication = 1
                setIsAuth()
            },
            failedApi = { code ->
                // Error code 2023 is treated as a completed authentication
                if (code == 2023) {
                    ConfigManager.userPrivilege?.realPersonAuthentication = 1
                    setIsAuth()
                }
            }
        )
    }

    private fun showLoadingDialog() {
        // Keeps a single instance, so repeated taps reshow the same dialog instead of creating a
        // new one.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
        }
        loadingDialog?.show()
    }

}
