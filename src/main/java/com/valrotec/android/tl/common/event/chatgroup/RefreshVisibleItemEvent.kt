/*
 * Targets one user code; needRefresh is nullable and defaults to false.
 */
package com.valrotec.android.tl.common.event.chatgroup

class RefreshVisibleItemEvent(val rcUserCode: String, val needRefresh: Boolean? = false)
