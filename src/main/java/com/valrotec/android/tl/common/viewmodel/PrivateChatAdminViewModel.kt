/*
 * Holds the admin controls for a private chat: it asks the repository whether the current user is
 * a private-chat operator, whether a target user is banned from speaking and whether their account
 * is frozen, and it can apply or lift a ban or a freeze. Each request callback stores its result
 * in a plain field, sets a matching finished flag and posts to a LiveData. The handle methods read
 * those fields and flags, so whichever result is handled last posts the needAdd* flags that choose
 * the action UI. All LiveData writes use postValue, so callbacks may run on any thread.
 */
package com.valrotec.android.tl.common.viewmodel

import androidx.lifecycle.MutableLiveData

import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.AmIAdminResponseBean
import com.valrotec.android.tl.common.bean.IsBanSpeakingResponse
import com.valrotec.android.tl.common.bean.UserBanReq
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.PrivateChatAdminRepository
import com.valrotec.android.tl.common.util.safeConvertToLong
import com.valrotec.android.tl.common.util.toast

class PrivateChatAdminViewModel : BaseViewModel() {

    /**
     * Latest known results. The finished flags are set in onSuccess even when the response code is
     * not a success, but never in onFail, so after a failure the handle methods that depend on a
     * flag post nothing.
     */
    var amIAdmin = false
    var isTheUserBeBan = false
    var isTheUserAccountBeClosed = false
    var isReqAdminFinished = false
    var isReqBanSpeakingFinished = false
    var isReqCloseAccountFinished = false
    var isSubmitting = false

    val amIAdminLiveData = MutableLiveData<Boolean>()

    val isUserBeBanLiveData = MutableLiveData<Boolean>()

    val isUserAccountBeClosed = MutableLiveData<Boolean>()

    /**
     * Paired by outcome: a banned user gets needAddNotBeBanUI (the lift-ban control), and an
     * unbanned user gets needAddBeBanUI; the closed pair works the same way for frozen accounts.
     */
    val needAddBeBanUI = MutableLiveData<Boolean>()
    val needAddNotBeBanUI = MutableLiveData<Boolean>()
    val needAddBeClosedUI = MutableLiveData<Boolean>()
    val needAddNotBeClosedUI = MutableLiveData<Boolean>()

    val isAmIAdminFinishedLiveData = MutableLiveData<Boolean>()
    val isReqCloseAccountFinishedLiveData = MutableLiveData<Boolean>()
    /**
     * Carries the whole response rather than only the banned flag.
     */
    val isReqBanSpeakingFinishedLiveData = MutableLiveData<IsBanSpeakingResponse>()
    val banSpeakingLiveData = MutableLiveData<Boolean>()
    val cancelBanLiveData = MutableLiveData<Boolean>()
    val closeAccountLiveData = MutableLiveData<Boolean>()
    val unCloseAccountLiveData = MutableLiveData<Boolean>()

    override fun init() {
    }

    fun amIAdmin(userId: Long) {
        PrivateChatAdminRepository.MYSELF.amIAdmin(
            userId,
            object : MoreResponseCallback<AmIAdminResponseBean> {
                override fun onSuccess(response: MoreResponse<AmIAdminResponseBean>) {
                    // The field and LiveData change only for a success code with data present;
                    // otherwise amIAdmin keeps its previous value, which starts as false.
                    if (HttpCode.isSuccessCode(response.code) && null != response.data) {
                        amIAdmin = response.data!!.isPrivateChatOperator
                        isAmIAdminFinishedLiveData.postValue(amIAdmin)
                    }
                    isReqAdminFinished = true
                }

                override fun onFail(response: MoreResponse<AmIAdminResponseBean>) {
                    super.onFail(response)
                }
            })
    }

    fun isTheUserBeBanSpeaking(userId: Long) {
        PrivateChatAdminRepository.MYSELF.isTheUserBeBanSpeaking(
            userId,
            object : MoreResponseCallback<IsBanSpeakingResponse> {
                override fun onSuccess(response: MoreResponse<IsBanSpeakingResponse>) {
                    if (HttpCode.isSuccessCode(response.code) && null != response.data) {
                        isTheUserBeBan = response.data!!.banned
                        isReqBanSpeakingFinishedLiveData.postValue(response.data)
                    }
                    isReqBanSpeakingFinished = true
                }

                override fun onFail(response: MoreResponse<IsBanSpeakingResponse>) {
                    super.onFail(response)
                }
            }

        )
    }

