package com.valrotec.module.friend.viewmodel

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel

/**
 * State of the "my follows / my fans" screen: the list type it was opened with and whether it was
 * opened from the message page. The list itself is loaded by UserRelationshipListFragment.
 */
class CategoryFriendViewModel : BaseViewModel() {

    /**
     * The routed type, also shown as the page title.
     */
    var mType: String = ""

    /**
     * True when the screen was opened with the FROM_MESSAGE extra.
     */
    var fromMessage: Boolean = false

    override fun init() {
        // Nothing to load: the fragment fetches the list.
    }
}
