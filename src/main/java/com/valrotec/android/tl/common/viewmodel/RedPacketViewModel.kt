/*
 * Backs a red packet welfare screen. It loads the welfare data, splits its tasks into daily and
 * novice adapters, resolves an invite link, and exposes the download URL, wallet, claimed packet
 * and comment reward as LiveData. Each fetch calls one repository and writes its own LiveData only
 * on a success code. Non-success codes are ignored, except in getRedPacketList, which toasts the
 * server message. Most results are assigned through value, which LiveData requires on the main
 * thread; the comment reward uses postValue. The age, province, city, constellation and
 * newer-packet LiveData are never written in this class.
 */
package com.valrotec.android.tl.common.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.RedPacketWelfareResponseData
import com.valrotec.android.tl.common.bean.user.CommentAppRewardBean
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.RedPacketRepository
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.repository.WalletRepository
import com.valrotec.android.tl.common.http.response.WalletResponse
import com.valrotec.android.tl.common.livedata.MyMutableLiveData
import com.valrotec.android.tl.common.ui.adapter.RedPacketTaskAdapter
import com.valrotec.android.tl.common.util.toast
import com.umeng.socialize.net.utils.SocializeNetUtils

class RedPacketViewModel : BaseViewModel() {
    var newerReceived = MutableLiveData<Boolean>()
    var redPacketNewerLD = MutableLiveData<RedPacketWelfareResponseData.BaseRedPacket>()

    var redPacketWelfareLD = MutableLiveData<RedPacketWelfareResponseData>()

    /**
     * Each adapter is built over its own list, and getRedPacketList refills both through the
     * adapter's data and addData instead of replacing the lists.
     */
    var redPacketNoviceTaskList: MutableList<RedPacketWelfareResponseData.RedPacketTask> =
        mutableListOf()
    var redPacketNoviceTaskAdapter = RedPacketTaskAdapter(redPacketNoviceTaskList)

    var redPacketDailyTaskList: MutableList<RedPacketWelfareResponseData.RedPacketTask> =
        mutableListOf()
    var redPacketDailyTaskAdapter = RedPacketTaskAdapter(redPacketDailyTaskList)

    /**
     * Carries the same item instance passed to receiveRedPacket, not an object from the response.
     */
    var receiveItemLD = MutableLiveData<RedPacketWelfareResponseData.BaseRedPacket>()

    var inviteFriendUrlLD = MutableLiveData<String>()

    var downloadUrlLD = MutableLiveData<String>()
    val getCommentAPPRewardLiveData = MyMutableLiveData<CommentAppRewardBean>()
    var moneyDdata = MutableLiveData<WalletResponse>()

    var ageText: MutableLiveData<String> = MutableLiveData()
    var provinceText: MutableLiveData<String> = MutableLiveData()
    var cityText: MutableLiveData<String> = MutableLiveData()
    var constellation: MutableLiveData<String> = MutableLiveData()


    override fun init() {
    }

    fun getRedPacketList() {
        RedPacketRepository.getIns()
            .getRedPacketList(object : MoreResponseCallback<RedPacketWelfareResponseData?> {
                override fun onSuccess(response: MoreResponse<RedPacketWelfareResponseData?>) {
                    // On a non-success code, every LiveData and both task lists keep their
                    // previous values. The same holds for a success code with null data.
                    if (HttpCode.isSuccessCode(response.code).not()) {
                        toast(response.msg)
                        return
                    }
                    val data = response.data
                    data?.let {
                        redPacketWelfareLD.value = it
                        // Seeds the invite URL from a freshly constructed BaseRedPacket;
                        // setInviteFriendUrl overwrites it only if a matching task exists.
                        inviteFriendUrlLD.value = it.BaseRedPacket().url
                        setInviteFriendUrl(it.redPacketListOfTask?.asList() ?: emptyList())

                        // Both lists are cleared before the tasks are split, so repeated loads do
                        // not duplicate entries. If redPacketListOfTask is null, both lists stay
                        // empty.
                        redPacketDailyTaskAdapter.data.clear()
                        redPacketNoviceTaskAdapter.data.clear()
                        // type 为 10 的放入每日任务, 其余为新手任务
                        it.redPacketListOfTask?.forEach { task ->
                            if (task.type == 10) {
                                redPacketDailyTaskAdapter.addData(task)
                            } else {
                                redPacketNoviceTaskAdapter.addData(task)
                            }
                        }
                    }

                }

                override fun onFail(response: MoreResponse<RedPacketWelfareResponseData?>) {
                }


            })
    }

