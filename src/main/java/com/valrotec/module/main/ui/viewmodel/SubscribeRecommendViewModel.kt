/*
 * Drives a recommended-user list on a subscribe page and lets the user follow one or all of those
 * users. init builds the adapter over adapterList, refreshPage reloads the list, and addFollow or
 * subscribeAll send follow requests. The hasSubscribed flag is shared state: a successful follow
 * or an empty recommendation list sets it, and from then on refreshPage only posts
 * SwitchPageEvent(1) instead of fetching. Successful follows publish the followed ids through
 * idsList.
 */
package com.valrotec.module.main.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.valrotec.android.tl.common.adapter.SubscribeRecommendAdapter
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.SubscribeRecommendBean
import com.valrotec.android.tl.common.event.SwitchPageEvent
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.FriendRepository
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.response.DynamicRecommendUserResponse
import com.valrotec.android.tl.common.util.ToastUtils

import org.greenrobot.eventbus.EventBus

class SubscribeRecommendViewModel : BaseViewModel() {

    /**
     * Null until init runs, so before that refreshPage's setList and getAllIds have nothing to act
     * on.
     */
    var adapter: SubscribeRecommendAdapter? = null

    // 是否关注
    var hasSubscribed = false

    // 当前页码
    private var currentPage = 1

    // 是否加载中
    var refreshing = MutableLiveData(false)
    var loading = MutableLiveData(false)

    var adapterList: MutableList<SubscribeRecommendBean> = ArrayList()

    /**
     * Carries the comma-joined ids of each successful follow, so observers can update the matching
     * rows.
     */
    var idsList = MutableLiveData<String>()
    override fun init() {

        // The adapter is created before initData so that any loading step can already fill it.
        adapter = SubscribeRecommendAdapter(adapterList)
        initData()
    }

    fun refreshPage() {
        // Nothing in this class resets the flag to false, so once it is set every later refresh
        // skips the request.
        if (hasSubscribed) {
            EventBus.getDefault().post(SwitchPageEvent(1))
            return
        }
        refreshing.postValue(true)
        currentPage = 1
        UserRepository.getIns().getRecommendUserList(object :
            MoreResponseCallback<DynamicRecommendUserResponse> {
            override fun onSuccess(response: MoreResponse<DynamicRecommendUserResponse>) {
                refreshing.postValue(false)
                // Network state follows whether the call completed, not whether the response code
                // was a success.
                isNetworkAvailable.postValue(true)
                if (HttpCode.isSuccessCode(response.code)) {
                    // 避免 getRecommendUserList 接口返回了数据，但是实际上没有用户数据
                    if (response.data != null) {
                        // A null userInfoVOS is passed straight to setList and does not trigger
                        // the page switch below.
                        adapter?.setList(response.data?.userInfoVOS)
                        // An empty list means there is nobody left to recommend, so the flag is
                        // set and the page switches.
                        if (response.data?.userInfoVOS?.isEmpty() == true) {
                            hasSubscribed = true
                            EventBus.getDefault().post(SwitchPageEvent(1))
                        }
                    }
                }
            }

            override fun onFail(response: MoreResponse<DynamicRecommendUserResponse>) {
                refreshing.postValue(false)
                isNetworkAvailable.postValue(false)
            }
        })
    }

    private fun initData() {

    }


    fun loadMore() {

    }

    fun addFollow(ids: String) {
        FriendRepository.getIns().addUserFollow(ids, object : MoreResponseCallback<Any?> {
            override fun onSuccess(response: MoreResponse<Any?>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    ToastUtils.show("关注成功")
                    idsList.postValue(ids)
                    // Setting the flag here makes the next refreshPage switch pages instead of
                    // reloading the list.
                    hasSubscribed = true
                } else {
                    ToastUtils.show("关注失败")
                }
            }

            override fun onFail(response: MoreResponse<Any?>) {
                ToastUtils.show("关注失败")
            }
        })
    }

    fun subscribeAll() {
        addFollow(getAllIds())
    }

    /**
     * Joins the id of every adapter item with commas and no trailing comma, so ids 5, 7 and 9 give
     * "5,7,9"; a null or empty adapter gives an empty string, which subscribeAll still sends.
     */
    private fun getAllIds(): String {
        var ids = ""
        if (adapter != null && !adapter!!.data.isNullOrEmpty()) {
            var i = 0
            for (item in adapter!!.data) {
                // Only the last item is appended without a comma; it is detected by comparing the
                // running index i with size - 1.
                if (i == adapter!!.data.size - 1) {
                    ids += item.id
                } else {
                    ids += "${item.id},"
                }
                i ++
            }
        }
        return ids
    }

}
