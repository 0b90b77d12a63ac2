/*
 * Open base type with no state or behavior, which other classes may extend.
 */
package com.valrotec.android.tl.common.http.response

 open class BaseFriendData() {
}
