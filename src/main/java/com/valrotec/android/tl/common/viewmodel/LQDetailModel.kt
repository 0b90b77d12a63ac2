package com.valrotec.android.tl.common.viewmodel

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.aliyun.player.AliPlayer
import com.valrotec.android.tl.common.bean.LQDetailData
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.UserRepository

/**
 * State of LQDetailPopup (bound as previewData in popup_lq_detail): the shown post, the button
 * labels, which kind of post it is, and the video player the popup creates.
 */
class LQDetailModel(lqDetailData: LQDetailData) {

    val data = MutableLiveData(lqDetailData)

    /**
     * Page indicator text of the image banner.
     */
    val index = ObservableField("")

    val mCommonText = MutableLiveData<String>()
    val mLikeText = MutableLiveData<String>()
    val mShareText = MutableLiveData<String>()
    val mGiftText = MutableLiveData<String>()

    val mIsImageType = MutableLiveData(false)
    val mIsVideoType = MutableLiveData(false)
    val mIsTextType = MutableLiveData(false)

    /**
     * The play certificate returned for the post's video; null when the request failed.
     */
    val mGetCertificationFinish = MutableLiveData<String?>()

    lateinit var aliPlayer: AliPlayer

    private val rotateAnimators = mutableListOf<ObjectAnimator>()

    /**
     * Asks the server for a fresh play certificate of the video [onDemandId] and posts it (or
     * null on failure) to [mGetCertificationFinish].
     */
    fun getRefreshPlayVideoCertification(onDemandId: String) {
        if (onDemandId.isBlank()) return
        UserRepository.getIns().getRefreshPlayVideoCertificate(onDemandId, object : MoreResponseCallback<Any> {
            override fun onSuccess(response: MoreResponse<Any>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    mGetCertificationFinish.postValue(response.data?.toString())
                } else {
                    mGetCertificationFinish.postValue(null)
                }
            }

            override fun onFail(response: MoreResponse<Any>) {
                mGetCertificationFinish.postValue(null)
            }
        })
    }

    /**
     * Turns [view] around its centre endlessly, one turn every 8 seconds.
     */
    fun rotateView(view: View) {
        val animator = ObjectAnimator.ofFloat(view, View.ROTATION, 0f, 360f)
        animator.duration = 8000L
        animator.repeatCount = ObjectAnimator.INFINITE
        animator.interpolator = LinearInterpolator()
        animator.start()
        rotateAnimators.add(animator)
    }

    /**
     * Stops the avatar rotation and releases the player; safe to call more than once.
     */
    fun releaseAliPlayer() {
        rotateAnimators.forEach { it.cancel() }
        rotateAnimators.clear()
        if (!::aliPlayer.isInitialized) return
        aliPlayer.stop()
        aliPlayer.setSurface(null)
        aliPlayer.release()
    }
}
