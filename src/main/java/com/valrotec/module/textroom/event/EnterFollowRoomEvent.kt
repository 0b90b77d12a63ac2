/*
 * Event object holding a single nullable channel name, with no behaviour.
 */
package com.valrotec.module.textroom.event

class EnterFollowRoomEvent(val channelName: String?)
