/*
 * Wraps a list of report types, which is empty rather than null by default.
 */
package com.valrotec.android.tl.common.http.response

class ReportTypeResponseData {
    var records: List<ReportTypeData> = arrayListOf()
}
