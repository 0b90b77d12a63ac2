/*
 * Holds one invitable user's identifiers, avatar and nickname; only hadInvite is mutable, so
 * invite state can be updated in place.
 */
package com.valrotec.android.tl.common.bean.waitforyou.bean

class WaitForYouInviteUserData constructor(
    val id: String,
    val avatarImg: String,
    val code: String,
    var hadInvite: Int,
    val nickname: String,
    val rcUserCode: String,
) {
}
