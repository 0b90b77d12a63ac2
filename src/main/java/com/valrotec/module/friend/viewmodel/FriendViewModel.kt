package com.valrotec.module.friend.viewmodel

import com.alibaba.android.arouter.launcher.ARouter
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.constant.RelationshipType

/**
 * View model of the friend page header (item_friend_icon_view_layout): each of its four entries
 * opens the relationship list of its type.
 */
class FriendViewModel : BaseViewModel() {

    override fun init() {
        // Nothing to load: the header only navigates.
    }

    fun clickFollow() {
        openCategory(RelationshipType.FOLLOW_TYPE)
    }

    fun clickFan() {
        openCategory(RelationshipType.FAN_TYPE)
    }

    fun clickMutual() {
        openCategory(RelationshipType.MUTUAL_TYPE)
    }

    fun clickWhoSeeMe() {
        openCategory(RelationshipType.WHO_SEE_ME_TYPE)
    }

    /**
     * The type is both the title and the list type of FriendCategoryActivity.
     */
    private fun openCategory(type: String) {
        ARouter.getInstance()
            .build("/friend/FriendCategoryActivity")
            .withString("type", type)
            .navigation()
    }
}
