/*
 * Base for paged message lists. Subclasses override refresh and loadMore and pass
 * getResponseCallback to their request. The callback forwards each page to a ListListener, updates
 * currentPage, and reports the outcome through refreshStateLiveData or loadMoreState. The adapter
 * and listPath are left for subclasses to set.
 */
package com.valrotec.module.message.viewmodel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.BaseMessageBean
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse

open class BaseMsgFragmentViewModel : BaseViewModel() {

    var adapter: BaseQuickAdapter<*, *>? = null

    val pageSize = 15
    /**
     * Reset to 1 after a successful refresh and incremented after each non-empty load-more page;
     * e.g. a refresh followed by two non-empty pages leaves it at 3.
     */
    var currentPage = 1
    var listPath = ""

    protected fun<LIST_BEAN: BaseMessageBean> getResponseCallback(
            listListener: ListListener<LIST_BEAN>,
            refresh: Boolean
    ): MoreResponseCallback<List<LIST_BEAN>> {
        return object : MoreResponseCallback<List<LIST_BEAN>> {

            override fun onSuccess(response: MoreResponse<List<LIST_BEAN>>) {
                if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                    when(refresh) {
                        true -> {
                            listListener.onGetList(response.data!!)
                            currentPage = 1
                            // Posts true only after the refreshed list has been passed to the
                            // listener.
                            refreshStateLiveData.postValue(true)
                        }
                        false -> {
                            // An empty load-more page keeps currentPage unchanged and posts 3
                            // instead of 2.
                            if (response.data!!.isNotEmpty()) {
                                listListener.onGetList(response.data!!)
                                currentPage += 1
                                loadMoreState.postValue(2)
                            } else {
                                loadMoreState.postValue(3)
                            }
                        }
                    }
                } else {
                    // A non-success code or null data is reported the same way as onFail: false
                    // for refresh and 1 for load-more.
                    when(refresh) {
                        true -> refreshStateLiveData.postValue(false)
                        false -> loadMoreState.postValue(1)
                    }
                }
            }

            override fun onFail(response: MoreResponse<List<LIST_BEAN>>) {
                when(refresh) {
                    true -> refreshStateLiveData.postValue(false)
                    false -> loadMoreState.postValue(1)
                }
            }
        }
    }

    override fun init() {

    }

    open fun refresh() {}

    open fun loadMore() {}

    interface ListListener<LIST_BEAN: BaseMessageBean> {

        fun onGetList(data: List<LIST_BEAN>)
    }
}
