/*
 * Adds nothing to ReferrerRoomResponse; it is open so other types may extend it.
 */
package com.valrotec.android.tl.common.bean.referrer

open class CreateWaitForYouResponse: ReferrerRoomResponse() {
}
