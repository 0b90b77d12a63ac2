/*
 * A data class holding only a success flag, so two instances with the same flag compare equal.
 */
package com.valrotec.android.tl.common.event

data class SendGiftEvent(
    val success: Boolean
)
