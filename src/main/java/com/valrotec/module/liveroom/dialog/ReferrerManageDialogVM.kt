/*
 * Holds the admin and ban state of one target user in one anchor's room, and runs the requests
 * that query or change that state through ReferrerRepository.MYSELF. anchorId and targetUserId
 * must be set before any call, because each request passes them exactly as they are. The check
 * methods cache the server's flag in isAdmin or isNotSpeak and post it for display, and the change
 * methods update the cache and post true on success. Every request posts null when the response
 * code is not a success code or when the call fails.
 */
package com.valrotec.module.liveroom.dialog

import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.FlagBean
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.toast

class ReferrerManageDialogVM : BaseViewModel() {

    /**
     * Cached from checkIsAdmin and updated by addAdmin and removeAdmin. reSetAdmin reads it to
     * pick the direction, so if no check has run yet it adds.
     */
    var isAdmin = false
    /**
     * The dialog reads this to choose between banning and lifting a ban. cancelNotSpeak clears it
     * on success.
     */
    var isNotSpeak = false
    var targetUserId: String = ""
    var anchorId: String = ""

    /**
     * Posts the queried flag, or null when the query did not succeed.
     */
    val checkIsAdminLiveData = MutableLiveData<Boolean>()

    val checkIsNotSpeakLiveData = MutableLiveData<Boolean>()


    /**
     * Posts true when an add or a remove succeeded, in either direction, and null otherwise. The
     * value means success, not the new admin state, which is kept in isAdmin.
     */
    val setIsAdminLiveData = MutableLiveData<Boolean>()

    val setIsNotSpeakLiveData = MutableLiveData<Boolean>()

    override fun init() {

    }

    /**
     * 是否是管理员
     */
    fun checkIsAdmin(){
        ReferrerRepository.MYSELF.checkReferrerRoomIsAdmin(anchorId,targetUserId,object : MoreResponseCallback<FlagBean>{
            override fun onSuccess(response: MoreResponse<FlagBean>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    // A success response with no data or no flag counts as not admin.
                    isAdmin = response.data?.isFlag?:false
                    checkIsAdminLiveData.postValue(isAdmin)
                } else {
                    checkIsAdminLiveData.postValue(null)
                }
            }

            override fun onFail(response: MoreResponse<FlagBean>) {
                checkIsAdminLiveData.postValue(null)
            }
        })
    }

    fun checkIsNotSpeck(){
        ReferrerRepository.MYSELF.checkReferrerRoomIsBanned(anchorId, targetUserId,object : MoreResponseCallback<FlagBean>{
            override fun onSuccess(response: MoreResponse<FlagBean>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    isNotSpeak = response.data?.isFlag ?:false
                    checkIsNotSpeakLiveData.postValue(isNotSpeak)
                } else {
                    checkIsNotSpeakLiveData.postValue(null)
                }
            }

            override fun onFail(response: MoreResponse<FlagBean>) {
            checkIsNotSpeakLiveData.postValue(null)
            }
        })
    }

    /**
     * Only lifts a ban. This class never places one.
     */
    fun cancelNotSpeak() {
        log( "userBanned/remove cancelNotSpeak ")

        ReferrerRepository.MYSELF.removeReferrerRoomBanned(anchorId, targetUserId,object : MoreResponseCallback<Any>{
            override fun onSuccess(response: MoreResponse<Any>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    toast( "取消禁言成功")
                    isNotSpeak = false
                    // Like setIsAdminLiveData, true here means the request succeeded, not that the
                    // user is banned.
                    setIsNotSpeakLiveData.postValue(true)
                } else {
                    setIsNotSpeakLiveData.postValue(null)
                }
            }

            override fun onFail(response: MoreResponse<Any>) {
                setIsNotSpeakLiveData.postValue(null)
        }
        })


    }

    /**
     * Example: checkIsAdmin returned true, so isAdmin is true and removeAdmin runs. On success
     * isAdmin becomes false, so the next call adds the admin back.
     */
    fun reSetAdmin() {
        if (isAdmin) {
            removeAdmin()
        } else {
            addAdmin()
        }
    }

    private fun addAdmin() {
        ReferrerRepository.MYSELF.addReferrerRoomAdmin(anchorId, targetUserId,object : MoreResponseCallback<Any>{
            override fun onSuccess(response: MoreResponse<Any>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    isAdmin = true
                    setIsAdminLiveData.postValue(true)
                    toast("设置管理员成功")
                } else {
                    setIsAdminLiveData.postValue(null)
                }
            }

            override fun onFail(response: MoreResponse<Any>) {
                setIsAdminLiveData.postValue(null)
            }
        })
    }

    private fun removeAdmin() {
        ReferrerRepository.MYSELF.removeReferrerRoomAdmin(anchorId, targetUserId,object : MoreResponseCallback<Any>{
            override fun onSuccess(response: MoreResponse<Any>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    isAdmin = false
                    setIsAdminLiveData.postValue(true)
                    toast("取消管理员成功")
                } else {
                    setIsAdminLiveData.postValue(null)
                }
            }

            override fun onFail(response: MoreResponse<Any>) {
                setIsAdminLiveData.postValue(null)
            }
        })
    }

}