    // 获取邀请好友,跳转H5页面,做分享
    private fun setInviteFriendUrl(taskList: List<RedPacketWelfareResponseData.RedPacketTask>) {
        // Every task with btnStatus 5 and type 10 overwrites the URL, so the last such task in the
        // list wins. If no task matches, the caller's seeded value stays.
        taskList.forEach {
            if (it.btnStatus == 5 && it.type == 10) {
                val url = it.url
                inviteFriendUrlLD.value = if (SocializeNetUtils.startWithHttp(url).not()) {
                    "http://$url"
                } else {
                    url
                }
            }
        }
    }

    /**
     * Each success overwrites the previous URL, while failures leave it as it was.
     */
    fun getDownloadUrl() {
        RedPacketRepository.getIns()
            .getDownloadUrl(object : MoreResponseCallback<String?> {
                override fun onSuccess(response: MoreResponse<String?>) {
                    // A null URL can still be stored.
                    if (HttpCode.isSuccessCode(response.code)) {
                        downloadUrlLD.value = response.data
                    }
                }

                override fun onFail(response: MoreResponse<String?>) {
                }
            })
    }

    /**
     * The claim request sends only the packet's type. On a success code the response body is
     * ignored, and the passed item is marked with btnStatus 2 and re-emitted.
     */
    fun receiveRedPacket(item: RedPacketWelfareResponseData.BaseRedPacket) {
        RedPacketRepository.getIns().receivedRedPacket(
            item.type,
            object : MoreResponseCallback<RedPacketWelfareResponseData.BaseRedPacket?> {
                override fun onSuccess(response: MoreResponse<RedPacketWelfareResponseData.BaseRedPacket?>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        // 已领取
                        item.btnStatus = 2
                        receiveItemLD.value = item
                    }
                }

                override fun onFail(response: MoreResponse<RedPacketWelfareResponseData.BaseRedPacket?>) {
                }
            })
    }

    /**
     * The wallet is stored only when the data is non-null and the code is a success. The log lines
     * only record which callback ran.
     */
    fun getWalletData() {
        WalletRepository.getIns()
            .getUserWallet(object : MoreResponseCallback<WalletResponse?> {
                override fun onSuccess(response: MoreResponse<WalletResponse?>) {
                    Log.d("WalletTag", "getUserWallet onSuccess")
                    if (response.data != null && HttpCode.isSuccessCode(response.code)) {
                        moneyDdata.value = response.data
                    }
                }

                override fun onFail(response: MoreResponse<WalletResponse?>) {
                    Log.d("WalletTag", "getUserWallet onFail")
                }
            })
    }


    /**
     * 查询评论奖励是否被领取
     */
    fun getCommentAPPReward() {
        // Posts the bean only when the data is non-null, the code is a success and status converts
        // to the Int 2. Any other status, such as 1 or null, posts nothing, so observers only ever
        // receive that one state.
        UserRepository.getIns().getCommentAPPReward(
            object : MoreResponseCallback<CommentAppRewardBean?> {
                override fun onFail(response: MoreResponse<CommentAppRewardBean?>) {
                    super.onFail(response)
                }

                override fun onSuccess(response: MoreResponse<CommentAppRewardBean?>) {
                    if (response.data != null) {
                        if (HttpCode.isSuccessCode(response.code)) {
                            val go: Boolean = if (response.data == null) {
                                false
                            } else {
                                response.data!!.status?.toInt() == 2
                            }
                            if (go) {
                                getCommentAPPRewardLiveData.postValue(response.data)
                            }
                        }
                    }
                }
            },
        )
    }

}
