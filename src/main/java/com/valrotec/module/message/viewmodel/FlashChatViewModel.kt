/*
 * Holds the state of a flash chat screen: the group id read from the launching Intent, the group
 * info and the member counters, and it opens the report page for the group once tlGroupId is set.
 */
package com.valrotec.module.message.viewmodel

import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.http.response.GroupInfoResponseBean
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.module.message.im.adapter.GroupChatAvatarAdapter

class FlashChatViewModel : BaseViewModel() {

    var groupId = 0L
    var groupInfo: GroupInfoResponseBean? = null
    var tlGroupId = 0L

    // 限制群最多允许加入的人数
    var mMaxMemberLimit = MutableLiveData<Int>(5)

    // 群已加入人数
    var mCurrentMember = MutableLiveData<Int>(0)

    /**
     * Request code derived from this instance's hash plus one, so it differs between ViewModel
     * instances.
     */
    var rcSelectFriendToGroup = hashCode() + 1
    var mAvatarAdapter: GroupChatAvatarAdapter? = null
    var memberRcUserCodeList = arrayListOf<String>() // 群里已有成员列表

    fun initExtra(intent: Intent?) {
        // A null Intent or a missing extra both leave groupId at 0.
        groupId = intent?.getLongExtra("FLASH_CHAT_EXTRA_GROUP_ID", 0) ?: 0
    }

    override fun init() {

    }

    fun jumpReport() {
        // Reporting only happens for a positive tlGroupId; at the default 0 the call does nothing.
        if (tlGroupId > 0) {
            PageRouterManager.getIns().jumpReportPage("5", tlGroupId.toString())
        }
    }
}
