/*
 * Presents a bottom sheet of paged background images that the user picks from and confirms.
 * useType chooses the source: 2 loads room backgrounds and 3 loads chat backgrounds, and the same
 * value is also passed on to the repository. Both loaders share currentPage and the adapter,
 * driven by the refresh layout's pull-to-refresh and load-more listeners. Tapping an item stores
 * its url in resultUrl and highlights it, and the modify button hands that url to the OnCallBack
 * set through setOnCallBack.
 */
package com.valrotec.android.tl.common.dialog

import android.content.Context
import android.text.TextUtils

import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ChatRoomRepository
import com.valrotec.android.tl.common.http.response.RoomBgData
import com.valrotec.android.tl.common.ui.adapter.RoomBackgroundAdapter
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl_common.R
import com.valrotec.android.tl_common.databinding.DialogRoomBackgroundBinding

class SelectBackgroundDialog(
    context: Context,
    private val chooseUrl: String,
    private val useType: Int
) : AbsBindingBottomDialog<DialogRoomBackgroundBinding>(context) {


    /**
     * Stays null until setOnCallBack is called; while null, a confirm only dismisses.
     */
    private var callBack: OnCallBack? = null

    val mAdapter: RoomBackgroundAdapter = RoomBackgroundAdapter()
    /**
     * Empty until an item is tapped, because chooseUrl only seeds the adapter's highlight and is
     * never copied here; confirming without a tap therefore shows a toast.
     */
    var resultUrl = ""
    val pageSize = 12
    /**
     * This is the next page to request on load-more, while a refresh always requests page 1 and
     * resets this to 2.
     */
    var currentPage = 1


    override fun getLayoutId(): Int {
        return R.layout.dialog_room_background
    }

    override fun initView() {
        setCanceledOnTouchOutside(true)
        mBinding.mRecyclerView.adapter = mAdapter
        mAdapter.chooseUrl = chooseUrl
        // Both resultUrl and the adapter's highlight follow the last tapped item.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val url = mAdapter.getItem(position).url
            resultUrl = url
            mAdapter.updateBg(url)
        }

        mBinding.tvModify.setOnClickListener {
            if (!TextUtils.isEmpty(resultUrl)) {
                // The dialog is dismissed before the callback runs, so the receiver sees it
                // already closed.
                dismiss()
                callBack?.onResult(resultUrl)
            } else {
                ToastUtils.show("请选择要更换的背景图")
            }
        }

        mBinding.smartRefreshLayout.setOnRefreshListener {
            // A useType other than 2 or 3 matches no branch, so no request is sent.
            when (useType) {
                2 -> getRoomBackgroundList(true)
                3 -> getChatBackgroundList(true)
            }
        }

        mBinding.smartRefreshLayout.setOnLoadMoreListener {
            when (useType) {
                2 -> getRoomBackgroundList(false)
                3 -> getChatBackgroundList(false)
            }
        }

        // Fires the refresh listener above, which loads the first page as soon as the view is set
        // up.
        mBinding.smartRefreshLayout.autoRefresh()
    }

    private fun getRoomBackgroundList(isRefresh: Boolean) {
        ChatRoomRepository.INS.getRoomBackgroundList(
            0,
            if (isRefresh) 1 else currentPage,
            pageSize,
            useType,
            object : MoreResponseCallback<List<RoomBgData>> {
                override fun onSuccess(response: MoreResponse<List<RoomBgData>>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        // Example: a refresh asks for page 1 and sets currentPage to 2; the next
                        // load-more asks for page 2 and moves it to 3.
                        currentPage = if (isRefresh) 2 else currentPage + 1
                        val data = response.data
                        if (data != null) {
                            if (isRefresh) {
                                mBinding.smartRefreshLayout.finishRefresh()
                                // A refresh replaces the whole list, and the empty view is set
                                // only when that first page comes back empty.
                                mAdapter.setList(data)
                                if (data.isEmpty()) {
                                    mAdapter.setEmptyView(R.layout.rv_empty_view)
                                }
                            } else {
                                mBinding.smartRefreshLayout.finishLoadMore()
                                mAdapter.addData(data)
                                // A short page, for example 7 items against pageSize 12, marks the
                                // end so that load-more stops firing.
                                if (data.size < pageSize) {
                                    mBinding.smartRefreshLayout.setNoMoreData(true)
                                }
                            }
                        }
                    } else {
                        ToastUtils.show(response.msg)
                    }
                }

                // A failure closes whichever indicator is running with a failed state and leaves
                // currentPage and the list unchanged.
                override fun onFail(response: MoreResponse<List<RoomBgData>>) {
                    if (isRefresh) {
                        mBinding.smartRefreshLayout.finishRefresh(false)
                    } else {
                        mBinding.smartRefreshLayout.finishLoadMore(false)
                    }
                }
            })
    }

    private fun getChatBackgroundList(isRefresh: Boolean) {
        ChatRoomRepository.INS.getChatBackgroundList(
            0,
            if (isRefresh) 1 else currentPage,
            pageSize,
            useType,
            object : MoreResponseCallback<List<RoomBgData>> {
                override fun onSuccess(response: MoreResponse<List<RoomBgData>>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        currentPage = if (isRefresh) 2 else currentPage + 1
                        val data = response.data
                        if (data != null) {
                            if (isRefresh) {
                                mBinding.smartRefreshLayout.finishRefresh()
                                // Chat backgrounds always begin with a fixed entry built from "-1"
                                // and 1, placed ahead of the fetched items, so after a refresh the
                                // list holds at least that entry.
                                mAdapter.setList(listOf(RoomBgData("-1", 1)))
                                mAdapter.addData(data)
                                if (data.isEmpty()) {
                                    mAdapter.setEmptyView(R.layout.rv_empty_view)
                                }
                            } else {
                                mBinding.smartRefreshLayout.finishLoadMore()
                                mAdapter.addData(data)
                                if (data.size < pageSize) {
                                    mBinding.smartRefreshLayout.setNoMoreData(true)
                                }
                            }
                        }
                    } else {
                        ToastUtils.show(response.msg)
                    }
                }

                override fun onFail(response: MoreResponse<List<RoomBgData>>) {
                    if (isRefresh) {
                        mBinding.smartRefreshLayout.finishRefresh(false)
                    } else {
                        mBinding.smartRefreshLayout.finishLoadMore(false)
                    }
                }
            })
    }

    fun setOnCallBack(callBack: SelectBackgroundDialog.OnCallBack) {
        this.callBack = callBack
    }

    interface OnCallBack {
        fun onResult(url: String)
    }

}
