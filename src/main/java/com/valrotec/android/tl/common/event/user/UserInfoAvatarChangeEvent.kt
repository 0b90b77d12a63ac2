/*
 * Event that carries the changed avatar image list as one JSON string.
 */
package com.valrotec.android.tl.common.event.user

class UserInfoAvatarChangeEvent (
	val avatarImageListJson: String
) {

}
