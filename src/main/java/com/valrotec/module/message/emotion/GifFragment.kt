/*
 * Shows one GIF category as a four-column grid and sends a tapped GIF. The category id and target
 * code are passed through the arguments bundle. The friend info, send callback and conversation
 * type stay as constructor properties. initData copies all of these into GifViewModel before
 * starting the single load, and GifListAdapter clicks go to GifViewModel.sendGif.
 */
package com.valrotec.module.message.emotion

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.valrotec.android.tl.common.http.response.GifResponseBean
import com.valrotec.android.tl.common.http.response.UserInfoVosData
import com.valrotec.android.tl.common.ui.fragment.BaseDataListFragment
import com.valrotec.android.tl_common.databinding.RvDataListBinding
import com.valrotec.module.message.adapter.GifListAdapter
import io.rong.imlib.IRongCallback
import io.rong.imlib.model.Conversation

class GifFragment(
    val friendInfo: UserInfoVosData?,
    val callback: IRongCallback.ISendMediaMessageCallback? = null,
    val conversationType: Conversation.ConversationType = Conversation.ConversationType.PRIVATE,
) :
    BaseDataListFragment<RvDataListBinding, GifViewModel>() {

    companion object {
        /**
         * targetRcUserCode
         * 向其发送动画表情的用户融云code
         * gifResponseBean
         * 动画图片
         */
        fun getInstance(
            gifResponseBean: GifResponseBean,
            targetRcUserCode: String,
            friendInfo: UserInfoVosData?,
            callback: IRongCallback.ISendMediaMessageCallback? = null,
            conversationType: Conversation.ConversationType = Conversation.ConversationType.PRIVATE,
        ): Fragment {
            return GifFragment(friendInfo, callback, conversationType).apply {
                arguments = Bundle().apply {
                    // A missing id is read back as 0 in initData, and the view model then skips
                    // loading.
                    putLong("gifTypeId", gifResponseBean.id)
                    putString("targetRcUserCode", targetRcUserCode)
                }
            }
        }
    }

    override fun init() {
        // Set before initView so that messages sent later use this conversation type.
        mViewModel.conversationType = conversationType
        initView()
    }

    override fun initData() {
        // Span count 4, orientation 1 (vertical), not reversed.
        mBinding.mRecyclerView.layoutManager = GridLayoutManager(requireContext(), 4, 1, false)
        // These fields must be filled before refreshOrLoadMore, which returns early when gifTypeId
        // is below 1.
        mViewModel.let {
            it.gifTypeId = arguments?.getLong("gifTypeId") ?: 0L
            it.targetInfo = friendInfo
            it.targetRcUserCode = arguments?.getString("targetRcUserCode") ?: ""
        }
        // Pull-to-refresh and load-more are both off, so the call below is the only load.
        mBinding.smartRefreshLayout.setEnableRefresh(false)
        mBinding.smartRefreshLayout.setEnableLoadMore(false)
        mViewModel.refreshOrLoadMore(true)
        (mViewModel.adapter as GifListAdapter).onGifClickListener = { _, _, item ->
            sendGif(item)
        }
    }

    private fun sendGif(item: GifResponseBean.GifListResponseBean) {
        mViewModel.sendGif(item, callback)
    }

}