    fun isTheUserBeBanSpeaking(userId: String) {
        // Converts the string id with safeConvertToLong and delegates to the Long overload.
        isTheUserBeBanSpeaking(userId.safeConvertToLong())
    }

    fun isTheUserAccountBeClosed(userId: Long) {
        PrivateChatAdminRepository.MYSELF.isTheUserAccountBeClosed(
            userId,
            object : MoreResponseCallback<IsBanSpeakingResponse> {
                override fun onSuccess(response: MoreResponse<IsBanSpeakingResponse>) {
                    if (HttpCode.isSuccessCode(response.code) && null != response.data) {
                        isTheUserAccountBeClosed = response.data!!.banned
                        isReqCloseAccountFinishedLiveData.postValue(isTheUserAccountBeClosed)
                    }
                    isReqCloseAccountFinished = true
                }

                override fun onFail(response: MoreResponse<IsBanSpeakingResponse>) {
                    super.onFail(response)
                }
            })
    }

    // Simulated results after a random delay of up to two seconds, for local testing.
    private val testDelay: Double
        get() = Math.random() * 2000

    private fun testAmIAdmin() {
        App.mainHandler.postDelayed({
            amIAdmin = true
            isAmIAdminFinishedLiveData.postValue(true)
            isReqAdminFinished = true
        }, testDelay.toLong())
    }


    /**
     * Sets only the field and the finished flag, with no LiveData post.
     */
    private fun testBeBanSpeaking() {
        App.mainHandler.postDelayed({
            isTheUserBeBan = true
            isReqBanSpeakingFinished = true
        }, testDelay.toLong())
    }

    private fun testAccountBeClosed() {
        App.mainHandler.postDelayed({
            isTheUserAccountBeClosed = true
            isReqCloseAccountFinishedLiveData.postValue(true)
            isReqCloseAccountFinished = true
        }, testDelay.toLong())
    }


    /**
     * Does nothing unless the argument is true. isAmIAdminFinishedLiveData carries the amIAdmin
     * value, so when fed from it a non-admin posts nothing. Example: admin true, ban request
     * already done with isTheUserBeBan true, close request not yet done → only needAddNotBeBanUI
     * is posted, and the closed UI is left to handleIsBeClosedAccountReqFinished.
     */
    fun handleAmIAdminReqFinished(finished: Boolean) {
        if (finished) {
            if (isReqBanSpeakingFinished) {
                if (isTheUserBeBan) {
                    needAddNotBeBanUI.postValue(true)
                } else {
                    needAddBeBanUI.postValue(true)
                }
            }

            if (isReqCloseAccountFinished) {
                if (isTheUserAccountBeClosed) {
                    needAddNotBeClosedUI.postValue(true)
                } else {
                    needAddBeClosedUI.postValue(true)
                }
            }
        }
    }

    /**
     * Posts only when the admin check has completed and said yes. If the ban result arrives first,
     * nothing is posted here and handleAmIAdminReqFinished posts the flag later. Example: admin
     * already true and beBan false → needAddBeBanUI.
     */
    fun handleIsBeBanSpeakingReqFinished(beBan: Boolean) {
        if (isReqAdminFinished && amIAdmin) {
            if (beBan) {
                needAddNotBeBanUI.postValue(true)
            } else {
                needAddBeBanUI.postValue(true)
            }
        }
    }

    /**
     * Same ordering rule as handleIsBeBanSpeakingReqFinished, applied to the frozen-account
     * result.
     */
    fun handleIsBeClosedAccountReqFinished(beClosed: Boolean) {
        if (isReqAdminFinished && amIAdmin) {
            if (beClosed) {
                needAddNotBeClosedUI.postValue(true)
            } else {
                needAddBeClosedUI.postValue(true)
            }
        }
    }

