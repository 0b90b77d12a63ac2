package com.valrotec.module.liveroom.dialog

import android.view.View
import com.valrotec.android.tl.common.event.chatroom.FollowEvent
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.util.ToastUtils
import org.greenrobot.eventbus.EventBus

/**
 * Result of the user card's follow request. On success the follow button is hidden and a
 * FollowEvent tells the room and other screens; a failure only toasts, leaving the button for a
 * retry.
 */
class AddFollowCallback(
    private val userId: String,
    private val dialog: ReferrerUserInfoDialog
) : MoreResponseCallback<Any> {

    override fun onSuccess(response: MoreResponse<Any>) {
        if (HttpCode.isSuccessCode(response.code)) {
            ToastUtils.show("关注成功")
            EventBus.getDefault().post(FollowEvent(userId))
            dialog.mBinding.ivClickToFollow.visibility = View.GONE
            dialog.mBinding.ivClickToFollowBg.visibility = View.GONE
        } else {
            ToastUtils.show(response.msg)
        }
    }

    override fun onFail(response: MoreResponse<Any>) {
        ToastUtils.show("关注失败")
    }
}
