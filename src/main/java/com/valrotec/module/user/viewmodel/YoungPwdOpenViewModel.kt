/*
 * Loads the user's teen mode state from UserRepository and changes it. getTeenModelConfigInfo
 * publishes the server's open flag to teenModelOpen and, only when that flag is 0, goes on to ask
 * whether a teen mode password exists, which fills hasPassword. editTeenModel turns the mode on or
 * off. verifyTeenModelPassword checks the password to unlock the screen. On success, both update
 * the shared ConfigManager state, post a TeenModelEvent on the default EventBus and finish the
 * calling activity.
 */
package com.valrotec.module.user.viewmodel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.TeenModelConfigInfo
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.event.TeenModelEvent
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.module.user.R
import io.rong.imkit.IMCenter
import org.greenrobot.eventbus.EventBus

class YoungPwdOpenViewModel : BaseViewModel() {
    /**
     * Set to true when the password query succeeds and false on code 1010; it stays unset on other
     * errors and is never queried while teen mode is open.
     */
    val hasPassword = MutableLiveData<Boolean>()
    /**
     * Holds the flag exactly as the server returns it; observers receive it before any password
     * lookup starts.
     */
    val teenModelOpen = MutableLiveData<Int>()
    override fun init() {
    }

    fun getTeenModelConfigInfo() {
        UserRepository.getIns().getTeenModelConfigInfo(object :
            MoreResponseCallback<TeenModelConfigInfo> {
            override fun onSuccess(response: MoreResponse<TeenModelConfigInfo>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    response.data?.let {
                        teenModelOpen.value = it.teenModelOpen
                        // The password lookup runs only for the closed state (0), so hasPassword
                        // updates only after this branch.
                        if (it.teenModelOpen == 0){
                            getTeenModelPasswordIsSet()
                        }
                    }
                } else {
                    ToastUtils.show(response.msg)
                }
            }
        })
    }

    private fun getTeenModelPasswordIsSet() {
        UserRepository.getIns().getTeenModelPasswordIsSet(object : MoreResponseCallback<Any> {
            override fun onSuccess(response: MoreResponse<Any>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    hasPassword.value = true
                } else if (response.code == 1010) {
                    hasPassword.value = false
                } else {
                    ToastUtils.show(response.msg)
                }
            }
        })
    }

    /**
     * openFlag 1 takes the enabling branch and every other value takes the disabling branch; both
     * passwords go to the repository without being compared here.
     */
    fun editTeenModel(avtivity: Activity, openFlag: Int, confirmPassword: String, password: String) {
        UserRepository.getIns()
            .editTeenModel(openFlag, confirmPassword, password, object : MoreResponseCallback<Any> {
                override fun onSuccess(response: MoreResponse<Any>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        if (openFlag == 1){
                            // The start time and both teen flags (ConfigManager and IMCenter) are
                            // set together so the app state and the IM layer agree.
                            ConfigManager.startTeenModelTime = System.currentTimeMillis()
                            ConfigManager.isTeenModel = true
                            IMCenter.getInstance().isTeenModel = true
                            EventBus.getDefault().post(TeenModelEvent(1))
                            ToastUtils.show(ResUtils.getString(R.string.teen_model_text1))
                        }else{
                            // Closing clears the start time to 0 as well as both flags.
                            ConfigManager.startTeenModelTime = 0
                            ConfigManager.isTeenModel = false
                            IMCenter.getInstance().isTeenModel = false
                            EventBus.getDefault().post(TeenModelEvent(3))
                            ToastUtils.show(ResUtils.getString(R.string.teen_model_text2))
                        }
                        // The activity finishes only on success; a server error leaves the screen
                        // open with the message shown.
                        avtivity.finish()
                    } else {
                        ToastUtils.show(response.msg)
                    }
                }

                override fun onFail(response: MoreResponse<Any>) {
                }
            })
    }

    /**
     * A correct password only restarts startTeenModelTime and posts the event; isTeenModel is left
     * unchanged.
     */
    fun verifyTeenModelPassword(avtivity: Activity, password: String) {
        UserRepository.getIns()
            .verifyTeenModelPassword(password, object : MoreResponseCallback<Any> {
                override fun onSuccess(response: MoreResponse<Any>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        ConfigManager.startTeenModelTime = System.currentTimeMillis()
                        EventBus.getDefault().post(TeenModelEvent(5))
                        ToastUtils.show("解锁成功")
                        avtivity.finish()
                    } else {
                        ToastUtils.show(response.msg)
                    }
                }
            })
    }

}
