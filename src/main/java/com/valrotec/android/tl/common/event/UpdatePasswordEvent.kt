/*
 * A data class carrying one read-only phone string; its equality follows that value.
 */
package com.valrotec.android.tl.common.event

data class UpdatePasswordEvent(val phone: String)
