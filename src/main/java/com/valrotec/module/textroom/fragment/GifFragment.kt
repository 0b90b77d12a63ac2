/*
 * Shows one GIF category as a four-column grid and turns a tapped GIF into a GIFMessage handed to
 * the input panel's listener. getInstance stores the category id in arguments, and initData copies
 * it into the view model. It then turns off paging and requests the list once, and the adapter
 * sends clicks to sendGif.
 */
package com.valrotec.module.textroom.fragment

import android.net.Uri
import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valrotec.android.tl.common.http.response.GifResponseBean
import com.valrotec.android.tl.common.ui.fragment.BaseDataListFragment
import com.valrotec.android.tl_common.databinding.RvDataListBinding
import com.valrotec.module.textroom.adapter.GifListAdapter
import com.valrotec.module.textroom.view.TextLiveMessageInputView
import com.valrotec.module.textroom.viewmodel.GiftViewModel

import io.rong.message.GIFMessage

class GifFragment : BaseDataListFragment<RvDataListBinding, GiftViewModel>() {

    private var mListener: TextLiveMessageInputView.FloatingInputPanelEvent? = null

    companion object {

        /**
         * The category id travels in arguments under "gifTypeId", which initData reads back.
         */
        fun getInstance(gifResponseBean: GifResponseBean): GifFragment {
            return GifFragment().apply {
                arguments = Bundle().apply {
                    putLong("gifTypeId",gifResponseBean.id)
                }
            }
        }
    }

    override fun init() {
        initView()
    }

    override fun initData() {
        mBinding.mRecyclerView.layoutManager = GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)

        // With no arguments the id becomes 0.
        mViewModel.gifTypeId = arguments?.getLong("gifTypeId") ?: 0

        // Refresh and load-more are both off, so the single request below is the only load.
        mBinding.smartRefreshLayout.setEnableRefresh(false)
        mBinding.smartRefreshLayout.setEnableLoadMore(false)

        mViewModel.refreshOrLoadMore(true)


        (mViewModel.adapter as GifListAdapter).onGifClickListener = { _, _, item ->
            sendGif(item)
        }


    }

    fun setFloatingInputPanelEvent(event: TextLiveMessageInputView.FloatingInputPanelEvent) {
        mListener = event
    }

    /**
     * The message is built from the item's local URI, and its remote URI is parsed from the item's
     * url.
     */
    private fun sendGif(item: GifResponseBean.GifListResponseBean) {
        val msg = GIFMessage.obtain(item.localUri).apply {
            remoteUri = Uri.parse(item.url)
        }
        // With no listener set, the built message is dropped.
        mListener?.onGifClick(msg)
    }
}
