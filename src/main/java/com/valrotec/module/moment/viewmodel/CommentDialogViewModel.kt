/*
 * Handles two comment-dialog requests: replying to a comment and fetching a dynamic's gift-send
 * info. A reply is filled in locally and handed out through InsertReplyEvent on EventBus, while
 * gift info goes into sendGiftInfo. The loading flag starts true, and nothing here changes it.
 */
package com.valrotec.module.moment.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.chatcircle.DynamicSendGiftInfoBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.event.InsertReplyEvent
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.MomentRepository
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.response.GetCommentResponse
import com.valrotec.android.tl.common.util.ToastUtils
import org.greenrobot.eventbus.EventBus

class CommentDialogViewModel: BaseViewModel() {

    var loading = MutableLiveData(true)

    override fun init() {

    }

    /**
     * position is only passed through to the event, as a Long, so the receiver knows where to
     * insert the reply; content and the comment id go to the server.
     */
    fun replyUserDynamicComment(content: String, userDynamicCommentId: Long, position: Int, beRepliedUserNickname: String) {
        UserRepository.getIns().replyUserDynamicComment(content, userDynamicCommentId, object :
            MoreResponseCallback<GetCommentResponse> {
            override fun onSuccess(response: MoreResponse<GetCommentResponse>) {
                if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                    // This shadows the outer response, so from here on it means the returned
                    // comment.
                    val response = response.data!!
                    // The reply gets the current user's nickname and avatar from
                    // ConfigManager.userInfo; if userInfo is null, both are set to null.
                    response.nickname = ConfigManager.userInfo?.nickname
                    response.avatarImg = ConfigManager.userInfo?.avatarImg
                    response.beRepliedUserNickname = beRepliedUserNickname
                    EventBus.getDefault()
                        .post(InsertReplyEvent(position.toLong(), userDynamicCommentId, response))
                } else {
                    ToastUtils.show(response.msg)
                }
            }

            override fun onFail(response: MoreResponse<GetCommentResponse>) {
                ToastUtils.show(response.msg)
            }

        })
    }

    var sendGiftInfo = MutableLiveData<DynamicSendGiftInfoBean>()
    /**
     * postValue lets the callback deliver from any thread. A failure code or null data leaves
     * sendGiftInfo unchanged with no toast, and a failed call uses the default onFail because only
     * onSuccess is overridden.
     */
    fun getDynamicGiftData(dynamicId: Long) {
        MomentRepository.getIns().getDynamicSendGiftInfo(
            dynamicId,
            object : MoreResponseCallback<DynamicSendGiftInfoBean> {
                override fun onSuccess(response: MoreResponse<DynamicSendGiftInfoBean>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        response.data?.apply {
                            sendGiftInfo.postValue(this)
                        }
                    }
                }
            }
        )
    }
}
