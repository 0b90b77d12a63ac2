package com.valrotec.android.tl.common.event

/**
 * 输入邀请码成功
 */
class InputInviteCodeSuccessEvent
