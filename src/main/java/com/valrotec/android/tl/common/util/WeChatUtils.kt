/*
 * Opens a WeChat mini program page through the WeChat OpenSDK. It returns silently on any null
 * argument. If UMengHelper reports that WeChat is not installed, it shows a toast. Otherwise it
 * builds a launch request for the release build and sends it.
 */
package com.valrotec.android.tl.common.util

import android.content.Context

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl_common.R
import com.valrotec.module.umeng.UMengHelper

object WeChatUtils {

    fun launchMiniProgram(context: Context?, originalPagePath: String?, originalId: String?) {
        if (context == null || originalPagePath == null || originalId == null) {
            return
        }

        if (UMengHelper.checkInstallWechat().not()) {
            toast(ResUtils.getString(R.string.dialog_bind_failed_desc_wechat_un_install))
        } else {
            // A new API object is created on each call and is not kept.
            val api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
            // 调用api接口，发送数据到微信
            val req = WXLaunchMiniProgram.Req()
            // userName carries the mini program's original id, and path carries the page inside
            // it.
            req.userName = originalId
            req.path = originalPagePath
            req.path.log()
            // 可选打开 开发版，体验版和正式版
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
            // The boolean that sendReq returns is ignored, so a failed hand-off gives no feedback
            // here.
            api.sendReq(req)
        }
    }
}
