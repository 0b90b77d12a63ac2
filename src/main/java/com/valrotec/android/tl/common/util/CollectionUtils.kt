/*
 * Joins string lists into single strings in three ways: a comma after each item, a fixed separator
 * after each item, or commas only between items.
 */
package com.valrotec.android.tl.common.util

class CollectionUtils {
    companion object{
        @JvmStatic
        fun arrayList2String(array: ArrayList<String>): String {
            // Example: ["a","b"] gives "a,b," and an empty list gives an empty string.
            var result = ""
            for (item in array) {
                result += item + ","
            }
            return result
        }

        /**
         * 用特殊分隔字符串拼接，便于区分内容
         */
        @JvmStatic
        fun arrayList2StringBySpecialStr(array: ArrayList<String>): String {
            var result = ""
            for (item in array) {
                result += item + "**tian*KsYCDrAzIoq03Uxj*liao**"
            }
            return result
        }

        fun arrayListToString(array: ArrayList<String>): String {
            var result = ""
            var index = 0
            for (item in array) {
                // The last item gets no comma, so ["a","b"] gives "a,b".
                result += if (index == array.size - 1) {
                    item
                } else {
                    "$item,"
                }
                index++
            }
            return result
        }
    }

}
