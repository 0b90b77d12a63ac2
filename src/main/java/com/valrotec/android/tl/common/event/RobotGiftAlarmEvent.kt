/*
 * Holds one read-only room code; as a plain class, instances compare by identity, not by content.
 */
package com.valrotec.android.tl.common.event

class RobotGiftAlarmEvent(
    val roomCode: String
)
