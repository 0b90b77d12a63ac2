/*
 * Drives the privacy settings screen by loading the user's invisibility status, changing stealth
 * mode and the stealth user list, and toggling guard display for one guarded user or for all.
 * Stealth calls go through UserRepository and report into the two LiveData fields this class owns.
 * Guard calls go through GuardRepository and, on a success code, write the new flag into
 * GlobalSetting rather than into this class. Every request is asynchronous and answers through a
 * MoreResponseCallback, and a failed guard call leaves every flag as it was.
 */
package com.valrotec.module.user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.datastore.GlobalSetting
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.GuardRepository
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.response.UserInvisibilityStatus
import com.valrotec.android.tl.common.util.toast

/**
 * 描述 : 隐私设置界面viewModel类
 */
class PrivacySetting : BaseViewModel() {
    /**
     * Whole status object from the last successful load; setUserStealth and setStealthUsers later
     * patch its userStealthSize in place.
     */
    val userInvisibilityStatus = MutableLiveData<UserInvisibilityStatus>()
    /**
     * Stealth type reported by the server after a stealth change; only setUserStealth and
     * setStealthUsers write it, not the initial load.
     */
    val userStealthData = MutableLiveData<Int>()

    override fun init() {

    }

    companion object {

    }

    fun requestUserInvisibilityStatus() {
        UserRepository.getIns().getUserInvisibilityStatus(object :
            MoreResponseCallback<UserInvisibilityStatus> {
            override fun onSuccess(response: MoreResponse<UserInvisibilityStatus>) {
                // Assigning value rather than calling postValue requires the main thread, so this
                // relies on the callback arriving there; a success code with null data keeps the
                // old status.
                if (HttpCode.isSuccessCode(response.code)) {
                    response.data?.let {
                        userInvisibilityStatus.value = it
                    }
                }
            }

            override fun onFail(response: MoreResponse<UserInvisibilityStatus>) {
                super.onFail(response)

            }
        })
    }

    /**
     * beGuardedUserId defaults to null and is passed to the repository as is; a success code sets
     * GlobalSetting's guard display flag to false, while a non-success code or a failure changes
     * nothing.
     */
    fun setGuardUnDisplay(beGuardedUserId: Long? = null) {
        GuardRepository.setGuardUnDisplay(beGuardedUserId, object : MoreResponseCallback<Any> {
            override fun onSuccess(response: MoreResponse<Any>) {

                if (HttpCode.isSuccessCode(response.code)) {
                    GlobalSetting.updateGuardDisplayLiveData(false)
                }
            }

            override fun onFail(response: MoreResponse<Any>) {
                super.onFail(response)
            }

        })
    }

    fun setUserStealth(userStealth: Int) {
        UserRepository.getIns().setUserStealth(userStealth, object :
            MoreResponseCallback<UserInvisibilityStatus> {
            override fun onSuccess(response: MoreResponse<UserInvisibilityStatus>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    response.data?.let {
                        // The size is written into the status object already held, without
                        // setValue, so observers of userInvisibilityStatus are not notified; if no
                        // status has been loaded yet, the ?. drops the size and only
                        // userStealthData is emitted.
                        userInvisibilityStatus.value?.userStealthSize = it.userStealthSize
                        userStealthData.value = it.userStealthType
                    }
                } else {
                    // A non-success code shows the server message as a toast, and onFail shows it
                    // too after the base handling.
                    response.msg.toast()
                }
            }

            override fun onFail(response: MoreResponse<UserInvisibilityStatus>) {
                super.onFail(response)
                response.msg.toast()
            }
        })
    }

    /**
     * Both id strings are passed to the repository as given, and the response is applied exactly
     * as in setUserStealth.
     */
    fun setStealthUsers(addStealthUserIds: String, deletedStealthUserIds: String) {
        UserRepository.getIns().setStealthUsers(
            addStealthUserIds,
            deletedStealthUserIds,
            object : MoreResponseCallback<UserInvisibilityStatus> {
                override fun onSuccess(response: MoreResponse<UserInvisibilityStatus>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        response.data?.let {
                            userInvisibilityStatus.value?.userStealthSize = it.userStealthSize
                            userStealthData.value = it.userStealthType
                        }
                    }else {
                        response.msg.toast()
                    }
                }

                override fun onFail(response: MoreResponse<UserInvisibilityStatus>) {
                    super.onFail(response)
                    response.msg.toast()
                }

            })
    }

    /**
     * Counterpart of setGuardUnDisplay: a success code sets GlobalSetting's guard display flag to
     * true.
     */
    fun setGuardDisplay(beGuardedUserId: Long? = null) {
        GuardRepository.setGuardDisplay(beGuardedUserId, object : MoreResponseCallback<Any> {
            override fun onSuccess(response: MoreResponse<Any>) {

                if (HttpCode.isSuccessCode(response.code)) {
                    GlobalSetting.updateGuardDisplayLiveData(true)
                }
            }

            override fun onFail(response: MoreResponse<Any>) {
                super.onFail(response)
            }

        })
    }

    /**
     * The whole-guard calls take no user id and write GlobalSetting's separate whole-guard flag,
     * true here and false in setWholeGuardUnDisplay.
     */
    fun setWholeGuardDisplay() {
        GuardRepository.setWholeGuardDisplay(object : MoreResponseCallback<Any> {
            override fun onSuccess(response: MoreResponse<Any>) {

                if (HttpCode.isSuccessCode(response.code)) {
                    GlobalSetting.updateWholeGuardLiveData(true)
                }
            }

            override fun onFail(response: MoreResponse<Any>) {
                super.onFail(response)
            }

        })
    }

    fun setWholeGuardUnDisplay() {
        GuardRepository.setWholeGuardUnDisplay(object : MoreResponseCallback<Any> {
            override fun onSuccess(response: MoreResponse<Any>) {

                if (HttpCode.isSuccessCode(response.code)) {
                    GlobalSetting.updateWholeGuardLiveData(false)
                }
            }

            override fun onFail(response: MoreResponse<Any>) {
                super.onFail(response)
            }

        })
    }

    /**
     * Returns nothing and only forwards beGuardedUserId to GlobalSetting.updateGuardDisplay, so
     * any outcome has to be read from GlobalSetting rather than from this method.
     */
    fun isGuardDisplay(beGuardedUserId: Long? = null) {
        GlobalSetting.updateGuardDisplay(beGuardedUserId)

    }

    /**
     * Works like isGuardDisplay but for the whole-guard setting, with no user id.
     */
    fun isWholeGuardDisplay() {
        GlobalSetting.updateWholeGuardDisplay()

    }

}
