/*
 * Mutable request data for face verification: a Base64 liveness image, the name, the ID number and
 * an access token, all empty by default.
 */
package com.valrotec.android.tl.common.bean

class CertifyData {
    /**
     * 图像活检照片的Base64编码字符串 ，请注意：此字段图像压缩大小为100K左右。
     */
    var image: String = ""

    /**
     * 用户填写的姓名，如果是中文，必须是utf-8编码；如果是其他少数名族字符，比如藏文、蒙文、维语等，必须是 UTF-16 编码，UCS-2 字符集。
     */
    var name: String = ""

    /**
     * 用户填写的证件号(身份证)中的字母请大写
     */
    var idCardNumber: String = ""

    /**
     * 请参考DescribeVerifyToken接口，获取AccessToken
     */
    var accessToken: String = ""
}
