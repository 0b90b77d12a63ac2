/*
 * Keeps a short list of recent contacts, up to limitation (3), for the adapter. getLastThree asks
 * RcImManager for the latest unread conversations. setInitList rebuilds the list from
 * conversations, skipping the current user; it takes avatar and name from RongUserInfoManager and
 * parses the user id from its JSON extra. refreshLastContact handles an incoming message: a listed
 * contact moves to the top, while a new one is inserted at the top using the cached extra or,
 * failing that, UserRepository, and the last entry is dropped when the list is full.
 * currentUserRcCode must be set first for the self-skip to work.
 */
package com.valrotec.module.message.viewmodel

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.LastContactItem
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.response.UserInfoVosData
import com.valrotec.android.tl.common.util.LogUtils
import com.valrotec.module.imkit.RcImManager
import com.valrotec.module.imkit.RcUserExtraInfo
import com.valrotec.module.message.adapter.LastContactAdapter

import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

class LastThreeContactViewModel : BaseViewModel() {

    var lastContact: MutableList<LastContactItem> = mutableListOf()
    var adapter = LastContactAdapter(lastContact)
    var limitation : Int = 3
    var currentUserRcCode: String = ""

    override fun init() {

    }

    fun getLastThree(rcUserCode : String) {
        RcImManager.getIns().getLastUnreadConversation(limitation, rcUserCode)
    }

    /**
     * The existing item is looked up by targetId before any request, and the captured value is
     * used later when the server answer arrives.
     */
    fun refreshLastContact(msg : Message) {
        //修改的item
        var item : LastContactItem? = userInList(msg.targetId)
        //刷新UI的任务
        val runnable = Runnable {
            //从服务器中拿userId和头像信息，并且刷新UI
            UserRepository.getIns().getUserByRcUserCode(msg.senderUserId, object :
                MoreResponseCallback<UserInfoVosData> {
                override fun onSuccess(response: MoreResponse<UserInfoVosData>) {
                    // A non-success code returns without touching the list; onFail does nothing
                    // either.
                    if(!HttpCode.isSuccessCode(response.code)) {
                        return
                    }
                    refreshUi(msg, response.data?.id?.toString(),
                        response.data?.avatarImg, response.data?.nickname, item)
                }

                override fun onFail(response: MoreResponse<UserInfoVosData>) {

                }

            })
        }

        //有用户扩展信息时直接刷新UI，否则从服务器获取
        val userInfo = RongUserInfoManager.getInstance().getUserInfo(msg.targetId)
        if(userInfo!=null) {
            val userInfoExtra = userInfo.extra
            LogUtils.debugLogD("userInfoExtra = $userInfoExtra")
            // A null extra is parsed as an empty string, and any parse exception becomes null;
            // both cases fall back to the server request.
            val rcUserInfo = try {
                GsonHelper.fromJson(userInfoExtra?:"", RcUserExtraInfo::class.java)
            } catch (ex: Exception) {
                null
            }
            if (rcUserInfo != null) {
                refreshUi(msg, rcUserInfo.valrotecUserId?.toString(), rcUserInfo.headImg,
                    rcUserInfo.nickname, item)
            } else {
                // run() is called directly on this thread; it only starts the asynchronous
                // request.
                runnable.run()
            }
        } else {
            runnable.run()
        }
    }

    //刷新UI
    private fun refreshUi(msg: Message, userId: String?, headImg: String?, nickname: String?, item: LastContactItem?) {
        //不自己刷新自己
        if (msg.targetId == currentUserRcCode) {
            return
        }
        //刷新列表顺序
        if(item!=null) {
            // Moves an existing contact to the front, and changes nothing if the item is no longer
            // in the list.
            val indexOf = lastContact.indexOf(item)
            if (indexOf >= 0) {
                lastContact.removeAt(indexOf)
                lastContact.add(0, item)
                adapter.notifyDataSetChanged()
            }
        } else {
            val new = LastContactItem()
            new.headImg = headImg ?: ""
            new.rcUserCode = msg.senderUserId
            new.nickname = nickname ?: ""
            new.userId = safeConvertToLong(userId)
            // When the list is full, the last slot is removed before inserting at the front; e.g.
            // with 3 entries, removeAt(2) then addData(0) keeps the size at 3.
            if(lastContact.size >= limitation) {
                adapter.removeAt(limitation - 1)
                adapter.addData(0, new)
            } else {
                lastContact.add(0, new)
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Returns -1 for null or unparseable text; e.g. "42" gives 42 and "abc" gives -1.
     */
    private fun safeConvertToLong(s: String?): Long {
        var result: Long = -1
        if (s != null) {
            try {
                result = s.toLong()
            } catch (e: java.lang.Exception) {
            }
        }
        return result
    }

    //返回值：已在列表中的item，不在则为null
    private fun userInList(rcUserCode : String) : LastContactItem? {
        lastContact.forEach {
            if(it.rcUserCode == rcUserCode) {
                return it
            }
        }
        return null
    }

    fun setInitList(conversations: MutableList<Conversation>?) {
        // Null input empties the adapter and returns before any rebuild.
        if(conversations == null) {
            adapter.setList(null)
            return
        }
        // The list is rebuilt from scratch with no size cap, so its length follows the number of
        // conversations, minus the current user.
        lastContact.clear()
        conversations.forEach {
            if (it.targetId != currentUserRcCode) {
                val userInfo = RongUserInfoManager.getInstance().getUserInfo(it.targetId)
                val rcUserInfo : RcUserExtraInfo? = userInfo?.let { userInfo ->
                    val userInfoExtra = userInfo.extra
                    LogUtils.debugLogD("userInfoExtra = $userInfoExtra")
                    GsonHelper.fromJson(userInfoExtra, RcUserExtraInfo::class.java)
                }
                // The portrait URI, or an empty string when there is no user info, is stored as
                // text.
                val headImg = userInfo?.portraitUri ?: ""
                val item = LastContactItem().apply {
                    this.headImg = headImg.toString()
                    this.rcUserCode = it.targetId
                    this.nickname = userInfo?.name ?: ""
                    // userId is -1 when there is no extra or no id in it.
                    this.userId = safeConvertToLong(rcUserInfo?.valrotecUserId?.toString())
                }
                lastContact.add(item)
            }
        }
        adapter.notifyDataSetChanged()
    }

}
