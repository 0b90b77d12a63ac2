/*
 * Drives a search screen that finds either users or live rooms, keeps a search history stored
 * newest first, and updates follow state and room info for the rows it shows. The isSearchRoom
 * flag picks both the DataStore key for the history and which FriendRepository search call is
 * made, so it must be set before init() loads the history. search() records the keyword and loads
 * page 1, while getSearchList() loads any page and either replaces or appends rows through the
 * adapter's refreshRV. Rows are kept unique by rcUserCode through idSetFriends, which a fresh load
 * clears and load-more keeps. Each finished search callback posts false to mIsSearching and shows
 * a toast on failure.
 */
package com.valrotec.module.friend.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.bean.referrer.RoomInfoBean
import com.valrotec.android.tl.common.datastore.DataStore
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.FriendRepository
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.http.response.FriendListItemData
import com.valrotec.android.tl.common.livedata.MyMutableLiveData
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.util.toast
import com.valrotec.module.friend.adapter.FriendSearchAddItemAdapter
import com.valrotec.module.friend.adapter.SearchHistoryAdapter

class AddFriendViewModel : BaseViewModel() {
    /**
     * Read by init(), every history write and every search, so it must not change between init()
     * and later calls, or history would be read from one key and written to the other.
     */
    var isSearchRoom: Boolean = false
    /**
     * Assigned from outside; every result update goes through ?., so results that arrive before it
     * is set change nothing on screen.
     */
    var mFriendItemAdapter: FriendSearchAddItemAdapter? = null
    /**
     * Cleared and refilled only by searchRoom and defaultSearch; getRoomInfo scans it by id to
     * mark a room as offline.
     */
    val mFriendItemList: MutableList<FriendListItemData> = ArrayList()

    /**
     * Every callback here sets this to false, and nothing in this class sets it to true.
     */
    var mIsSearching: MutableLiveData<Boolean> = MutableLiveData(false)
    var getRoomInfoLiveData: MutableLiveData<ReferrerRoomResponse> = MutableLiveData<ReferrerRoomResponse>()
    /**
     * Carries the history size after each change, so observers can tell whether any history is
     * left.
     */
    val getHistoryLiveData = MyMutableLiveData<Int>()

    private val maxCount = 10
    /**
     * Declared above searchHistoryList, but lazy builds the adapter on first access, after the
     * list is initialized; the list is only changed in place and never reassigned, so the adapter
     * always sees the live list.
     */
    val mSearchHistoryAdapter: SearchHistoryAdapter by lazy { SearchHistoryAdapter(searchHistoryList) }
    private var searchHistoryList = mutableListOf<String>()
    val idSetFriends: MutableSet<String> = mutableSetOf()

    override fun init() {
        val text = if (isSearchRoom) "search_history_room" else "search_history"
        // A null result leaves the list as it was; a non-null one is appended to whatever the list
        // already holds.
        val listData: List<String>? =
            GsonHelper.gson.fromJson(
                DataStore.getString(text),
                object : TypeToken<List<String>>() {}.type
            )
        if (listData != null) {
            searchHistoryList.addAll(listData)
        }
        getHistoryLiveData.postValue(searchHistoryList.size)
        mSearchHistoryAdapter.notifyDataSetChanged()
    }

    private fun saveHistory(key: String) {
        // The list is trimmed before duplicates are removed, so a full list can shrink: with 10
        // entries and the key at index 3, removeLast leaves 9, removing the key leaves 8, and
        // inserting it at the front gives 9.
        if (searchHistoryList.size >= maxCount) {
            searchHistoryList.removeLast()
        }
        if (searchHistoryList.contains(key)) {
            searchHistoryList.remove(key)
        }
        // The list is rebuilt with the key first and the older entries after it, e.g. [b, a]
        // searched with a becomes [a, b].
        val tempList = mutableListOf(key)
        tempList.addAll(searchHistoryList)
        searchHistoryList.clear()
        searchHistoryList.addAll(tempList)
        mSearchHistoryAdapter.notifyDataSetChanged()
        getHistoryLiveData.postValue(searchHistoryList.size)
        val text = if (isSearchRoom)"search_history_room" else "search_history"
        // Written under the same key that init() reads, as a JSON string list.
        DataStore.putString(text, GsonHelper.toJson(searchHistoryList))
    }

