/*
 * Event object carrying one boolean show flag, with no behaviour.
 */
package com.valrotec.module.textroom.event

class ShowFollowRoomEvent(val show: Boolean)
