/*
 * Drives follow actions in a referrer live room: following and unfollowing a user, querying the
 * relationship with a user, loading the room's like and follow numbers and asking for a seated
 * user to be taken down. Each request method fires one repository call and reports through its own
 * LiveData, so observers must be registered before calling. followStatusLiveData is shared by
 * addFollow and deleteFollow: it turns true after a follow and false after an unfollow.
 * getRelationShip also caches its latest result in relationshipBean.
 */
package com.valrotec.module.liveroom.viewmodel

import androidx.lifecycle.MutableLiveData

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.referrer.RoomLikeFollowNumBean
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.FriendRepository
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.module.multiinteract.viewmodel.GetOneDownViewModel

/**
 * @Description: 关注的ViewModel
 */
class ReferrerFollowViewModel : BaseViewModel() {
    val followStatusLiveData = MutableLiveData<Boolean>() // 关注状态变化
    val relationshipLiveData = MutableLiveData<RelationshipBean>() // 获取关注状态变化
    /**
     * Last relationship read by getRelationShip. It stays null until one succeeds and is replaced
     * by each later success, whichever user that was for.
     */
    var relationshipBean: RelationshipBean? = null
    val followListDataLiveData = MutableLiveData<RoomLikeFollowNumBean>() // 获取引荐人房间关注列表数据
    val getOneDownLiveData = MutableLiveData<GetOneDownViewModel.DownBean>() // 点击抱下数据

    override fun init() {
    }

    fun addFollow(userId: String) {
        ReferrerRepository.MYSELF.followUser(userId, object :
            MoreResponseCallback<Any> {
            override fun onSuccess(response: MoreResponse<Any>) {
                // A reply with a non-success code is ignored silently, whereas onFail shows a
                // toast.
                if (!HttpCode.isSuccessCode(response.code)) {
                    return
                }
                followStatusLiveData.value = true
            }

            override fun onFail(response: MoreResponse<Any>) {
                ToastUtils.show("关注失败")
            }

        })
    }

    /**
     * Unlike ReferrerFinishViewModel's version, this makes no check for the signed-in user. It
     * publishes the raw status code paired with the userId, so observers can tell which user the
     * answer belongs to.
     */
    fun getRelationShip(userId: Long) {
        FriendRepository.getIns()
            .getRelationship(userId, object : MoreResponseCallback<Int> {
                override fun onFail(response: MoreResponse<Int>) {
                    super.onFail(response)
                }

                override fun onSuccess(response: MoreResponse<Int>) {
                    if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                        relationshipBean = RelationshipBean(userId, response.data!!)
                        relationshipLiveData.postValue(relationshipBean)
                    }
                }
            })
    }

    /**
     * Unfollow goes through FriendRepository while addFollow goes through ReferrerRepository; both
     * report to followStatusLiveData.
     */
    fun deleteFollow(userId: String) {
        FriendRepository.getIns().delUserFollow(
            userId,
            object : MoreResponseCallback<Any> {
                override fun onSuccess(response: MoreResponse<Any>) {
                    if (!HttpCode.isSuccessCode(response.code)) {
                        return
                    }
                    followStatusLiveData.value = false
                }

                override fun onFail(response: MoreResponse<Any>) {
                    ToastUtils.show("取关失败")
                }

            }
        )
    }

    fun followList(userId: String, channelName: String) {
        ReferrerRepository.MYSELF.getRoomLikeFollowNum(channelName,
            userId,
            object : MoreResponseCallback<RoomLikeFollowNumBean> {
                override fun onFail(response: MoreResponse<RoomLikeFollowNumBean>) {
                    super.onFail(response)
                }

                override fun onSuccess(response: MoreResponse<RoomLikeFollowNumBean>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        // Sets response.data even when it is null, as long as the code is a
                        // success.
                        followListDataLiveData.value = response.data
                    }
                }
            })
    }

    /**
     * Pairs a queried user id with the status code returned for it.
     */
    class RelationshipBean(val userId: Long, val followStatus: Int)

    /**
     * 空座位点击抱下
     */
    fun getReferredDown(userIdOfSeat: String) {
        /**
         * A fresh DownBean per call carries the seat's user id, and downSuccess is filled in on
         * either callback. Observers therefore get a result for a failed request as well as a
         * successful one.
         */
        val downBean = GetOneDownViewModel.DownBean(userIdOfSeat)
        ReferrerRepository.MYSELF.getReferredDown(userIdOfSeat, object : MoreResponseCallback<Any> {
            override fun onSuccess(response: MoreResponse<Any>) {
                // downSuccess mirrors the response code, so a reply with a non-success code is
                // reported as a failed take-down rather than dropped.
                downBean.downSuccess = HttpCode.isSuccessCode(response.code)
                log("getReferredDown", "抱下成功:${downBean.downSuccess}")
                getOneDownLiveData.value = downBean
            }

            override fun onFail(response: MoreResponse<Any>) {
                super.onFail(response)
                downBean.downSuccess = false
                getOneDownLiveData.value = downBean
                log("getReferredDown", response.msg)
            }

        })
    }
}
