/*
 * Declares an open class with no members that other classes may extend.
 */
package com.valrotec.android.tl.common.http.request

open class PrivateChatRequestBean {
}
