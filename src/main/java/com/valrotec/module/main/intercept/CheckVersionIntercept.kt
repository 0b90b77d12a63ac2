/*
 * Interceptor step that asks SystemRepository for upgrade info for the installed build and shows
 * AppUpgradeDialog before the chain goes on. intercept reads versionCode from the PackageManager,
 * getAppUpgradeInfo sends it with 0 as the first argument, and showUpgradeDialog shows the dialog
 * when data comes back. process() is called on a failed request, a non-success code, a finishing
 * Activity, null data, or when the dialog is dismissed. If the chain yields no context, none of
 * this runs and process() is not called.
 */
package com.valrotec.module.main.intercept

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager

import com.valrotec.android.tl.common.callback.DialogCancelListener
import com.valrotec.android.tl.common.dialog.AppUpgradeDialog
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.SystemRepository
import com.valrotec.android.tl.common.http.response.AppUpgradeResponse
import com.valrotec.android.tl.common.intercept.BaseInterceptImpl
import com.valrotec.android.tl.common.intercept.InterceptChain
import com.valrotec.android.tl.common.util.ToastUtils

/**
 * @Description CheckVersionIntercept
 */
class CheckVersionIntercept : BaseInterceptImpl() {

    override fun intercept(chain: InterceptChain) {
        super.intercept(chain)
        chain.context?.get()?.let {
            val packageManager = it.packageManager
            try {
                val packageInfo = packageManager?.getPackageInfo(it.packageName, 0)
                val appVersionCode = packageInfo?.versionCode
                // A null here means the PackageManager or PackageInfo was null; the upgrade check
                // is skipped rather than sent without a version.
                if (appVersionCode != null) {
                    getAppUpgradeInfo(it, appVersionCode)
                } else {
                    process()
                }
            } catch (exception: PackageManager.NameNotFoundException) {
                process()
            }
        }
    }

    private fun getAppUpgradeInfo(context: Context, appVersionCode: Int) {
        // 获取版本更新信息
        SystemRepository.getApplicationVersionUpgrade(0,appVersionCode,object :MoreResponseCallback<AppUpgradeResponse>{

            override fun onSuccess(response: MoreResponse<AppUpgradeResponse>) {
                // A delivered response with a non-success code is handled like a failure: its
                // message is toasted and the chain continues.
                if(!HttpCode.isSuccessCode(response.code)){
                    ToastUtils.show(response.msg)
                    process()
                    return
                }
                // A finishing screen gets no dialog; the chain moves on instead.
                if (!(context as Activity).isFinishing) {
                    showUpgradeDialog(context, response.data)
                } else {
                    process()
                }
            }

            override fun onFail(response: MoreResponse<AppUpgradeResponse>) {
                ToastUtils.show(response.msg)
                process()
            }
        })
    }

    private fun showUpgradeDialog(context: Context, data: AppUpgradeResponse?) {
        // 展示更新信息
        if(data != null) {
            AppUpgradeDialog(
                context, data, object : DialogCancelListener {
                    override fun dismiss() {
                        process()
                    }
                }
            ).show()
        }else{
            process()
        }
    }

}
