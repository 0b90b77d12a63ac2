/*
 * Base for paged list screens: subclasses fetch a page in refreshOrLoadMore and report the outcome
 * through onSuccess or onFail. Those two update the adapter contents, currentPage and
 * multipleStatus together. The adapter is lateinit, so it must be assigned before the first
 * callback arrives.
 */
package com.valrotec.android.tl.common.viewmodel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.util.ToastUtils

abstract class BaseDataListViewModel<T> : BaseViewModel() {

    open var defaultSize = 16
    var currentPage = 1

    lateinit var adapter: BaseQuickAdapter<T, BaseViewHolder>

    /**
     * 刷新或加载更多
     */
    abstract fun refreshOrLoadMore(isRefresh: Boolean)

    /**
     * 初始化
     */
    abstract override  fun init()

    /**
     * 请求成功
     */
    fun onSuccess(isRefresh: Boolean, response: MoreResponse<MutableList<T>>) {
        val isSuccess = HttpCode.isSuccessCode(response.code)
        refreshOrLoadStatus(isSuccess, isRefresh, response.data?.size ?: 0, defaultSize)
        if (isSuccess) {
            // A refresh has just loaded page 1, so the next request is page 2. Each successful
            // load-more advances by one, e.g. 3 becomes 4.
            currentPage = if (isRefresh) 2 else currentPage + 1
            if (isRefresh) {
                adapter.setList(response.data)
            } else {
                response.data?.forEach {
                    adapter.addData(it)
                }
            }
        } else {
            ToastUtils.show(response.msg)
        }
    }

    /**
     * 请求失败
     */
    fun onFail(isRefresh: Boolean) {
        refreshOrLoadStatus(false, isRefresh, 0, 0)
    }

    /**
     * 刷新加载状态
     */
    fun refreshOrLoadStatus(isSuccess: Boolean, isRefresh: Boolean, itemCount: Int, pageSize: Int) {
        // Status codes: a refresh gives 4 when it returns no items, else 5. A load-more gives 3
        // when fewer items than pageSize arrive (10 against 16 gives 3), else 2. Failure gives 6
        // on refresh and 1 on load-more.
        if (isSuccess) {
            if (isRefresh) {
                // 刷新
                multipleStatus.value =
                    if (itemCount == 0) 4 else 5
            } else {
                // 加载更多
                multipleStatus.value =
                    if (itemCount < pageSize) 3 else 2
            }
        } else {
            multipleStatus.value = if (isRefresh) 6 else 1
        }
    }
}
