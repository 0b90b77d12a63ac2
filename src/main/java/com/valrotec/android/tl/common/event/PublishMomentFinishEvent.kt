/*
 * Collects publish inputs: a chooseList of strings, audioPath, title, topicListStr and an optional
 * synchronizedToUltragroupId, each starting empty or null.
 */
package com.valrotec.android.tl.common.event

class PublishMomentFinishEvent {
    var pageFrom = ""
    var chooseList = arrayListOf<String>()

    //音频
    var audioPath = ""

    var title = ""
    var topicListStr = ""
    var synchronizedToUltragroupId:Long?=null
}
