/*
 * Displays a one-more-award card: the max and progress values go to a wave progress view, a title
 * is set, and the description is rewritten so that each number found in it is drawn in the
 * color_F34A3D color. The init block reformats whatever description the layout already holds, so
 * the card is styled before setDesc is ever called.
 */
package com.valrotec.module.message.ui

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.StringUtils
import com.valrotec.android.tl_common.R
import com.valrotec.module.message.databinding.LayoutOneMoreAwardBinding

class MessageListOneMoreAwardViewHolder(private val mBinding: LayoutOneMoreAwardBinding) {

    init {
        initOneMoreView()
        initListener()
    }

    private fun initOneMoreView() {
        updateOneMoreAwardDescText(mBinding.tvOneMoreAwardDesc.text.toString())
    }

    private fun initListener() {
        mBinding.oneMoreAwardView.setOnClickListener {

        }
    }

    fun setMax(max: Int) {
        mBinding.waveProgressView.setMax(max)
    }

    fun setProgress(progress: Int) {
        mBinding.waveProgressView.setProgress(progress)
    }

    fun setTitle(title: String) {
        mBinding.oneMoreAwardTitle.text = title
    }

    fun setDesc(content: String) {
        updateOneMoreAwardDescText(content)
    }

    private fun updateOneMoreAwardDescText(content: String) {
        val number = StringUtils.getNumbers(content)
        if (number.isNullOrEmpty()) {
            mBinding.tvOneMoreAwardDesc.text = content
            return
        }
        log("number = $number")
        // Highlight every number found in the description
        val numList = if (number.contains(",")) number.split(",") else listOf(number)
        val positionList = ArrayList<Int>()
        numList.forEach {
            // Only the first occurrence of each number is used as its start index.
            positionList.add(content.indexOf(it))
        }
        val spannableStringBuilder = SpannableStringBuilder(content)
        // Each span covers [start, start + length) of its number, so for "Win 3 more" and "3" it
        // colors index 4 only.
        positionList.forEachIndexed { index, i ->
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(ResUtils.getColor(R.color.color_F34A3D)),
                i,
                i + numList[index].length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        mBinding.tvOneMoreAwardDesc.text = spannableStringBuilder
    }
}
