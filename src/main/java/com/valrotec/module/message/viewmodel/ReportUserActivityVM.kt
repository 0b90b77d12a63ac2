/*
 * Keeps a user's blacklist entry in step between the RongIMClient instant-messaging blacklist and
 * the app server, and reports each result through three LiveData fields. Blocking first adds the
 * target to the IM blacklist and then, if asked, calls the server with friendUserId; unblocking
 * does the same in the other direction. When the server step fails, the IM change is undone by the
 * opposite IM call with isNeedHttp false, so the undo never calls the server again. friendUserId
 * and friendRcUserCode must be set before adding or removing, because the server step and the undo
 * read them instead of the method argument.
 */
package com.valrotec.module.message.viewmodel

import android.text.TextUtils
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.livedata.MyMutableLiveData
import com.valrotec.android.tl.common.util.ToastUtils
import io.rong.imlib.RongIMClient

class ReportUserActivityVM : BaseViewModel() {

    /**
     * 1、检测用户是否在黑名单
     */
    val checkIsBlackListLiveData = MyMutableLiveData<Boolean>()

    /**
     * 1、黑名单添加
     */
    val addBlackListLiveData = MyMutableLiveData<Boolean>()

    /**
     * 1、黑名单移除
     */
    val removeBlackListLiveData = MyMutableLiveData<Boolean>()

    override fun init() {
    }

    /**
     * Server-side id sent by setBlackListAddUser and removeBlackListUser; it stays empty until a
     * caller assigns it.
     */
    var friendUserId = ""
    /**
     * Read only by the undo paths, so an undo changes the IM entry named here, not the
     * targetRcUserCode given to the first call.
     */
    var friendRcUserCode = ""

    /**
     * 1、检测用户是否在黑名单
     */
    fun checkBlackListDelUser(userId: String) {
        // An empty id returns without posting, so observers receive no value at all.
        if (TextUtils.isEmpty(userId)) {
            return
        }

        UserRepository.getIns().checkBlackListDelUser(userId, object: MoreResponseCallback<Any> {

            override fun onSuccess(response: MoreResponse<Any>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    // A success code with a non-null payload posts true and with a null payload
                    // posts false, while failures post null, so observers must tell false and null
                    // apart.
                    checkIsBlackListLiveData.postValue(response.data != null)
                } else {
                    checkIsBlackListLiveData.postValue(null)
                }
            }

            override fun onFail(response: MoreResponse<Any>) {
                checkIsBlackListLiveData.postValue(null)
            }
        })
    }

    /**
     * 3、拉黑
     *
     */
    fun addRongToBlackList(targetRcUserCode: String?, isNeedHttp: Boolean? = true) {
        RongIMClient.getInstance().addToBlacklist(targetRcUserCode, object : RongIMClient.OperationCallback() {
            override fun onSuccess() {
                // isNeedHttp is nullable, so null acts like false; with false a successful IM call
                // posts nothing.
                if (isNeedHttp == true) {
                    setBlackListAddUser()
                }
            }

            override fun onError(errorCode: RongIMClient.ErrorCode) {

                // An IM failure posts null and never reaches the server call.
                addBlackListLiveData.postValue(null)
            }
        })
    }

    private fun setBlackListAddUser() {
        UserRepository.getIns().setBlackListAddUser(friendUserId, object: MoreResponseCallback<Any> {

            override fun onSuccess(response: MoreResponse<Any>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    addBlackListLiveData.postValue(true)
                } else {
                    // A non-success code reuses the failure path, so both cases show the toast,
                    // post null and undo the IM change.
                    onFail(response)
                }
            }

            override fun onFail(response: MoreResponse<Any>) {
                ToastUtils.show("操作失败")
                addBlackListLiveData.postValue(null)
                // Undo: removes the IM entry just added; false stops it from calling
                // removeBlackListUser and starting a loop.
                removeRoogFromBlackList(friendRcUserCode, false)
            }
        })
    }

    /**
     * 2、移除黑名单
     */
    fun removeRoogFromBlackList(targetRcUserCode: String?, isNeedHttp: Boolean? = true) {
        RongIMClient.getInstance().removeFromBlacklist(targetRcUserCode, object : RongIMClient.OperationCallback() {
            override fun onSuccess() {
                if (isNeedHttp == true) {
                    removeBlackListUser()
                }
            }

            override fun onError(errorCode: RongIMClient.ErrorCode) {
                // An undo started by setBlackListAddUser can also land here, so this LiveData may
                // get null during a block attempt.
                removeBlackListLiveData.postValue(null)
            }
        })
    }

    private fun removeBlackListUser() {
        UserRepository.getIns().removeBlackListUser(friendUserId, object: MoreResponseCallback<Any> {

            override fun onSuccess(response: MoreResponse<Any>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    removeBlackListLiveData.postValue(true)
                } else {
                    onFail(response)
                }
            }

            override fun onFail(response: MoreResponse<Any>) {
                ToastUtils.show("操作失败")
                removeBlackListLiveData.postValue(null)
                // Undo: puts the IM entry back; false stops it from calling setBlackListAddUser
                // again.
                addRongToBlackList(friendRcUserCode, false)
            }
        })
    }
}
