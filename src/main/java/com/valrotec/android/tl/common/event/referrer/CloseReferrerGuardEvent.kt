/*
 * Signals closing the referrer guard view and carries the related guard payment item.
 */
package com.valrotec.android.tl.common.event.referrer

import com.valrotec.android.tl.common.bean.referrer.GuardPayItem

class CloseReferrerGuardEvent(val guardPayItem: GuardPayItem)
