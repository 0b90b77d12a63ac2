/*
 * Backs a moment-actions dialog: each method fires one repository request or router navigation and
 * reports the result by toast, EventBus events or the subscribe LiveData rather than by return
 * values. Other screens learn about unlikes, deletions, closed ads and follow changes only through
 * the posted events. subscribe is written with value, which LiveData allows only on the main
 * thread, so the follow-status callback has to be delivered there.
 */
package com.valrotec.android.tl.common.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valrotec.android.tl.common.constant.FollowStatus2
import com.valrotec.android.tl.common.constant.MomentPostBy
import com.valrotec.android.tl.common.event.ChatCircleUnlikeEvent
import com.valrotec.android.tl.common.event.CloseChatCircleAdEvent
import com.valrotec.android.tl.common.event.MomentDeleteEvent
import com.valrotec.android.tl.common.event.RefreshFollowStatusEvent
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.FriendRepository
import com.valrotec.android.tl.common.http.repository.MomentRepository
import com.valrotec.android.tl.common.http.response.MomentItemResponse
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl_common.R
import org.greenrobot.eventbus.EventBus

class CCOperationDialogVM : ViewModel() {

    var type = MutableLiveData(1)
    /**
     * Follow state of the viewed user, written only by getSubscribeState; it stays false until a
     * recognised status arrives.
     */
    var subscribe = MutableLiveData(false)

    /**
     * 举报
     */
    fun initReport(id: Long) {
        // The router receives both parameters as strings: the type as the literal "3" and the id
        // converted with toString.
        val mapParam = HashMap<String, Any>()
        mapParam["BE_REPORT_TYPE"] = "3"
        mapParam["BE_REPORT_ID"] = id.toString()
        PageRouterManager.getIns().navigate("/moment/ReportActivity", mapParam)
    }

    fun initUnlike(id: Long) {
        // Success toasts a fixed resource string and posts ChatCircleUnlikeEvent with the id; a
        // non-success code or a network failure only toasts the server message.
        MomentRepository.getIns().postDislikeMoment(id, object : MoreResponseCallback<Any> {
            override fun onSuccess(response: MoreResponse<Any>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    ToastUtils.show(ResUtils.getString(R.string.toast_moment_unlike_click))
                    //通知聊聊吧删除
                    EventBus.getDefault().post(ChatCircleUnlikeEvent(id))
                } else {
                    ToastUtils.show(response.msg)
                }
            }

            override fun onFail(response: MoreResponse<Any>) {
                ToastUtils.show(response.msg)
            }

        })
    }

    fun initDelete(id: Long,deletePath:Int) {
        MomentRepository.getIns()
            .deleteMoment(id, object : MoreResponseCallback<MomentItemResponse> {
                // Every outcome posts MomentDeleteEvent, and its boolean tells listeners whether
                // the server accepted the delete; a network failure posts false as well.
                override fun onSuccess(response: MoreResponse<MomentItemResponse>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        ToastUtils.show("删除成功")
                        EventBus.getDefault().post(MomentDeleteEvent(id, true))

                    } else {
                        ToastUtils.show("删除失败")
                        EventBus.getDefault().post(MomentDeleteEvent(id, false))
                    }
                }

                override fun onFail(response: MoreResponse<MomentItemResponse>) {
                    ToastUtils.show("删除失败")
                    EventBus.getDefault().post(MomentDeleteEvent(id, false))
                }
            })
    }

    /**
     * 关闭官方广告
     */
    fun closeOfficialAd(dynamicId: Long, momentPostBy: MomentPostBy) {
        //先移除这条数据
        EventBus.getDefault().post(CloseChatCircleAdEvent(dynamicId,momentPostBy))
        // The removal event above is posted before this request and the response is never
        // inspected, so the item is removed locally whatever the server answers.
        MomentRepository.getIns().closeOfficialAd(dynamicId, object : MoreResponseCallback<Any> {
            override fun onSuccess(response: MoreResponse<Any>) {

            }
        })
    }

    /**
     * 是否关注
     */
    fun getSubscribeState(friendUserId: String) {
        FriendRepository.getIns().getFollowStatus(friendUserId, object : MoreResponseCallback<Int> {
            override fun onSuccess(response: MoreResponse<Int>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    response.data?.let {
                        // Status 0 and 2 map to not following, 1 and 3 to following. Any other
                        // value or null data leaves subscribe unchanged, and a non-success code
                        // does nothing at all.
                        when (it) {
                            0, 2 -> {
                                subscribe.value = false
                            }

                            1, 3 -> {
                                subscribe.value = true
                            }

                            else -> {}
                        }
                    }

                }
            }

            override fun onFail(response: MoreResponse<Int>) {
                ToastUtils.show(response.msg)
            }
        })

    }

    /**
     * 添加关注
     */
    fun addSubScribe(userId: String?) {
        // A null userId is sent as an empty string and is used that way in the event too; the
        // return only passes Unit through.
        return FriendRepository.getIns().addUserFollow(userId ?: "", object : MoreResponseCallback<Any> {
            override fun onSuccess(response: MoreResponse<Any>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    ToastUtils.show(ResUtils.getString(R.string.toast_subscribe_success))
                    // Other screens update through RefreshFollowStatusEvent with FOLLOWED; this
                    // method leaves subscribe unchanged.
                    EventBus.getDefault().post(RefreshFollowStatusEvent(userId ?: "", FollowStatus2.FOLLOWED))
                } else {
                    ToastUtils.show(ResUtils.getString(R.string.toast_subscribe_fail))
                }
            }

            override fun onFail(response: MoreResponse<Any>) {
                ToastUtils.show(ResUtils.getString(R.string.toast_subscribe_fail))
            }
        })
    }

    /**
     * 取关
     */
    fun deleteFollow(beFollowedUserId: String) {
        return FriendRepository.getIns()
            .delUserFollow(beFollowedUserId, object : MoreResponseCallback<Any> {
                override fun onSuccess(response: MoreResponse<Any>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        // Mirrors addSubScribe with UNFOLLOW, but toasts fixed text and takes a
                        // non-null id.
                        EventBus.getDefault()
                            .post(RefreshFollowStatusEvent(beFollowedUserId, FollowStatus2.UNFOLLOW))
                        ToastUtils.show("取关成功")
                    } else {
                        ToastUtils.show("取关失败")
                    }
                }

                override fun onFail(response: MoreResponse<Any>) {
                    ToastUtils.show("取关失败")
                }
            })
    }

}
