/*
 * Holds one non-null string field that starts as an empty string.
 */
package com.valrotec.android.tl.common.http.response.chatgroup

class UltraGroupGetByIDResponseData {
    var createRcUserCode: String = ""
}
