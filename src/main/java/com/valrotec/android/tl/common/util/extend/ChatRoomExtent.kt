/*
 * Joins the titles of a run of MyLabel items into one SpannableString, styles each label's range
 * with an image, bold or size span, and makes every range take that label's color and forward taps
 * to its MyLabelClick. The setMySpannable overloads then put the text in a TextView with
 * LinkMovementMethod, without which the clickable spans get no taps.
 */
package com.valrotec.android.tl.common.util.extend

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.LogUtils

fun MyLabel.setSpannableColorAndClick(spannableString: SpannableString, myLabel: MyLabel, startIndex: Int, endIndex: Int){
    spannableString.run {
        // The span colors the range with the label's color, drops the default link underline, and
        // calls the label's click listener, if any, on tap.
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                LogUtils.d("点击事件")
                myLabel.myLabelClick?.click()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = myLabel.color
                ds.isUnderlineText = false
            }
        }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

fun TextView.setMySpannable(spannableString: SpannableString){
    text = spannableString
    // A transparent highlight hides the tint a TextView paints over a pressed clickable span.
    highlightColor = Color.parseColor("#00000000")
    movementMethod = LinkMovementMethod.getInstance()
}
fun TextView.setMySpannable(vararg myLabels: MyLabel?){
    text = getMySpannableString(context, *myLabels)
    highlightColor = Color.parseColor("#00000000")
    movementMethod = LinkMovementMethod.getInstance()

}

@SuppressLint("SuspiciousIndentation")
private fun getMySpannableString(context: Context, vararg myLabels: MyLabel?): SpannableString{
    var stringBuffer = StringBuffer()
    var startMaps: LinkedHashMap<Int, Int> = linkedMapOf()
    var start = 0
    // First pass: null labels are skipped and take no room, so starts stay keyed by vararg index;
    // for "Hi", null, "Bob" the text is "HiBob" and the starts are {0→0, 2→2}.
    myLabels.forEachIndexed { index, myLabel ->
       if (myLabel != null) {
           stringBuffer.append(myLabel.title)
           startMaps[index] = start
           start += myLabel.title.length
       }
    }
    var spannableString = SpannableString(stringBuffer)
    log("spannableString:$spannableString")
    myLabels.forEachIndexed { index, myLabel ->
        if (myLabel != null) {
            val start = startMaps[index]
            // Each non-null label had a start recorded in the first pass, so the !! below hold;
            // "Bob" gets the range 2 until 5.
            val end = start?.plus(myLabel.title.length)
            // An image label's range is its placeholder title, "level" from MyImgLabel, so its
            // bitmap stands in for those five characters.
            if (myLabel is MyImgLabel){
                spannableString.setSpan(CenteredImageSpan(context,myLabel.bitmap), start!!, end!!, 1)
            }else{
                if (myLabel.textStyleIsBold == true){
                    spannableString.setSpan(StyleSpan(Typeface.BOLD), start!!, end!!, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                myLabel.textSize?.let {
                    spannableString.setSpan(AbsoluteSizeSpan(it, true), start!!, end!!, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
            myLabel.setSpannableColorAndClick(spannableString, myLabel, start!!, end!!)

        }
    }
    return spannableString
}
