package com.valrotec.android.tl.common.event.privatechat

/**
 * 解锁成功事件
 */
class UnlockWechatSuccessEvent
