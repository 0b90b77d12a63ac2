package com.valrotec.android.tl.common.http.response

class FeedbackData {

    /**
     * content : xxxxxxxxxxxx
     * feedbackType : 1
     * img : https://xxxxx.jpg
     */
    var content = ""
    /**
     * -1 means no feedback type chosen yet.
     */
    var feedbackType = -1
    var img = ""
    var phone = ""
}
