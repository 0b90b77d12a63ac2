/*
 * Fixed list of about-us rows, each pairing a localized label with a display value. Labels are
 * read through ResUtils once, when the enum is first initialized, so they keep the language that
 * was active at that moment.
 */
package com.valrotec.module.user.enum_

import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.module.user.R

/**
 * @describe 关于我们item
 */
enum class AboutUsItem(itemName: String, desc: String) {
    OFFICIAL_WEBSITE(ResUtils.getString(R.string.setting_item_official_website), "https:\\\\official.example"),
    OFFICIAL_MAILBOX(ResUtils.getString(R.string.setting_item_official_mailbox), "https:\\\\official.example"),
    SERVICE_LINE(ResUtils.getString(R.string.setting_item_service_hotline), "000-00000000"),
    REPORT_NUMBER(ResUtils.getString(R.string.setting_item_report_number), "000-00000000"),
    BUSINESS_QUALIFICATION(ResUtils.getString(R.string.setting_item_business_qualification), ""),
    APP_FILING_NUMBER(ResUtils.getString(R.string.setting_item_filing_number), "桂ICP备2021004442号-3A");

    /**
     * Both fields are mutable and shared by every user of the constant.
     */
    var iName: String = itemName
    var iDesc: String = desc
}
