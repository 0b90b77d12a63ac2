/*
 * Describes one feedback category; Gson reads the JSON field dictName into title through the
 * SerializedName annotation.
 */
package com.valrotec.android.tl.common.http.response

import com.google.gson.annotations.SerializedName

class FeedbackType {

    /**
     * dictKey : 1
     * dictName : 打招呼
     * id : 1
     * sort : 1
     */
    var dictKey = 0
    var sort = 0
    @SerializedName("dictName")
    var title: String = "" // dictName<-title

    var id: String = ""


}
