package com.valrotec.android.tl.common.event.privatechat

import io.rong.imlib.model.Message

/**
 * 主播欢迎语消息，需要在直播间里发出
 */
class AnchorWelcomeMessageEvent(val message: Message)
