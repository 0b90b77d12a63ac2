package com.valrotec.android.tl.common.util

class CollectionUtils {
    companion object{
        @JvmStatic
        fun arrayList2String(array: ArrayList<String>): String {
            // A comma follows every item, including the last: ["a","b"] gives "a,b,". An empty
            // list gives "".
            var tempStr = ""
            for (item in array) {
                tempStr += item + ","
            }
            return tempStr
        }

        /**
         * 用特殊分隔字符串拼接，便于区分内容
         */
        @JvmStatic
        fun arrayList2StringBySpecialStr(array: ArrayList<String>): String {
            // The separator is appended after every item, including the last, so a split on it
            // yields a trailing empty element.
            var tempStr = ""
            for (item in array) {
                tempStr += item + "**tian*KsYCDrAzIoq03Uxj*liao**"
            }
            return tempStr
        }

        /**
         * No trailing comma: ["a","b"] gives "a,b". An empty list gives "".
         */
        fun arrayListToString(array: ArrayList<String>): String {
            var tempStr = ""
            var tempCount = 0
            for (item in array) {
                tempStr += if (tempCount == array.size - 1) {
                    item
                } else {
                    "$item,"
                }
                tempCount++
            }
            return tempStr
        }
    }

}
