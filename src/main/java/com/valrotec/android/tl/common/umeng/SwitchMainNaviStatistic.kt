/*
 * Callback contract for reporting a switch of the main navigation.
 */
package com.valrotec.android.tl.common.umeng

interface SwitchMainNaviStatistic {
    fun onSwitchMainNaviStatistic()
}
