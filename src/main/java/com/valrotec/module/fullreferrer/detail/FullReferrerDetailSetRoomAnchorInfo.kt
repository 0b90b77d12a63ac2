/*
 * Looks up the current user's remark for the anchor and shows the resulting display name in the
 * top bar's nickname view.
 */
package com.valrotec.module.fullreferrer.detail

import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.db.DBHelper
import com.valrotec.android.tl.common.util.UserInfoUtil

/**
 * 设置房间主播昵称（有备注时按备注显示）
 */
internal suspend fun FullReferrerDetailFragment.setRoomAnchorInfo(anchorUserId: String?, nicknameOfRoom: String?) {
    // A null anchor id is looked up as an empty string, and a missing record passes a null remark.
    val info = DBHelper.findRemarkFriendNameInfoAsync(ConfigManager.userId, anchorUserId ?: "")
    mBinding.topBar.tvNickname.text =
        UserInfoUtil.instance.getDisplayName(nicknameOfRoom, info?.remark)
}
