/*
 * Marker event with no fields or constructor parameters.
 */
package com.valrotec.android.tl.common.event

class GuestLoginEvent
