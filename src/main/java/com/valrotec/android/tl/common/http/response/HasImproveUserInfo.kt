/*
 * Carries one boolean flag, false by default, from a server response.
 */
package com.valrotec.android.tl.common.http.response

class HasImproveUserInfo {
    //是否完善了个人信息
    var hasImproveUserInfo: Boolean = false
}
