/*
 * Holds the Chinese display labels for profile options: age brackets, education levels, zodiac
 * signs with their date spans, and occupations. Each list is a shared mutable ArrayList in the
 * companion object, so a caller that edits one changes it for every other reader.
 */
package com.valrotec.android.tl.common.constant

/**
 * desc:
 * 存放个人信息选项对应的汉字
 */
class PersonInfoSource {
    companion object {
        /**
         * Five age brackets, ordered from youngest to oldest.
         */
        val ageTypeList: ArrayList<String> = arrayListOf("00后", "90后", "80后", "70后", "60后")
        val educationTypeList: ArrayList<String> = arrayListOf("中专", "专科", "本科", "硕士", "博士", " 博士后")
        /**
         * Twelve signs, starting from Aries, each followed by its span in month.day form.
         */
        val constellationList: ArrayList<String> = arrayListOf(
            "白羊座 (03.21-04.20)",
            "金牛座 (04.21-05.20)",
            "双子座 (05.21-06.21)",
            "巨蟹座 (06.22-07.22)",
            "狮子座 (07.23-08.22)",
            "处女座 (08.23-09.22)",
            "天秤座 (09.23-10.22)",
            "天蝎座 (10.23-11.21)",
            "射手座 (11.22-12.21)",
            "摩羯座 (12.22-01.19)",
            "水瓶座 (01.20-02.18)",
            "双鱼座 (02.19-03.20)"
        )
        /**
         * The last entry, 其他, is the catch-all choice.
         */
        val occupationList: ArrayList<String> =
            arrayListOf("自媒体", "计算机/互联网/通信", "生产/工艺/制造", "娱乐/艺术/表演", "其他")
    }
}
