/*
 * Immutable holder that wraps a single RobotInfo, fixed when the instance is constructed.
 */
package com.valrotec.android.tl.common.event.chatroom

import com.valrotec.android.tl.common.bean.voiceroom.RobotInfo

class ChatRoomRobotKVUpdateEvent(val robotInfo: RobotInfo)
