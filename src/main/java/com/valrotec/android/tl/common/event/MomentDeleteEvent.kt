/*
 * Carries a momentId and a success flag, both mutable vars.
 */
package com.valrotec.android.tl.common.event

class MomentDeleteEvent(var momentId: Long, var success: Boolean) {
}
