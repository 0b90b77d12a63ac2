/*
 * A user action that, when run, posts a background-selection event on the default event bus for
 * its subscribers to handle.
 */
package com.valrotec.module.message.bean

import com.valrotec.android.tl.common.event.SelectBackgroundEvent
import org.greenrobot.eventbus.EventBus

/**
 * 选择会话背景
 */
class SelectBackgroundFunction : UserFunction() {
    init {
        functionName = "设置聊天背景"
    }

    override fun executeFunction() {
        super.executeFunction()
        EventBus.getDefault().post(SelectBackgroundEvent())
    }
}
