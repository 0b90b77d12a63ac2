/*
 * Defines integer codes 1 to 12 for the twelve constellation values, plus 0 for unknown.
 * getConstellationName turns a code into its display name by reading a string resource through the
 * application context.
 */
package com.valrotec.android.tl.common.constant

import com.valrotec.android.tl.common.App
import com.valrotec.android.tl_common.R

class ConstellationType {
companion object {
        /**
         * UNKNOW has no branch in getConstellationName, so it falls into the else case and yields
         * an empty string.
         */
        const val UNKNOW = 0
        const val BAIYANG = 1
        const val JIN_NIU = 2
        const val SHUANG_ZI = 3
        const val JU_XIE = 4
        const val SHI_ZI = 5
        const val CHU_NV = 6
        const val TIAN_PING = 7
        const val TIAN_XIE = 8
        const val SHE_SHOU = 9
        const val MO_JIE = 10
        const val SHUI_PING = 11
        const val SHUANG_YU = 12

        /**
         * App.getContext() must return a usable context before any call, because each branch
         * resolves its string at call time. Any code outside 1..12, including 0 or negative
         * values, returns an empty string instead of throwing. For example, 7 returns the
         * person_info_constellation_tian_ping string.
         */
        fun getConstellationName(type: Int):String{
            return when(type){
                BAIYANG -> App.getContext().getString(R.string.person_info_constellation_bai_yang)
                JIN_NIU -> App.getContext().getString(R.string.person_info_constellation_jin_niu)
                SHUANG_ZI -> App.getContext().getString(R.string.person_info_constellation_shuang_zi)
                JU_XIE -> App.getContext().getString(R.string.person_info_constellation_ju_xie)
                SHI_ZI -> App.getContext().getString(R.string.person_info_constellation_shi_zi)
                CHU_NV -> App.getContext().getString(R.string.person_info_constellation_chu_nv)
                TIAN_PING -> App.getContext().getString(R.string.person_info_constellation_tian_ping)
                TIAN_XIE -> App.getContext().getString(R.string.person_info_constellation_tian_xie)
                SHE_SHOU -> App.getContext().getString(R.string.person_info_constellation_she_shou)
                MO_JIE -> App.getContext().getString(R.string.person_info_constellation_mo_jie)
                SHUI_PING -> App.getContext().getString(R.string.person_info_constellation_shui_ping)
                SHUANG_YU -> App.getContext().getString(R.string.person_info_constellation_shuang_yu)

                else -> ""
            }
        }
    }
}
