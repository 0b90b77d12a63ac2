/*
 * Loads a list of recommended users and follows all of them in one request, reporting the state
 * through isClickFollowLiveData. A per-user MMKV boolean, keyed by isClickRecommend plus
 * ConfigManager.userId, is set to true once the server says the user already follows or a bulk
 * follow succeeds. getRecommendUserFollowList has to run first, because followRecommendUser sends
 * the ids held in recommendUserList.
 */
package com.valrotec.module.user.viewmodel

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.user.RecommendUserData
import com.valrotec.android.tl.common.bean.user.RecommendUserItem
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.datastore.internal.MMKVStore
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.livedata.MyMutableLiveData

/**
 * 描述 : 推荐关注viewModel类
 */
class ReCommendUserVM : BaseViewModel() {
    var recommendUserList: MutableList<RecommendUserItem> = mutableListOf()
    val isClickFollowLiveData = MyMutableLiveData<Int>()

    override fun init() {

    }

    fun getRecommendUserFollowList() {
        UserRepository.getIns()
            .getRecommendUserFollowList(object : MoreResponseCallback<RecommendUserData> {

                override fun onSuccess(response: MoreResponse<RecommendUserData>) {
                    // The response code is not checked here: an isFollow of 1 stores the flag and
                    // leaves the list untouched, any other value replaces the list when users is
                    // non-null, and the posted value is isFollow, or 0 when data is null.
                    if (response.data?.isFollow == 1) {
                        MMKVStore.putBoolean(
                            "isClickRecommend" + ConfigManager.userId,
                            true
                        )
                    } else {
                        response.data?.users?.let {
                            recommendUserList.clear()
                            recommendUserList.addAll(it)
                        }
                    }
                    isClickFollowLiveData.postValue(response.data?.isFollow ?: 0)
                }

                override fun onFail(response: MoreResponse<RecommendUserData>) {
                    super.onFail(response)
                }
            })
    }
    fun followRecommendUser() {
        // Ids are joined with a trailing comma, so ids 3 and 8 become "3,8,".
        val buffer = StringBuffer()
        for (item in recommendUserList) {
            buffer.append(item.id).append(",")
        }
        if (buffer.isNotEmpty()){
            UserRepository.getIns()
                .followRecommendUser(buffer.toString(), object : MoreResponseCallback<Any> {
                    override fun onSuccess(response: MoreResponse<Any>) {
                        if (HttpCode.isSuccessCode(response.code)) {
                            MMKVStore.putBoolean(
                                "isClickRecommend" + ConfigManager.userId,
                                true
                            )
                            isClickFollowLiveData.postValue(1)
                        }
                    }

                    override fun onFail(response: MoreResponse<Any>) {
                        super.onFail(response)
                    }

                })
        }else{
            // An empty list posts 1 without sending a request or storing the MMKV flag, whereas in
            // the request path a non-success code posts nothing.
            isClickFollowLiveData.postValue(1)
        }

    }

}
