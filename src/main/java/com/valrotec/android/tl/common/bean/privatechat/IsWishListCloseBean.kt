/*
 * Holds a nullable user id and close flag with private setters.
 */
package com.valrotec.android.tl.common.bean.privatechat

class IsWishListCloseBean {

    var userId: Long? = null
        private set

    var flagClose: Int? = null
        private set
}
