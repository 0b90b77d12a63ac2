/*
 * Supplies group info to the Rong IM kit without blocking: getGroupInfo starts a server lookup by
 * group code and returns at once. When the lookup succeeds, the returned name and avatar are
 * merged into the kit's cached Group, or into a new one if none is cached. The result is then
 * pushed back through refreshGroupInfoCache.
 */
package com.valrotec.module.message.im

import android.net.Uri
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.GroupChatRepository
import com.valrotec.android.tl.common.http.response.GroupInfoResponseBean
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imkit.userinfo.UserDataProvider
import io.rong.imlib.model.Group

/**
 * 群信息 Provider
 */
class GroupInfoProvider : UserDataProvider.GroupInfoProvider {

    override fun getGroupInfo(groupId: String): Group? {
        getServerGroupInfo(groupId)
        // Null goes back before the request finishes, so the name and avatar reach the kit only
        // through the later cache refresh.
        return null
    }

    /**
     * 从服务器获取群信息并刷新缓存
     */
    private fun getServerGroupInfo(rcGroupCode: String) {
        GroupChatRepository.getGroupByRcGroupCode(rcGroupCode, object :
            MoreResponseCallback<GroupInfoResponseBean> {
            override fun onSuccess(response: MoreResponse<GroupInfoResponseBean>) {
                // A success with no data leaves the cache untouched.
                response.data?.let { data ->
                    var saveGroupInfo = RongUserInfoManager.getInstance().getGroupInfo(rcGroupCode)
                    if (saveGroupInfo == null) {
                        saveGroupInfo = Group(
                            rcGroupCode,
                            data.groupName,
                            Uri.parse(data.avatarImg)
                        )
                    }
                    // A group that is already cached also gets the server name and avatar, so the
                    // fetched values replace the cached ones.
                    saveGroupInfo.name = data.groupName
                    saveGroupInfo.portraitUri = Uri.parse(data.avatarImg)

                    RongUserInfoManager.getInstance().refreshGroupInfoCache(saveGroupInfo)
                }
            }
        })
    }
}
