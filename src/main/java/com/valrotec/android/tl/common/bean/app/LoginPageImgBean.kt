/*
 * Carries the login page's user count, its display text, and a list of overlay images, each with
 * an id, a sort value and a URL.
 */
package com.valrotec.android.tl.common.bean.app

import java.util.ArrayList

/**
 * 登录页动态浮层图片
 */
class LoginPageImgBean {
    var userNum = 0 // 用户人数
    var listImg: ArrayList<ImgBean> = ArrayList()
    var userNumText = "" // 展示人数文本

    class ImgBean {
        var id: Long = 0
        var sort = 0
        var imgUrl = ""
    }
}
