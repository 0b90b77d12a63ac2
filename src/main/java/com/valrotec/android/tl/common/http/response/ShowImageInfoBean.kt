/*
 * Holds an image path, which may be null, and its upload type.
 */
package com.valrotec.android.tl.common.http.response

class ShowImageInfoBean {
    var imgPath:String?=""
    //0为手动上传，1为系统图片
    var uploadType:Int=0
}
