/*
 * Fits a room announcement into a preview TextView, adding a clickable label that opens the full
 * text. The text is first laid out in a hidden TextView, and the work is posted so that its Layout
 * exists. If the layout has fewer lines than the limit, or its last line is not ellipsized, the
 * trimmed text is shown as it is. Otherwise the text is rebuilt from the first lines plus a
 * clipped tail, followed by an ellipsis when cut. Non-anchors also get a label that passes the
 * untrimmed announcement to the callback.
 */
package com.valrotec.module.liveroom.util

import android.content.Context
import android.text.TextUtils
import android.widget.TextView

import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.extend.MyLabel
import com.valrotec.android.tl.common.util.extend.MyLabelClick
import com.valrotec.android.tl.common.util.extend.setMySpannable
import com.valrotec.module.liveroom.R

import kotlin.LazyThreadSafetyMode

class ReferrerRoomIntroduceUtils {

    /**
     *  显示公告 多人房
     *  <p>
     * @param context context
     * @param des 直播标签
     * @param isRoomAnchor 是否房主
     * @param tvIntroduction TextView 隐藏的 用于计算
     * @param tvShowIntroduction TextView 消息显示的 给用户展示 公告
     * @param seeDetailCallBack 如果内容超过了 重置具体内容回调
     */
    fun setMultiShowIntroduce(
        context: Context,
        des: String?,
        isRoomAnchor: Boolean,
        tvIntroduction: TextView,
        tvShowIntroduction: TextView,
        seeDetailCallBack: (desc: String?) -> Unit
    ) {
        // Same limit as set1V1ShowIntroduce, so both room kinds currently truncate at four lines.
        val maxLine = 4
        this.setShowIntroduce(
            context,
            des,
            isRoomAnchor,
            maxLine,
            tvIntroduction,
            tvShowIntroduction,
            seeDetailCallBack
        )
    }

    /**
     *  显示公告 1V1房
     *  <p>
     * @param context context
     * @param des 直播标签
     * @param isRoomAnchor 是否房主
     * @param tvIntroduction TextView 隐藏的 用于计算
     * @param tvShowIntroduction TextView 消息显示的 给用户展示 公告
     * @param seeDetailCallBack 如果内容超过了 重置具体内容
     */
    fun set1V1ShowIntroduce(
        context: Context,
        des: String?,
        isRoomAnchor: Boolean,
        tvIntroduction: TextView,
        tvShowIntroduction: TextView,
        seeDetailCallBack: (desc: String?) -> Unit
    ) {
        val maxLine = 4
        this.setShowIntroduce(
            context,
            des,
            isRoomAnchor,
            maxLine,
            tvIntroduction,
            tvShowIntroduction,
            seeDetailCallBack
        )
    }

