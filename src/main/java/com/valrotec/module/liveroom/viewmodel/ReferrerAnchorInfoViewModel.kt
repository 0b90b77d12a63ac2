/*
 * Loads an anchor info page: data for tabs "1" to "3" and a list of recent sessions grouped under
 * date headings. init requests tab "1" and the recent list; later tab switches go through
 * getInfoTabData, which serves a tab's earlier result from its field before asking the server. The
 * recent list is built in recentListData, and only a true signal is posted when it changes.
 */
package com.valrotec.module.liveroom.viewmodel

import androidx.lifecycle.MutableLiveData

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.textchat.ReferrerAnchorInfoBean
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.util.TimeUtils

class ReferrerAnchorInfoViewModel : BaseViewModel() {
    override fun init() {
        getInfoTabData("1")
        getReferrerRoomRecentList()
    }

    val getTabLiveData = MutableLiveData<ReferrerAnchorInfoBean>()

    /**
     * Per-tab cache filled by checkTabData on the first successful load; once a tab is set, this
     * class does not fetch it again.
     */
    var tab1Bean: ReferrerAnchorInfoBean? = null
    var tab2Bean: ReferrerAnchorInfoBean? = null
    var tab3Bean: ReferrerAnchorInfoBean? = null

    fun getInfoTabData(tab: String) {
        var getResult = false
        checkGetData(tab)?.let {
            getTabLiveData.postValue(it)
            getResult = true
        }
        if (getResult) return

        ReferrerRepository.MYSELF.getReferrerRoomInfoData(tab, object : MoreResponseCallback<ReferrerAnchorInfoBean> {

            override fun onSuccess(response: MoreResponse<ReferrerAnchorInfoBean>) {
                checkTabData(tab, response)
            }

            // Failures post nothing, so the view keeps whatever it showed before.
            override fun onFail(response: MoreResponse<ReferrerAnchorInfoBean>) {
            }
        })
    }

    private fun checkGetData(tab: String): ReferrerAnchorInfoBean? {
        when (tab) {
            "1" -> return tab1Bean
            "2" -> return tab2Bean
            "3" -> return tab3Bean
        }
        return null
    }

    private fun checkTabData(tab: String, response: MoreResponse<ReferrerAnchorInfoBean>) {
        response.data?.let {
            // A tab key other than "1" to "3" is neither cached nor posted, so its data is
            // dropped; null data likewise posts nothing.
            when (tab) {
                "1" -> {
                    tab1Bean = it
                    getTabLiveData.postValue(it)
                }
                "2" -> {
                    tab2Bean = it
                    getTabLiveData.postValue(it)
                }
                "3" -> {
                    tab3Bean = it
                    getTabLiveData.postValue(it)
                }
            }
        }
    }

    val recentListData = mutableListOf<ReferrerAnchorInfoBean>()
    val getRecentLiveData = MutableLiveData<Boolean>()

    private fun getReferrerRoomRecentList() {
        ReferrerRepository.MYSELF.getReferrerRoomRecentList(object : MoreResponseCallback<List<ReferrerAnchorInfoBean>> {

            override fun onSuccess(response: MoreResponse<List<ReferrerAnchorInfoBean>>) {
                response.data?.let {
                    // Example: three sessions whose formatted start times give A, A, B yield
                    // heading A, session 1 with isGroupLast false, session 2 with isGroupLast
                    // true, heading B, session 3 with isGroupLast true.
                    recentListData.clear()
                    val map = mutableMapOf<String, String>()
                    for (bean in it) {
                        val strTime = TimeUtils.parseStrTimeToStrTime(bean.startTime)
                        if (map[strTime] == null) {
                            map[strTime] = strTime
                            val titleBean = ReferrerAnchorInfoBean()
                            titleBean.title = strTime
                            titleBean.mItemType = 0
                            recentListData.add(titleBean)
                        } else {
                            // A repeated heading means the item just added is no longer last in
                            // its group, so its flag is cleared before the new item takes the last
                            // place.
                            recentListData[recentListData.size - 1].isGroupLast = false
                        }
                        bean.mItemType = 1
                        bean.isGroupLast = true
                        recentListData.add(bean)
                    }
                    getRecentLiveData.postValue(true)
                }
            }
        })
    }
}
