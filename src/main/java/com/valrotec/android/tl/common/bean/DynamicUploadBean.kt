/*
 * Mutable state of one post upload: it starts waiting, tracks isUploading and isFailed flags, and
 * holds content, location and topic fields.
 */
package com.valrotec.android.tl.common.bean

class DynamicUploadBean {
    var isUploading = false
    var isFailed = false
    var isWaiting = true
    var pageFrom: String = ""//来源页
    var chooseList = arrayListOf<String>()
    var title = ""
    var audioPath = ""
    var pictures = ""
    var address = ""
    var latitude = 0.0
    var longitude = 0.0
    var uuid = ""
    var topicListStr = "" //话题数组拼接
    var synchronizedToUltragroupId: Long? = null
}
