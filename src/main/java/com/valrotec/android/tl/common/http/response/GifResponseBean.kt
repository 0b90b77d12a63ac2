/*
 * A GIF category with a pay flag; the nested class holds one GIF with its remote url and local
 * path and Uri.
 */
package com.valrotec.android.tl.common.http.response

import android.net.Uri

class GifResponseBean(
    var id: Long = 0,
    var name: String = "",
    var sort: Int = 0,
    ) {

      var isNeedPayGif = false


    class GifListResponseBean {
        var id = 0L
        var name: String = ""
        var typeId = 0L
        var typeName = ""
        var url: String = ""
        var localUrl: String = ""
        var sort = 0
        var localUri: Uri? = null


    }
}
