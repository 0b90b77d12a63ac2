/*
 * Carries one boolean tip flag for private chat, false by default.
 */
package com.valrotec.android.tl.common.bean.user

class ShowRealPersonDialogBean {
    var isPrivateChatRealPersonTip: Boolean = false
}
