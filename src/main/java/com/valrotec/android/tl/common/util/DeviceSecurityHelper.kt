/*
 * Starts the device-risk SDK and caches its device token in ConfigManager. initDeviceSecurity
 * hands onInitResult to the SDK as its callback. On success code 10000, that callback waits 3 s on
 * CoroutineHelper.IO and then calls getToken, whose result lands in
 * ConfigManager.deviceSecurityToken.
 */
package com.valrotec.android.tl.common.util

import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.loge
import com.valrotec.android.tl.common.log.log

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import net.security.device.api.SecurityDevice

object DeviceSecurityHelper {

    fun initDeviceSecurity(appKey: String) {
        SecurityDevice.getInstance().init(App.context, appKey, ::onInitResult)
    }

    private fun onInitResult(retCode: Int) {
        if (10000 == retCode) {
            log("设备风险识别初始化成功")
            CoroutineHelper.IO.launch {
                delay(3000)
                // A failed fetch yields a null token, which orEmpty stores as an empty string.
                getToken { success, token ->
                    ConfigManager.deviceSecurityToken = token.orEmpty()
                }
            }
        } else {
            loge(DeviceSecurityHelper, "设备风险识别初始化失败：$retCode")
        }
    }

    /**
     * Each branch calls block exactly once, from inside the coroutine launched on
     * CoroutineHelper.IO rather than on the caller's thread.
     */
    fun getToken(block: (success: Boolean, token: String?) -> Unit) {
        CoroutineHelper.IO.launch {
            val deviceToken = SecurityDevice.getInstance().deviceToken
            if (deviceToken != null) {
                if (10000 == deviceToken.code) {
                    log("设备风险sdk token获取成功")
                    block.invoke(true, deviceToken.token)
                } else {
                    loge(this, "getDeviceToken error, code: ${deviceToken.code}")
                    block.invoke(false, null)
                }
            } else {
                loge(this, "getDeviceToken is null.")
                block.invoke(false, null)
            }
        }
    }
}
