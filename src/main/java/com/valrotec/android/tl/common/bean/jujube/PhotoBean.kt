/*
 * Holds one photo's URL and optional cover, with upload progress, status and id.
 */
package com.valrotec.android.tl.common.bean.jujube

class PhotoBean(
    var cover: String? = null,
    var photoUrl: String,
) {
    var progress = 0
    var statusOfPage = 0
    var uploadId: Long = 0
}
