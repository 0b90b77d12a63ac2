/*
 * Handles the server reply after WeChat is bound to a quick-login account. The bind dialog is
 * dismissed first, and then the reply code picks the path. Code 401 shows a tips dialog with both
 * nicknames, and any other non-success code shows the server message. A success code copies the
 * WeChat fields into personInfo, completes login, and then either starts registration or finishes
 * the activity.
 */
package com.valrotec.module.login.ui.viewmodel

import android.app.Activity
import android.app.Dialog

import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.response.PersonInfoData
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.module.login.ui.dialog.BindPhoneOrWechatTipsDialog
import com.valrotec.module.login.util.LoginUtils

import java.lang.ref.WeakReference

internal class HandleQuickLoginBindWechatTokenSuccessCallback(
    private val bindWechatDialog: Dialog,
    private val activityRef: WeakReference<Activity>,
    private val personInfo: PersonInfoData,
    private val loginType: String
) : MoreResponseCallback<PersonInfoData> {

    override fun onSuccess(response: MoreResponse<PersonInfoData>) {
        // 关闭绑定引导弹窗
        bindWechatDialog.dismiss()

        if (response.code == 401) {
            // Missing nicknames become empty strings, so the dialog always has text to show.
            val tipsData = BindPhoneOrWechatTipsDialog.Data().apply {
                wechatNickname = response.data?.weChatNickname ?: ""
                bindNickname = response.data?.tlNickname ?: ""
                this.loginType = 0
            }

            val activity = LoginViewModel.getCurrentActivity(activityRef)
            // If the activity is gone there is nowhere to show the dialog, and the reply is
            // dropped.
            if (activity == null) {
                return
            }
            BindPhoneOrWechatTipsDialog(activity, tipsData, WechatBindTipsClickListener()).show()
            return
        }

        if (!HttpCode.isSuccessCode(response.code)) {
            ToastUtils.show(response.msg)
            // 关闭绑定引导弹窗
            bindWechatDialog.dismiss()
            return
        }

        // The quick-login page closes half a second later on the main thread, apart from the steps
        // below.
        App.mainHandler.postDelayed({
            LoginUtils.closeQuickLoginPage()
        }, 500)


        // 把绑定返回的微信信息写入当前的personInfo
        personInfo.wxNickname = response.data?.wxNickname
        personInfo.wxOpenid = response.data?.wxOpenid
        personInfo.wxUnionid = response.data?.wxUnionid

        LoginViewModel.handleLoginRegisterSuccess(activityRef.get(), personInfo, loginType, true)

        // An unregistered account goes to the next registration page with the WeChat nickname and
        // avatar filled in. A registered account only closes the current activity.
        if (personInfo.isUnregister) {
            // 未完成注册，引导跳转至注册流程
            PageRouterManager.getIns().jumpRegisterNextPage(
                /* showPerfect = */ true,
                /* wechatName = */ response.data?.wxNickname,
                /* wechatAvatar = */ response.data?.avatarImg,
                /* from = */ loginType,
                /* showToast = */ false,
                /* needFinishPage = */ false
            )
        } else {
            activityRef.get()?.finish()
        }
    }

    override fun onFail(response: MoreResponse<PersonInfoData>) {
        ToastUtils.show(response.msg)
        // 关闭绑定引导弹窗
        bindWechatDialog.dismiss()
    }
}
