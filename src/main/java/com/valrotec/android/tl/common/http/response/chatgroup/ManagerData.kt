/*
 * Holds a single mutable integer user type, set through the constructor.
 */
package com.valrotec.android.tl.common.http.response.chatgroup

class ManagerData(
    var userType: Int
) {
}
