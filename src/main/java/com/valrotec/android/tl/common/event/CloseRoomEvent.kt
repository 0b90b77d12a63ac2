/*
 * Empty class with no fields or behavior; only its type carries meaning.
 */
package com.valrotec.android.tl.common.event

class CloseRoomEvent
