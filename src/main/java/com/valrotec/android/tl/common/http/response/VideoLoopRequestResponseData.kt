package com.valrotec.android.tl.common.http.response

/**
 * 上传封面图接口返回的数据
 *   "data": {
"coverPath": "img/xxxxx.png",
"snapshotPath": preset/0.png"
}
 */
data class VideoLoopRequestResponseData (
        // 视频循环播放1：1比例封面图路径
        var coverPath: String?,
        // 帖子封面路径
        var snapshotPath: String?

)
