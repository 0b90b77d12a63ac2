/*
 * Keeps process-wide favour-score state for the current chat target in companion fields. Set
 * targetUserId first, then call updateFavorScore to fetch the score, cache it in favorScore and
 * post it to the LiveData observers.
 */
package com.valrotec.module.message.business

import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.bean.privatechat.FavorScoreBean
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.UserRepository

/**
 * 好感值
 */
class FavorScore {
    companion object {
        /**
         * 我对目标的好感度，并非目标对我的好感度, -1代表不可用
         */
        var targetUserId = -1L
        var favorScore: Int = 0
        val favorScoreLiveData = MutableLiveData<Int>()

        fun updateFavorScore() {
            // With no target set (-1), no request is made and the cached score stays unchanged.
            if (targetUserId != -1L) {
                UserRepository.getIns().getFavorScore(targetUserId, object : MoreResponseCallback<FavorScoreBean> {
                    override fun onSuccess(response: MoreResponse<FavorScoreBean>) {
                        // A non-success code or missing data is ignored, so the previous score and
                        // LiveData value remain.
                        if (HttpCode.isSuccessCode(response.code)) {
                            response.data?.let {
                                favorScore = it.favorableScore
                                // postValue lets the network callback update observers from any
                                // thread.
                                favorScoreLiveData.postValue(favorScore)
                            }
                        }
                    }
                })
            }
        }
    }
}
