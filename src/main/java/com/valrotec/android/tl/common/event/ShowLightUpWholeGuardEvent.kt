/*
 * Carries a nullable RongCloud Message and a nullable GuardPayItem, each defaulting to null.
 */
package com.valrotec.android.tl.common.event

import com.valrotec.android.tl.common.bean.referrer.GuardPayItem
import io.rong.imlib.model.Message

class ShowLightUpWholeGuardEvent(val message: Message? = null, val guardPayItem: GuardPayItem? = null)
