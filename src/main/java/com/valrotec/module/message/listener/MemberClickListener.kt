/*
 * Callbacks that each carry a group member bean, one for each of three member actions: quit,
 * remove and item click.
 */
package com.valrotec.module.message.listener

import com.valrotec.android.tl.common.http.response.GroupUserInfoResponseBean

interface MemberClickListener {
    fun clickQuit(item: GroupUserInfoResponseBean)
    fun clickRemove(item: GroupUserInfoResponseBean)
    fun clickItem(item: GroupUserInfoResponseBean)
}
