/*
 * Carries a report's target, type, text, image and source; unset numbers stay 0 or -1.
 */
package com.valrotec.android.tl.common.http.response

class ReportResponseData {
    var beReportId = 0L

    var reportType = 0
    var reportTypeId = 0L
    var beReportType:Long = -1
    var content: String = ""
    var img:String = ""
    // 举报来源，目前有公屏举报，语音房举报，私信会话室（IM）举报，个人主页举报
    var reportSource = -1
}
