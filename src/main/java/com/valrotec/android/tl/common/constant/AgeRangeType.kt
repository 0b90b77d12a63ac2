package com.valrotec.android.tl.common.constant

/**
 * Age range codes as the server stores them: 1 to 5 are whole decades (60后 to 00后), 6 to 8 the
 * half decades (85后, 95后, 05后). Any other code, 0 included, has no text.
 */
class AgeRangeType {
    companion object {
        const val AGE_60 = 1
        const val AGE_70 = 2
        const val AGE_80 = 3
        const val AGE_90 = 4
        const val AGE_00 = 5
        const val AGE_85 = 6
        const val AGE_95 = 7
        const val AGE_05 = 8

        private val texts = linkedMapOf(
            AGE_60 to "60后",
            AGE_70 to "70后",
            AGE_80 to "80后",
            AGE_90 to "90后",
            AGE_00 to "00后",
            AGE_85 to "85后",
            AGE_95 to "95后",
            AGE_05 to "05后"
        )

        /**
         * Text for a code; "" for null or an unknown code.
         */
        fun getAgeRangeText(ageRange: Int?): String {
            return texts[ageRange] ?: ""
        }

        /**
         * Code for a text such as "90后"; 0 when the text matches no code.
         */
        fun getAgeRangeId(ageRangeText: String?): Int {
            return texts.entries.firstOrNull { it.value == ageRangeText }?.key ?: 0
        }
    }
}
