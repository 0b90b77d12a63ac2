package com.valrotec.android.tl.common.bean.playlet

/**
 * A play record of a short drama episode.
 */
class PlayRecordBean {
    var key: String? = null
    var value: String? = null
    var videoId: String? = null
    var onDemandId: String? = null
    var cover: String? = null
    var poster: String? = null
    var playStatus: Int = 0
    var progress: Long = 0L
}
