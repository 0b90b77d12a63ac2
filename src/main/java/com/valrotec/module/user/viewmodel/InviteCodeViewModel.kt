/*
 * Fetches the current user's invite code and a system parameter value for the friend invite page,
 * and exposes each through its own LiveData. getInviteCode parses the stored user id, asks
 * InviteCodeRepository for the code and posts the result to inviteCodeLD. getInviteChatFriendH5
 * posts a parameter value to inviteChatFriendH5LD. Both use postValue, so the repository callbacks
 * may arrive on any thread.
 */
package com.valrotec.module.user.viewmodel

import androidx.lifecycle.MutableLiveData

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.BaseSystemParam
import com.valrotec.android.tl.common.bean.InviteCodeBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.InviteCodeRepository

class InviteCodeViewModel : BaseViewModel() {
    /**
     * Receives the code string, or an empty string when the response has no data or the request
     * fails; a non-success code leaves it unchanged.
     */
    var inviteCodeLD: MutableLiveData<String> = MutableLiveData()
    override fun init() {
    }

    fun getInviteCode() {
        val fromNative: Boolean = getFromNative()
        if (!fromNative) {
            // ConfigManager holds the id as a string, and safeConvertUserId turns it into a Long:
            // "42" gives 42 and "12a" gives -1.
            InviteCodeRepository.getInviteCode(safeConvertUserId(ConfigManager.userId),
                object : MoreResponseCallback<InviteCodeBean> {
                    override fun onSuccess(response: MoreResponse<InviteCodeBean>) {
                        if (HttpCode.isSuccessCode(response.code)) {
                            if (response.data != null) {
                                inviteCodeLD.postValue(response.data!!.inviteCode)
                            } else {
                                inviteCodeLD.postValue("")
                            }
                        }
                    }

                    override fun onFail(response: MoreResponse<InviteCodeBean>) {
                        inviteCodeLD.postValue("")
                    }

                })
        }
    }

    /** Parses the user id, falling back to -1 when it is not a number. */
    private fun safeConvertUserId(userId: String): Long {
        var id: Long = -1
        try {
            // toLong throws NumberFormatException for non-numeric text, and the empty catch
            // swallows it so id keeps its default.
            id = userId.toLong()
        } catch (e: Exception) {

        }
        return id
    }

    var inviteChatFriendH5LD: MutableLiveData<String> = MutableLiveData()

    fun getInviteChatFriendH5(inviteChatFriendH5: String) {
        InviteCodeRepository.getInviteChatFriendH5(inviteChatFriendH5, object : MoreResponseCallback<BaseSystemParam> {
            override fun onSuccess(response: MoreResponse<BaseSystemParam>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    inviteChatFriendH5LD.postValue(response.data?.paramValue ?: "")
                }
            }

            override fun onFail(response: MoreResponse<BaseSystemParam>) {

            }

        })
    }

    private fun getFromNative(): Boolean {
        return false
    }
}
