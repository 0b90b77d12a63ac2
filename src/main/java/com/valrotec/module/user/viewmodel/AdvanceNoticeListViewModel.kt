/*
 * Pages through the current user's advance notices for a BaseDataListViewModel. Each server reply
 * holds its records inside a history bean, which is unwrapped into a MoreListResponse so the base
 * class's onSuccess and onFail handlers can apply it to the adapter created in init.
 */
package com.valrotec.module.user.viewmodel

import com.valrotec.android.tl.common.bean.AdvanceNoticeBean
import com.valrotec.android.tl.common.bean.AdvanceNoticeHistoryBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.viewmodel.BaseDataListViewModel
import com.valrotec.module.user.adapter.AdvanceNoticeListAdapter

class AdvanceNoticeListViewModel : BaseDataListViewModel<AdvanceNoticeBean>() {

    override fun init() {
        adapter = AdvanceNoticeListAdapter()
    }

    override fun refreshOrLoadMore(isRefresh: Boolean) {
        // A refresh always asks for page 1; loading more asks for currentPage as kept by the base
        // class, with defaultSize rows per page.
        UserRepository.getIns().geNoticePage(
            ConfigManager.userId,
            if (isRefresh) 1
            else {
                currentPage
            }, defaultSize, object : MoreResponseCallback<AdvanceNoticeHistoryBean> {
                override fun onSuccess(response: MoreResponse<AdvanceNoticeHistoryBean>) {

                    // Only code, msg and the record list are copied over; a null history bean
                    // gives null data.
                    val response = MoreListResponse(
                        response.code,
                        response.msg
                    ).apply {
                        data = response.data?.records
                    }
                    onSuccess(isRefresh, response)
                }

                override fun onFail(response: MoreResponse<AdvanceNoticeHistoryBean>) {
                    onFail(isRefresh)
                }

            })
    }

    /**
     * Carries a list of notices with all four paging fields fixed at 0, so only code, msg and data
     * hold values from the server.
     */
    class MoreListResponse(
        override val code: Int,
        override val msg: String
    ) : MoreResponse<MutableList<AdvanceNoticeBean>>() {
        override val currentPage: Int
            get() = 0

        override val pageSize: Int
            get() = 0

        override val dataTotal: Int
            get() = 0

        override val pageTotal: Int
            get() = 0

        override fun <T : MoreResponse<MutableList<AdvanceNoticeBean>>> generateResponse(
            code: Int,
            msg: String,
            currentPage: Int,
            dataTotal: Int,
            pageSize: Int,
            pageTotal: Int,
            data: MutableList<AdvanceNoticeBean>?
        ): T {

            TODO("Not yet implemented")
        }
    }
}
