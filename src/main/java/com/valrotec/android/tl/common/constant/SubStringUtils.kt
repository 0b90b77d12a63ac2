/*
 * String helpers that cut, count and format text, plus one that copies text to the clipboard.
 * Character counting goes through isFitWord, which rejects chars isEmojiCharacter flags and any
 * single char from a punctuation and whitespace set; getLimitSizeFilterStringWithEndDot and
 * getAvailableNum rely on it. chatCircleContentValidLength weighs each char as 1 or 2 and halves
 * the sum, and the two max-content methods grow a prefix until that weight reaches a limit. No
 * state is shared between calls; copyText needs App.getContext() to return a context.
 */
package com.valrotec.android.tl.common.constant

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import com.alibaba.sdk.android.vod.upload.common.utils.StringUtil
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.util.JudgeFileTypeUtils
import com.valrotec.android.tl.common.util.ToastUtils

class SubStringUtils {
    companion object {
        /**
         * 返回指定字符串最大长度
         */
        fun getLimitSizeString(src: String, maxSize: Int): String {
            // Empty input or a limit of zero or less gives an empty string, so substring is never
            // called with a negative end.
            if (TextUtils.isEmpty(src)) {
                return ""
            } else if (maxSize <= 0) {
                return ""
            }
            var subStr = src
            // Only longer input is cut: "abcdef" with maxSize 4 gives "abcd", while "abc" comes
            // back unchanged.
            if (src.length > maxSize) {
                subStr = src.substring(0, maxSize)
            }
            return subStr
        }

        /**
         * 返回指定字符串最大长度,并且末尾带 ...
         */
        fun getLimitSizeStringWithEndDot(src: String, maxSize: Int): String {
            if (TextUtils.isEmpty(src)) {
                return ""
            } else if (maxSize <= 0) {
                return ""
            }
            var subStr = src
            if (src.length > maxSize) {
                // The dots come after the cut, so "abcdef" with maxSize 4 gives "abcd...", seven
                // chars long.
                subStr = "${src.substring(0, maxSize)}..."
            }
            return subStr
        }

        /**
         * 返回指定字符串已输入最大的有效文字长度
         * 遍历string，判断char是否为字母、数字、文字
         */
        fun getLimitSizeFilterStringWithEndDot(src: String, maxSize: Int): String {
            if (TextUtils.isEmpty(src)) {
                return ""
            } else if (maxSize <= 0) {
                return ""
            }
            // count tallies only chars isFitWord accepts, so punctuation, spaces, newlines and
            // flagged chars don't use up the limit.
            var count = 0
            return if (src.length > maxSize) {
                var i = 0
                val length = src.length
                while (i < length) {
                    val c = src[i]
                    val s = src.substring(i, i + 1)
                    if (isFitWord(c, s)) {
                        count++
                    }
                    // Example: "a,b,c,d" with maxSize 3 counts a, b, c and breaks with i at 4, the
                    // index of the char that reached the limit.
                    if (count >= maxSize) {
                        break
                    }
                    i++
                }
                // 有效文字数未达到上限时不截取
                if (i >= length) {
                    i = 0
                }
                when {
                    // A count below maxSize means the limit was never reached, so no cut is needed.
                    count < maxSize -> {
                        src
                    }
                    // A cut before the last char gets dots: i 4 in "a,b,c,d" gives "a,b,c...". If
                    // the limit is reached exactly on the last char, the else branch returns the
                    // whole string with no dots.
                    i < src.length - 1 -> {
                        "${src.substring(0, i + 1)}..."
                    }
                    else -> {
                        src.substring(0, i + 1)
                    }
                }
            } else {
                src
            }
        }

        fun copyText(text: String?, isToast: Boolean = true) {
            // Null or empty text returns before the clipboard is touched; otherwise the text is
            // stored as plain text with the label "Simple text".
            if (StringUtil.isEmpty(text)) {
                return
            }
            val clipboard =
                App.getContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Simple text", text)
            clipboard.setPrimaryClip(clip)
            if (isToast) {
                ToastUtils.show("复制成功")
            }
        }

        /**
         * 修复发布和发送需要的字数约束数
         */
        fun isFixReleaseConstrain(content: String): Boolean {
            val num = getAvailableNum(content)
            // Both checks must pass: the counted chars against RELEASE_TITLE_MIN and the UTF-8
            // byte size of the trimmed text against RELEASE_MIN_BYTE, so a Chinese char adds more
            // bytes than an ASCII one.
            return num >= CountTime.RELEASE_TITLE_MIN && content.trim().toByteArray().size >= CountTime.RELEASE_MIN_BYTE
        }

        private fun getAvailableNum(content: String): Int {
            val str = content.trim()
            // Blank content returns 0 without scanning.
            if (str.isBlank()) {
                return 0
            }
            var count = 0
            var i = 0
            val length = str.length
            while (i < length) {
                val c = str[i]
                val s = str.substring(i, i + 1)
                if (isFitWord(c, s)) {
                    count++
                }
                i++
            }
            return count
        }

        /**
         * 汉字及全角：一个字符 2 个字符长度
         * 数字、半角英文和半角符号：一个字符 1 个字符长度
         * 右取整
         */
        fun chatCircleContentValidLength(content: String): Int {
            if (content.isEmpty()) {
                return 0
            }
            var sum = 0
            val length = content.length
            for (i in 0 until length) {
                val character = content[i]
                // Every char below U+4E00, which covers all the listed ASCII ranges, weighs 1;
                // U+4E00 and above weighs 2.
                if (character in ' ' until '0' || character in ':' until 'A' || character in '[' until 'a' ||
                    character in '{' until '\u007f' || character < '一'
                ) {
                    sum++
                } else {
                    sum += 2
                }
            }
            // The sum is halved and rounded up: "ab中" weighs 4 and gives 2, "abc" weighs 3 and
            // gives 2.
            return kotlin.math.ceil(sum / 2.0).toInt()
        }

        /**
         * 截取有效长度达到200的正文
         */
        fun getChatCircleMaxContent(content: String): String {
            if (chatCircleContentValidLength(content) < 200) {
                return content
            }
            val length = content.length
            // The shortest candidate is 201 chars; the prefix grows one char at a time until its
            // weight reaches 200. All-ASCII text needs 399 chars (ceil(399/2) = 200), all-CJK text
            // stops at 201.
            for (i in 200 until length) {
                val substring = content.substring(0, i + 1)
                if (chatCircleContentValidLength(substring) >= 200) {
                    return substring
                }
            }
            return content
        }

        /**
         * 截取有效长度达到max的正文
         */
        fun getMaxContent(content: String, max: Int): String {
            if (chatCircleContentValidLength(content) < max) {
                return content
            }
            val length = content.length
            // Same search with max: for max 10, 30 ASCII chars return a 19-char prefix, since
            // ceil(19/2) = 10.
            for (i in max until length) {
                val substring = content.substring(0, i + 1)
                if (chatCircleContentValidLength(substring) >= max) {
                    return substring
                }
            }
            return content
        }

        /**
         * 除常规字符外全部过滤
         */
        private fun isFitWord(singleChar: Char, singleStr: String): Boolean {
            if (isEmojiCharacter(singleChar)) {
                return false
            }
            // Matches one char from the listed ASCII and full-width punctuation, space or newline;
            // such a char is not counted.
            val regEx = "[\\\\`~!@#\$^&*()=|{}':;',\\[\\].<>/?~！@#￥……&*（）——|{}【】‘；：”“'。，、？ \n]$"
            return !Regex(regEx).matches(singleStr)
        }

        fun convertBrowseNum(num: Int): String {
            // Outside 1..9999 the value becomes ten-thousands plus one truncated digit: 12345
            // gives "1.2 w", and 0 gives "0.0 w".
            if (num in 1..9999) {
                return "$num"
            }
            val w = num / 10000
            val qw = (num - (w * 10000)) / 1000
            return "$w.$qw w"
        }

        fun filterImagePath(paths: String): String {
            if (paths.isBlank()) {
                return ""
            }
            val split = paths.split(",")
            val buffer = StringBuffer()
            for (s in split) {
                // Only entries that start with "http" and that JudgeFileTypeUtils.isImage accepts
                // are kept, each followed by a comma.
                if (s.startsWith("http") && JudgeFileTypeUtils.isImage(s)) {
                    buffer.append(s).append(",")
                }
            }
            // Drops the comma that trails the last kept entry; if nothing was kept, the result is
            // an empty string.
            return if (buffer.isNotEmpty() && buffer.toString().endsWith(",")) {
                buffer.toString().substring(0, buffer.toString().length - 1)
            } else {
                buffer.toString()
            }
        }

        fun getCCDurationTime(seconds: Int): String {
            // 3725 seconds gives "01:02:05"; 65 gives "01:05" because a zero hour part is left
            // out. Hours of 10 or more are not limited to two digits.
            val hour = seconds / 3600
            val minute = (seconds % 3600) / 60
            val second = (seconds % 60)
            var CCDuration = ""
            CCDuration += if (hour > 0) {
                if (hour >= 10) {
                    "${hour}:"
                } else {
                    "0${hour}:"
                }
            } else {
                ""
            }
            CCDuration += if (minute > 0) {
                if (minute >= 10) {
                    "${minute}:"
                } else {
                    "0${minute}:"
                }
            } else {
                "00:"
            }
            CCDuration += if (second > 0) {
                if (second >= 10) {
                    "$second"
                } else {
                    "0$second"
                }
            } else {
                "00"
            }
            return CCDuration
        }

        /**
         * 各种表情符号的Unicode编码的范围
         */
        private fun isEmojiCharacter(codePoint: Char): Boolean {
            // True for control chars other than NUL, tab, LF and CR, for UTF-16 surrogate halves
            // (how emoji above U+FFFF arrive one Char at a time), and for U+FFFE and U+FFFF.
            return !((codePoint == 0x0.toChar()) ||
                    (codePoint == 0x9.toChar()) ||
                    (codePoint == 0xA.toChar()) ||
                    (codePoint == 0xD.toChar()) ||
                    (codePoint in ' '..0xD7FF.toChar()) ||
                    (codePoint in 0xE000.toChar()..0xFFFD.toChar()) ||
                    (codePoint.code in 0x10000..0x10FFFF))
        }
    }
}
