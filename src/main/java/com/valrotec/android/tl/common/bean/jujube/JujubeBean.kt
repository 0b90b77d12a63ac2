/*
 * Holds a profile card and its photos. Many attributes appear twice, as a numeric code and a
 * matching display text, such as occupation and occupationText. The nullable Int fields may be
 * absent, while ageRange, sex and grayUI default to 0.
 */
package com.valrotec.android.tl.common.bean.jujube

class JujubeBean {
    var ageRange: Int = 0
    var ageRangeText: String? = null
    var birthday: String? = null
    var city: String? = null
    var collectFlag: Boolean = false
    var constellation: Int? = null
    var constellationText: String? = null
    var coverUrl: String? = null
    var grayUI: Int = 0
    var height: Int? = null
    var hometownCity: String? = null
    var hometownProvince: String? = null
    var id: String? = ""
    var income: Int? = null
    var incomeText: String? = null
    var loveAttitude: Int? = null
    var loveAttitudeText: String? = null
    /**
     * lovePhotos is nullable here, while PublishBean carries photos as a separate non-null list.
     */
    var lovePhotos: List<PhotoBean>? = null
    var occupation: Int? = null
    var occupationText: String? = null
    var photoUrl: String? = null
    var province: String? = null
    var refreshTime: String? = null
    var selfIntroduction: String? = null
    var sex: Int = 0
    var sexText: String? = null
    var userId: String? = null
    var weight: Int? = null
}
