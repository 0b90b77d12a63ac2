package com.valrotec.module.message.activity

import android.content.Context
import com.valrotec.android.tl.common.event.ClickChatReportEvent
import org.greenrobot.eventbus.EventBus

/**
 * Report asked for before the chat screen closes: posts the same ClickChatReportEvent as the
 * report entry of the chat's function list, for the screen that does the reporting.
 */
class Report(ctx: Context) : ActionBeforeQuitTCA(ctx) {
    override fun execute() {
        super.execute()
        EventBus.getDefault().post(ClickChatReportEvent())
    }
}