    /**
     * banned 1 applies a ban and 2 lifts it, matching cancelBan. bannedTime is sent only
     * when applying.
     */
    fun ban(userId: Long, banReason: String, banEvidenceImg: String? = null, banType: Int? = null) {
        // Always sends a fixed bannedTime of 1440; the reason, evidence image and type come from
        // the caller.
        PrivateChatAdminRepository.MYSELF.ban(
            UserBanReq(
                banned = 1,
                content = banReason,
                userId = userId,
                img = banEvidenceImg,
                userBannedType = banType,
                bannedTime = 1440L
            ),
            object : MoreResponseCallback<Any> {
                override fun onSuccess(response: MoreResponse<Any>) {
                    // On a success code the local flag flips to banned and is posted. Any other
                    // code changes nothing and shows no message.
                    if (HttpCode.isSuccessCode(response.code)) {
                        isTheUserBeBan = true
                        banSpeakingLiveData.postValue(isTheUserBeBan)
                    }
                }

                // Failure is left entirely to the default MoreResponseCallback handling.
                override fun onFail(response: MoreResponse<Any>) {
                    super.onFail(response)
                }
            }
        )
    }

    /**
     * Uses the same ban endpoint as ban(), with banned 2 and no reason, evidence or type.
     */
    fun cancelBan(userId: Long) {
        // Clears the reason, image and type and sends no bannedTime, leaving the data class
        // default.
        PrivateChatAdminRepository.MYSELF.ban(
            UserBanReq(
                banned = 2,
                content = null,
                userId = userId,
                img = null,
                userBannedType = null
            ),
            object : MoreResponseCallback<Any> {
                override fun onSuccess(response: MoreResponse<Any>) {
                    // On a success code the user is marked not banned, and false is posted on
                    // cancelBanLiveData.
                    if (HttpCode.isSuccessCode(response.code)) {
                        isTheUserBeBan = false
                        cancelBanLiveData.postValue(isTheUserBeBan)
                    }
                }

                override fun onFail(response: MoreResponse<Any>) {
                    super.onFail(response)
                }
            }
        )
    }

    /**
     * Uses the same 1/2 banned convention on the freeze endpoint, but sends no bannedTime.
     */
    fun freeze(userId: Long, banReason: String, banEvidenceImg: String? = null, banType: Int? = null) {
        // Freezing sends the caller's reason, image and type but leaves bannedTime at its default.
        PrivateChatAdminRepository.MYSELF.freezeOrUnfreezeAccount(
            UserBanReq(
                banned = 1,
                content = banReason,
                userId = userId,
                img = banEvidenceImg,
                userBannedType = banType
            ),
            object : MoreResponseCallback<Any> {
                override fun onSuccess(response: MoreResponse<Any>) {
                    // Unlike ban, a non-success code shows the server's msg as a toast.
                    if (HttpCode.isSuccessCode(response.code)) {
                        isTheUserAccountBeClosed = true
                        closeAccountLiveData.postValue(isTheUserAccountBeClosed)
                    } else {
                        toast(response.msg)
                    }
                }

                override fun onFail(response: MoreResponse<Any>) {
                    super.onFail(response)
                }
            }
        )
    }

    /**
     * Lifts a freeze by sending banned 2 with null content, image and type to the same endpoint as
     * freeze.
     */
    fun unFreeze(userId: Long) {
        PrivateChatAdminRepository.MYSELF.freezeOrUnfreezeAccount(
            UserBanReq(
                banned = 2,
                content = null,
                userId = userId,
                img = null,
                userBannedType = null
            ),
            object : MoreResponseCallback<Any> {
                override fun onSuccess(response: MoreResponse<Any>) {
                    // On a success code the account is marked open again, and false is posted on
                    // unCloseAccountLiveData.
                    if (HttpCode.isSuccessCode(response.code)) {
                        isTheUserAccountBeClosed = false
                        unCloseAccountLiveData.postValue(isTheUserAccountBeClosed)
                    }
                }

                override fun onFail(response: MoreResponse<Any>) {
                    super.onFail(response)
                }
            }
        )
    }

}
