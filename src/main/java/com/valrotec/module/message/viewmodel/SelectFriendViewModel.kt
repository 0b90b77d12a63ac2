/*
 * Backs a friend-picker screen. initExtra reads the select mode, limits and excluded IM user codes
 * from the Intent; getData builds a letter-grouped contact list and side-bar letters from the
 * follower and fan endpoint; search fills a separate adapter with one page of results. In
 * single-select mode excluded users are left out of both lists, and in multi-select mode they are
 * shown but not checkable, while search also hides the current user and anyone already picked in
 * selectedTopAdapter. initExtra has to run first, because both loaders read singleSelect and
 * excludeRcUserCodeList when their responses arrive.
 */
package com.valrotec.module.message.viewmodel

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.SelectFriendItem
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.FriendRepository
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.response.FriendListItemData
import com.valrotec.android.tl.common.http.response.MyFollowerAndFansResponseData
import com.valrotec.android.tl.common.widget.ContactSideBar
import com.valrotec.module.message.adapter.ContactAdapter
import com.valrotec.module.message.adapter.ContactItem
import com.valrotec.module.message.adapter.ContactSelectedTopAdapter

class SelectFriendViewModel : BaseViewModel() {

    /**
     * Main list rows: type 1 holds a header letter as a String and type 0 holds a
     * SelectFriendItem.
     */
    var adapter = ContactAdapter()

    var singleSelect = true
    var maxCount = 3
    var requestCode = -1

    var excludeRcUserCodeList = arrayListOf<String>()

    val searchAdapter = ContactAdapter()

    var searchMode = MutableLiveData(false)

    /**
     * Created on first use; search reads its data to hide friends already picked.
     */
    val selectedTopAdapter: ContactSelectedTopAdapter by lazy { ContactSelectedTopAdapter() }

    override fun init() { }

    fun initExtra(intent: Intent?) {
        singleSelect = intent?.getBooleanExtra("SELECT_FRIEND_SELECT_FRIEND_MODE", true) ?: true
        maxCount = intent?.getIntExtra("SELECT_FRIEND_MAX_COUNT", 3) ?: 3
        requestCode = intent?.getIntExtra("SELECT_FRIEND_REQUEST_CODE", -1) ?: -1
        // A missing extra keeps the current list, which starts empty, so the field is never null.
        excludeRcUserCodeList = intent?.getStringArrayListExtra("SELECT_FRIEND_EXCLUDE_RC_USER_CODE_LIST") ?: excludeRcUserCodeList
        // Both adapters get the same mode, so the main list and the search list behave alike.
        adapter.singleSelect = singleSelect
        searchAdapter.singleSelect = singleSelect
    }

    fun getData(sideBar: ContactSideBar) {
        UserRepository.getIns().getMyFollowerAndFans(object: MoreResponseCallback<List<MyFollowerAndFansResponseData>> {
            override fun onSuccess(response: MoreResponse<List<MyFollowerAndFansResponseData>>) {
                // An empty list returns before setList, so the adapter and side bar keep their old
                // content; null data does not return here and instead ends with an empty list and
                // no letters.
                if (response.data?.isEmpty() == true) {
                    return
                }

                val list = arrayListOf<ContactItem>()
                val letterList = arrayListOf<String>()
                response.data?.forEach {
                    // A one-letter header row (type 1) is added the first time each letter
                    // appears. This assumes the server returns items sorted by firstLetter;
                    // otherwise a letter would be grouped apart from its friends. An empty
                    // firstLetter gives an empty header letter.
                    val letter = (it.firstLetter ?: "").take(1)
                    // Example: firstLetter values "A", "A", "B" give the rows header A, friend,
                    // friend, header B, friend, and letterList [A, B].
                    if (!letterList.contains(letter)) {
                        letterList.add(letter)
                        val itemData = ContactItem()
                        itemData.data = letter
                        itemData.type = 1
                        list.add(itemData)
                    }
                    val item = ContactItem()
                    val data = SelectFriendItem()
                    data.userId = it.id.toString()
                    data.rcUserCode = it.rcUserCode ?: ""
                    data.avatar = it.avatarImg ?: ""
                    data.nickname = it.nickname ?: ""
                    // A null rcUserCode is never in the list, so that friend stays checkable.
                    data.checkAble = !excludeRcUserCodeList.contains(it.rcUserCode)
                    data.friendNotes = it.friendNotes ?: ""
                    item.type = 0
                    item.data = data
                    if (singleSelect) {
                        if (!excludeRcUserCodeList.contains(it.rcUserCode)) {
                            list.add(item)
                        }
                    } else {
                        list.add(item)
                    }
                }
                adapter.setList(list)
                // The side bar receives only letters that occur in the data, in the order they
                // first appear.
                sideBar.setData(letterList)
            }
        })
    }

    /**
     * Page number for search; nothing in this class changes it, so every search requests this page
     * with 20 results.
     */
    var searchCurrentPage = 1

    private val letterList = arrayListOf<String>().also {
        it.addAll("A B C D E F G H I J K L M N O P Q R S T U V W X Y Z #".split(" "))
    }

    fun search(content: String, callback: () -> Unit) {
        FriendRepository.getIns().searchChatFriends(content, searchCurrentPage, 20, object: MoreResponseCallback<List<FriendListItemData>> {

            // On failure the search list stays as it was and callback is not invoked.
            override fun onFail(response: MoreResponse<List<FriendListItemData>>) {}

            override fun onSuccess(response: MoreResponse<List<FriendListItemData>>) {
                val list = arrayListOf<ContactItem>()
                response.data?.forEach {
                    val item = ContactItem()
                    val data = SelectFriendItem()
                    data.nickname = it.nickname ?: ""
                    data.selected = false
                    data.checkAble = true
                    data.avatar = it.avatarImg ?: ""
                    data.rcUserCode = it.rcUserCode ?: ""
                    data.userId = it.id.toString()
                    // Replaces the true set a few lines above, so excluded users end up not
                    // checkable.
                    data.checkAble = !excludeRcUserCodeList.contains(it.rcUserCode)
                    data.friendNotes = it.friendNotes ?: ""
                    item.type = 0
                    item.data = data

                    if (singleSelect) {
                        if (!excludeRcUserCodeList.contains(it.rcUserCode)) {
                            list.add(item)
                        }
                    } else {
                        // 已经选择的不能再放入列表
                        if (data.rcUserCode != ConfigManager.userInfo?.rcUserCode) {
                            // showFlag becomes true when any picked chip has the same IM code.
                            // When ConfigManager.userInfo is null the comparison above is always
                            // true, so the current user is not filtered out.
                            var showFlag = false
                            selectedTopAdapter.data.forEach {
                                if (it.rcUserCode == data.rcUserCode) {
                                    showFlag = true
                                }
                            }
                            if (!showFlag) {
                                list.add(item)
                            }
                        }
                    }
                }
                // Replaces the whole search list; null data clears it.
                searchAdapter.setList(list)

                // Runs only after a successful response, once the new list has been set.
                callback()
            }
        })
    }

    fun getSearchListSelectedCount(): Int {
        var selectedCount = 0
        searchAdapter.data.forEach {
            // The type check skips header rows, which hold a String, so only friend rows are
            // counted.
            if (it.data is SelectFriendItem) {
                if ((it.data as SelectFriendItem).selected) {
                    selectedCount++
                }
            }
        }

        return selectedCount
    }
}
