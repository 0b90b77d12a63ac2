/*
 * Holds one guard tier's bubble, entry, headwear, medal and notice image paths.
 */
package com.valrotec.android.tl.common.bean.referrer

/**
 * Every parameter is required; none has a default.
 */
class GuardSettingItem(
    var id: String,
    var decorationOfBubbleImg: String,
    var decorationOfEntryImg: String,
    var decorationOfEntryImgSvg: String,
    var decorationOfHeadwearImg: String,
    var guardType: Int,
    var imgPathOfMedal: String,
    var imgPathOfMedalGrey: String,
    var imgPathOfNotice: String,
    var svgPathOfNotice: String)
