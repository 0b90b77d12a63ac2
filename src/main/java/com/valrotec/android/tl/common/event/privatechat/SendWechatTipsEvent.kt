package com.valrotec.android.tl.common.event.privatechat

/**
 * 非vip发送微信发送成功后，私聊插入tips事件
 */
class SendWechatTipsEvent
