package com.valrotec.android.tl.common.event

/**
 * @ClassName: ReceiveSendMsgEvent
 * @Description:发送消息/或者接收到消息的时候
 */
class ReceiveSendMsgEvent
