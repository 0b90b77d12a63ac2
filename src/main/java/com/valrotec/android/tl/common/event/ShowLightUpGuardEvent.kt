/*
 * Carries an optional RongCloud Message and an optional GuardPayItem, each null when omitted.
 */
package com.valrotec.android.tl.common.event

import com.valrotec.android.tl.common.bean.referrer.GuardPayItem
import io.rong.imlib.model.Message

class ShowLightUpGuardEvent(val message: Message? = null, val guardPayItem: GuardPayItem? = null)
