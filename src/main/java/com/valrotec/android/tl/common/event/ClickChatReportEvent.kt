package com.valrotec.android.tl.common.event

/**
 * 点击举报
 */
class ClickChatReportEvent
