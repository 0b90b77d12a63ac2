package com.valrotec.android.tl.common.bean.referrer

// 守护标签
class GuardTypeBean(
    val guardType: Int,
    val imgPathOfBubble: String,
    val imgPathOfEntry: String,
    val imgPathOfHeadwear: String,
    val imgPathOfMedalGrey: String,
    val imgPathOfMedal: String,
    val imgPathOfNotice: String,
    val svgPathOfBubble: String,
    val svgPathOfEntry: String,
    val svgPathOfHeadwear: String,
    val svgPathOfNotice: String,
    val paySettings: List<GuardPayItem>
)
