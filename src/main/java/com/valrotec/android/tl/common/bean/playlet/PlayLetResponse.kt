package com.valrotec.android.tl.common.bean.playlet

/**
 * A short drama and, nested, one of its episodes.
 */
class PlayLetResponse {
    var id: Long? = 0L
    var title: String? = null
    var cover: String? = null
    var updateNumber: Int = 0
    var totalNumber: Int = 0
    var originalId: String? = null
    var originalPagePath: String? = null
    var jumpTarget: String? = null

    /**
     * One episode of a short drama.
     */
    class PlayVideoDetail {
        var id: Long = 0L
        var videoId: String? = null
        var onDemandId: String? = null
        var cover: String? = null
        var title: String? = null
        var episode: Int = 0
    }
}
