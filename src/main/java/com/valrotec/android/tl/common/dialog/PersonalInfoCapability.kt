/*
 * Declares the views a personal-info layout exposes, as read-only nullable properties: the
 * portrait, the nickname, the gender, age-range, constellation and location rows with their text,
 * plus grouping layouts and separators. An implementer may return null for any absent view.
 */
package com.valrotec.android.tl.common.dialog

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

/**
 * 功能描述: 个人信息能力
 */
interface PersonalInfoCapability {

    val portraitView: ImageView?
    val genderRl: RelativeLayout?
    val genderTv: TextView?
    val genderIv: ImageView?

    val ageRangeRl: RelativeLayout?
    val ageRangeTv: TextView?

    val constellationRl: RelativeLayout?
    val constellationTv: TextView?

    val locationRl: RelativeLayout?
    val locationTv: TextView?

    val nicknameTv: TextView?

    val constellationLl: LinearLayout?
    val ageRangeLl: LinearLayout?
    val locationLl: LinearLayout?
    val dot1: View?
    val dot2: View?

}
