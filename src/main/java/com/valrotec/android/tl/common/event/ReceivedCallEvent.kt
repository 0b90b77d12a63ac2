package com.valrotec.android.tl.common.event

import com.valrotec.android.tl.common.http.response.PersonInfoData

/**
 * @ClassName:      ReceivedCallEvent
 * @Description:    有近恋人搭讪
 */
class ReceivedCallEvent(val caller:PersonInfoData?, val type :String = "语音")