    /**
     * 移除单条历史记录
     */
    fun removeHistory(text: String) {
        // Does nothing when the text is absent, so no notify and no write happen; only the first
        // match is removed.
        if (searchHistoryList.contains(text)) {
            searchHistoryList.remove(text)
            mSearchHistoryAdapter.notifyDataSetChanged()
            getHistoryLiveData.postValue(searchHistoryList.size)
            val key = if (isSearchRoom)"search_history_room" else "search_history"
            DataStore.putString(key, GsonHelper.toJson(searchHistoryList))
        }
    }

    /**
     * 清空历史记录
     */
    fun cleanHistory() {
        // An empty JSON list is written rather than the key being removed, so the next init()
        // reads an empty list.
        searchHistoryList.clear()
        mSearchHistoryAdapter.notifyDataSetChanged()
        getHistoryLiveData.postValue(searchHistoryList.size)
        val text = if (isSearchRoom) "search_history_room" else "search_history"
        DataStore.putString(text, GsonHelper.toJson(searchHistoryList))
    }

    /**
     * 查找好友
     */
    fun search(key: String) {
        // TextUtils.isEmpty only rejects null or zero length, so a key of spaces is still saved
        // and searched.
        if (TextUtils.isEmpty(key)) {
            return
        }
        // 保存搜索记录，开始搜索
        saveHistory(key)
        // History is saved before the request, so the keyword stays recorded even if the search
        // fails.
        if (isSearchRoom) {
            searchRoom(key)
        } else {
            defaultSearch(key)
        }
    }

    private fun searchRoom(key: String) {
        // Always asks for page 1 with page size 20; paging goes through getSearchList instead.
        FriendRepository.getIns().searchRoom(key,1, 20, object : MoreResponseCallback<List<FriendListItemData>> {
            override fun onSuccess(response: MoreResponse<List<FriendListItemData>>) {
                // A null body or a non-success code leaves mFriendItemList and the adapter
                // unchanged; mIsSearching is still set to false below.
                if (response.data == null || !HttpCode.isSuccessCode(response.code)) {
                    ToastUtils.show("搜索失败")
                } else {
                    // A fresh search replaces all rows and resets the seen-id set.
                    mFriendItemList.clear()
                    idSetFriends.clear()
                    val list = response.data
                    // map is used only for its side effects; the first item per rcUserCode wins,
                    // e.g. [A(u1), B(u2), C(u1)] keeps [A, B].
                    list?.map {
                        if (!idSetFriends.contains(it.rcUserCode)) {
                            idSetFriends.add(it.rcUserCode!!)
                            mFriendItemList.add(it)
                        }
                    }
                    // The adapter is handed mFriendItemList itself and then told that all its data
                    // changed.
                    mFriendItemAdapter?.refreshRV?.refreshData(mFriendItemList)
                    mFriendItemAdapter?.notifyDataSetChanged()
                }
                mIsSearching.postValue(false)
            }

            override fun onFail(response: MoreResponse<List<FriendListItemData>>) {
                ToastUtils.show("搜索失败")
                mIsSearching.postValue(false)
            }
        })
    }

    private fun defaultSearch(key: String) {
        // Same steps as searchRoom, but the call is searchChatFriends, which returns users.
        FriendRepository.getIns().searchChatFriends(key,1, 20, object : MoreResponseCallback<List<FriendListItemData>> {
            override fun onSuccess(response: MoreResponse<List<FriendListItemData>>) {
                if (response.data == null || !HttpCode.isSuccessCode(response.code)) {
                    ToastUtils.show("搜索失败")
                } else {
                    mFriendItemList.clear()
                    idSetFriends.clear()
                    val list = response.data as MutableList<FriendListItemData>?
                    list?.map {
                        if (!idSetFriends.contains(it.rcUserCode)) {
                            idSetFriends.add(it.rcUserCode!!)
                            mFriendItemList.add(it)
                        }
                    }
                    mFriendItemAdapter?.refreshRV?.refreshData(mFriendItemList)
                    mFriendItemAdapter?.notifyDataSetChanged()
                }
                mIsSearching.postValue(false)
            }

            override fun onFail(response: MoreResponse<List<FriendListItemData>>) {
                ToastUtils.show("搜索失败")
                mIsSearching.postValue(false)
            }
        })
    }

