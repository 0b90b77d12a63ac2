/*
 * Loads a referrer live room's base info and whether the signed-in user follows its owner, and
 * lets the user follow the room. getBaseInfo posts the room bean to baseInfoLiveData and then
 * chains getRelationShip with the owner's id. getRelationShip maps the returned relationship code
 * to a Boolean in followLiveData. followReferrerRoom reads the room id and owner id back from
 * baseInfoLiveData, so it only sends a request after getBaseInfo has succeeded. A successful
 * follow sets followLiveData to true.
 */
package com.valrotec.module.liveroom.viewmodel

import androidx.lifecycle.MutableLiveData

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.referrer.ReferrerFollowBean
import com.valrotec.android.tl.common.bean.referrer.RoomBaseInfoBean
import com.valrotec.android.tl.common.constant.FollowStatus2
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.FriendRepository
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.http.request.ReferrerRoomFollowRequestBean
import com.valrotec.android.tl.common.util.safeConvertToLong
import com.valrotec.android.tl.common.util.toast

class ReferrerFinishViewModel : BaseViewModel() {
    val baseInfoLiveData = MutableLiveData<RoomBaseInfoBean>()
    val followLiveData = MutableLiveData<Boolean>()

    override fun init() {

    }

    fun getBaseInfo(channelName: String) {
        // 获取引荐直播间的基本信息
        ReferrerRepository.MYSELF.getBaseInfo(channelName, object :
            MoreResponseCallback<RoomBaseInfoBean> {
            override fun onFail(response: MoreResponse<RoomBaseInfoBean>) {
                super.onFail(response)
            }

            override fun onSuccess(response: MoreResponse<RoomBaseInfoBean>) {
                // Both a success code and a non-null payload are required; otherwise nothing is
                // posted and no relationship lookup follows.
                if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                    baseInfoLiveData.postValue(response.data!!)
                    // 判断是否关注
                    getRelationShip(response.data?.userId?.safeConvertToLong() ?: 0L)
                }
            }
        })
    }

    /**
     * Writes the payload's followStatus straight into followLiveData, which becomes null when the
     * payload is null.
     */
    private fun isRoomFollow(userIdOfRoom: String) {
        ReferrerRepository.MYSELF.referrerRoomFollow(
            userIdOfRoom,
            object : MoreResponseCallback<ReferrerFollowBean> {
                override fun onFail(response: MoreResponse<ReferrerFollowBean>) {
                    super.onFail(response)
                }

                override fun onSuccess(response: MoreResponse<ReferrerFollowBean>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        followLiveData.value = response.data?.followStatus
                    }
                }
            }
        )
    }

    private fun getRelationShip(userId: Long) {
        // Returns early when the owner is the signed-in user, comparing ConfigManager.userId with
        // the id's decimal string, so followLiveData keeps its earlier value for one's own room.
        if (ConfigManager.userId == userId.toString()) return
        FriendRepository.getIns().getRelationship(userId, object : MoreResponseCallback<Int> {
            override fun onFail(response: MoreResponse<Int>) {
                super.onFail(response)
            }

            override fun onSuccess(response: MoreResponse<Int>) {
                if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                    followLiveData.postValue(isFollowed(response.data!!))
                }
            }
        })
    }

    /**
     * 是否已经关注了
     *
     * @param followState 关注状态
     */
    private fun isFollowed(followState: Int): Boolean {
        // Only mutual follow and followed count as followed; every other status code maps to
        // false.
        return followState == FollowStatus2.EACH_FOLLOW || followState == FollowStatus2.FOLLOWED
    }

    fun followReferrerRoom() {
        val followReferrerRoom = ReferrerRoomFollowRequestBean()
        // The elvis returns leave the method before any request when no base info is loaded or it
        // lacks an id or userId.
        followReferrerRoom.roomId = baseInfoLiveData.value?.id ?: return
        followReferrerRoom.userIdOfRoom = baseInfoLiveData.value?.userId ?: return
        ReferrerRepository.MYSELF.followReferrerRoom(followReferrerRoom, object :
            MoreResponseCallback<Any> {
            override fun onFail(response: MoreResponse<Any>) {
                super.onFail(response)
            }

            override fun onSuccess(response: MoreResponse<Any>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    toast("关注成功")
                    // Sets the follow state locally on success instead of re-querying the
                    // relationship.
                    followLiveData.value = true
                }
            }
        })
    }
}
