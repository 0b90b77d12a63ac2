/*
 * Holds fixed contact strings for the company as compile-time constants that callers can inline.
 */
package com.valrotec.android.tl.common.util

class CompanyUtil {
    companion object {
        const val SERVICE_LINE = "000-00000000"//客服热线
        const val REPORT_NUMBER = "000-00000000"//举报电话
        const val OFFICIAL_WEBSITE = "https:\\\\official.example"//官方网站
        const val OFFICIAL_MAILBOX = "https:\\\\official.example"//官方邮箱
    }
}
