/*
 * Carries a target main view pager page index, which defaults to 0.
 */
package com.valrotec.android.tl.common.event.referrer

class ChangeMainViewPagerEvent(val position: Int = 0)
