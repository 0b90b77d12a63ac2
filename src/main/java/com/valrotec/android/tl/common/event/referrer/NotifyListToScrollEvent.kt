/*
 * Asks a list to scroll, scoped by a channel name that may be null.
 */
package com.valrotec.android.tl.common.event.referrer

class NotifyListToScrollEvent(val channelName:String?)
