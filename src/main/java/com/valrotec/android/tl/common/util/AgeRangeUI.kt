/*
 * Shows the age range row only when the text is non-empty and not "保密", otherwise hiding it
 * without clearing the text. For example, "18-25" is shown, while "" hides the row. isEmpty
 * applies the inverse of the same test.
 */
package com.valrotec.android.tl.common.util

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

object AgeRangeUI {

   fun format(ageRangeText: String, ageRangeTV: TextView, ageRangeRl: LinearLayout) {
       if (TextUtils.isEmpty(ageRangeText).not() && ageRangeText != "保密") {
           ageRangeTV.text = ageRangeText
           ageRangeRl.visibility = View.VISIBLE
       } else {
           ageRangeRl.visibility = View.GONE
       }
   }

   fun isEmpty(ageRangeText: String): Boolean {
       return TextUtils.isEmpty(ageRangeText) || "保密" == ageRangeText
   }
}
