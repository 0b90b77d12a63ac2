/*
 * Page request filtered by receiver and sender user codes, which are both empty by default.
 */
package com.valrotec.android.tl.common.http.request

class GiftSendReceiveRequestBean(var toUserCode: String = "", var fromUserCode: String = "") :
    PageRequestBean()
