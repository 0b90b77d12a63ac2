package com.valrotec.android.tl.common.event.chatgroup

/**
 * 解除禁言: posted after the ban of this user was lifted.
 */
class CancelForbidEvent(var userId: Long)
