package com.valrotec.android.tl.common.http.response

import com.google.gson.annotations.SerializedName

class ReportTypeData {
    var dictKey: Int = 0
    var sort: Int = 0
    /**
     * Gson reads the JSON key dictName into title, so renaming this property does not change the
     * wire name.
     */
    @SerializedName("dictName")
    var title: String = ""

    var id: String = ""
    /**
     * 分类标识
     * 举报入口（请求举报类型用的）
     * 1、公屏
     * 2、语音房间
     * 3、私信
     * 4、个人主页
     * 5、个人主页相册
     * 6、动态
     */
    var entrance: Int = -1
}
