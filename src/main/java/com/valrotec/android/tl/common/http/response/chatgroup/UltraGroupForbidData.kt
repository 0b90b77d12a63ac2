/*
 * Extends AdminListResponseData with four nullable fields; the strings start empty and the group
 * id starts at zero rather than null.
 */
package com.valrotec.android.tl.common.http.response.chatgroup

import com.valrotec.android.tl.common.http.response.AdminListResponseData

class UltraGroupForbidData: AdminListResponseData() {
    var rcGroupCode: String? = ""
    var createUserId: String? = ""
    var createUserNickname: String? = ""
    var ultragroupId: Long? = 0
}
