/*
 * Receives chat-button and avatar taps from ReferrerGuardGroupAdapter, each passing that row's
 * item.
 */
package com.valrotec.module.commom.business.guard.adapter

import com.valrotec.android.tl.common.bean.referrer.GuardGroupUserInfoBean

interface OnGuardClickListener {
    fun toChat(item: GuardGroupUserInfoBean)
    fun clickAvatar(item: GuardGroupUserInfoBean)
}
