/*
 * Models a Gson-parsed list of photo entries, each with an id, sort order, image, link, remark,
 * title and extra image string.
 */
package com.valrotec.android.tl.common.bean.referrer

import com.google.gson.annotations.SerializedName

class AdPhotoListBean {

    val graphics = ArrayList<PhotoBean>()

    class PhotoBean {
        var id: Long = 0
            // Code outside this class cannot assign id or sort.
            private set

        var sort = 0
            private set

        // Filled from the JSON key "img", not from the property name.
        @SerializedName("img")
        val graphicImg: String = ""

        // Filled from the JSON key "url".
        @SerializedName("url")
        val graphicUrl: String = ""

        val remark: String = ""
        val title: String = ""

        val otherImg: String = ""
    }

}
