/*
 * Plain holder of five contact and info strings, each defaulting to empty.
 */
package com.valrotec.android.tl.common.http.response

class AboutResponseData {
    var website: String = ""
    var reportPhone: String = ""
    var enterpriseQualification: String = ""
    var mail: String = ""
    var customerPhone: String = ""
}
