/*
 * Builds short profile strings for display: a slash-joined summary of gender, age range, city and
 * constellation, single age and constellation tips, and a display name. Each part prefers
 * caller-supplied text and otherwise converts a numeric code through GenderType, AgeRangeType or
 * ConstellationType; parts that are empty or absent are left out.
 */
package com.valrotec.android.tl.common.util

import android.text.TextUtils
import com.valrotec.android.tl.common.constant.AgeRangeType
import com.valrotec.android.tl.common.constant.ConstellationType
import com.valrotec.android.tl.common.constant.GenderType
import com.valrotec.android.tl.common.log.log
import kotlin.LazyThreadSafetyMode

class UserInfoUtil{

    companion object {
        /**
         * Shared instance, created once on first access; the class keeps no state of its own.
         */
        val instance: UserInfoUtil by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UserInfoUtil() }
    }


    /**
     * haveSeparator becomes true once any part is appended, so "/" only goes between parts that
     * are present; e.g. genderText "F", no age, city "Brighton" and constellationText "Leo" give
     * "F/Brigh.../Leo".
     */
    fun getInfo(gender: Int? = null, genderText: String? = null, ageRange: Int? = null, ageRangeText: String?, city: String?, constellationText: String?): String {
        val stringBuilder = StringBuilder()
        var haveSeparator = false

        // Non-empty text wins over the code; with neither, gender is skipped and no leading "/"
        // appears.
        if (!TextUtils.isEmpty(genderText)) {
            stringBuilder.append(genderText)
            haveSeparator = true
        } else if (gender != null) {
            val genderText = GenderType.getGenderText(gender)
            stringBuilder.append(genderText)
            haveSeparator = true
        }

        if (!TextUtils.isEmpty(ageRangeText)) {
            if (haveSeparator) {
                stringBuilder.append("/")
            }
            stringBuilder.append(ageRangeText)
            haveSeparator = true
        } else if (ageRange != null) {
            if (haveSeparator) {
                stringBuilder.append("/")
            }
            val genderText = AgeRangeType.getAgeRangeText(ageRange)
            stringBuilder.append(genderText)
            haveSeparator = true
        }

        if (!TextUtils.isEmpty(city)) {
            if (haveSeparator) {
                stringBuilder.append("/")
            }
            var showCity: String? = city
            log(" city.lastIndexOf(shi) :${showCity?.lastIndexOf("市")}")
            // Drops a trailing 市 only when it is the last character, is not the first, and the
            // name is longer than two characters: "上海市" becomes "上海", while a two-character name
            // keeps it.
            val sourceIndex = showCity?.lastIndexOf("市")
            if (sourceIndex != null && sourceIndex > 0 && showCity!!.length >2){
                if (sourceIndex == showCity!!.length -1)
                    showCity = showCity.substring(0, showCity.length -1)
            }
            // After the suffix trim, names longer than five characters keep their first five plus
            // "...".
            if (showCity!!.length >5){
                showCity = showCity.substring(0, 5) + "..."
            }
            stringBuilder.append(showCity)
            haveSeparator = true
        }

        if (!TextUtils.isEmpty(constellationText)) {
            if (haveSeparator) {
                stringBuilder.append("/")
            }
            stringBuilder.append(constellationText)
        }

        return stringBuilder.toString()
    }

    /**
     * Returns the text if non-empty, else the converted code, else an empty string.
     */
    fun getAgeTips(  ageRange: Int? = null, ageRangeText: String?= null): String {
        if (!TextUtils.isEmpty(ageRangeText)) {
            return ageRangeText!!
        } else if (ageRange != null) {
            return AgeRangeType.getAgeRangeText(ageRange)
        } else
            return ""
    }

    fun getConstellationTips( constellation: Int? = null, constellationText: String? = null): String {
        if (!TextUtils.isEmpty(constellationText)) {
            return constellationText!!
        } else if (constellation != null) {
            return ConstellationType.getConstellationName(constellation)
        } else
            return ""
    }

    /**
     * A non-empty remark name takes precedence over the nickname; with both null or empty the
     * result is an empty string.
     */
    fun getDisplayName(nickName:String?, remarkName: String?) =
            if (!TextUtils.isEmpty(remarkName)) {
                remarkName!!
            }else if (!TextUtils.isEmpty(nickName)){
                nickName!!
            }else {
                ""
            }
}
