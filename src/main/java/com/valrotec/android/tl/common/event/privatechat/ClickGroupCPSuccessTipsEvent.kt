package com.valrotec.android.tl.common.event.privatechat

/**
 * 点击了群 CP 成功提示消息，带礼物 id
 */
class ClickGroupCPSuccessTipsEvent(val giftId: String)
