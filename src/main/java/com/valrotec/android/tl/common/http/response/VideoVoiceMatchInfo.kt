/*
 * Adds nothing to ReferrerRoomResponse; it only gives that shape another type.
 */
package com.valrotec.android.tl.common.http.response

import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse

class VideoVoiceMatchInfo : ReferrerRoomResponse()
