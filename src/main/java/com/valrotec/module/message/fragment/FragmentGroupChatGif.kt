/*
 * Shows one tab of GIFs in a four-column grid for the id of the GifResponseBean passed to the
 * constructor, and clicking a cell sends that GIF through the view model. Refresh calls
 * getGifsByTabId, and load-more calls loadMoreGif, which also receives the refresh layout. Each
 * value posted to refreshStateLiveData ends the refresh and installs the empty view. On the first
 * resume, the fragment loads the copy cached in TempConfigUrl for this id if there is one;
 * otherwise it starts an automatic refresh 300 ms later.
 */
package com.valrotec.module.message.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.config.TempConfigUrl
import com.valrotec.android.tl.common.http.response.GifResponseBean
import com.valrotec.module.message.BR
import com.valrotec.module.message.R
import com.valrotec.module.message.databinding.FragmentGroupChatGifBinding
import com.valrotec.module.message.viewmodel.GroupChatGifViewModel

class FragmentGroupChatGif(private val gifResponseBean: GifResponseBean) :
    BaseFragment<FragmentGroupChatGifBinding, GroupChatGifViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_group_chat_gif
    }

    override fun getBindingVariable(): Int {
        return BR.groupChatGifViewModel
    }

    /**
     * Makes the cache-or-refresh step in onResume run only once for each instance.
     */
    private var firstResume = true

    override fun init() {
        mBinding.rvGifList.layoutManager = GridLayoutManager(context, 4)
        mBinding.rvGifList.adapter = mViewModel.gifAdapter
        mViewModel.gifAdapter.onGifClickListener = { _, _, item ->
            mViewModel.sendGif(item)
        }
        mViewModel.refreshStateLiveData.observe(this) {
            // Passes the posted flag to finishRefresh, which ends the refresh as a success or a
            // failure.
            mBinding.srlGifList.finishRefresh(it)
            mViewModel.gifAdapter.setEmptyView(R.layout.rv_empty_view)
        }

        mBinding.srlGifList.setOnRefreshListener {
            mViewModel.getGifsByTabId(gifResponseBean.id)
            mViewModel.gifAdapter.removeEmptyView()
        }

        mBinding.srlGifList.setOnLoadMoreListener {
            mViewModel.loadMoreGif(gifResponseBean.id, mBinding.srlGifList)
        }
    }

    override fun onResume() {
        super.onResume()
        if (firstResume) {
            firstResume = false
            // A non-null cached entry leads to a load from memory. A null entry leads to the
            // delayed autoRefresh, which fires the refresh listener set above.
            TempConfigUrl.getGifData(gifResponseBean.id)?.let {
                mViewModel.getMemoryGifsByTabId(gifResponseBean.id)
            } ?: run {
                App.mainHandler.postDelayed({
                    mBinding.srlGifList.autoRefresh()
                }, 300L)
            }
        }
    }
}
