/*
 * Supplies a PersonalInfoCapability in which every view getter returns null. Code that reads these
 * properties from this implementation gets no nickname, portrait, gender, age-range, location or
 * constellation views, and none of their layouts or dots.
 */
package com.valrotec.android.tl.common.base

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.valrotec.android.tl.common.dialog.PersonalInfoCapability

/**
 * Holds no state: each property is a computed getter, so every read returns null afresh and
 * nothing is cached or inflated.
 */
class BasePersonalInfoCapability : PersonalInfoCapability {
    override val nicknameTv: TextView?
        get() = null

    override val portraitView: ImageView?
        get() = null

    override val genderIv: ImageView?
        get() = null

    override val genderTv: TextView?
        get() = null

    override val ageRangeTv: TextView?
        get() = null

    override val locationTv: TextView?
        get() = null

    override val constellationTv: TextView?
        get() = null

    override val genderRl: RelativeLayout?
        get() = null

    override val ageRangeRl: RelativeLayout?
        get() = null

    override val locationRl: RelativeLayout?
        get() = null

    override val constellationRl: RelativeLayout?
        get() = null

    override val dot1: View?
        get() = null

    override val dot2: View?
        get() = null

    override val ageRangeLl: LinearLayout?
        get() = null

    override val locationLl: LinearLayout?
        get() = null

    override val constellationLl: LinearLayout?
        get() = null
}
