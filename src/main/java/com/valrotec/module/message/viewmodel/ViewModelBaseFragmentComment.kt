/*
 * Drives a paged comment list on top of BaseMsgFragmentViewModel. refresh requests page 1 from
 * MessageRepository and replaces the adapter's items, while loadMore requests the page after
 * currentPage and appends. Results arrive through the base class's getResponseCallback, which
 * receives a ListListener and a flag: true for refresh and false for load-more. The class also
 * posts comment replies. For a moment id, it fetches that moment and opens its detail screen, and
 * it shows server messages as toasts.
 */
package com.valrotec.module.message.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.valrotec.android.tl.common.bean.CommentBean
import com.valrotec.android.tl.common.event.DetailDataTranslationEvent
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.MessageRepository
import com.valrotec.android.tl.common.http.repository.MomentRepository
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.response.GetCommentResponse
import com.valrotec.android.tl.common.http.response.MomentItemResponse
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.module.message.adapter.CommentAdapter
import org.greenrobot.eventbus.EventBus

open class ViewModelBaseFragmentComment : BaseMsgFragmentViewModel() {

    public var commentAdapter: CommentAdapter? = null
    public val comments: MutableList<CommentBean> = mutableListOf()
    var commentBean: MutableLiveData<CommentBean> = MutableLiveData<CommentBean>()

    override fun init() {
        // The base adapter receives whatever commentAdapter reference is held at this moment.
        // commentAdapter must therefore be assigned before init runs; assigning it later does not
        // reach adapter.
        adapter = commentAdapter
    }

    /**
     * Both success and failure only show the server's msg as a toast; no list is updated here.
     */
    fun replyComment(commentBean: CommentBean, content: String) {
        UserRepository.getIns()
            .replyUserDynamicComment(
                content,
                commentBean.id?.toLong(),
                object : MoreResponseCallback<GetCommentResponse> {
                    override fun onSuccess(response: MoreResponse<GetCommentResponse>) {
                        ToastUtils.show(response.msg)
                    }

                    override fun onFail(response: MoreResponse<GetCommentResponse>) {
                        ToastUtils.show(response.msg)
                    }
                })
    }

    override fun loadMore() {
        // The next page number is computed here, and nothing in this class advances currentPage
        // itself.
        MessageRepository.MYSELF.getCommentList(listPath, currentPage + 1, pageSize, getResponseCallback<CommentBean>(object: ListListener<CommentBean>

        {
            override fun onGetList(data: List<CommentBean>) {
                commentAdapter?.apply {
                    this.addData(data)
                }
            }

        }, false))
    }

    override fun refresh() {
        MessageRepository.MYSELF.getCommentList(listPath, 1, pageSize, getResponseCallback<CommentBean>(object: ListListener<CommentBean>

        {
            override fun onGetList(data: List<CommentBean>) {
                commentAdapter?.apply {
                    this.setList(data)
                }
            }

        }, true))
    }

    /**
     * momentId must parse as a Long; otherwise toLong throws NumberFormatException before any
     * request is made.
     */
    fun getMomentById(momentId: String) {
        MomentRepository.getIns()
            .getMomentById(momentId.toLong(), object: MoreResponseCallback<MomentItemResponse> {
                // A failed request shows nothing to the user.
                override fun onFail(response: MoreResponse<MomentItemResponse>) {
                }

                override fun onSuccess(response: MoreResponse<MomentItemResponse>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        if (response.data != null) {
                            // The moment is wrapped in a one-element list. It is posted as a
                            // sticky event, so a subscriber that registers after the screen opens
                            // still receives it, and it is also passed as the details extra with
                            // position 0.
                            var momentInfo = java.util.ArrayList<MomentItemResponse>()
                            momentInfo.add(response.data!!)
                            EventBus.getDefault().postSticky(DetailDataTranslationEvent(momentInfo))
                            ARouter.getInstance()
                                .build("/moment/ChatCircleDetailsActivity")
                                .withParcelableArrayList(
                                    "details", momentInfo
                                ).withInt(
                                    "detailsType",
                                    2
                                )
                                .withBoolean("onlyOne", true)
                                .withInt("position", 0)
                                .withBoolean("isUserPage", false)
                                .withInt("itemPosition", 0)
                                .navigation()
                        } else {
                            ToastUtils.show(response.msg)
                        }
                    } else {
                        ToastUtils.show(response.msg)
                    }
                }
            })
    }

}
