/*
 * Fills a location label and shows or hides its container. One format overload shows an IP
 * prefixed with "ip ", and the other shows a shortened "province | city" pair. The isEmpty
 * overloads apply the same tests the format methods use to choose visibility.
 */
package com.valrotec.android.tl.common.util

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

/**
 * 地理信息展示
 */
object LocationUI {

    fun isEmpty(ipAddress: String): Boolean {
        return TextUtils.isEmpty(ipAddress)
    }

    fun isEmpty(province: String, city: String): Boolean {
        return TextUtils.isEmpty(province) || TextUtils.isEmpty(city)
    }

    fun format(ipAddress: String, rlLocation: LinearLayout, tvLocation: TextView) {
        if (TextUtils.isEmpty(ipAddress)) {
            rlLocation.visibility = View.GONE
        } else {
            tvLocation.text = "ip $ipAddress"
            rlLocation.visibility = View.VISIBLE
        }
    }

    fun format(userProvince: String, userCity: String, rlLocation: ViewGroup, tvLocation: TextView) {
        var province = userProvince
        var city = userCity
        // If either part is empty, the whole row is hidden and the label's previous text is left
        // in place.
        if (TextUtils.isEmpty(userProvince) || TextUtils.isEmpty(userCity)) {
            rlLocation.visibility = View.GONE
        } else {
            // A name longer than three characters keeps its first three plus an ellipsis, so
            // "Sichuan" becomes "Sic...", while a three-character name is shown whole.
            if (province.length > 3) {
                province = "${province.substring(0, 3)}..."
            }
            if (city.length > 3) {
                city = "${city.substring(0, 3)}..."
            }
            tvLocation.text = "$province | $city"
            rlLocation.visibility = View.VISIBLE
        }
    }

}