    private fun setShowIntroduce(
        context: Context,
        des: String?,
        isRoomAnchor: Boolean,
        maxLine: Int,
        tvIntroduction: TextView,
        tvShowIntroduction: TextView,
        seeDetailCallBack: (desc: String?) -> Unit
    ) {
        // Line counts and ellipsis depend on the hidden view's own width and line settings, which
        // are not set here.
        tvIntroduction.text = des?.trim()
        // Posting defers the measurement until after a layout pass; if the layout is still null
        // then, tvShowIntroduction is left unchanged.
        tvIntroduction.post {
            log("设置公告 setIntroduceText 2")
            val layout = tvIntroduction.layout
            if (layout != null) {
                val lineCount = layout.lineCount
                log("设置公告 setIntroduceText  3 lineCount: ${lineCount}")
                if (lineCount < maxLine) {
                    // 行数不足 maxLine 时直接展示
                    tvShowIntroduction.text = des?.trim()
                } else {
                    // Only the last laid-out line is checked; zero means the hidden view shows
                    // everything, so the full text is used.
                    val ellipsisCount = layout.getEllipsisCount(lineCount - 1)
                    log("设置公告 setIntroduceText 4 ellipsisCount: ${ellipsisCount}")
                    if (ellipsisCount <= 0) {
                        tvShowIntroduction.text = des?.trim()
                    } else {
                        // The layout offsets index into this string, and the hidden view already
                        // holds trimmed text, so the positions line up.
                        val trimmedText = tvIntroduction.text.toString().trim()
                        var index = 0
                        var lineEnd = 0
                        var takenLines = 0
                        // 当前行的起始位置
                        var start = 0
                        // 已拼接的非空行数
                        var appendCount = 0
                        val stringBuilder = StringBuilder()
                        while (index < lineCount) {
                            // takenLines stops growing at maxLine - 1, so the final branch runs on every
                            // remaining index; start does not move there, and the builder receives
                            // the tail again on each pass.
                            if (takenLines < maxLine) {
                                // getLineEnd is the exclusive end offset of the line, so
                                // substring(start, lineEnd) takes exactly that line.
                                lineEnd = layout.getLineEnd(index)
                                when (takenLines) {
                                    in 0 until maxLine - 1 -> {
                                        val strItem =
                                            trimmedText.substring(start, lineEnd)
                                        // Whitespace-only lines are not appended and do not raise
                                        // appendCount, but they still advance takenLines and
                                        // start.
                                        if (!TextUtils.isEmpty(strItem.trim()) && strItem.trim().isNotEmpty()) {
                                            stringBuilder.append(strItem)
                                            appendCount++
                                        }
                                        takenLines++
                                        start = lineEnd
                                    }
                                    maxLine - 1 -> {
                                        val maxlineStartIndex = 0
                                        // The end offset of the first line serves as a
                                        // characters-per-line estimate for the tail.
                                        val maxlineEndIndex = layout.getLineEnd(maxlineStartIndex)
                                        var lastItemPosition =
                                            if (isRoomAnchor) {
                                                maxlineEndIndex - 1
                                            } else {
                                                // Three fewer characters for non-anchors, whose text
                                                // is followed by the label.
                                                maxlineEndIndex - 1 - 3
                                            }

                                        if (appendCount < lineCount) {
                                            lastItemPosition += (lineCount - appendCount - 1) * maxlineEndIndex
                                        }

                                        val lastItem = trimmedText.substring(
                                            start,
                                            trimmedText.length
                                        ).trim()
                                        // These clamps keep the cut inside 0..lastItem.length, so
                                        // the substring below cannot throw.
                                        if (lastItemPosition > lastItem.length) {
                                            lastItemPosition = lastItem.length
                                        }
                                        if (lastItemPosition < 0) {
                                            lastItemPosition = 0
                                        }
                                        val strItem =
                                            lastItem.substring(
                                                0,
                                                lastItemPosition
                                            )
                                        stringBuilder.append(strItem)
                                        // The ellipsis is added only when characters were cut from
                                        // the tail.
                                        if (lastItem.length > strItem.length) {
                                            stringBuilder.append("…")
                                        }
                                    }
                                }
                            }
                            index++
                        }

                        val tvStr = stringBuilder.toString()
                        val lambdaPart =
                            MyLabel(tvStr, color = context.getColor(R.color.white))

                        // Anchors get no suffix, and their tail keeps three more characters.
                        val suffixLambdaPart =
                            if (!isRoomAnchor) {
                                MyLabel(
                                    "查看>",
                                    color = context.getColor(R.color.color_5C94FF),
                                    myLabelClick = object : MyLabelClick {
                                        override fun click() {
                                            seeDetailCallBack.invoke(des)
                                        }
                                    }
                                )
                            } else {
                                null
                            }

                        // Text is cleared first, then setMySpannable applies the white body and
                        // the optional blue label.
                        tvShowIntroduction.apply { text = "" }
                            .setMySpannable(lambdaPart, suffixLambdaPart)
                    }

                }
            }
        }
    }


    companion object {
        /**
         * Synchronized lazy creation yields one shared instance; the class keeps no fields, so
         * separate instances behave the same.
         */
        val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ReferrerRoomIntroduceUtils()
        }
    }

}
