package com.valrotec.android

import com.valrotec.android.tl.common.GlobalObj
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.app.AppTabBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ChatRoomRepository
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.request.ActiveDeviceRequestBean
import com.valrotec.android.tl.common.http.response.ChatRoomGuestResponseData
import com.valrotec.android.tl.common.util.DeviceHelper
import com.valrotec.android.tl.common.util.DeviceUtils

/**
 * Splash requests: device activation, the home tab to open and the chat-room guest account.
 */
class SplashViewModel : BaseViewModel() {

    override fun init() {
    }

    /**
     * Activates the device once, after privacy consent; the flag is stored only on a success code.
     */
    fun activeDevice() {
        if (!ConfigManager.isAgreePrivacyPolicy || ConfigManager.activeDevice) return
        DeviceHelper.init()
        val bean = ActiveDeviceRequestBean(
            DeviceHelper.getAndroidId(true),
            "active",
            null,
            DeviceHelper.getIMEI(true),
            DeviceHelper.getOaId(true),
            null,
            DeviceUtils.getModel(),
            ConfigManager.channel,
            DeviceHelper.getIMEI(),
            DeviceHelper.getOaId()
        )
        UserRepository.getIns().activeDevice(bean, object : MoreResponseCallback<Any?> {
            override fun onSuccess(response: MoreResponse<Any?>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    ConfigManager.activeDevice = true
                }
            }
        })
    }

    /**
     * The server's tab key, read by the home page to pick its first page.
     */
    fun getHomeTabIndex() {
        UserRepository.getIns().getAppTab(object : MoreResponseCallback<AppTabBean> {
            override fun onSuccess(response: MoreResponse<AppTabBean>) {
                GlobalObj.TAB_TL_KEY = response.data?.dictKey ?: -1
            }
        })
    }

    /**
     * Registers (or renews) the chat-room guest account and stores its code and token.
     */
    fun getChatRoomGuestInfo() {
        ChatRoomRepository.INS.getGuestInfo(
            ConfigManager.guestRcCode,
            object : MoreResponseCallback<ChatRoomGuestResponseData> {
                override fun onSuccess(response: MoreResponse<ChatRoomGuestResponseData>) {
                    val data = response.data ?: return
                    if (data.rcUserCode.isEmpty() || data.rcUserToken.isEmpty()) return
                    ConfigManager.guestRcCode = data.rcUserCode
                    ConfigManager.guestRcToken = data.rcUserToken
                }
            })
    }
}
