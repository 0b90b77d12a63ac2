/*
 * A user action for reporting; running it posts a chat-report event on the default event bus, and
 * any subscriber to that event handles it.
 */
package com.valrotec.module.message.bean

import com.valrotec.android.tl.common.event.ClickChatReportEvent
import com.valrotec.module.message.activity.Report
import org.greenrobot.eventbus.EventBus

/**
 * 展示举报按钮
 */
class ReportFunction : UserFunction() {

    lateinit var report: Report

    init {
        functionName = "举报"
    }

    override fun executeFunction() {
        super.executeFunction()
        EventBus.getDefault().post(ClickChatReportEvent())

    }
}
