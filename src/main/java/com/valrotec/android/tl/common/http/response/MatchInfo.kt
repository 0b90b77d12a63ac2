/*
 * Adds nothing to PersonInfoData and stays open so other types can extend it.
 */
package com.valrotec.android.tl.common.http.response

open class MatchInfo:PersonInfoData() {
}
