package com.valrotec.android.tl.common.bean

/**
 * A configured link (activity banner): the url to open and how to open it (jumpType 1 = in the
 * app's H5 page with its own title bar).
 */
class ConfigUrlsListBean {
    var linkUrl: String? = null
    var jumpType: Int = 0
}
