/*
 * Fetches login-page data and turns it into a list of image URLs plus a sentence with the count
 * highlighted, which it hands to an optional callback. The single instance is created the first
 * time myself is read. After a successful response that has data, the URL list, the span and the
 * callback all run inside a task posted to App.mainHandler.
 */
package com.valrotec.module.login

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.bean.app.LoginPageImgBean
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.SystemRepository

import java.util.ArrayList

class ChattingManager private constructor() {

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so concurrent first reads still produce one
         * instance.
         */
        val myself: ChattingManager by lazy {
            ChattingManager()
        }
    }


    /**
     * The request is made even when callback is null; in that case the result is built and then
     * dropped.
     */
    fun loadData(callback: Callback? = null) {
        SystemRepository.getLoginPageImg(object : MoreResponseCallback<LoginPageImgBean> {
            override fun onSuccess(response: MoreResponse<LoginPageImgBean>) {
                if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                    App.mainHandler.post {
                        val listImgUrl: ArrayList<String> = arrayListOf()
                        // URLs keep the order of listImg.
                        response.data!!.listImg.forEach {
                            listImgUrl.add(it.imgUrl)
                        }
                        val userNumText = response.data!!.userNumText
                        val text = "当前有 $userNumText 对聊友正在热聊中..."
                        val styledText = SpannableString(text)
                        val orangeColor = ForegroundColorSpan(Color.parseColor("#FFFF7B21"))
                        // indexOf finds the first place userNumText appears. For userNumText
                        // "120", the four characters before it put it at index 4, so the span
                        // covers indices 4 to 7.
                        val startIndex = text.indexOf(userNumText)
                        styledText.setSpan(
                            orangeColor,
                            startIndex,
                            startIndex + userNumText.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        callback?.onGetData(listImgUrl, styledText)
                    }
                }
            }
        })
    }

    interface Callback {
        fun onGetData(portraitList: ArrayList<String>, count: CharSequence)
    }
}
