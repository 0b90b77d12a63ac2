/*
 * Member-less marker class, a distinct type from the other room-closing class.
 */
package com.valrotec.android.tl.common.event

class CloseRoomEvent2
