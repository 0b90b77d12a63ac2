/*
 * A survey option: id, remark and title are fixed at construction, while imgPath and isSelect stay
 * mutable.
 */
package com.valrotec.android.tl.common.bean.sytem

class UserSurveyOptionBean(id:String,remark:String?,title:String?) {
    val id = id
    val remark = remark
    val title = title
    var imgPath : Int?= -1
    var isSelect = false

}
