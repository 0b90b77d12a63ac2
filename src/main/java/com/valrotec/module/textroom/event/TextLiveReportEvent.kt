/*
 * Event data holding a numeric user id and a nullable channel name.
 */
package com.valrotec.module.textroom.event

class TextLiveReportEvent(var userId: Long, val channelName: String?)