    /**
     * 查找好友
     */
    fun getSearchList(key: String, isLoadMore: Boolean, currentPage: Int) {
        // Unlike search(), this path never saves history, so paging and reloads do not add
        // entries.
        if (TextUtils.isEmpty(key)) {
            return
        }
        if (isSearchRoom) {
            getRoomSearchList(key, isLoadMore, currentPage)
        } else {
            getDefaultSearchList(key, isLoadMore, currentPage)
        }
    }

    // 直播房间
    fun getRoomSearchList(key: String, isLoadMore: Boolean, currentPage: Int) {
        log("")
        // The caller supplies currentPage; the page size stays at 20, the same as in search().
        FriendRepository.getIns().searchRoom(key, currentPage,  20, object : MoreResponseCallback<List<FriendListItemData>> {
            override fun onSuccess(response: MoreResponse<List<FriendListItemData>>) {
                val mList = mutableListOf<FriendListItemData>()
                // Only a fresh load forgets the seen ids; on load-more they are kept so rows from
                // earlier pages are skipped, e.g. page 1 u1, u2 then page 2 u2, u3 appends only
                // u3.
                if (!isLoadMore) {
                    idSetFriends.clear()
                }
                // On failure mList stays empty but still goes to the adapter below, so a failed
                // fresh load ends in refreshData with no rows.
                if (response.data == null || !HttpCode.isSuccessCode(response.code)) {
                    ToastUtils.show("搜索失败")
                } else {
                    val list = response.data
                    list?.map {
                        if (!idSetFriends.contains(it.rcUserCode)) {
                            idSetFriends.add(it.rcUserCode!!)
                            // Only new items go into mList; handed to the view, they become the
                            // adapter's rows, which are mFriendItemList itself.
                            mList.add(it)
                        }
                    }
                }
                mIsSearching.postValue(false)
                // loadMoreData appends this page's new rows; refreshData replaces the rows with
                // them.
                if (isLoadMore) {
                    mFriendItemAdapter?.refreshRV?.loadMoreData(mList)
                } else {
                    mFriendItemAdapter?.refreshRV?.refreshData(mList)
                }
            }

            override fun onFail(response: MoreResponse<List<FriendListItemData>>) {
                ToastUtils.show("搜索失败")
                mIsSearching.postValue(false)
            }
        })
    }

    // 其他user
    fun getDefaultSearchList(key: String, isLoadMore: Boolean, currentPage: Int) {
        log("")
        // Same paging and dedup as getRoomSearchList, using searchChatFriends.
        FriendRepository.getIns().searchChatFriends(key, currentPage,  20, object : MoreResponseCallback<List<FriendListItemData>> {
            override fun onSuccess(response: MoreResponse<List<FriendListItemData>>) {
                val mList = mutableListOf<FriendListItemData>()
                // Same rule as in the room branch: only a fresh load forgets seen ids.
                if (!isLoadMore) {
                    idSetFriends.clear()
                }
                if (response.data == null || !HttpCode.isSuccessCode(response.code)) {
                    ToastUtils.show("搜索失败")
                } else {
                    val list = response.data as MutableList<FriendListItemData>?
                    list?.map {
                        if (!idSetFriends.contains(it.rcUserCode)) {
                            idSetFriends.add(it.rcUserCode!!)
                            mList.add(it)
                        }
                    }
                }
                mIsSearching.postValue(false)
                // The failure case reaches the adapter the same way as in the room branch, with an
                // empty mList.
                if (isLoadMore) {
                    mFriendItemAdapter?.refreshRV?.loadMoreData(mList)
                } else {
                    mFriendItemAdapter?.refreshRV?.refreshData(mList)
                }
            }

            override fun onFail(response: MoreResponse<List<FriendListItemData>>) {
                ToastUtils.show("搜索失败")
                mIsSearching.postValue(false)
            }
        })
    }

