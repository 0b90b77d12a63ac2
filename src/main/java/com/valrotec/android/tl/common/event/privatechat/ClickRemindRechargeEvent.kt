package com.valrotec.android.tl.common.event.privatechat

import io.rong.imkit.model.UiMessage

/**
 * 点击重新发送人气备注的重新发送
 */
class ClickRemindRechargeEvent(val uiMessage: UiMessage?)
