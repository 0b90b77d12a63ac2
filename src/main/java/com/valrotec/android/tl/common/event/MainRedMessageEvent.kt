/*
 * Pairs a RedMessageType with a count; both stay reassignable after construction.
 */
package com.valrotec.android.tl.common.event

import com.valrotec.android.tl.common.constant.RedMessageType

class MainRedMessageEvent(var type: RedMessageType, var num: Int) {}