    /**
     * 添加关注
     */
    fun addFollow(ids: String, position: Int) {
        // position indexes the adapter's data when the callback runs, so it must still point at
        // the same row when the reply arrives.
        FriendRepository.getIns().addUserFollow(ids, object : MoreResponseCallback<Any> {
            override fun onSuccess(response: MoreResponse<Any>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    mFriendItemAdapter?.data?.let {
                        // Adds 2 to followStatus, and deleteFollow subtracts 2, so follow then
                        // unfollow on one row returns it to its start, e.g. 0 → 2 → 0.
                        it[position].followStatus = it[position].followStatus.plus(2)
                    }
                    mFriendItemAdapter?.notifyItemChanged(position)
                    ToastUtils.show("关注成功")
                } else {
                    // A non-success code leaves the row unchanged and only shows a toast.
                    ToastUtils.show("关注失败")
                }
            }

            override fun onFail(response: MoreResponse<Any>) {
                ToastUtils.show("关注失败")
            }
        })
    }

    /**
     * 取关好友
     */
    fun deleteFollow(beFollowedUserId: String, position: Int) {
        FriendRepository.getIns().delUserFollow(beFollowedUserId,
            object : MoreResponseCallback<Any> {
                override fun onSuccess(response: MoreResponse<Any>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        // Like addFollow this reads adapter data, so position must match the row
                        // that was tapped for the update to land on the same row.
                        mFriendItemAdapter?.data?.let {
                            // Undoes the +2 from addFollow on the same row.
                            it[position].followStatus = it[position].followStatus.minus(2)
                        }
                        mFriendItemAdapter?.notifyItemChanged(position)
                        ToastUtils.show("取关成功")
                    } else {
                        ToastUtils.show("取关失败")
                    }
                }

                override fun onFail(response: MoreResponse<Any>) {
                    ToastUtils.show("取关失败")
                }
            })
    }

    /**
     * 获取直播房间信息
     */
    fun getRoomInfo(item: FriendListItemData) {
        // The row's id is sent as a string; the reply decides whether the room opens or the row is
        // marked offline.
        ReferrerRepository.MYSELF.getRoomInfo(item.id.toString(), object : MoreResponseCallback<RoomInfoBean> {

            override fun onSuccess(response: MoreResponse<RoomInfoBean>) {
                var isOK = false
                // The room is treated as live only when the code counts as success and data is
                // present; a null channelName, avatar or nickname falls back to an empty string.
                if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                    val roomInfo = ReferrerRoomResponse()
                    roomInfo.userId = response.data!!.userId
                    roomInfo.channelName = response.data!!.channelName ?: ""
                    roomInfo.avatarImgOfRoom = response.data!!.avatarImgOfRoom ?: ""
                    roomInfo.nicknameOfRoom = response.data!!.nicknameOfRoom ?: ""
                    roomInfo.objectType = response.data!!.objectType
                    roomInfo.roomType = response.data!!.roomType
                    getRoomInfoLiveData.postValue(roomInfo)
                    isOK = true
                }
                // Any non-success result marks every row with a matching id as onlineStatus 0 and
                // posts null, so observers can tell that the room did not open.
                if (!isOK) {
                    // 房间信息获取失败，视为已下播
                    mFriendItemList.forEach {
                        if(it.id == item.id) {
                            it.onlineStatus = 0
                        }
                    }
                    toast("直播已结束")
                    getRoomInfoLiveData.postValue(null)
                }
            }

            override fun onFail(response: MoreResponse<RoomInfoBean>) {
                // A failed request only shows the server message; getRoomInfoLiveData gets no
                // value and no row is marked offline.
                super.onFail(response)
                toast(response.msg)
            }
        })
    }
}
