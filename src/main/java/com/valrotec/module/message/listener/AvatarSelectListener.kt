/*
 * Callback that receives the group member bean of a clicked item.
 */
package com.valrotec.module.message.listener

import com.valrotec.android.tl.common.http.response.GroupUserInfoResponseBean

interface AvatarSelectListener {
    fun clickItem(item: GroupUserInfoResponseBean)
}
