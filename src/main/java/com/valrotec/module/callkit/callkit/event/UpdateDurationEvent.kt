/*
 * Event carrying the call duration both as display text and as seconds.
 */
package com.valrotec.module.callkit.callkit.event

class UpdateDurationEvent(val duration: String, val second: Int)
