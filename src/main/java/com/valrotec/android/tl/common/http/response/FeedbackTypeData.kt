/*
 * Holds the list of feedback categories under the records key.
 */
package com.valrotec.android.tl.common.http.response

class FeedbackTypeData {

    var records : List<FeedbackType> = ArrayList()
}
