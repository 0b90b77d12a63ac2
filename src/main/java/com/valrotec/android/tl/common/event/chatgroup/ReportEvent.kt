/*
 * Carries a single mutable Long userId and no other data.
 */
package com.valrotec.android.tl.common.event.chatgroup

class ReportEvent(var userId: Long)
