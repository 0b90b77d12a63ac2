/*
 * Loads recommended users into a list that RecommendFriendUserAdapter shares, and lets the user
 * follow them one at a time or all at once. getRecommendFriendData turns each FriendListItemData
 * into a FriendItem and appends it to friendItemList, then sets loading to false and refreshes the
 * adapter. follow and unFollow change an item's followStatus only after a success code, then push
 * the item back to the adapter at the given position. followAllUser sends every listed userId in
 * one comma-joined request and finishes the passed activity on success.
 */
package com.valrotec.module.friend.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.FriendItem
import com.valrotec.android.tl.common.event.RegisteredEvent
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.FriendRepository
import com.valrotec.android.tl.common.http.response.FriendListItemData
import com.valrotec.android.tl.common.util.LogUtils
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.module.friend.adapter.RecommendFriendUserAdapter
import org.greenrobot.eventbus.EventBus

class RecommendUserViewModel : BaseViewModel() {

    /**
     * Handed to the adapter when it is built, so changes here show once the adapter is notified;
     * nothing here clears it, so each load call appends another batch after the previous one.
     */
    val friendItemList: MutableList<FriendItem> = mutableListOf()

    val recommendUserAdapter = RecommendFriendUserAdapter(friendItemList)

    /**
     * Starts true and is set to false only when a success response carries non-null data, so it
     * stays true after error codes, failures or null data.
     */
    var loading = MutableLiveData(true)

    override fun init() {

    }

    fun getRecommendFriendData() {
        FriendRepository.getIns().getRecommendFollowUser(object : MoreResponseCallback<List<FriendListItemData>> {

            override fun onSuccess(response: MoreResponse<List<FriendListItemData>>) {
                // A non-success code shows the server message and leaves the list and loading
                // unchanged.
                if (!HttpCode.isSuccessCode(response.code)) {
                    ToastUtils.show(response.msg)
                } else {
                    val data = response.data
                    data?.let { friendList ->
                        run {
                            for (friendItem in friendList) {
                                val friendItemTemp = FriendItem()
                                friendItemTemp.userId = friendItem.id
                                friendItemTemp.nickname = friendItem.nickname ?: ""
                                friendItemTemp.age = friendItem.ageRangeText ?: ""
                                friendItemTemp.sex = friendItem.sex
                                friendItemTemp.constellation = friendItem.constellationText ?: ""
                                // TextUtils.isEmpty treats null as empty, so location becomes
                                // "province.city" only when both parts are present: province "A"
                                // with city "B" gives "A.B", and a missing part gives "".
                                if (!TextUtils.isEmpty(friendItem.province) && !TextUtils.isEmpty(friendItem.city)) {
                                    friendItemTemp.location = friendItem.province + "." + friendItem.city
                                } else {
                                    friendItemTemp.location = ""
                                }
                                friendItemTemp.headImg = friendItem.avatarImg ?: ""
                                friendItemTemp.followStatus = friendItem.followStatus
                                friendItemTemp.onlineStatus = friendItem.onlineStatus
                                friendItemList.add(friendItemTemp)
                            }

                            // postValue is used so this can run off the main thread, and it is
                            // posted once, after the whole batch is added.
                            loading.postValue(false)
                        }
                    }
                    // This runs for every success code, even when data is null and nothing was
                    // added.
                    recommendUserAdapter.notifyDataSetChanged()
                }
            }

            override fun onFail(response: MoreResponse<List<FriendListItemData>>) {
                LogUtils.debugLogE(response.msg)
                ToastUtils.show(response.msg)
            }
        })
    }

    /**
     * 发送注册成功事件
     */
    fun postRegisteredEvent() {
        // The event is posted on the main handler after a 200 ms delay, not immediately.
        App.mainHandler.postDelayed({
            EventBus.getDefault().post(RegisteredEvent())
        }, 200)

    }

    /**
     * position must be the item's current row in the adapter; on an error code or failure the item
     * is left unchanged and the message is shown.
     */
    fun follow(item: FriendItem, position: Int) {
        val ids = item.userId.toString()
        FriendRepository.getIns().addUserFollow(ids, object : MoreResponseCallback<Any> {

            override fun onSuccess(response: MoreResponse<Any>) {
                if (!HttpCode.isSuccessCode(response.code)) {
                    ToastUtils.show(response.msg)
                    LogUtils.debugLogE(response.msg)
                } else {
                    // Set to 1 only after the server accepts the follow; unFollow sets it back to
                    // 0.
                    item.followStatus = 1
                    recommendUserAdapter.setData(position, item)
                }
            }

            override fun onFail(response: MoreResponse<Any>) {
                ToastUtils.show(response.msg)
                LogUtils.debugLogE(response.msg)
            }
        })
    }

    fun unFollow(item: FriendItem, position: Int) {
        val ids = item.userId.toString()
        FriendRepository.getIns().delUserFollow(ids, object : MoreResponseCallback<Any> {

            override fun onSuccess(response: MoreResponse<Any>) {
                if (!HttpCode.isSuccessCode(response.code)) {
                    ToastUtils.show(response.msg)
                    LogUtils.debugLogE(response.msg)
                } else {
                    item.followStatus = 0
                    recommendUserAdapter.setData(position, item)
                }
            }

            override fun onFail(response: MoreResponse<Any>) {
                ToastUtils.show(response.msg)
                LogUtils.debugLogE(response.msg)
            }
        })
    }

    fun followAllUser(activity: BaseActivity<*, *>) {
        val builder = StringBuilder()
        // Joins ids with commas and no trailing comma, so ids 5, 8, 13 give "5,8,13"; an empty
        // list sends an empty string.
        for ((index, value) in friendItemList.withIndex()) {
            builder.append(value.userId.toString())
            if (index != friendItemList.size - 1) {
                builder.append(",")
            }
        }
        val ids = builder.toString()
        LogUtils.debugLogE("ids = $ids")
        // Every outcome dismisses the activity's loading indicator, but only a success code also
        // finishes the activity.
        FriendRepository.getIns().addUserFollow(ids, object : MoreResponseCallback<Any> {

            override fun onSuccess(response: MoreResponse<Any>) {
                if (!HttpCode.isSuccessCode(response.code)) {
                    handleFailed(activity, response.msg)
                } else {
                    activity.dismissLoading()
                    activity.finish()
                }
            }

            override fun onFail(response: MoreResponse<Any>) {
                handleFailed(activity, response.msg)
            }
        })
    }

    /**
     * Shared by the error-code and failure paths, so both show the message, log it and leave the
     * activity open.
     */
    private fun handleFailed(activity: BaseActivity<*, *>, msg: String) {
        ToastUtils.show(msg)
        LogUtils.debugLogE(msg)
        activity.dismissLoading()
    }

}
