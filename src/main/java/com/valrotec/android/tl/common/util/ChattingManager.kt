/*
 * Fetches a waiting-count text into a shared companion field and signals its arrival through
 * LiveData, and separately animates trailing dots on one TextView. start creates the Handler on
 * the calling thread's Looper the first time it runs. The attach listener clears the posted loop
 * on detach and restarts it on reattach, but only after start has been called once. The companion
 * field and the LiveData are shared by all instances.
 */
package com.valrotec.android.tl.common.util

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.bean.app.LoginPageImgBean
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.SystemRepository
import java.util.concurrent.atomic.AtomicInteger

class ChattingManager(private val tv: TextView) {

    companion object {
        /**
         * Keeps the last value that arrived, so a failed or empty response leaves the earlier
         * value in place.
         */
        var waitingCount: String? = "" //正在等待人数
        val getWaitingCountLiveData = MutableLiveData<Boolean>()

        fun fetchWaitingCount() {
            SystemRepository.getLoginPageImg(object :
                MoreResponseCallback<LoginPageImgBean> {
                override fun onSuccess(response: MoreResponse<LoginPageImgBean>) {
                    if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                        // 从后台接口拿到的正在等待人数
                        waitingCount = response.data!!.userNumText
                    }
                    // Posted even when the code is not a success code, so observers that read
                    // waitingCount may see an older value.
                    getWaitingCountLiveData.postValue(true)
                }
            })
        }
    }
    private var tvNickNameHandler: Handler? = null
    private val delay = 500
    private val ellipsis = arrayOf("", ".", "..", "...")
    private val ellipsisIndex = AtomicInteger(0)

    init {
        tv.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (tvNickNameHandler != null) start()
            }

            override fun onViewDetachedFromWindow(v: View) {
                // The dot index is not reset, so the animation resumes from the same step after
                // reattach.
                tvNickNameHandler?.removeCallbacksAndMessages(null)
            }
        })
    }

    fun start() {
        if (tvNickNameHandler == null) {
            // Requires a Looper on the calling thread, because the non-null assertion throws on a
            // thread without one.
            tvNickNameHandler = Handler(Looper.myLooper()!!)
        }
        // Cycles "", ".", "..", "..." every 500 ms, so a full cycle takes 2 s, and the runnable
        // reposts itself while the TextView stays attached to a window.
        tvNickNameHandler!!.removeCallbacksAndMessages(null)
        tvNickNameHandler!!.postDelayed(object : Runnable {
            override fun run() {
                tv.text = ellipsis[ellipsisIndex.get()]
                if (ellipsisIndex.incrementAndGet() >= ellipsis.size) {
                    ellipsisIndex.set(0)
                }
                tvNickNameHandler!!.postDelayed(this, delay.toLong())
            }
        }, delay.toLong())
    }

}
