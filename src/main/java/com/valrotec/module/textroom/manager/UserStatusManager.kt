/*
 * Keeps one status list per group id and attaches to each chat message the status bean whose
 * rcUserCode equals the sender's user id. Lists are stored directly through updateUserStatusList
 * or parsed from a JSON message extra in onUserStatusUpdateEvent, which then re-tags every adapter
 * row. setFlag and addUserStatusFlag tag against whatever list is stored when they are called, so
 * a message tagged before its group's list arrives stays untagged. One shared instance is reached
 * through myself, and its maps are plain HashMaps with no locking.
 */
package com.valrotec.module.textroom.manager

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valrotec.android.tl.common.bean.BaseTLExtra2
import com.valrotec.android.tl.common.bean.UserStatusInChatGroupBean
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.http.response.chatgroup.WrapperMessage
import com.valrotec.android.tl.common.util.safeConvertToLong
import com.valrotec.android.tl.common.util.toJson
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo

class UserStatusManager {
    companion object {
        /**
         * The instance is created once, on first access, under a lock.
         */
        val myself: UserStatusManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { UserStatusManager() }
    }

    /**
     * Each update replaces a group's whole list rather than merging into it.
     */
    private val userStatusMap = HashMap<Long, List<UserStatusInChatGroupBean>>()
    /**
     * Written only by updateMasterList; each bean carries nothing but the converted userId.
     */
    private val userStatusMasterMap = HashMap<Long, UserStatusInChatGroupBean>()
    fun updateUserStatusList(id: Long, list: List<UserStatusInChatGroupBean>) {
        userStatusMap[id] = list
    }

    fun updateMasterList(id: Long, userId: String) {
        val bean = UserStatusInChatGroupBean();
        bean.userId = userId.safeConvertToLong()
        userStatusMasterMap[id] = bean;
    }

    /**
     * Copies the five interface values into a fresh bean, with the adapter's id becoming
     * ultragroupId.
     */
    fun convert(adapter: UserStatusAdapter): UserStatusInChatGroupBean {
        val bean = UserStatusInChatGroupBean()
        bean.type = adapter.type
        bean.rcUserCode = adapter.rcUserCode
        bean.ultragroupId = adapter.id
        bean.isOfficial = adapter.isOfficial
        bean.userId = adapter.userId
        return bean
    }

    fun getUserStatusList(id: Long): List<UserStatusInChatGroupBean>? {
        return userStatusMap[id]
    }

    fun setFlag(
        wrapperMessageList: List<WrapperMessage>,
        id: Long,
        afterSet: ((Int) -> Unit)? = null
    ) {
        val mUserStatusList = getUserStatusList(id)

        wrapperMessageList.forEachIndexed { index, message ->
            setFlag(mUserStatusList, message)
            // Runs after message index has been tagged, so a caller can refresh that row.
            afterSet?.invoke(index)
        }
    }

    fun addUserStatusFlag(itemData: WrapperMessage?, id: Long) {
        val mUserStatusList = getUserStatusList(id)
        setFlag(mUserStatusList, itemData)
    }

    private fun setFlag(
        statusList: List<UserStatusInChatGroupBean>?,
        wrapperMessage: WrapperMessage?
    ) {
        wrapperMessage?.message?.apply {
            statusList?.forEach {
                // The loop never breaks, so when several beans match, the last one wins; with no
                // match, the message keeps its earlier bean.
                if (this.content.userInfo?.userId == it.rcUserCode) {
                    wrapperMessage.userStatusInChatGroupBean = it
                }
            }
        }
    }

    fun onUserStatusUpdateEvent(
        adapter: BaseProviderMultiAdapter<WrapperMessage>?,
        id: Long,
        extraInMessage: String
    ) {
        // Even an empty parsed list is stored, which clears the group's earlier statuses before
        // the refresh.
        updateUserStatusList(id, parseMsgExtra(extraInMessage))
        refreshFlag(adapter, id)
    }

    // The status list is nested twice: the message extra holds "data", whose "t" holds the list
    private fun parseMsgExtra(extraInMessage: String): List<UserStatusInChatGroupBean> {
        val parseObject =
            GsonHelper.fromJson(extraInMessage, BaseTLExtra2::class.java)

        val jsonStr = parseObject?.data.toString()
        val data =
            GsonHelper.fromJson(jsonStr, BaseTLExtra2.Data::class.java)

        data?.t

        // Re-serialising "t" and parsing with a TypeToken yields a typed list; a missing "t" is
        // passed to Gson as null, which Gson answers with null: an empty list then.
        return Gson().fromJson<List<UserStatusInChatGroupBean>>(data?.t?.toJson(),
            object : TypeToken<List<UserStatusInChatGroupBean>>() {}.type
        ) ?: emptyList()
    }

    fun refreshFlag(adapter: BaseProviderMultiAdapter<WrapperMessage>?, id: Long) {
        val mUserStatusList = getUserStatusList(id)

        // A null adapter or null data gives a size of 0, so no rows are visited.
        for (index in 0 until (adapter?.data?.size ?: 0)) {
            val itemData = adapter?.data?.get(index)
            itemData?.message?.apply {
                mUserStatusList?.forEach {
                    if (this.content.userInfo?.userId == it.rcUserCode) {
                        itemData.userStatusInChatGroupBean = it
                        // Called once for each matching bean, so a row can be notified more than
                        // once.
                        adapter.notifyItemChanged(index)
                    }
                }
            }
        }
    }

    /**
     * Supplies the values that convert copies into a status bean.
     */
    interface UserStatusAdapter {
        val id: Long
        val rcUserCode: String
        val isOfficial: Int
        val userId: Long
        val type: Int
    }

}
