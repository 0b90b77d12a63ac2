/*
 * Keeps the follow and mutual-follow counts for a two-tab friend list and exposes them as display
 * strings. getEachFollowCount_2 reads only the total of the mutual-follow query, stores it, then
 * calls updateListCount. updateListCount picks one of the two counts according to listPosition.
 * refreshData posts a RefreshFriendListEvent on the default EventBus so subscribers reload their
 * lists.
 */
package com.valrotec.module.message.viewmodel

import com.valrotec.android.tl.common.http.response.FriendListItemData
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.event.RefreshFriendListEvent
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.FriendRepository
import org.greenrobot.eventbus.EventBus

class MessageFriendListViewModel : BaseViewModel() {
    override fun init() {}
    val fragmentList: List<Fragment> = ArrayList()
    var followCount = 0 //我关注的数量
    var eachFollowCount = 0 // 互相关注数量
    var listPosition = 0 // 列表position 0 我关注的 1 互相关注
    var fansCountLiveData = MutableLiveData("0")
    val eachFollowCountLiveData = MutableLiveData("0")
    val listCountLiveData = MutableLiveData("(0)")

    fun refreshData(){
        EventBus.getDefault().post(RefreshFriendListEvent())
    }
    fun getEachFollowCount_2() {
        // Page 1 with size 1 is requested only to read dataTotal, so at most one item is
        // transferred.
        FriendRepository.getIns().getMyFollowBothSides(1, 1, object : MoreResponseCallback<List<FriendListItemData>> {
            override fun onSuccess(response: MoreResponse<List<FriendListItemData>>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    eachFollowCount = response.dataTotal
                    eachFollowCountLiveData.value = response.dataTotal.toString()
                    updateListCount()
                }
            }

            // Failure is ignored, so the counts and LiveData keep their previous values.
            override fun onFail(response: MoreResponse<List<FriendListItemData>>) {
            }
        })
    }

    /**
     * This class never assigns followCount, so callers must set it before tab 0 shows a real
     * number.
     */
    fun updateListCount() {
        // With listPosition 1 and eachFollowCount 5 this posts "(5)"; any position other than 0
        // selects the mutual count.
        listCountLiveData.value = "(${if (listPosition == 0) followCount else eachFollowCount})"
    }
}
