/*
 * Merges one chat partner's profile from a server response into the instant-messaging user cache,
 * then redraws that partner's row in the conversation list. On a success code with data, it starts
 * from the cached UserInfo, or builds a new one from the nickname and original avatar, and fills
 * in an empty portrait. It then folds the profile fields into the JSON kept in the user's extra
 * field and refreshes the cache. Finally it notifies the fragment's adapter for the first matching
 * conversation. Failures change nothing.
 */
package com.valrotec.module.message.im

import android.net.Uri
import android.text.TextUtils

import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.response.UserInfoVosData
import com.valrotec.module.imkit.RcUserExtraInfo

import io.rong.imkit.conversationlist.ConversationListAdapter
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.model.UserInfo

/**
 * Get userInfo API callback.
 */
class UserInfoCallback(private val friendRcUserCode:String,private val fragment: NewConversationListFragment) : MoreResponseCallback<UserInfoVosData> {

    override fun onSuccess(response: MoreResponse<UserInfoVosData>) {
        val data = response.data
        if (HttpCode.isSuccessCode(response.code) && data != null) {
            // Starting from the cached user keeps any name and portrait already stored; a new
            // UserInfo is made only when the cache has no entry for friendRcUserCode.
            var userInfo = RongUserInfoManager.getInstance().getUserInfo(friendRcUserCode)
            if (userInfo == null) {
                // 会话列表缓存中没有用户信息
                userInfo = UserInfo(friendRcUserCode, data.nickname, Uri.parse(data.originalAvatarImg))
            }
            // 头像为空时改用 avatarImg
            if (TextUtils.isEmpty(userInfo.portraitUri.toString())) {
                userInfo.portraitUri = Uri.parse(data.avatarImg)
            }
            try {
                // The existing extra JSON is parsed first, so keys of RcUserExtraInfo not written
                // below keep their cached values; a null parse result falls back to an empty
                // object.
                var userExtraInfo = GsonHelper.fromJson(userInfo.extra, RcUserExtraInfo::class.java)
                if (userExtraInfo == null) {
                    userExtraInfo = RcUserExtraInfo()
                }
                userExtraInfo.userId = data.id
                userExtraInfo.valrotecUserId = data.id.toString()
                // constellation, province and sex are copied only when present, so a missing
                // server value leaves the cached one in place; city, nickname, age range and the
                // other fields are always overwritten, nulls included.
                if (data.constellation != null) {
                    userExtraInfo.constellation = data.constellation!!
                    userExtraInfo.constellationText = data.constellationText
                }
                if (data.province != null) {
                    userExtraInfo.province = data.province!!
                }
                userExtraInfo.city = data.city
                userExtraInfo.nickname = data.nickname
                userExtraInfo.headImg = data.avatarImg
                userExtraInfo.rcUserCode = data.rcUserCode
                if (data.sex != null) {
                    userExtraInfo.gender = data.sex!!
                }
                userExtraInfo.ageRange = data.ageRange
                userExtraInfo.ageRangeText = data.ageRangeText
                userExtraInfo.userType = data.userType
                userInfo.extra = GsonHelper.toJson(userExtraInfo)
                // 更新融云用户信息缓存
                RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo)
                // index counts entries of mAdapter.data in order, and only the first conversation
                // whose targetId matches is redrawn before the loop stops: a match at the third
                // entry calls notifyItemChanged(2). A null adapter or null data skips the redraw,
                // but the cache is already refreshed.
                val mAdapter: ConversationListAdapter? = fragment.mAdapter
                if (mAdapter != null) {
                    var iterator = mAdapter.data?.iterator()
                    if (iterator != null) {
                        var index = 0
                        while (iterator.hasNext()) {
                            val mUiConversation = iterator.next()
                            if (mUiConversation.mCore.targetId == friendRcUserCode) {
                                fragment.mAdapter?.notifyItemChanged(index)
                                break
                            }
                            index++
                        }
                    }
                }
            } catch (e: Exception) {
                // An exception from parsing or updating is only printed; the steps after the
                // throwing line do not run, so the cache refresh or the redraw may be skipped.
                e.printStackTrace()
            }
        }
    }

    /**
     * A failed request leaves both the cache and the list untouched.
     */
    override fun onFail(response: MoreResponse<UserInfoVosData>) {
        // do nothing
    }
}
